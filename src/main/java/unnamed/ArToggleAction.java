package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;

/**
 * The 3D toggle of the map controls (ScreenContent kind 3): tilts the map to show the buildings in 3D, or back flat
 * while tilted (active). What flow holds (MapScreenContent mode 0's first state) is not read here.
 */
public final class ArToggleAction implements Function0 {
    public final boolean active;
    public final AppContainer appContainer;
    public final Object itemStorage;
    public final Object flow;

    public ArToggleAction(boolean active, AppContainer appContainer, Object itemStorage, Object flow) {
        this.active = active;
        this.appContainer = appContainer;
        this.itemStorage = itemStorage;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        MapLibreMap map = ((ItemStorage) this.itemStorage).map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(map.getCameraPosition())
                    .tilt(this.active ? 0.0 : 60.0).build()), 300);
        }
        return Unit2.INSTANCE;
    }
}
