package unnamed;

/**
 * A switch of the map screen saved to the settings store (SessionSettings.submit runs it on the
 * store's preferences), picked by kind; value is the switch's new state. SwitchAction2 maps its
 * kinds here: the layers sheet's traffic (3), second (9), stops (8), cameras (4) and road events (2)
 * switches (ComposableContent kind 10 draws them), and the crash-reports consent (6), which the
 * settings read as analyticsEnabled.
 */
public final class SettingUpdate implements ik1 {
    // The layer switches' stored names.
    public static final np3 EVENTS_LAYER = new np3("layer_road_events");
    public static final np3 TRAFFIC_LAYER = new np3("layer_traffic");
    public static final np3 CAMERAS_LAYER = new np3("layer_cameras");
    public static final np3 STOPS_LAYER = new np3("layer_stops");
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
                key = EVENTS_LAYER;
                break;
            case 3:
                key = TRAFFIC_LAYER;
                break;
            case 4:
                key = CAMERAS_LAYER;
                break;
            case 6:
                key = SettingsKeys.ANALYTICS_ENABLED;
                break;
            case 8:
                key = STOPS_LAYER;
                break;
            default:
                key = WEATHER_LAYER;
                break;
        }
        prefs.f(key, Boolean.valueOf(this.value));
        return UnitValue.INSTANCE;
    }
}
