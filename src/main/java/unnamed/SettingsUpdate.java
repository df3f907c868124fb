package unnamed;

/**
 * A settings edit handed to SessionSettings.runAsync, picked by kind; value is the new setting.
 * Kind 9: the poi tile version that v1/config names (ConfigRepository). Kind 3: the sound switch. Kind 24: the night mode.
 */
public final class SettingsUpdate implements ik1 {
    public final byte kind;
    public final Object value;

    public SettingsUpdate(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object p1) {
        st2 prefs = (st2) p1;
        switch (this.kind) {
            case 9:
                prefs.f(SettingsKeys.POI_VERSION, this.value);
                return UnitValue.INSTANCE;
            case 3:
                // The voice mute toggle (DispatchTask kind 15): the flipped sound switch.
                prefs.f(SettingsKeys.SOUND_ENABLED, this.value);
                return UnitValue.INSTANCE;
            case 7:
                // The traffic-sharing switch (LambdaDispatcher2 kind 11, StateMachineTask kind 26): read back as shareTraffic.
                // Stored as text ("true"/"false"), as buildSettings reads it back (SettingsKeys).
                prefs.f(SettingsKeys.LOCATION_CONSENT, String.valueOf(this.value));
                return UnitValue.INSTANCE;
            case 24:
                // The night-mode chip (DispatchTask kind 7): stored by name, as buildSettings reads it back.
                prefs.f(SettingsKeys.DISPLAY_MODE, ((SectionList) this.value).name());
                return UnitValue.INSTANCE;
            case 25:
                // The settings screen's theme rows (SessionOptionAction tags 0 to 2): stored by name, as buildSettings reads it.
                prefs.f(SettingsKeys.THEME, ((ThemeMode) this.value).name());
                return UnitValue.INSTANCE;
            case 26:
                // The settings screen's session option switch (SessionToggleAction tag 0), read back as sessionOption.
                prefs.f(SettingsKeys.AUTO_START, this.value);
                return UnitValue.INSTANCE;
            case 27:
                // The settings screen's language menu (SettingsSelectAction tag 16): the language's code.
                prefs.f(SettingsKeys.LANGUAGE, this.value);
                return UnitValue.INSTANCE;
            case 28:
                // The settings screen's feature switch (SettingsSelectAction tag 17), read back as featureEnabled.
                prefs.f(SettingsKeys.NOTIFICATIONS_ENABLED, this.value);
                return UnitValue.INSTANCE;
            case 30:
                // PreferenceToggleJob kind 1's flag (the settings screen's config switch).
                prefs.f(new np3(PreferenceToggleJob.SECONDARY_KEY), this.value);
                return UnitValue.INSTANCE;
            case 29:
                // The settings screen's routes switch (RoutingToggleAction), read back as RoutingOptions.routingEnabled.
                prefs.f(new np3(RoutingKeys.SHOW_TRAFFIC.getName()), this.value);
                return UnitValue.INSTANCE;
            case 31:
                // The voice sheet's language picker (SearchCallback kind 1), read back as RoutingOptions.language.
                prefs.f(new np3(RoutingKeys.LANGUAGE.getName()), this.value);
                return UnitValue.INSTANCE;
            case 32:
                // The voice sheet's volume slider (SearchLambda kind 28), read back as RoutingOptions.volume.
                prefs.f(new np3(RoutingKeys.VOLUME.getName()), this.value);
                return UnitValue.INSTANCE;
            case 33:
                // The voice screen's reader for Turkmen text (VoiceSettingsModel.selectVariant), read back as RoutingOptions.voice.
                prefs.f(new np3(RoutingKeys.VOICE.getName()), this.value);
                return UnitValue.INSTANCE;
            default:
                // Other kinds belong to their own callers (StateMachineTask's kind 7 is not written yet).
                throw new IllegalArgumentException("settings edit kind " + this.kind);
        }
    }
}
