package unnamed;

/** CollectionEditorViewModel's companion; nothing reads a member of it. */
public final class CollectionEditorCompanion {
}
