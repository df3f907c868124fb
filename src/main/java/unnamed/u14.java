/*
 * Parcelable holding three ints and two booleans, written as five numbered fields between the j0
 * and k0 calls on vr0. CREATOR comes from ss5 built with 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class u14 extends f1 {
    public static final Parcelable.Creator<u14> CREATOR = new ss5((byte) 24);
    public final boolean g;
    public final int f;
    public final int i;
    public final int j;
    public final boolean h;

    /**
     * The arguments come in the order f, i, j, g, h, which differs from the order the fields are
     * written.
     */
    public u14(int f, int i, int j, boolean g, boolean h) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned by j0 is passed to k0 after the last field.
        int headerStart = vr0.j0(out, 20293);
        // Field ids 1 to 5 are written in the order f, g, h, i, j, each declared as 4 bytes, with
        // booleans stored as 1 or 0.
        vr0.l0(out, 1, 4);
        out.writeInt(this.f);
        vr0.l0(out, 2, 4);
        out.writeInt(this.g ? 1 : 0);
        vr0.l0(out, 3, 4);
        out.writeInt(this.h ? 1 : 0);
        vr0.l0(out, 4, 4);
        out.writeInt(this.i);
        vr0.l0(out, 5, 4);
        out.writeInt(this.j);
        vr0.k0(out, headerStart);
    }
}
