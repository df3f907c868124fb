/*
 * Pairs two TickList instances, front and back, both created empty.
 */
package unnamed;

public final class DoubleBuffer {
   public final TickList back;
   public final TickList front;

   public DoubleBuffer() {
      this.front = new TickList();
      this.back = new TickList();
   }
}
