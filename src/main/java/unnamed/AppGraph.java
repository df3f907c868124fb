package unnamed;

import android.content.Context;

import tm.takmyn.TakmynApp;

/** Reaches the application's container from any context (services, receivers). */
public final class AppGraph {
    private AppGraph() {
    }

    public static AppContainer from(Context context) {
        return ((TakmynApp) context.getApplicationContext()).getContainer();
    }
}
