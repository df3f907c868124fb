/*
 * Window onto a PersistentList that stores an offset and a length and translates each index into
 * the backing list.
 */
package unnamed;

import java.util.List;

public final class SubList2 extends AbstractListBase {
   public final PersistentList list;
   public final int fromIndex;
   public final int size;

   public SubList2(PersistentList list, int fromIndex, int toIndex) {
      super(0);
      this.list = list;
      this.fromIndex = fromIndex;
      // Bounds are checked against the backing list's size, then the length is toIndex minus
      // fromIndex, e.g. 2..5 gives 3.
      UiHelpers2.checkRange(fromIndex, toIndex, list.getSize());
      this.size = toIndex - fromIndex;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      UiHelpers2.checkIndex(index, this.size);
      return this.list.get(this.fromIndex + index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // Nested windows flatten: a sublist 1..2 of a window starting at 4 becomes window 5..6 over
      // the same backing list.
      UiHelpers2.checkRange(fromIndex, toIndex, this.size);
      PersistentList outer = this.list;
      int base = this.fromIndex;
      return new SubList2(outer, fromIndex + base, base + toIndex);
   }
}
