/*
 * Parcelable carrying a request code, an optional Account, flags and a GoogleSignInAccount. They
 * are written between vr0.j0 and vr0.k0 as numbered fields 1 to 4, and ss5 with tag 0 serves as
 * its Creator.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountRequest extends f1 {
    public static final Parcelable.Creator<SignInAccountRequest> CREATOR = new ss5((byte) 0);
    public final int requestCode;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountRequest(int requestCode, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.requestCode = requestCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = vr0.j0(parcel, 20293);
        // Each int field gets a header through l0 declaring 4 bytes. The two objects go through
        // d0, which also receives the write flags i.
        vr0.l0(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        vr0.d0(parcel, 2, this.account, i);
        vr0.l0(parcel, 3, 4);
        parcel.writeInt(this.flags);
        vr0.d0(parcel, 4, this.signInAccount, i);
        vr0.k0(parcel, start);
    }
}
