/*
 * Stores every argument for one StartEndContent.render call so the render can be repeated later.
 * invoke casts its first argument to sl1 and ignores the second. It sets the lowest bit of the
 * stored flags, passes them through ChangedFlags.adjust, renders with the stored values, and
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ChangedFlagsInvoker implements wk1 {
   public final Modifier2 source;
   public final wk1 onStart;
   public final wk1 onEnd;
   public final Slot config;
   public final long timeoutMillis;
   public final long intervalMillis;
   public final long delayMillis;
   public final long periodMillis;
   public final Arrangement2 scope;
   public final int flags;

   public ChangedFlagsInvoker(Modifier2 source, wk1 onStart, wk1 onEnd, Slot config, long timeoutMillis, long intervalMillis, long delayMillis, long periodMillis, Arrangement2 scope, int flags) {
      this.source = source;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.config = config;
      this.timeoutMillis = timeoutMillis;
      this.intervalMillis = intervalMillis;
      this.delayMillis = delayMillis;
      this.periodMillis = periodMillis;
      this.scope = scope;
      this.flags = flags;
   }

   // Calls the content again with the stored arguments and the adjusted flags
   @Override
   public final Object invoke(Object composer, Object changed) {
      sl1 currentComposer = (sl1)composer;
      // The lowest bit is forced on before adjust, whatever flags the instance was built with, so
      // repeated invocations always pass the same adjusted value.
      int updatedFlags = ChangedFlags.adjust(this.flags | 1);
      StartEndContent.render(this.source, this.onStart, this.onEnd, this.config, this.timeoutMillis, this.intervalMillis, this.delayMillis, this.periodMillis, this.scope, currentComposer, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
