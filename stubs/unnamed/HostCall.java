package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// androidx.car.app.HostCall (a call made on the host's binder service) under the callers' name;
// dispatch hands on to the implementers' dispatchNavigationEvent.
public interface HostCall extends androidx.car.app.HostCall<IInterface, Object> {
    Object dispatchNavigationEvent(IInterface service) throws RemoteException;

    @Override
    default Object dispatch(IInterface service) throws RemoteException {
        return dispatchNavigationEvent(service);
    }
}
