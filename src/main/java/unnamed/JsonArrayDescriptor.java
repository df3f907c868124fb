/*
 * Describes a JSON array to the serialization library as a list with a single element slot. The
 * element descriptor wraps the JsonElementCodec descriptor, and index lookups are handed to that
 * wrapped list descriptor. The serial name, annotations and flags are fixed constants.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Descriptor of kotlinx.serialization.json.JsonArray; element queries go to a list descriptor.
public final class JsonArrayDescriptor implements SerialDescriptor {

    public final ArrayListSerialDescriptor elementDescriptor;

    public JsonArrayDescriptor() {
        JsonElementCodec elemSerializer = JsonElementCodec.INSTANCE;
        // requireNonNull makes construction fail at once if the codec yields no descriptor.
        this.elementDescriptor = new ArrayListSerialDescriptor(Objects.requireNonNull(elemSerializer.getDescriptor()));
    }

    @Override
    public final SerialKindBase a() {
        SerialKindBase kind = StructureKinds.LIST;
        return kind;
    }

    @Override
    public final int f() {
        return 1;
    }

    @Override
    public final String b() {
        return SERIAL_NAME;
    }

    @Override
    public final int e(String name) {
        return this.elementDescriptor.e(name);
    }

    @Override
    public final String g(int index) {
        // Element names are the decimal index, e.g. index 3 gives "3".
        return String.valueOf(index);
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        List emptyList = EmptyLists.EMPTY;
        return emptyList;
    }

    @Override
    public final List i(int index) {
        // The delegate's result is discarded, and the array reports no annotations for any
        // element.
        this.elementDescriptor.i(index);
        List emptyList = EmptyLists.EMPTY;
        return emptyList;
    }

    @Override
    public final SerialDescriptor j(int index) {
        return this.elementDescriptor.j(index);
    }

    @Override
    public final boolean k(int index) {
        // The delegate's answer is discarded and false is returned for every index.
        this.elementDescriptor.k(index);
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
}
