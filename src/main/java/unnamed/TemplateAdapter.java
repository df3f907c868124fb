/*
 * Subscriber that routes onToggle to a setEnabled call on its target, with the kind byte choosing
 * the cast: 3 for Job2, 8 for NavigationScreen, any other kind for AlertCategoriesScreen. A target
 * that does not match its kind throws ClassCastException on the first toggle.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.IInterface;
import android.util.Log;

import androidx.car.app.IAppHost;
import androidx.car.app.model.TemplateInfo;
import androidx.car.app.model.TemplateWrapper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public final class TemplateAdapter implements Subscriber {
    public final byte kind;
    public final Object target;

    /**
     * Neither argument is checked here; a mismatch between target and kind surfaces only when
     * onToggle casts.
     */
    public TemplateAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    // What CleanupRunnable kind 3 calls on a toolbar menu's adapter before clearing the menu.
    public final void unregister() {
        throw new UnsupportedOperationException("template adapter unregister: unknown");
    }

    @Override
    public void onToggle(boolean bl) {
        byte b = this.kind;
        Object object = this.target;
        switch (b) {
            case 3:
                ((Job2) object).setEnabled(bl);
                return;
            case 8:
                ((NavigationScreen) object).setEnabled(bl);
                return;
            default:
                ((AlertCategoriesScreen) object).setEnabled(bl);
                return;
        }
    }
}
