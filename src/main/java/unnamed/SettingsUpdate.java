package unnamed;

/**
 * A settings edit handed to SessionSettings.runAsync, picked by kind; value is the new setting.
 * Kind 9: the poi tile version that v1/config names (ConfigRepository).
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
            default:
                // Other kinds belong to their own callers (StateMachineTask's kind 7 is not written yet).
                throw new IllegalArgumentException("settings edit kind " + this.kind);
        }
    }
}
