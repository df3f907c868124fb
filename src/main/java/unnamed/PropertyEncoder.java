/*
 * Encodes a single string property: encodeString stores it in the sink tree encoder under the key
 * given at construction, wrapped as a LiteralValue that carries the property's SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PropertyEncoder extends OfflineFlagKey {
    public final SerialDescriptor descriptor;
    public final String key;
    public final TreeEncoder sink;

    public PropertyEncoder(TreeEncoder sink, String key, SerialDescriptor descriptor) {
        this.sink = sink;
        this.key = key;
        this.descriptor = descriptor;
    }

    @Override
    public final void encodeString(String str) {
        // Throws on a null string before anything is written to the sink.
        str.getClass();
        this.sink.putElement(this.key, new LiteralValue(str, false, this.descriptor));
    }
}
