/*
 * Sets up the main activity's theme when applyTheme runs: a theme attribute is resolved and, if it
 * names a resource, becomes the activity's theme. Below API 33 a hierarchy listener, built once in
 * the constructor and reused, is also attached to the window's decor view.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import tm.takmyn.MainActivity;

public final class ActivityThemeInitializer extends BaseInitializer {
    public final HierarchyListener hierarchyListener;

    public ActivityThemeInitializer(MainActivity mainActivity) {
        super(mainActivity, (byte) 24);
        this.hierarchyListener = new HierarchyListener(this, mainActivity);
    }

    @Override // unnamed.BaseInitializer
    public final void applyTheme() {
        MainActivity mainActivity = (MainActivity) this.host;
        Resources.Theme theme = mainActivity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // Resolution follows references; a false result or a zero resource id leaves the current
        // theme as it is.
        if (theme.resolveAttribute(2130968921, typedValue, true)) {
            int i = typedValue.resourceId;
            if (i != 0) {
                mainActivity.setTheme(i);
            }
        }
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = mainActivity.getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }
}
