package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// A merged group of Parcelable.Creator lambdas picked by kind; kind 4 is Compose's lazy-layout
// DefaultLazyKey (one int, its index). Other kinds are added as their classes come into the build.
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DefaultLazyKey(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new DefaultLazyKey[size];
    }
}
