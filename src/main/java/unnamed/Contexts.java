package unnamed;

import android.content.Context;

import tm.takmyn.TakmynApp;

/** The application object behind any context of the app. */
public final class Contexts {
    public static TakmynApp appOf(Context context) {
        return (TakmynApp) context.getApplicationContext();
    }
}
