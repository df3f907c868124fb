package unnamed;

/**
 * The pick of a CollectionDialogState. Every state the app builds has none (the no-argument
 * constructor), so what a pick holds is not told.
 */
public final class PickedItem {
}
