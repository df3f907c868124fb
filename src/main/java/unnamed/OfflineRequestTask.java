/*
 * Zero-argument action whose mode selects what it does to an OfflineStore. Mode 0 marks
 * connectivity online and returns UnitValue. Any other mode builds an HTTP client builder from the
 * store's API client with a 60-second connect timeout and returns it wrapped in RouteOptions.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import tm.takmyn.offline.OfflineStore;

public final class OfflineRequestTask implements Action2 {
    public final byte mode;

    public OfflineRequestTask(OfflineStore container, byte mode) {
        this.mode = mode;
        this.container = container;
    }

    public final OfflineStore container;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        OfflineStore offlineStore = this.container;
        switch (mode) {
            case 0: {
                offlineStore.container.connectivity.online.setValue(true);
                return UnitValue.INSTANCE;
            }
            default: {
                okhttp3.OkHttpClient.Builder builder = offlineStore.container.api.getClient().getHttpClient().newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, unit);
                // Whatever HexUtil.parseTimeout returns is applied as a call timeout in
                // milliseconds.
                builder.callTimeout(HexUtil.parseTimeout("timeout", 0L, unit), TimeUnit.MILLISECONDS);
                return new RouteOptions(builder);
            }
        }
    }
}
