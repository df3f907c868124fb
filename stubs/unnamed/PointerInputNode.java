package unnamed;

/**
 * Stands for compose-ui's pointer-input node (SuspendingPointerInputModifierNodeImpl), the PointerInputScope a
 * pointerInput block runs in, under the name ViewRenderer kind 4 reads its size by: packedSize is its IntSize, packed.
 * The library's node is internal, so no object is one; nothing builds kind 4.
 */
public abstract class PointerInputNode implements androidx.compose.ui.input.pointer.PointerInputScope {
    public long packedSize;
}
