/*
 * Binder proxy that hands its binder, descriptor and kind byte to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderChannel extends BinderProxyBase {
   public BinderChannel(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
