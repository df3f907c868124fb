package unnamed;

/**
 * androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf()) as the app's Java reads it:
 * the list type that vp4, the snapshot list under its shrunk name, passes as.
 */
public interface ComposableList<E> extends java.util.List<E> {
}
