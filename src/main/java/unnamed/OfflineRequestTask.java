package unnamed;

import java.util.concurrent.TimeUnit;

import tm.takmyn.offline.OfflineStore;

/**
 * Runs one of two actions chosen by mode. Mode 0 marks connectivity online. Every other value
 * builds route options with a 60-second connect timeout.
 */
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
                offlineStore.connectivity.setOnline(true);
                return UnitValue.INSTANCE;
            }
            default: {
                RouteBuilder2 builder = offlineStore.api.client.create();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, unit);
                builder.timeout = HexUtil.parseTimeout("timeout", 0L, unit);
                return new RouteOptions(builder);
            }
        }
    }
}
