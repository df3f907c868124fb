/*
 * Builds an action from an icon resource id, a title and a PendingIntent, with a new empty extras
 * Bundle and c set to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class u03 {
    public boolean c;
    public IconCompat b;
    public final PendingIntent f;
    public final Bundle a;
    public int d;
    public final CharSequence e;

    public u03(int iconResId, CharSequence charSequence, PendingIntent pendingIntent) {
        // A resource id of 0 means no icon, leaving b null.
        IconCompat iconCompat = iconResId == 0 ? null : IconCompat.b(iconResId);
        Bundle bundle = new Bundle();
        this.c = true;
        this.b = iconCompat;
        // d is set only when the icon's e() returns 2 and then takes the icon's c() value;
        // otherwise it stays 0.
        if (iconCompat != null && iconCompat.e() == 2) {
            this.d = iconCompat.c();
        }
        // The title is stored after passing through v03.c.
        this.e = v03.c(charSequence);
        this.f = pendingIntent;
        this.a = bundle;
        this.c = true;
    }
}
