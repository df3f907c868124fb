/*
 * Shows a MapLibre map on a Surface supplied from outside by creating a virtual display over it
 * and showing a Presentation whose content is a FrameLayout holding the MapView and a small text
 * badge. attachToSurface builds all of this, records the surface size and density, and hands the
 * size and any known safe area to the controller. release tears everything down and clears the
 * fields, so a later attach starts fresh. The safeArea field feeds both the controller's padding
 * at attach time and the badge margins. applyNightMode and updateLabelMargins do nothing until
 * attach has created the label.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.maps.MapView;

/**
 * Renders a MapLibre map onto a car {@link Surface}. A {@link VirtualDisplay}
 * backed by that Surface shows a {@link Presentation} whose content is the
 * map plus a small text label.
 */
public final class CarMapSurface implements MapSurfaceCallbacks {

    public static final CarMapSurfaceCompanion Companion = new CarMapSurfaceCompanion();

    private static final String TAG = "CarMapSurface";

    public final Context context;
    public final CarMapController mapConfig;

    /**
     * Set only after createVirtualDisplay succeeds, and null again after release.
     */
    public VirtualDisplay virtualDisplay;
    public Presentation presentation;
    public MapView mapView;
    public TextView label;
    public Surface surface;
    /**
     * Width, height and density of the attached surface; release resets them to 0, which
     * updateLabelMargins treats as an unknown height.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    public int surfaceDensity;

    /** Safe area of the surface, or null when unknown. */
    public Rect safeArea;

    public CarMapSurface(Context context, CarMapController mapConfig) {
        this.context = context;
        this.mapConfig = mapConfig;
    }

    /**
     * Creates a virtual display on the given Surface and shows the map on it.
     */
    public void attachToSurface(Surface surface, int width, int height, int density) {
        Context appCtx = this.context;
        DisplayManager dm = appCtx.getSystemService(DisplayManager.class);
        // Without a DisplayManager, attach returns before touching any field, so the object stays
        // detached.
        if (dm == null) return;

        // OWN_CONTENT_ONLY keeps the virtual display from mirroring another display, so it shows
        // only what is presented on it.
        VirtualDisplay vd = dm.createVirtualDisplay(
                "Navly car map",
                width, height, density,
                surface,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY);
        // A failed creation also leaves every field unchanged.
        if (vd == null) return;

        this.virtualDisplay = vd;
        this.surface = surface;
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.surfaceDensity = density;

        // Presentation supplies the Context MapLibre wraps; its view is the
        // thing mirrored onto the surface.
        Presentation p = new Presentation(appCtx, vd.getDisplay());
        this.presentation = p;
        Context styledCtx = p.getContext();
        MapView map = new MapView(
                styledCtx,
                MapLibreMapOptions.createFromAttributes(styledCtx)
                        .textureMode(false)
                        .compassEnabled(false)
                        .logoEnabled(false)
                        .attributionEnabled(false));
        this.mapView = map;
        // onCreate has to come before the onStart and onResume calls further down; null means
        // there is no saved state.
        map.onCreate(null);

        FrameLayout canvas = new FrameLayout(styledCtx);
        canvas.addView(map, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        TextView badge = new TextView(styledCtx);
        // mapAttribution: the map's own attribution is off (attributionEnabled(false)); this badge shows it.
        badge.setText(ConverterRegistry.forKind(ContextHolder2.from(badge.getContext()).repository.getSettings().language).mapAttribution());
        badge.setTextSize(10f);
        badge.setPadding(6, 2, 6, 2);
        this.label = badge;
        // Runs only after label is assigned, because applyNightMode returns early while label is
        // null.
        applyNightMode(mapConfig.nightMode);
        this.surfaceHeight = height;
        FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM);
        canvas.addView(badge, badgeLp);
        // Must follow addView, because the badge has no FrameLayout params before it is added and
        // updateLabelMargins returns early without them.
        updateLabelMargins();

        p.setContentView(canvas);
        p.show();

        // Drive the MapView through its lifecycle now that it's attached and sized.
        map.onStart();
        map.onResume();

        // Pass the surface size to the controller.
        mapConfig.setOverrideWidth(width);
        mapConfig.setOverrideHeight(height);

        // Apply the safe area if one is already known.
        Rect pending = safeArea;
        if (pending != null) mapConfig.setPadding(pending);

        map.getMapAsync(new MapReadyCallback(this, map, styledCtx));

        Log.i(TAG, "Car map surface " + width + "x" + height + " @ " + density + " dpi");
    }

    /**
     * Keeps the badge 4 inside the safe area. The left margin is safeArea.left + 4, and the bottom
     * margin is the gap between the surface bottom and safeArea.bottom, plus 4. For example, a
     * surface 720 high with safeArea.bottom 680 gives a bottomMargin of 44. With no safe area, an
     * unknown height, or a safe area reaching past the surface, the margin is just 4.
     */
    public void updateLabelMargins() {
        TextView label = this.label;
        if (label == null) return;

        Rect safeArea = this.safeArea;

        ViewGroup.LayoutParams _lp = label.getLayoutParams();
        FrameLayout.LayoutParams lp =
                _lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) _lp : null;

        if (lp == null) return;

        int left = 0;
        if (safeArea != null) {
            left = safeArea.left;
        }

        lp.leftMargin = left + 4;

        int bottom = 0;
        if (safeArea != null) {
            int surfaceH = surfaceHeight;
            if (surfaceH > 0) {
                int diff = surfaceH - safeArea.bottom;
                if (diff >= 0) {
                    bottom = diff;
                }
            }
        }
        lp.bottomMargin = bottom + 4;

        // Setting the params again requests a layout pass, so the new margins take effect.
        label.setLayoutParams(lp);
    }

    /**
     * Detaches the controller first, then stops the map, dismisses the presentation and releases
     * the display. Each step swallows its own exceptions, so one failure does not skip the later
     * steps. A second call finds nothing left to tear down except calling detachMap again.
     */
    public void release() {
        mapConfig.detachMap();
        MapView mv = this.mapView;
        if (mv != null) {
            try {
                // Reverses the onCreate, onStart and onResume sequence run in attachToSurface.
                mv.onPause();
                mv.onStop();
                mv.onDestroy();
            } catch (Throwable ignored) {
            }
        }
        this.mapView = null;
        this.label = null;
        try {
            Presentation p = this.presentation;
            if (p != null) p.dismiss();
        } catch (Throwable ignored) {
        }
        this.presentation = null;
        try {
            VirtualDisplay vd = virtualDisplay;
            if (vd != null) vd.release();
        } catch (Throwable ignored) {
        }
        virtualDisplay = null;
        surface = null;
        surfaceWidth = 0;
        surfaceHeight = 0;
        surfaceDensity = 0;
    }

    /**
     * Applies the night setting to the label through LabelUpdateTask. It runs the task directly
     * when already on the main thread and otherwise posts it to the label, so the view is only
     * touched on the UI thread. It does nothing before attach or after release, while label is
     * null.
     */
    public void applyNightMode(boolean isNight) {
        TextView label2 = this.label;
        if (label2 == null) return;

        LabelUpdateTask labelUpdateTask = new LabelUpdateTask(isNight, label2);

        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();

        if (Equality.areEqual(currentLooper, mainLooper)) {
            labelUpdateTask.run();
            return;
        }

        label2.post(labelUpdateTask);
    }
}
