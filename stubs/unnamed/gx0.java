package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Stands for androidx.compose.runtime.StaticProvidableCompositionLocal (shrunk name, merged with its
 * siblings; the byte picks the merged class, and 1, the only one used, is the static local).
 */
public final class gx0<T> extends CompositionLocal2<T> {
    public gx0(ProvidableCompositionLocal local) {
        super(local);
    }

    public gx0(Function0 defaultFactory, byte kind) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
