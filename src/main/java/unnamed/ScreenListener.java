package unnamed;

import androidx.car.app.model.ItemList;
import androidx.car.app.navigation.model.PanModeListener;

/**
 * The route preview's car listeners, by kind: 0 and 1 the pan mode of the preview and map templates, 2 the
 * route list's selection.
 */
public final class ScreenListener implements PanModeListener, ItemList.OnSelectedListener {
    public final RoutePreviewScreen screen;
    public final byte kind;

    public ScreenListener(RoutePreviewScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onPanModeChanged(boolean isInPanMode) {
        // Kinds 0 and 1: the pan listener every car map screen sets (as TemplateAdapter kinds 8 and 11).
        this.screen.setEnabled(isInPanMode);
    }

    @Override
    public void onSelected(int index) {
        if (this.kind != 2) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The chosen row becomes the selected route, which the map then marks among the others.
        this.screen.selectedIndex = index;
        this.screen.updateMapRoutesSafe();
    }
}
