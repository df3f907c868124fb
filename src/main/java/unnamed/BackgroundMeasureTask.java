/*
 * Runs one text measurement on a worker inside a new mutable snapshot nested in the calling
 * thread's current snapshot, all within a trace section. The constructor only stores the inputs.
 * run() enters the snapshot, merges content with scope, and drives a MeasureTask through measure()
 * and then finish(). It then restores the previous snapshot and applies the changes. If anything
 * throws, the snapshot is ended without being applied and the throwable is rethrown.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {
   public final Session content;
   public final s62 scope;
   public final String text;
   public final ComposeOwner textStyle;
   public final TextMeasureListener listener;
   public final boolean retainMeasurements;

   public BackgroundMeasureTask(Session content, s62 scope, String text, ComposeOwner textStyle, TextMeasureListener listener, boolean retainMeasurements) {
      this.content = content;
      this.scope = scope;
      this.text = text;
      this.textStyle = textStyle;
      this.listener = listener;
      this.retainMeasurements = retainMeasurements;
   }

   @Override
   public void run() {
      Session content = this.content;
      s62 scope = this.scope;
      String text = this.text;
      ComposeOwner textStyle = this.textStyle;
      TextMeasureListener listener = this.listener;
      boolean retainMeasurements = this.retainMeasurements;
      Trace.beginSection("BackgroundTextMeasurement");
      try {
         fp4 current = Snapshots.current();
         bu2 mutable;
         if (current instanceof bu2) {
            mutable = (bu2) current;
         } else {
            mutable = null;
         }
         bu2 snapshot;
         // A nested mutable snapshot can only be made from a mutable current snapshot, so a
         // read-only current snapshot, or a null result from creation, aborts before any measuring
         // starts.
         if (mutable == null || (snapshot = mutable.createMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }
         try {
            // enter() makes the new snapshot current and returns the one it replaced, which the
            // finally block must restore whether or not measuring succeeds.
            fp4 previous = snapshot.enter();
            try {
               Session combined = SessionUtils.combine(content, scope);
               d01 empty = d01.f;
               MeasureTask task = new MeasureTask(text, combined, empty, empty, listener, textStyle, retainMeasurements);
               task.measure();
               task.finish();
            } finally {
               fp4.dispose(previous);
            }
         } catch (Throwable e) {
            snapshot.end();
            throw e;
         }
         // Apply runs only after measure and finish have both returned normally and the previous
         // snapshot has been restored; end() follows, so the snapshot is closed after its changes
         // are applied.
         snapshot.apply().check();
         snapshot.end();
      } finally {
         Trace.endSection();
      }
   }
}
