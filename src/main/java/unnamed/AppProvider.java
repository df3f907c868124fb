package unnamed;

import android.provider.Settings;

import tm.takmyn.TakmynApp;

/**
 * Values TakmynApp hands to its HTTP interceptors: kind 0 the offline pack store (TileCacheInterceptor),
 * kind 1 the device id sent as X-Device-Id (DeviceIdInterceptor), kind 2 the HTTP client Coil loads images
 * with (the app's shared client, so image requests go through its interceptors and connection pool).
 */
public final class AppProvider implements DatabaseProvider {
    public final TakmynApp app;
    public final byte kind;

    public AppProvider(TakmynApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.app.getContainer().settingsStore;
        }
        if (this.kind == 2) {
            return this.app.getContainer().cache;
        }
        // The platform's per-app device id; empty when there is none, so the header is left out.
        String id = Settings.Secure.getString(this.app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
