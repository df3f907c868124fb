package unnamed;

/** An element of LazyRegistry.lazyItems (PlaceCategoryProvider kind 7 only checks it is non-null). */
public final class ItemSource {
}
