/*
 * Receives MapLibre's finished-frame callbacks and does nothing with them or their timing values.
 */
package unnamed;

import org.maplibre.android.maps.MapView;

public final class NoOpFrameListener implements MapView.OnDidFinishRenderingFrameListener {
    public NoOpFrameListener() {
    }

    @Override
    public final void onDidFinishRenderingFrame(boolean fully, double frameEncodingTime, double frameRenderingTime) {
    }
}
