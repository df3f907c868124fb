/*
 * Parcelable callback written as a binder. The first write creates a CallbackBinder for this
 * object, and later writes reuse it. onError does nothing unless overridden.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCallback
implements Parcelable {
    public static final Parcelable.Creator<ParcelableCallback> CREATOR = new ParcelCreator((byte)21);
    public IInterface binder;

    public void onError(int errorCode, Bundle extras) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Locking on this stops concurrent writes from creating two binders for one callback.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackBinder(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
