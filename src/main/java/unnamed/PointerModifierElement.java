/*
 * Modifier element describing a toggleable input with seven settings. create builds a
 * ToggleInputNode from them, and update pushes the same seven into an existing node. equals and
 * hashCode cover the same seven values.
 */
package unnamed;

final class PointerModifierElement extends ModifierElement {
   public final EventFlow interactionSource;
   public final Scope2 enabledState;
   public final boolean enabled;
   public final boolean selected;
   public final String label;
   public final Key shape;
   public final Action2 indication;

   public PointerModifierElement(EventFlow interactionSource, Scope2 enabledState, boolean enabled, boolean selected, String label, Key shape, Action2 indication) {
      this.interactionSource = interactionSource;
      this.enabledState = enabledState;
      this.enabled = enabled;
      this.selected = selected;
      this.label = label;
      this.shape = shape;
      this.indication = indication;
   }

   @Override
   public final LayoutModifierNode create() {
      return new ToggleInputNode(this.interactionSource, this.enabledState, this.enabled, this.selected, this.label, this.shape, this.indication);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PointerModifierElement.class == other.getClass()) {
         PointerModifierElement element = (PointerModifierElement)other;
         if (!UiUtils.areEqual(this.interactionSource, element.interactionSource)) {
            return false;
         } else if (!UiUtils.areEqual(this.enabledState, element.enabledState)) {
            return false;
         } else if (this.enabled != element.enabled) {
            return false;
         } else if (this.selected != element.selected) {
            return false;
         } else if (!UiUtils.areEqual(this.label, element.label)) {
            return false;
         } else {
            // indication is compared by reference, unlike the other object fields, which go
            // through UiUtils.areEqual.
            return UiUtils.areEqual(this.shape, element.shape) && this.indication == element.indication;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void update(LayoutModifierNode node) {
      // The cast assumes the node was produced by create.
      ToggleInputNode inputNode = (ToggleInputNode)node;
      inputNode.applyParameters(this.interactionSource, this.enabledState, this.enabled, this.selected, this.label, this.shape, this.indication);
   }

   @Override
   public final int hashCode() {
      EventFlow source = this.interactionSource;
      int result = (source != null ? source.hashCode() : 0) * 31;
      Scope2 state = this.enabledState;
      // Each step adds one field's hash and multiplies by 31, and the booleans are mixed in
      // through hashBoolean.
      int combined = CodeHelpers.hashBoolean(CodeHelpers.hashBoolean((result + (state != null ? state.hashCode() : 0)) * 31, this.enabled, 31), this.selected, 31);
      String label = this.label;
      int withLabel = (combined + (label != null ? label.hashCode() : 0)) * 31;
      Key shape = this.shape;
      // The shape contributes Integer.hashCode of its value field rather than its own hashCode.
      int withShape = (withLabel + (shape != null ? Integer.hashCode(shape.value) : 0)) * 31;
      // indication is dereferenced without a null check, so hashing needs it non-null.
      return this.indication.hashCode() + withShape;
   }
}
