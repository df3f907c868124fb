/*
 * Holds a title and an optional subtitle and converts them to and from a kotlinx.serialization
 * structure with two elements. Serialize skips an empty title and a null subtitle unless
 * shouldEncodeDefaults returns true. Deserialize records which elements arrived in a bit mask, and
 * the mask constructor gives missing ones "" and null, so omitted fields come back with the values
 * that caused them to be omitted.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.ClassSerializer;
import unnamed.SerialOutput;
import unnamed.ClassDescriptor;
import unnamed.StringValueSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.SerializerApi;
import unnamed.CancelSignal;

public final class FriendAddress {

    public static final Companion Companion = new Companion();
    public final String title;
    public final String subtitle;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field that was read; missing fields take their defaults.
    public FriendAddress(int seen, String title, String subtitle) {
        // Bit 1 is title and bit 2 is subtitle, matching descriptor indices 0 and 1; seen 0 gives
        // title "" and subtitle null.
        if ((seen & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FriendAddress) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor; only the subtitle serializer is wrapped by nullable,
            // matching its decodeNullableElement and encodeNullableElement calls.
            return new KSerializer[]{StringValueSerializer.INSTANCE, OfflineFlagKey.nullable(StringValueSerializer.INSTANCE)};
        }

        @Override
        public final FriendAddress deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(desc));
            boolean reading = true;
            int seen = 0;
            String title = null;
            String subtitle = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current subtitle is passed as the previous value, and a null read still
                    // sets bit 2, which the constructor keeps as null.
                    subtitle = (String) input.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, subtitle);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 goes to throwUnknownField.
                    AssertionsKt.throwUnknownField(index);
                    return null;
                }
            }
            input.endStructure(desc);
            return new FriendAddress(seen, title, subtitle);
        }

        public final void serialize(Encoder encoder, FriendAddress friendAddress) {
            SerialDescriptor desc = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
            // For example, title "" with a null subtitle writes no elements unless
            // shouldEncodeDefaults returns true, while title "Home" with a null subtitle writes
            // only element 0.
            if (output.shouldEncodeDefaults(desc) || !StringUtils.areEqual(friendAddress.title, "")) {
                output.encodeStringElement(desc, 0, friendAddress.title);
            }
            if (output.shouldEncodeDefaults(desc) || friendAddress.subtitle != null) {
                output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, friendAddress.subtitle);
            }
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        static {
            // The names and order fix indices 0 and 1 for both directions; the descriptor is built
            // after INSTANCE in text order, so it receives the constructed serializer.
            ClassDescriptor serialDescriptor = new ClassDescriptor("tm.takmyn.core.model.FriendAddress", INSTANCE, 2);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendAddress)) {
            return false;
        }
        FriendAddress friendAddress = (FriendAddress) obj;
        if (!StringUtils.areEqual(this.title, friendAddress.title)) {
            return false;
        }
        if (StringUtils.areEqual(this.subtitle, friendAddress.subtitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Title is dereferenced here, so it must be non-null, while a null subtitle counts as 0.
        // For example, title "A" (hash 65) with a null subtitle gives 65 * 31 = 2015.
        int hash = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        return hash + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        return CancelSignal.concat("FriendAddress(title=", this.title, ", subtitle=", this.subtitle, ")");
    }
}
