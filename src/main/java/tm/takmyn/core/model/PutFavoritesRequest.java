/*
 * Wraps a single required list of items as a serializable request body. The list's serializer is
 * not built directly: the static block stores one lazily initialised entry in itemSerializers.
 * serialize, childSerializers and deserialize all read index 0 of that array when they need the
 * serializer. Decoding requires the items element; a missing one makes the seen constructor report
 * it instead of building an object.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyUtils;
import unnamed.Coroutines;
import unnamed.FieldErrors;
import unnamed.Function0Impl;
import unnamed.GeneratedApi;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringUtils;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class PutFavoritesRequest {

    public static final Companion Companion = new Companion();

    /**
     * One lazy slot per element that needs a computed serializer; only index 0 (items) is read,
     * and getValue is called at each use.
     */
    public static final LazyValue[] itemSerializers;

    public final List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PutFavoritesRequest)) {
            return false;
        }
        PutFavoritesRequest putFavoritesRequest = (PutFavoritesRequest) obj;
        // Equality depends only on the items list, compared through StringUtils.areEqual.
        return StringUtils.areEqual(this.items, putFavoritesRequest.items);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hashCode, over the one field equals compares.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "PutFavoritesRequest(items=" + this.items + ")";
    }

    @GeneratedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, PutFavoritesRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            // items is always written because the element is required; its serializer comes from
            // the lazy slot.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) PutFavoritesRequest.itemSerializers[0].getValue(), value.items);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PutFavoritesRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry for the one element, taken from the same lazy slot that serialize and
            // deserialize use.
            return new KSerializer[]{(KSerializer) PutFavoritesRequest.itemSerializers[0].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.core.model.PutFavoritesRequest", INSTANCE, 1);
            structDescriptor.addElement("items", false);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PutFavoritesRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            // The array is read once before the loop, so each decode of items uses the same lazy
            // slot.
            LazyValue[] serializers = PutFavoritesRequest.itemSerializers;
            boolean reading = true;
            int seen = 0;
            List items = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        items = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
                        // Assigned rather than OR-ed: items is the only element, so its bit is the
                        // whole mask.
                        seen = 1;
                        break;
                    default:
                        // Any other index goes to FieldErrors.throwUnknownField and no request is
                        // returned.
                        FieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new PutFavoritesRequest(items, seen);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public PutFavoritesRequest(List items, int seen) {
        // items is required: with seen 0, as for an empty object, the check fails and
        // throwMissingFields receives mask 0, required mask 1 and the descriptor; throw null keeps
        // the constructor from finishing.
        if (1 != (seen & 1)) {
            Coroutines.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Function0Impl initializer = new Function0Impl((byte) 6);
        // Built in the static initializer, so the array exists before any serializer method reads
        // it; the list serializer itself is only produced when the lazy value is first read.
        itemSerializers = new LazyValue[]{LazyUtils.lazy(LazyMode.PUBLICATION, initializer)};
    }
}
