/*
 * Forwards every call to kotlinx.serialization's DoubleSerializer.
 */
package unnamed;

// Stands for kotlinx.serialization's DoubleSerializer (INSTANCE = INSTANCE).
public final class DoubleFieldSerializer extends DelegatingSerializer {
    public static final DoubleFieldSerializer INSTANCE = new DoubleFieldSerializer();

    private DoubleFieldSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
