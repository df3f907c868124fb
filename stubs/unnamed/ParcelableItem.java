package unnamed;

import android.os.Parcelable;

// Stands for com.google.android.gms.common.internal.safeparcel.SafeParcelable (Play services is not served):
// the Parcelable that ParcelableBase (AbstractSafeParcelable, as f1) implements; it adds no member the app calls.
public interface ParcelableItem extends Parcelable {
}
