/*
 * Growable int array: only the first size slots of data hold values, and the array grows by
 * copying when it is full.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
   public int[] data;
   public int size;

   public IntList(int capacity) {
      this.data = new int[capacity];
   }

   public IntList() {
      this(16);
   }

   public final void add(int value) {
      int count = this.size;
      int[] array = this.data;
      int length = array.length;
      // A full buffer is copied into one twice as long before the write, e.g. 16 slots become 32.
      if (count == length) {
         array = Arrays.copyOf(array, length * 2);
         this.data = array;
      }

      int index = this.size++;
      array[index] = value;
   }
}
