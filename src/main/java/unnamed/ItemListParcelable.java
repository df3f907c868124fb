/*
 * Parcelable wrapper around a list whose equality ignores order and duplicates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class ItemListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ParcelCreators((byte) 29);
    public final List items;

    public ItemListParcelable(ArrayList items) {
        AccountContent.checkNotNull(items);
        this.items = items;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ItemListParcelable)) {
            return false;
        }
        List list = ((ItemListParcelable) object).items;
        List list_0 = items;
        // Mutual containment means [a, a, b] equals [b, a]; hashCode hashes a HashSet of the items
        // so such lists also hash alike.
        return list_0.containsAll(list) && list.containsAll(list_0);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                new HashSet(items)
        });
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a header whose length writeLength fills in at the end, with the list written as
        // field 1 between them.
        int start = UiHelpers2.beginHeader(parcel, 20293);
        UiHelpers2.writeParcelableList(parcel, 1, items);
        UiHelpers2.writeLength(parcel, start);
    }
}
