package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local under the app's name CompositionLocalElement (see LocalKey). */
public class CompositionLocalElement<T> extends CompositionLocal2<T> {
    public CompositionLocalElement(ProvidableCompositionLocal local) {
        super(local);
    }
}
