/*
 * Captured-argument lambda that, when invoked with a composer, calls one of two Renderer
 * composables with the same eight stored values. The stored mode byte chooses which one.
 */
package unnamed;

public final class DispatchLambda3 implements Function2 {
   public final byte mode;
   public final Arrangement2 config;
   public final Session size;
   public final long startOffset;
   public final Function2 content;
   public final long endOffset;
   public final long duration;
   public final float fraction;
   public final SizeProvider2 transform;

   /**
    * The changed argument is not stored, and invocation passes fixed flags instead.
    */
   public DispatchLambda3(Arrangement2 config, Session size, long startOffset, Function2 content, long endOffset, long duration, float fraction, SizeProvider2 transform, int changed, byte mode) {
      this.mode = mode;
      this.config = config;
      this.size = size;
      this.startOffset = startOffset;
      this.content = content;
      this.endOffset = endOffset;
      this.duration = duration;
      this.fraction = fraction;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      // Mode 0 renders Renderer.Frame, and every other mode renders Renderer.Surface.
      switch(mode) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Flags come from interleaving the constant 1, while the Surface branch uses 24577, so
         // neither depends on the caller's change bits.
         int flags = UiHelpers2.interleaveBits(1);
         Renderer.Frame(this.config, this.size, this.startOffset, this.content, this.endOffset, this.duration, this.fraction, this.transform, composer, flags);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int flags = UiHelpers2.interleaveBits(24577);
         Renderer.Surface(this.config, this.size, this.startOffset, this.content, this.endOffset, this.duration, this.fraction, this.transform, composer, flags);
         return unit;
      }
      }
   }
}
