package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

// Stands for Play services' merged SafeParcelable Creator classes (not served): kind picks the class,
// createFromParcel reads the layout vr0 writes (an object header, then id-tagged fields).
public final class ss5 implements Parcelable.Creator {
    public final int kind;

    public ss5(byte kind) {
        this.kind = kind;
    }

    // A field header: id in the low 16 bits, size in the high 16 bits or in the next int.
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
    }

    private static <T> T parcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = size(parcel, parcel.readInt()) + parcel.dataPosition();
        int[] ints = new int[6];
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            if (kind == 0 && id == 2) {
                account = parcelable(parcel, header, Account.CREATOR);
            } else if (kind == 0 && id == 4) {
                signInAccount = parcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else {
                int size = size(parcel, header);
                if (id < ints.length && size == 4) {
                    ints[id] = parcel.readInt();
                } else {
                    // An unknown field is skipped by its size.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                }
            }
        }
        parcel.setDataPosition(end);
        switch (kind) {
            case 0:
                return new SignInAccountRequest(ints[1], account, ints[3], signInAccount);
            case 20:
                return new BooleanParcelable(ints[1] != 0);
            default:
                return new u14(ints[1], ints[4], ints[5], ints[2] != 0, ints[3] != 0);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SignInAccountRequest[size];
            case 20:
                return new BooleanParcelable[size];
            default:
                return new u14[size];
        }
    }
}
