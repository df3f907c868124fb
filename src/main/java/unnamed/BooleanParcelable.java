/*
 * Parcelable wrapper of one boolean with value equality. It is written between vr0.j0 and vr0.k0
 * as field 1, a 4-byte int of 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends f1 {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ss5((byte) 20);
    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = Boolean.valueOf(z).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof BooleanParcelable) && this.value == ((BooleanParcelable) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Array hash of one Boolean: 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = vr0.j0(parcel, 20293);
        vr0.l0(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        vr0.k0(parcel, start);
    }
}
