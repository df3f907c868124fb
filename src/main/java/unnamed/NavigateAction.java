package unnamed;

/** The settings screen's voice-language row (SettingsScreenContent kind 0, tag 23): opens the voice settings. */
public final class NavigateAction implements Action2 {
    public final cy2 backStack;
    public final byte tag;

    public NavigateAction(cy2 backStack, byte tag) {
        this.backStack = backStack;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        ((NavBackStack) this.backStack).push(VoiceSettings.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
