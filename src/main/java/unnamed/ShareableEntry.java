/*
 * Parcelable value holding an account's profile fields. Equality and hashing cover the same nine
 * fields in the same order. writeToParcel writes these fields under ids 1 to 9, between a header
 * and its closing length.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ShareableEntry extends ParcelableBase {
    /**
     * Android looks up this CREATOR field when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<ShareableEntry> CREATOR = new EntryCreator((byte) 13);

    public final String title;

    public final ExtraData extra;
    public final String accountId;
    public final String displayName;
    public final String email;
    public final String phone;
    public final Uri avatarUri;
    public final String role;
    public final String department;

    public ShareableEntry(String accountId, String displayName, String email, String phone, Uri avatarUri, String role, String department, String title, ExtraData extra) {
        // Only accountId passes through AccountContent.checkNotNull; every other field is stored
        // as given and may be null.
        AccountContent.checkNotNull(accountId);
        this.accountId = accountId;
        this.displayName = displayName;
        this.email = email;
        this.phone = phone;
        this.avatarUri = avatarUri;
        this.role = role;
        this.department = department;
        this.title = title;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object otherObject) {
        // A null argument fails the instanceof test, so equals returns false for it.
        if (!(otherObject instanceof ShareableEntry)) {
            return false;
        }
        ShareableEntry otherEntry = (ShareableEntry) otherObject;
        // The comparison stops at the first differing field, checked in constructor order.
        return ComposeFieldBinder.equal(this.accountId, otherEntry.accountId) && ComposeFieldBinder.equal(this.displayName, otherEntry.displayName) && ComposeFieldBinder.equal(this.email, otherEntry.email) && ComposeFieldBinder.equal(this.phone, otherEntry.phone) && ComposeFieldBinder.equal(this.avatarUri, otherEntry.avatarUri) && ComposeFieldBinder.equal(this.role, otherEntry.role) && ComposeFieldBinder.equal(this.department, otherEntry.department) && ComposeFieldBinder.equal(this.title, otherEntry.title) && ComposeFieldBinder.equal(this.extra, otherEntry.extra);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements, so entries with missing optional fields still
        // hash.
        return Arrays.hashCode(new Object[]{this.accountId, this.displayName, this.email, this.phone, this.avatarUri, this.role, this.department, this.title, this.extra});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The value returned by writeHeader is handed to writeLength after the last field, so
        // every field write belongs between these two calls.
        int beginObjectHeader = UiHelpers2.writeHeader(parcel, 20293);
        UiHelpers2.writeString(parcel, 1, this.accountId);
        UiHelpers2.writeString(parcel, 2, this.displayName);
        UiHelpers2.writeString(parcel, 3, this.email);
        UiHelpers2.writeString(parcel, 4, this.phone);
        // The parcel flags i are forwarded to the two Parcelable fields, the avatar URI and extra.
        UiHelpers2.writeParcelable(parcel, 5, this.avatarUri, i);
        UiHelpers2.writeString(parcel, 6, this.role);
        UiHelpers2.writeString(parcel, 7, this.department);
        UiHelpers2.writeString(parcel, 8, this.title);
        UiHelpers2.writeParcelable(parcel, 9, this.extra, i);
        UiHelpers2.writeLength(parcel, beginObjectHeader);
    }
}
