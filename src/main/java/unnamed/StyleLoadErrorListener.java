/*
 * Recovers from a failed MapLibre map load on two controllers: kind 0 serves CarMapController and
 * any other kind serves ItemStorage. On failure it logs the message with a controller-specific
 * tag. If no fallback has been tried and no style is loaded, it checks that the bundled dark or
 * light style asset can be opened, sets fallbackStyleLoaded and asks the controller to load again
 * with true. The flag means each controller tries the fallback at most once.
 */
package unnamed;

import java.io.InputStream;

import org.maplibre.android.maps.MapView;

/** Falls back to the bundled map style when loading the map fails. */
public final class StyleLoadErrorListener implements MapView.OnDidFailLoadingMapListener {
    public StyleLoadErrorListener(Object owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final void onDidFailLoadingMap(String value) {
        String style;
        switch (this.kind) {
            default: {
                final ItemStorage controller1;
                controller1 = (ItemStorage) this.owner;
                ColorUtils.logError("Map loading error: ", value, "MapController");
                // A style that is already loaded, or a fallback already tried, ends the handling
                // after the log line.
                if (!controller1.fallbackStyleLoaded && controller1.loadedStyle == null) {
                    FontOwner loader = controller1.styleLoader;
                    boolean darkTheme = controller1.darkTheme;
                    loader.getClass();
                    style = (darkTheme ? "map/style-dark.json" : "map/style-light.json");
                    try {
                        // The stream is opened only to prove the asset exists and is closed at
                        // once. If it is missing or unreadable, the method returns without setting
                        // the flag, so a later failure tries again.
                        InputStream inputStream = loader.app.getAssets().open(style);
                        inputStream.close();
                    } catch (Exception e) {
                        return;
                    }

                    // The flag is set before loadStyle, so a failure reported during or after that
                    // load skips the fallback.
                    controller1.fallbackStyleLoaded = true;
                    controller1.loadStyle(true);
                }
                return;
            }
            case 0: {
                final CarMapController controller;
                controller = (CarMapController) this.owner;
                ColorUtils.logError("Car map loading error: ", value, "CarMap");
                if (!controller.fallbackStyleLoaded && controller.style == null) {
                    FontOwner loader2 = controller.fonts;
                    boolean isDark = controller.darkTheme;
                    loader2.getClass();
                    // Kind 0 picks its asset from its own darkTheme field, with the same two paths
                    // as the other kind.
                    style = (isDark ? "map/style-dark.json" : "map/style-light.json");
                    try {
                        InputStream inputStream2 = loader2.app.getAssets().open(style);
                        inputStream2.close();
                    } catch (Exception e) {
                        return;
                    }

                    // As in the other branch, the flag is set before updateStyle(true), so the car
                    // map falls back at most once.
                    controller.fallbackStyleLoaded = true;
                    controller.updateStyle(true);
                }
                return;
            }
        }
    }

    public final byte kind;

    public final Object owner;
}
