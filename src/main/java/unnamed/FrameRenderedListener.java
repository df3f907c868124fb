package unnamed;

import org.maplibre.android.maps.MapView;

/**
 * The car map's frame listener; it captures nothing, so a rendered frame needs no action here.
 */
public final class FrameRenderedListener implements MapView.OnDidFinishRenderingFrameListener {
    @Override
    public final void onDidFinishRenderingFrame(boolean fully, double frameEncodingTime, double frameRenderingTime) {
    }
}
