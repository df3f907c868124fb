/*
 * Parcelable value holding an identity, a label and a version, written as three numbered fields
 * between a header and a length. equals compares all three, while hashCode uses identity and label
 * only, so equal objects still hash alike and objects differing only by version collide.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IdentityParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IdentityParcelable> CREATOR = new IdentityCreator((byte) 10);
    public final Identity identity;
    public final String label;
    public final int version;

    public IdentityParcelable(Identity identity, String label, int version) {
        AccountContent.checkNotNull(identity);
        this.identity = identity;
        this.label = label;
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IdentityParcelable)) {
            return false;
        }
        IdentityParcelable other = (IdentityParcelable) object;
        return ComposeFieldBinder.equal(this.identity, other.identity) && ComposeFieldBinder.equal(this.label, other.label) && this.version == other.version;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.identity, this.label});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 3 is written as an int pair (3, 4) followed by the raw version int, unlike fields
        // 1 and 2, which use typed writers. writeLength must come last, with the position that
        // writeHeader returned.
        int beginHeader = UiHelpers2.writeHeader(parcel, 20293);
        UiHelpers2.writeParcelable(parcel, 1, this.identity, flags);
        UiHelpers2.writeString(parcel, 2, this.label);
        UiHelpers2.writeIntPair(parcel, 3, 4);
        parcel.writeInt(this.version);
        UiHelpers2.writeLength(parcel, beginHeader);
    }
}
