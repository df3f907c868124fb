/*
 * Modifier element wrapping a Session. create makes a SizeModifierNode from it. update resolves
 * the session against the node's layout direction, applies it with the local scale, refreshes the
 * node's min-size state and invalidates the node. Equality and hashing depend only on the session.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

final class SizeModifierElement extends ModifierElement {
   public final Session session;

   public SizeModifierElement(Session session) {
      this.session = session;
   }

   @Override
   public final LayoutModifierNode create() {
      return new SizeModifierNode(this.session);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SizeModifierElement)) {
         return false;
      } else {
         Session otherSession = ((SizeModifierElement)other).session;
         return UiUtils.areEqual(this.session, otherSession);
      }
   }

   @Override
   public final void update(LayoutModifierNode node) {
      SizeModifierNode sizeNode = (SizeModifierNode)node;
      // getClass serves as a null check on the node.
      sizeNode.getClass();
      LayoutDirection direction = ComposeUtils2.requireNode(sizeNode).direction;
      Session resolved = SizeResolver.resolve(this.session, direction);
      sizeNode.applySize(resolved, (ScaleInfo)UiUtils.readLocal(sizeNode, LocalStateKey.SCALE));
      // update must run after minSizeState is set, or it throws the exception built by
      // ContextCompat.illegalState.
      MinSizeState state = sizeNode.minSizeState;
      if (state == null) {
         throw ContextCompat.illegalState("Min size state is not set.");
      } else {
         // Only the resolved session is passed, with nulls for the other values.
         MinSizeState.update(state, null, null, resolved, 23);
         // The node is invalidated last, after both the size and the min-size state hold the new
         // session.
         TopBarScope.invalidate(sizeNode);
      }
   }

   @Override
   public final int hashCode() {
      return this.session.hashCode();
   }
}
