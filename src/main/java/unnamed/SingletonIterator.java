/*
 * Iterator over exactly one value: hasNext is true until next has returned the value once, and a
 * second next call goes to ErrorHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator extends BaseIterator {
   public final Object value;
   public boolean consumed;

   public SingletonIterator(Object value) {
      super((byte)0);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (!this.consumed) {
         this.consumed = true;
         return this.value;
      } else {
         ErrorHelper.throwNoSuchElement();
         return null;
      }
   }
}
