/*
 * No-argument action whose behaviour is chosen by the kind byte given at construction. Kind 0
 * increments the owner's counter and calls update(true), 1 resets the owner, 2 zooms the owner's
 * map in, and any other value zooms it out. Every branch returns Unit2.INSTANCE.
 */
package unnamed;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;

public final class CameraZoomAction implements Action2 {
    public final byte kind;
    public final ItemStorage owner;

    public CameraZoomAction(ItemStorage owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        ItemStorage owner = this.owner;
        switch (kind) {
            case 0: {
                owner.counter.value++;
                owner.update(true);
                return unit;
            }
            case 1: {
                owner.reset();
                return unit;
            }
            case 2: {
                MapLibreMap map = owner.map;
                // Camera animations last 250 ms and are skipped while the owner has no map.
                if (map != null) map.animateCamera(CameraUpdateFactory.zoomIn(), 250);
                return unit;
            }
            default: {
                MapLibreMap map = owner.map;
                if (map != null) map.animateCamera(CameraUpdateFactory.zoomOut(), 250);
                return unit;
            }
        }
    }
}
