package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Invented name for a static holder; o = kotlinx.coroutines.flow.distinctUntilChanged(flow).
public final class BundleFactory {
    private BundleFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static k81 o(Flow flow) {
        return k81.of(FlowKt.distinctUntilChanged(flow));
    }
}
