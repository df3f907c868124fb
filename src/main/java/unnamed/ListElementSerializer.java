/*
 * Encodes a sequence element by element with one element serializer, and decodes back into an
 * ArrayList by inserting each element at its decoded index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class ListElementSerializer extends SerialFormat {
    public final KSerializer elementSerializer;

    public void insertElement(int index, Object builder, Object element) {
        // The builder must be an ArrayList. add(index) shifts later items and throws if index
        // exceeds the current size, so elements must arrive in order from 0.
        ArrayList list = (ArrayList) builder;
        list.getClass();
        list.add(index, element);
    }

    @Override
    public void readElement(SerialInput decoder, int index, Object builder) {
        insertElement(index, builder, decoder.decodeElement(getDescriptor(), index, (KSerializer) this.elementSerializer, null));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        SerialDescriptor descriptor = getDescriptor();
        SerialOutput composite = encoder.v(descriptor);
        Iterator iterator = iteratorOf(value);
        // sizeOf sets the element count, and the iterator must yield at least that many items or
        // next() throws.
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(getDescriptor(), i, (KSerializer) this.elementSerializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    public ListElementSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
