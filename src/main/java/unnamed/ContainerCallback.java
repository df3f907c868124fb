package unnamed;

/**
 * Callbacks on the container, picked by kind. 6: the map's camera at rest is kept in the settings
 * (its edit is kind 7), so the map opens there next time. 7: that edit of the settings store.
 */
public final class ContainerCallback implements ik1 {
    public final byte kind;
    public final Object arg;
    public final AppContainer container;

    public ContainerCallback(byte kind, Object arg, AppContainer container) {
        this.kind = kind;
        this.arg = arg;
        this.container = container;
    }

    @Override
    public final Object e(Object p1) {
        switch (this.kind) {
            case 6:
                this.container.repository.launchUpdate(new ContainerCallback((byte) 7, p1, this.container));
                return UnitValue.INSTANCE;
            default: {
                CameraState camera = (CameraState) this.arg;
                st2 preferences = (st2) p1;
                preferences.f(SettingsKeys.COORDINATE_X, camera.latitude);
                preferences.f(SettingsKeys.COORDINATE_Y, camera.longitude);
                preferences.f(SettingsKeys.COORDINATE_Z, camera.zoom);
                return UnitValue.INSTANCE;
            }
        }
    }
}
