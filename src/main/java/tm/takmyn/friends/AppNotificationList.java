/*
 * Holds a list of notification items together with an unread count, both optional, and supplies
 * its serializer. The items serializer sits in a lazily initialized static array, which
 * childSerializers, serialize and deserialize all read at index 0; unread uses the plain int
 * serializer. Decoding builds a bit mask of the elements that appeared, and the constructor
 * replaces missing ones with an empty list and zero. Encoding skips a field whose value equals
 * that default unless the format asks for defaults.
 */
package tm.takmyn.friends;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DefaultClock;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Equality;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginGenerated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;

public final class AppNotificationList {
    public static final Companion Companion = new Companion();

    // Lazily built serializer for the items list; unread needs none.
    public static final LazyValue[] serializers = {
            EffectRunner.createStrategy(LazyMode.PUBLICATION, new DefaultClock((byte) 9)), null};

    public final List items;
    public final int unread;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppNotificationList)) {
            return false;
        }
        AppNotificationList appNotificationList = (AppNotificationList) other;
        return Equality.areEqual(this.items, appNotificationList.items) && this.unread == appNotificationList.unread;
    }

    @Override
    public final int hashCode() {
        // Combines the hash of unread with 31 times the list hash, using the same two fields that
        // equals checks. For unread = 5 the result is 5 plus 31 times the list's hash.
        return Integer.hashCode(this.unread) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppNotificationList(items=" + this.items + ", unread=" + this.unread + ")";
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked optional, so an empty structure decodes to a valid instance
            // with no items and zero unread.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.friends.AppNotificationList", INSTANCE, 2);
            serialDescriptor.addElement("items", true);
            serialDescriptor.addElement("unread", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading index 0 builds the lazy items serializer if no earlier call has done so.
            return new KSerializer[]{(KSerializer) AppNotificationList.serializers[0].getValue(), IntSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, AppNotificationList value) {
            int unread = value.unread;
            List items = value.items;
            SerialDescriptor descriptor = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] lazySerializers = AppNotificationList.serializers;
            // A list equal to the empty default is left out. Together with the zero check below,
            // an instance holding both defaults encodes as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), items);
            }
            if (output.shouldEncodeElementDefault(descriptor) || unread != 0) {
                output.encodeIntElement(1, unread, descriptor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final AppNotificationList deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] lazySerializers = AppNotificationList.serializers;
            List items = null;
            boolean reading = true;
            int seen = 0;
            int unread = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        SerialErrors.throwUnknownField(index);
                        return null;
                    }
                    unread = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // The list decoded so far is passed back in, so if the items key repeats, the
                    // decoder receives the earlier value.
                    items = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), items);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            // For example, input with only unread = 3 leaves seen = 2, so the constructor puts the
            // empty list in place of items.
            return new AppNotificationList(seen, unread, items);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppNotificationList) value);
        }
    }

    /**
     * Bit 1 marks items and bit 2 marks unread. A clear bit discards the argument passed for that
     * field, which the decoder leaves as null or 0.
     */
    public AppNotificationList(int seen, int unread, List items) {
        // missing fields fall back to an empty list and zero
        this.items = (seen & 1) == 0 ? EmptyList.INSTANCE : items;
        this.unread = (seen & 2) == 0 ? 0 : unread;
    }
}
