/*
 * Forwards one call payload to a car host binder, picking the remote method by kind: kind 0 shows
 * an alert through IAppHost, and every other kind updates the trip through INavigationHost.
 */
package unnamed;

import android.os.IInterface;

import androidx.car.app.IAppHost;
import androidx.car.app.navigation.INavigationHost;

public final class CarAppCallback implements RemoteInvoker {
    public final byte kind;
    public final CallPayload payload;

    public CarAppCallback(CallPayload payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invokeRemote(IInterface iInterface) {
        // The binder must match the kind, or the cast fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((IAppHost) iInterface).showAlert(this.payload);
                return null;
            default:
                ((INavigationHost) iInterface).updateTrip(this.payload);
                return null;
        }
    }
}
