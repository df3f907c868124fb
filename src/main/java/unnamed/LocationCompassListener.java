/*
 * Collector for MapViewModel flows, with the mode byte choosing how each emitted value is handled.
 * Mode 0 passes a Request to the view model and may stop refreshing. Mode 1 schedules a camera
 * zoom. Mode 2 pushes a position to the location source. Any other mode takes a GPS fix, updates
 * the last location and map source, recomputes the compass heading and tells its listeners about
 * it, and forwards the location when no route location is set. Every branch returns Unit.
 */
package unnamed;

import android.location.Location;

import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.location.CompassListener;

public final class LocationCompassListener implements Collector {
    public final byte mode;
    public final MapViewModel owner;

    public LocationCompassListener(MapViewModel owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object onEvent(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0: {
                Request bufferRequest = (Request) obj;
                MapViewModelCompanion companion = MapViewModel.Companion;
                MapViewModel viewModel = owner;
                viewModel.handle(bufferRequest);
                // Refreshing is switched off only when a request is pending, the last key is
                // known, and that key differs from this request's key. A null last key leaves
                // refreshing untouched.
                if (viewModel.pendingRequest != null) {
                    String lastKey = viewModel.lastKey;
                    if (lastKey != null && !lastKey.equals(viewModel.keyOf(bufferRequest))) {
                        viewModel.setRefreshing(false);
                    }
                }
                break;
            }
            case 1: {
                ((Number) obj).intValue();
                EditorFontEngine dispatcher = DebouncedLauncher.dispatcher;
                MapViewModel viewModel3 = owner;
                // The emitted number is ignored. Every emission hands a new CameraZoomAction for
                // this view model to DebouncedLauncher.schedule, along with the app and the view
                // model's scope.
                DebouncedLauncher.schedule(viewModel3.app, viewModel3, viewModel3.scope, new CameraZoomAction(viewModel3, (byte) 0));
                break;
            }
            case 2: {
                LatLng2 position = (LatLng2) obj;
                owner.locationSource.update(position);
                break;
            }
            default: {
                GpsFix fix = (GpsFix) obj;
                MapViewModel viewModel4 = owner;
                // The converted Location is kept in lastLocation and reused below for
                // onLocationChanged.
                Location location = viewModel4.lastLocation = Geo.toLocation(fix);
                viewModel4.locationSource.update(viewModel4.currentPoint());
                CompassSource compassSource = viewModel4.compass;
                // The GPS bearing overrides the compass only while driving with a known bearing.
                compassSource.lastHeadingFiltered = fix.travelMode == TravelMode.DRIVING && fix.hasBearing() ? (float) fix.bearing : null;
                // Without a driving bearing the heading falls back to headingOffset. A driving fix
                // with bearing 90 gives 90, while a walking fix gives headingOffset whatever its
                // bearing.
                float desired = compassSource.lastHeadingFiltered != null ? compassSource.lastHeadingFiltered : compassSource.headingOffset;
                // Listeners are called only when the heading actually changes. Iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
                // dispatch do not disturb the loop.
                if (desired != compassSource.lastHeading) {
                    compassSource.lastHeading = desired;
                    for (CompassListener listener : (CopyOnWriteArrayList<CompassListener>) compassSource.listeners) {
                        listener.onCompassChanged(desired);
                    }
                }
                // The location is forwarded to onLocationChanged only while routeLocation is null.
                if (viewModel4.routeLocation == null) {
                    viewModel4.onLocationChanged(location);
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
