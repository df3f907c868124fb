/*
 * A binder proxy that passes its binder, descriptor and byte to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection3 extends BinderProxyBase {
    public BinderConnection3(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
