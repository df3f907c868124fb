/*
 * Abstract base holding a fixed cell width and height. By default render passes layout.get(0) to
 * the sink and createSpec returns null. toString, which subclasses cannot override, returns
 * xv3.a(getClass()).c(), or an empty string when that is null.
 */
package unnamed;

public abstract class BaseCellLayout {
   public final int cellHeight;
   public final int cellWidth;

   public BaseCellLayout(int cellWidth, int cellHeight) {
      this.cellWidth = cellWidth;
      this.cellHeight = cellHeight;
   }

   /**
    * Bits 1 and 2 of {@code defaultsMask} reset the width and height to 0.
    */
   public BaseCellLayout(int cellWidth, int cellHeight, int defaultsMask) {
      // Example: a mask of 3 gives a 0 by 0 cell.
      this((defaultsMask & 1) != 0 ? 0 : cellWidth, (defaultsMask & 2) != 0 ? 0 : cellHeight);
   }

   public void render(TextLayout layout, NodeEditor editor, ResultSink sink, RenderOptions options, CellContext context) {
      sink.accept(layout.get(0));
   }

   public CellSpec createSpec(TextLayout layout) {
      return null;
   }

   @Override
   public final String toString() {
      String name = xv3.a(this.getClass()).c();
      return name == null ? "" : name;
   }
}
