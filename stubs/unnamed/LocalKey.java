package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local under the app's name LocalKey: the same as gx0 (new LocalKey(factory, kind) makes a
 * static local; kind 0, the dynamic one, as compositionLocalOf), or the name under which the screens read
 * the theme's locals. typography is the theme's Typography local.
 */
public class LocalKey<T> extends CompositionLocal2<T> {
    public static final LocalValue typography = new LocalValue(id5.a.local);

    public LocalKey(ProvidableCompositionLocal local) {
        super(local);
    }

    public LocalKey(Function0 defaultFactory, byte kind) {
        super(kind == 0 ? CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory)
                : CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
