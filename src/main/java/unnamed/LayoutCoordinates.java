/*
 * Contract for a node's place in a layout tree: parent and root lookup, attachment, size, and
 * conversion of offsets and matrices between local, root, window and other nodes' coordinates.
 * Offsets and sizes travel as packed long values.
 */
package unnamed;

public interface LayoutCoordinates {
   LayoutCoordinates getParent();

   long localOffsetOf(LayoutCoordinates source, long offset);

   long localToRoot(long offset);

   long localPositionOf(LayoutCoordinates source, long offset);

   Bounds boundsInAncestor(LayoutCoordinates ancestor, boolean clip);

   long localToWindow(long offset);

   long calculateOffset(long offset);

   LayoutCoordinates getRoot();

   boolean isAttached();

   void transformToWindow(float[] matrix);

   void transformFrom(LayoutCoordinates source, float[] matrix);

   long getSize();

   long rootToLocal(long offset);

   long windowToLocal(long offset);
}
