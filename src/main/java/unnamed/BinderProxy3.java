/*
 * An IInterface that returns whatever IBinder was put in its public remote field.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy3 implements IInterface
{
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
