/*
 * Final subclass that passes a remote binder, an interface descriptor and a kind byte unchanged to
 * its base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase {
    public BinderProxy2(IBinder remote, String interfaceDescriptor, byte kind) {
        super(remote, interfaceDescriptor, kind);
    }
}
