/*
 * Single-method source of a ProvidedValue, which callers get by calling provide.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface Provider {
    ProvidedValue provide();
}
