// Plain stand-in for a Google sign-in account: Google sign-in is not on this host, so no account is
// ever made; it only travels in a parcel, where it writes nothing of its own.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(); }
        @Override public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
    }
}
