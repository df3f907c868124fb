package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (shrunk name): the Android locals. */
public final class w9 {
    private w9() {
    }

    /** LocalConfiguration. */
    public static final CompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    /** LocalContext. */
    public static final CompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalView. */
    public static final CompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();
}
