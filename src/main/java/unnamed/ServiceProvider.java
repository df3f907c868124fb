package unnamed;

import tm.takmyn.TakmynApp;

/**
 * TakmynApp's checks for its map HTTP client, picked by kind: 2 tells DeviceIdInterceptor whether a
 * request goes to one of the app's own hosts, so the device id is sent to no other server.
 */
public final class ServiceProvider implements Callback3 {
    public final TakmynApp app;
    public final byte kind;

    public ServiceProvider(TakmynApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        return this.app.getContainer().httpClient.isAllowed((Url) url);
    }
}
