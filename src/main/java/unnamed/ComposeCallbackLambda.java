/*
 * Holds the arguments of one AppUi.menuItem call and replays them when invoked. invoke casts its
 * first argument to the CompositionWriter and ignores the second. It sets bit 0 of the stored
 * changed flags and passes them through VoicePackScreensKt.interleaveBits. It then calls menuItem
 * with the captured values, that composer and the saved default flags, and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposeCallbackLambda implements BinaryCallback {
   public final boolean enabled;
   public final String label;
   public final VectorIcon imageVector;
   public final NullaryCallback onClick;
   public final ModifierChain modifier;
   public final boolean selected;
   public final int changedBits;
   /**
    * Only the low 8 bits of the default flags passed to the constructor survive the byte cast.
    */
   public final byte defaultBits;

   public ComposeCallbackLambda(VectorIcon imageVector, String label, ModifierChain modifier, boolean enabled, boolean selected, NullaryCallback onClick, int changedBits, int defaultBits) {
      this.imageVector = imageVector;
      this.label = label;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.onClick = onClick;
      // The changed flags are kept whole (menuItem's six parameters reach bit 18); the default
      // flags fit the low 8 bits.
      this.changedBits = changedBits;
      this.defaultBits = (byte)defaultBits;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CompositionWriter composer = (CompositionWriter)first;
      // Bit 0 is set on every replay whatever the caller stored, e.g. stored 4 becomes 5 before
      // interleaving.
      int changed = VoicePackScreensKt.interleaveBits(this.changedBits | 1);
      AppUi.menuItem(this.imageVector, this.label, this.modifier, this.enabled, this.selected, this.onClick, composer, changed, this.defaultBits);
      return Unit2.INSTANCE;
   }
}
