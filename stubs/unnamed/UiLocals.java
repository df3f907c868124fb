package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;

/** androidx.compose.ui.platform.LocalWindowInfo under the name CompatUtils reads it by. */
public final class UiLocals {
    public static final ProvidableCompositionLocal<WindowInfo> localWindowState = CompositionLocalsKt.getLocalWindowInfo();

    private UiLocals() {
    }
}
