/*
 * Carries one required list of ids together with its generated serializer. Code can build it
 * straight from an ArrayList. Decoding reads the single element through a lazily created list
 * serializer held in a static array and records whether it appeared; the mask-taking constructor
 * reports a missing field when it did not. Encoding always writes ids, since the field has no
 * default to skip.
 */
package tm.takmyn.friends;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.Equality;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ListFactory;
import unnamed.PluginGenerated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialChecks;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;

public final class NotificationsReadRequest {
    // Lazily built serializer for the ids list.
    public static final LazyValue[] serializers = {EffectRunner.createStrategy(LazyMode.PUBLICATION, new ListFactory((byte) 27))};
    public static final Companion Companion = new Companion();
    public final List ids;

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.friends.NotificationsReadRequest", INSTANCE, 1);
            // false marks ids as required, which matches the mask check in the constructor.
            serialDescriptor.addElement("ids", false);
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
            // Index 0 is the only element, so this array holds exactly one serializer.
            return new KSerializer[]{(KSerializer) NotificationsReadRequest.serializers[0].getValue()};
        }

        public final void serialize(Encoder encoder, NotificationsReadRequest value) {
            SerialDescriptor descriptor = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            List list = value.ids;
            // There is no default check here: ids is written even when the list is empty, because
            // decoding rejects its absence.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) NotificationsReadRequest.serializers[0].getValue(), list);
            output.endStructure(descriptor);
        }

        @Override
        public final NotificationsReadRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] lazySerializers = NotificationsReadRequest.serializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Loops until the decoder returns -1. Index 0 is the only known element, and any
                // other index is reported as unknown.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    SerialErrors.throwUnknownField(index);
                    return null;
                } else {
                    // The previous list is passed back in, so a repeated key reaches the decoder
                    // along with the earlier value.
                    list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen = 1;
                }
            }
            input.endStructure(descriptor);
            // seen stays 0 when the input has no ids element, such as an empty object, and the
            // constructor then reports the missing field.
            return new NotificationsReadRequest(list, seen);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotificationsReadRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct constructor that stores the caller's list as given, with no mask check.
     */
    public NotificationsReadRequest(ArrayList ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsReadRequest)) {
            return false;
        }
        return Equality.areEqual(this.ids, ((NotificationsReadRequest) other).ids);
    }

    @Override
    public final int hashCode() {
        // The hash is simply the list's hash, which stays consistent with equals comparing only
        // ids.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationsReadRequest(ids=" + this.ids + ")";
    }

    /**
     * Deserialization constructor. seen = 1 passes and stores ids, while seen = 0 gives 0 & 1 = 0,
     * which fails the check.
     */
    public NotificationsReadRequest(List ids, int seen) {
        // ids is required
        if (1 != (seen & 1)) {
            SerialChecks.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }
}
