package unnamed;

import android.os.IBinder;

public final class BinderProxy3 implements BinderInterface
{
    /**
     * Null until assigned; asBinder returns it as it is.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
