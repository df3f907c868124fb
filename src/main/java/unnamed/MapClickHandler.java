package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * The home map's click listener (MapReadyCallback): the point goes to the storage's click listeners. Kinds 14-17 are
 * the taps of the map's top row (MapScreenContent mode 1): weather chip, traffic chip, notice card and notice link.
 */
public final class MapClickHandler implements MapLibreMap.OnMapClickListener, gk1 {
    public final ItemStorage storage;
    public final Object first;
    public final Object second;
    public final byte kind;

    public MapClickHandler(ItemStorage storage) {
        this.storage = storage;
        this.first = null;
        this.second = null;
        this.kind = 0;
    }

    public MapClickHandler(Object first, Object second, byte kind) {
        this.storage = null;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 14:
                // The weather chip: where the weather comes from.
                ((FriendCallback) this.first).showMessage(((ExtendedContext) this.second).weatherAttribution());
                return te5.a;
            case 15: {
                // The traffic chip: the traffic layer setting (SettingUpdate 3, as the layers sheet's switch) on or off;
                // the map follows the setting (ItemStorage.refreshLayers).
                AppContainer container = (AppContainer) this.first;
                boolean on = !((NotificationSettings) ((ds4) this.second).getValue()).trafficEnabled;
                container.repository.submit(new SettingUpdate((byte) 3, on));
                return te5.a;
            }
            case 16:
                // A tap on the notice card dismisses the announcement (DispatchTask kind 16; the card's link is kind 17).
                return new DispatchTask(this.first, this.second, (byte) 16).invoke();
            default:
                // The notice's link, opened as DispatchTask kind 17 opens it (IntentLauncher.openUri).
                return new DispatchTask(this.first, this.second, (byte) 17).invoke();
        }
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        return this.storage.onMapClick(new GeoPoint(point.getLatitude(), point.getLongitude()));
    }
}
