/*
 * Receives a result sent from another process over a binder and hands its code and bundle to the
 * callback's onError. The descriptor names the result-receiver interface, so both sides of the
 * parcel agree on it.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder a ParcelableCallback writes into a parcel: a result sent through it from the other
 * process (code, bundle) reaches the callback's onError.
 */
public final class CallbackBinder extends Binder implements IInterface {
    public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    public final ParcelableCallback callback;

    public CallbackBinder(ParcelableCallback callback) {
        this.callback = callback;
        // Registers this object as the local implementation for the descriptor, so a query for
        // that interface in the same process gets it back directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the first call transaction carries a result; any other code falls through to
        // Binder's default handling.
        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // A nonzero int flag comes before a written bundle; zero means none was sent, and
            // extras stays null.
            Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            this.callback.onError(resultCode, extras);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
