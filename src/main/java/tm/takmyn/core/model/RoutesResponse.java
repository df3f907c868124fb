/*
 * Wraps a list of routes in a one-field object and carries its serializer. Deserialize reads at
 * most the single routes element, notes whether it arrived in seen, and passes both to the
 * constructor, which substitutes an empty list when it did not. Serialize writes routes only when
 * it differs from EmptyList.INSTANCE or the output asks for defaults, so an empty response is
 * written as an object with no elements and read back as empty. The list's serializer is the one
 * lazily built entry in serializers.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DeprecatedHidden;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerFactory;

public final class RoutesResponse {
    public static final Companion Companion = new Companion();
    // Lazily created child serializers by field index.
    public static final LazyValue[] serializers;
    public final List routes;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 26);
        // There is one slot, index 0, because routes is the only field.
        serializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, factory)};
    }

    // Bit 1 of seen marks that routes were read; otherwise the list is empty.
    public RoutesResponse(List routes, int seen) {
        if ((seen & 1) == 0) {
            this.routes = EmptyList.INSTANCE;
        } else {
            this.routes = routes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutesResponse)) {
            return false;
        }
        RoutesResponse routesResponse = (RoutesResponse) obj;
        // Equality rests entirely on the list, so two responses with equal route lists are equal.
        return Equality.areEqual(this.routes, routesResponse.routes);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, which stays consistent with equals.
        return this.routes.hashCode();
    }

    @Override
    public final String toString() {
        return "RoutesResponse(routes=" + this.routes + ')';
    }

    @DeprecatedHidden
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.RoutesResponse", INSTANCE, 1);
            // Added with true, consistent with the empty default in the constructor.
            generated.addElement("routes", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The first call forces the lazy list serializer.
            return new KSerializer[]{(KSerializer) RoutesResponse.serializers[0].getValue()};
        }

        @Override
        public final RoutesResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] serializers = RoutesResponse.serializers;
            boolean reading = true;
            int seen = 0;
            List routes = null;
            // Runs until decodeElementIndex returns -1; an empty object leaves seen at 0, which
            // gives an empty list.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        routes = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), routes);
                        // Assigning 1 instead of OR-ing gives the same mask, since bit 1 is the
                        // only bit in use.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 goes to SerializationErrors.unknownField; the
                        // null return is reached only if that call returns.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new RoutesResponse(routes, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RoutesResponse response) {
            List routes = response.routes;
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = RoutesResponse.serializers;
            // A list equal to EmptyList.INSTANCE is skipped, so an empty response writes no
            // elements unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(routes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), routes);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; an argument that is not a RoutesResponse fails with
            // ClassCastException.
            serialize(encoder, (RoutesResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Every caller gets the same single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
