package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local under the app's name LocalValue (see LocalKey). */
public class LocalValue<T> extends CompositionLocal2<T> {
    public LocalValue(ProvidableCompositionLocal local) {
        super(local);
    }
}
