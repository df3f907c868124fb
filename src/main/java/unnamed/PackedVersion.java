/*
 * Parcelable value of one int and two shorts, with equality and hashing over all three fields.
 * writeToParcel puts them in a header-framed object as fields 1, 2 and 3, each declared with size
 * 4. CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PackedVersion extends ParcelableBase {
    public static final Parcelable.Creator<PackedVersion> CREATOR = new SafeParcelCreator((byte) 13);
    public final int value;
    public final short first;
    public final short second;

    public PackedVersion(int i, short s, short s2) {
        this.value = i;
        this.first = s;
        this.second = s2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedVersion)) {
            return false;
        }
        PackedVersion packedVersion = (PackedVersion) obj;
        return this.value == packedVersion.value && this.first == packedVersion.first && this.second == packedVersion.second;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Short.valueOf(this.first), Short.valueOf(this.second)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = UiHelpers2.beginObjectHeader(parcel, 20293);
        UiHelpers2.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value);
        UiHelpers2.writeHeader(parcel, 2, 4);
        // The short is widened to a 4-byte int with its sign, so -1 is written as -1. This matches
        // the size of 4 declared in the header.
        parcel.writeInt(this.first);
        UiHelpers2.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.second);
        // finishObjectHeader uses the position returned by beginObjectHeader, so the two calls
        // must bracket all field writes.
        UiHelpers2.finishObjectHeader(parcel, header);
    }
}
