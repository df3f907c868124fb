/*
 * Single-method source of a ProvidedValue, which callers get by calling provide.
 */
package unnamed;

public interface Provider {
    ProvidedValue provide();
}
