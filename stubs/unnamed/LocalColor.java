package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local (CompositionLocal2) under the type name the weather chip gives ColorLocals.LocalContentColor. */
public final class LocalColor extends CompositionLocal2 {
    public LocalColor(ProvidableCompositionLocal local) {
        super(local);
    }
}
