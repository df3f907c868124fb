/*
 * Models a list of AdItem values and serializes it as a structure with one optional element,
 * items, at index 0. The static serializers array holds the lazily made list serializer, and
 * childSerializers, deserialize and serialize all fetch it from slot 0. When decoding, the seen
 * bit records whether items appeared, and the two-argument constructor substitutes
 * EmptyList.INSTANCE when it did not. When encoding, a list equal to EmptyList.INSTANCE is left
 * out unless the format asks for defaults, so an empty list round-trips as an absent element.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyUtils;
import unnamed.SerializerFactory;
import unnamed.EmptyList;
import unnamed.EqualityUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerApi;
import unnamed.SerializerArrays;
import unnamed.UnknownIndex;

public final class AdList {
    public static final Companion Companion = new Companion();
    public static final LazyValue[] serializers;
    public final List<AdItem> items;

    static {
        // Serializer for the items list, created on first use.
        SerializerFactory listSerializer = new SerializerFactory((byte) 4);
        // LazyMode.PUBLICATION is passed to LazyUtils.lazy. The single slot matches element index
        // 0 of the descriptor.
        serializers = new LazyValue[]{LazyUtils.lazy(LazyMode.PUBLICATION, listSerializer)};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * items is stored as given. hashCode calls items.hashCode(), so a null list makes hashCode
     * throw NullPointerException.
     */
    public AdList(List items) {
        this.items = items;
    }

    // Deserialization constructor; seen has bit 0 set when items was present.
    public AdList(List items, int seen) {
        if (0 == (seen & 1)) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise only the items lists are compared.
        if (this != other) {
            if (!(other instanceof AdList)) {
                return false;
            }

            AdList list = (AdList)other;
            if (!EqualityUtils.areEqual(this.items, list.items)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "AdList(items=" + this.items + ")";
    }

    @SerializerApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)AdList.serializers[0].getValue()};
        }

        @Override
        public final AdList deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] serializers = AdList.serializers;
            boolean reading = true;
            int seen = 0;
            List items = null;

            // The loop ends when decodeElementIndex returns -1. Any index other than 0 goes to
            // UnknownIndex.unknownIndex, and deserialize returns null if that call returns.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        UnknownIndex.unknownIndex(index);
                        return null;
                    }

                    // The list read so far is passed as the fourth argument. Setting seen to 1
                    // makes the constructor keep the decoded list instead of the empty default.
                    // Example: input without an items element leaves seen 0 and items null, and
                    // the constructor stores EmptyList.INSTANCE.
                    items = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), items);
                    seen = 1;
                }
            }

            // endStructure closes the structure opened by beginStructure before the object is
            // built.
            input.endStructure(descriptor);
            return new AdList(items, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdList value) {
            List items = value.items;
            SerialDescriptor descriptor = this.getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = AdList.serializers;
            // The empty default is only written when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor) || !EqualityUtils.areEqual(items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), items);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdList)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 1 and the order of addElement must match childSerializers,
            // deserialize and serialize. Passing true marks items as optional, which lets input
            // omit it.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AdList", (GeneratedSerializer)serializer, 1);
            builder.addElement("items", true);
            descriptor = (SerialDescriptor)builder;
        }
    }
}
