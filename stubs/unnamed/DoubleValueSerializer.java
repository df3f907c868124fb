/*
 * Forwards every call to kotlinx.serialization's DoubleSerializer.
 */
package unnamed;

// Stands for kotlinx.serialization's DoubleSerializer (INSTANCE = INSTANCE).
public final class DoubleValueSerializer extends DelegatingSerializer {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();

    private DoubleValueSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
