/*
 * Wraps a platform DisplayCutout, with equality, hashing and text all taken from the wrapped
 * cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final dz1 getInsets() {
        // Below API 30 the fixed dz1.e value is returned and the cutout is not read.
        if(Build.VERSION.SDK_INT >= 30) {
            return dz1.c(e2.g(this.displayCutout));
        }
        return dz1.e;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals this one.
        return other != null && DisplayCutoutCompat.class == other.getClass() && this.displayCutout.equals(((DisplayCutoutCompat)other).displayCutout);
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
