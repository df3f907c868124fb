/*
 * Passes the binder, its remote interface descriptor and a byte unchanged to BinderProxyBase,
 * adding nothing.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection2 extends BinderProxyBase {
    public BinderConnection2(IBinder iBinder, String remoteInterfaceDescriptor, byte b) {
        super(iBinder, remoteInterfaceDescriptor, b);
    }
}
