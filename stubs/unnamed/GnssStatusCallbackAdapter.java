/* LocationManagerCompat.GnssStatusTransport under an invented name: the platform GnssStatus.Callback
 * that hands each satellite status on to the app's callback (SharedStateHolder.onGnssStatusChanged,
 * which reads only that event). */
package unnamed;

import android.location.GnssStatus;

public final class GnssStatusCallbackAdapter extends GnssStatus.Callback {
    public final SharedStateHolder callback;

    public GnssStatusCallbackAdapter(SharedStateHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        this.callback.onGnssStatusChanged(new GnssStatusWrapper(status));
    }
}
