/*
 * Parcelable holding an int code and a list of items. writeToParcel writes a header, the code as
 * field 1, the items as field 2, then fills in the length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItems extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelableItemsCreator((byte) 23);
    public final int code;
    public List items;

    public ParcelableItems(List items, int code) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so that writeLength can fill in the total size after all
        // fields are written.
        int headerPosition = DrawableUtils.writeHeader(parcel, 20293);
        // Field 1 is declared with a size of 4 to match the single int that follows.
        DrawableUtils.writeIntPair(parcel, 1, 4);
        parcel.writeInt(code);
        DrawableUtils.writeParcelableList(parcel, 2, items);
        DrawableUtils.writeLength(parcel, headerPosition);
    }
}
