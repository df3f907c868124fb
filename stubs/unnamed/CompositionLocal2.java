package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * Stands for androidx.compose.runtime.ProvidableCompositionLocal under the app's name: it holds the real
 * local, which the composer reads (Composer.j unwraps it) and which makes the provided values.
 */
public class CompositionLocal2<T> {
    public final ProvidableCompositionLocal local;

    public CompositionLocal2(ProvidableCompositionLocal local) {
        this.local = local;
    }

    public final ProvidedValue provides(Object value) {
        return local.provides(value);
    }

    /** The value as the app's readers take it: the library's own, unless a local hands it on as an app type. */
    public Object read(Object value) {
        return value;
    }
}
