package unnamed;

/**
 * ItemGroup's companion; the callers read nothing from it.
 */
public final class ItemGroupCompanion {
}
