/*
 * Singleton kotlinx.serialization serializer for JsonArray with a shared descriptor. Decoding
 * checks the decoder through GeoMath.checkDecoder, reads the elements as a list through
 * ProbeSerializer over ElementSerializer, and wraps them. Encoding checks the encoder, opens a
 * list structure described by an ArrayListSerialDescriptor around the element descriptor, writes
 * each element by index, and then ends the structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GeoMath.checkDecoder(decoder);
        ElementSerializer serializer = ElementSerializer.INSTANCE;
        List list = (List) new ProbeSerializer(serializer).decode(decoder);
        return new JsonArray(list);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Collection collection = (JsonArray) object;
        // getClass() throws a NullPointerException on a null value before anything is written.
        collection.getClass();
        GeoMath.checkEncoder(encoder);
        KSerializer serializer = ElementSerializer.INSTANCE;
        ArrayListSerialDescriptor arrayListSerialDescriptor = new ArrayListSerialDescriptor(Objects.requireNonNull(serializer.getDescriptor()));
        int n = collection.size();
        SerialOutput output = encoder.v(arrayListSerialDescriptor);
        Iterator iterator = collection.iterator();
        // The loop runs on the size taken beforehand and writes indices 0 to n-1 in iteration
        // order. An empty array writes only the opening and the end of the structure.
        for (int i = 0; i < n; ++i) {
            output.encodeSerializableElement(arrayListSerialDescriptor, i, serializer, iterator.next());
        }
        output.endStructure(arrayListSerialDescriptor);
    }
}
