/*
 * Binder proxy that passes its binder, string and byte unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
    public BinderConnection(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
