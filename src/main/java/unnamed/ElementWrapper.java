/*
 * Modifier element that carries one SuspendFunction1: create builds a HandlerNode holding it, and
 * update writes it into an existing node, which must be a HandlerNode or the cast throws. Equality
 * compares the handlers by reference and hashCode uses the handler's own hash, so two wrappers
 * around the same handler object are equal.
 */
package unnamed;

final class ElementWrapper extends ModifierElement {
   public final SuspendFunction1 handler;

   public ElementWrapper(SuspendFunction1 handler) {
      this.handler = handler;
   }

   @Override
   public final BaseNode create() {
      HandlerNode node = new HandlerNode();
      node.handler = this.handler;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean isWrapper = other instanceof ElementWrapper;
         boolean same = false;
         if (!isWrapper) {
            return false;
         } else {
            SuspendFunction1 own = this.handler;
            SuspendFunction1 others = ((ElementWrapper)other).handler;
            if (own == others) {
               same = true;
            }

            return same;
         }
      }
   }

   @Override
   public final void update(BaseNode node) {
      ((HandlerNode)node).handler = this.handler;
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }
}
