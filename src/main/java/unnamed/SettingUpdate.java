package unnamed;

/**
 * A switch of the map screen saved to the settings store (SessionSettings.submit runs it on the
 * store's preferences), picked by kind; value is the switch's new state. SwitchAction2 maps its
 * kinds here: the layer sheet's traffic (3), weather (9), taxi (8), friends (4) and transport (2)
 * toggles (ComposableContent builds the same switches), and the crash-reports consent (6), which
 * the settings read as analyticsEnabled.
 */
public final class SettingUpdate implements ik1 {
    // The layer switches' stored names.
    public static final np3 OTP_LAYER = new np3("layer_otp");
    public static final np3 TRAFFIC_LAYER = new np3("layer_traffic");
    public static final np3 FRIENDS_LAYER = new np3("layer_friends");
    public static final np3 TAXI_LAYER = new np3("layer_taxi");
    public static final np3 WEATHER_LAYER = new np3("layer_weather");

    public final byte kind;
    public final boolean value;

    public SettingUpdate(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object p1) {
        st2 prefs = (st2) p1;
        np3 key;
        switch (this.kind) {
            case 2:
                key = OTP_LAYER;
                break;
            case 3:
                key = TRAFFIC_LAYER;
                break;
            case 4:
                key = FRIENDS_LAYER;
                break;
            case 6:
                key = SettingsKeys.ANALYTICS_ENABLED;
                break;
            case 8:
                key = TAXI_LAYER;
                break;
            default:
                key = WEATHER_LAYER;
                break;
        }
        prefs.f(key, Boolean.valueOf(this.value));
        return UnitValue.INSTANCE;
    }
}
