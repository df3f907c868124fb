package unnamed;

/** SelectionLayerManager's companion object (no members of its own are called). */
public final class SelectionCompanion {
}
