/*
 * Serializes float arrays through PrimitiveArrayCodec: toBuilder wraps an existing array in a
 * FloatArrayBuffer, readElement appends each decoded float at the buffer's position, and
 * writeContent encodes values by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatCodec.INSTANCE);

    public FloatArrayCodec(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final int collectionSize(Object v) {
        float[] array = (float[]) v;
        return array.length;
    }

    /**
     * Writes at position and then advances it, growing the buffer first when it has no room.
     */
    @Override
    public final void readElement(SerialInput decoder, int index, Object builder) {
        FloatArrayBuffer buffer = (FloatArrayBuffer) builder;
        float value = decoder.decodeFloatElement(this.descriptor, index);
        Checks2.checkNotNull(buffer);
        buffer.ensureCapacity(buffer.position + 1);
        buffer.items[buffer.position++] = value;
    }

    /**
     * The buffer starts with the array itself and with position at its length, so later
     * readElement calls append after the existing values; ensureCapacity(10) is called before the
     * buffer is returned.
     */
    @Override
    public final Object toBuilder(Object array) {
        float[] values = (float[]) array;
        FloatArrayBuffer buffer = new FloatArrayBuffer();
        buffer.items = values;
        buffer.position = values.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    /**
     * Writes indices 0 to size minus 1 only; a size above the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void writeContent(SerialOutput encoder, Object array, int size) {
        float[] values = (float[]) array;
        for (int i = 0; i < size; ++i) {
            encoder.encodeFloatElement(this.descriptor, i, values[i]);
        }
    }
}
