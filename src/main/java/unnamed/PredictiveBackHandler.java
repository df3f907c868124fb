/*
 * Links an enabled flag to the Android OnBackInvokedDispatcher. The callback is created once in
 * the constructor, and updateEnabled registers or unregisters it at the stored priority.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PredictiveBackHandler extends BackHandlerBase {
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;
   public boolean registered;

   public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback callback;
      // API level 33 exactly gets SimpleBackCallback; every other level gets ProgressBackCallback.
      if (Build.VERSION.SDK_INT == 33) {
         callback = new SimpleBackCallback(this, (byte)1);
      } else {
         callback = new ProgressBackCallback(this);
      }

      this.callback = callback;
   }

   @Override
   public final void updateEnabled(boolean enabled) {
      OnBackInvokedCallback callback = this.callback;
      // The registered flag turns a repeated call with the same value into a no-op, so the
      // callback is never registered twice or unregistered while absent.
      if (enabled && !this.registered) {
         this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
         this.registered = true;
      } else if (!enabled && this.registered) {
         this.dispatcher.unregisterOnBackInvokedCallback(callback);
         this.registered = false;
      }

   }
}
