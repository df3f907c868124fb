package unnamed;

/** The offline items list's usage bar action (SettingsScreenContent kind 1, which nothing builds yet). */
public final class DualStateAction implements Action2 {
    public DualStateAction(ChannelHolder dismiss, ChannelHolder usage, byte tag) {
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("offline usage bar action: SettingsScreenContent kind 1 is not built");
    }
}
