/*
 * Carries a result code, a status code and an optional Intent across a Parcel. getStatus maps the
 * status code to one of two Status constants, and writeToParcel writes the three fields as
 * numbered entries inside an object header.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentResult extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IndexedCreator((byte) 24);
    public final int code;
    public final int statusCode;
    public final Intent data;

    public IntentResult(int code, int statusCode, Intent data) {
        this.code = code;
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // Only a status code of exactly 0 maps to Status.j; any other value, negative ones
        // included, gives Status.n.
        if (this.statusCode == 0) {
            return Status.j;
        }
        return Status.n;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishObjectHeader after every field is
        // written. Fields go out as ids 1 to 3, and the 4 in each header matches the byte size of
        // the int written next.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
