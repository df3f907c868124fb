package unnamed;

import android.os.Parcelable;

// Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play services is not
// served): a Parcelable whose subclasses write themselves with vr0's SafeParcelWriter calls.
public abstract class f1 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
