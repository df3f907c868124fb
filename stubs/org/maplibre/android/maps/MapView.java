// Stand-in for MapLibre's renderer, which draws nothing: the map's view, its listeners and gestures.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {
    private final CopyOnWriteArrayList<OnDidFinishRenderingFrameListener> frameListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnDidFailLoadingMapListener> failListeners = new CopyOnWriteArrayList<>();
    private final MapLibreMap map;
    private final GestureDetector gestures;
    private boolean panning;
    private boolean destroyed;

    public MapView(Context context, MapLibreMapOptions options) {
        super(context);
        UiSettings uiSettings = new UiSettings();
        uiSettings.setCompassEnabled(options.compassEnabled);
        uiSettings.setLogoEnabled(options.logoEnabled);
        uiSettings.setAttributionEnabled(options.attributionEnabled);
        this.map = new MapLibreMap(this, uiSettings);
        // Taps and long presses go to the map's click listeners; a drag pans the camera.
        this.gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return map.click(map.getProjection().fromScreenLocation(new PointF(e.getX(), e.getY())));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longClick(map.getProjection().fromScreenLocation(new PointF(e.getX(), e.getY())));
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!map.getUiSettings().scrollGesturesEnabled) {
                    return false;
                }
                if (!panning) {
                    panning = true;
                    map.startMove(MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE);
                }
                map.panBy(distanceX, distanceY);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (panning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            panning = false;
            map.endMove();
        }
        return handled;
    }

    // Like the library, the map is handed over on a later turn of the main loop.
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    // Nothing is rendered, so there is no surface or render loop to start, stop or trim.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    // A destroyed view no longer hands out its map nor reports frames or failures.
    public void onDestroy() {
        destroyed = true;
        frameListeners.clear();
        failListeners.clear();
    }

    public void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener) {
        frameListeners.add(listener);
    }

    public void addOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener) {
        failListeners.add(listener);
    }

    // No symbol is ever drawn, so no image is ever found missing and the listener is not kept.
    public void addOnStyleImageMissingListener(OnStyleImageMissingListener listener) {
    }

    // A change of style or camera counts as one finished frame.
    void frameRendered() {
        for (OnDidFinishRenderingFrameListener listener : frameListeners) {
            listener.onDidFinishRenderingFrame(true, 0.0, 0.0);
        }
    }

    void failLoading(String message) {
        for (OnDidFailLoadingMapListener listener : failListeners) {
            listener.onDidFailLoadingMap(message);
        }
    }

    public interface OnDidFinishRenderingFrameListener {
        void onDidFinishRenderingFrame(boolean fully, double frameEncodingTime, double frameRenderingTime);
    }

    public interface OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String errorMessage);
    }

    public interface OnStyleImageMissingListener {
        void onStyleImageMissing(String id);
    }
}
