/*
 * Captures every argument of a ComposableHelpers.render call so the call can run again later.
 * invoke casts its first argument to ComposerState, recomputes the changed flags and calls render
 * with the saved values, then returns Unit. The second argument of invoke is never read.
 */
package unnamed;

public final class ComposableInvoker implements BiCallback {
   public final Action2 $borderStroke;
   public final Modifier2 $modifier;
   public final long $containerColor;
   public final long $contentColor;
   public final boolean $contentWindowInsets;
   public final float $contentPadding;
   public final Callback3 $content;
   public final int $$changed;
   public final byte $$default;

   public ComposableInvoker(Action2 borderStroke, Modifier2 modifier, long containerColor, long contentColor, int contentWindowInsets, float contentPadding, Callback3 content, int changed, int default_) {
      this.$borderStroke = borderStroke;
      this.$modifier = modifier;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      // The int is kept as a boolean and turned back into 1 or 0 when render is called again, so
      // an input such as 5 is replayed as 1.
      this.$contentWindowInsets = contentWindowInsets != 0;
      this.$contentPadding = contentPadding;
      this.$content = content;
      this.$$changed = changed;
      // Only the low 8 bits survive the cast, so 511 would be stored as -1.
      this.$$default = (byte) default_;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposerState state = (ComposerState) composer;
      // Bit 0 is set on the saved mask before updateChangedFlags runs; a saved mask of 4 goes in
      // as 5.
      int flags = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
      ComposableHelpers.render(this.$borderStroke, this.$modifier, this.$containerColor, this.$contentColor, this.$contentWindowInsets ? 1 : 0, this.$contentPadding, this.$content, state, flags, this.$$default);
      return UnitValue.INSTANCE;
   }
}
