package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Invented name for a static holder; o = kotlinx.coroutines.flow.distinctUntilChanged(flow).
public final class BundleFactory {
    private BundleFactory() {
    }

    // The home icon of RoutePanelFactory's menu cards (built nowhere); which vector it is is lost.
    public static androidx.compose.ui.graphics.vector.ImageVector getHomeIcon() {
        throw new UnsupportedOperationException("menu card home icon: lost");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static k81 o(Flow flow) {
        return k81.of(FlowKt.distinctUntilChanged(flow));
    }
}
