package unnamed;

import androidx.car.app.navigation.model.PanModeListener;

// The car library's PanModeListener as the decompiled code names it: onToggle = onPanModeChanged.
public interface Subscriber extends PanModeListener {
    void onToggle(boolean enabled);

    @Override
    default void onPanModeChanged(boolean enabled) {
        onToggle(enabled);
    }
}
