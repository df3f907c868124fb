package unnamed;

/** The offline error's retry (ScreenContent kind 4) over the config provider, the offline store and the loading state. */
public final class Callback10 implements Function0 {
    public final ConfigProvider configProvider;
    public final Object offlineStore;
    public final Object loadingState;
    public final byte kind;

    public Callback10(ConfigProvider configProvider, Object offlineStore, Object loadingState, byte kind) {
        this.configProvider = configProvider;
        this.offlineStore = offlineStore;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("what the offline retry reloads");
    }
}
