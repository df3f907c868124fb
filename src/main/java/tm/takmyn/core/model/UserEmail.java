/*
 * Represents an e-mail address with primary, verified and national flags and an addedAt string,
 * and converts it to and from kotlinx.serialization form. The nested $serializer reads elements by
 * index, sets bit 1 << index for each one and passes the mask to the mask constructor. That
 * constructor fails if email is missing and fills absent fields with defaults: primary false,
 * verified true, national false, addedAt null. serialize always writes email and writes each other
 * field only when it differs from that default or the output asks for defaults, so omitted fields
 * decode back to the same values.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationChecks;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class UserEmail {
    public final String email;
    public final boolean primary;
    public final boolean verified;
    public final boolean national;
    public final String addedAt;

    // Used by the serializer: each bit of the mask marks a field that was present in the input; "email" is required.
    public UserEmail(int bitmask, String email, boolean primary, boolean verified, boolean national, String addedAt) {
        // email (bit 1) is the only required element. For example, input with only verified gives
        // mask 4, and construction fails. The throw null keeps this branch from reaching the
        // assignments even if the helper returns, raising NullPointerException.
        if (1 != (bitmask & 1)) {
            SerializationChecks.throwMissingFieldException(bitmask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        // Bits follow element index: primary 2, verified 4, national 8, addedAt 0x10. verified
        // defaults to true, unlike the other two flags. serialize compares against these same
        // values, so the two must change together.
        this.primary = (bitmask & 2) == 0 ? false : primary;
        this.verified = (bitmask & 4) == 0 ? true : verified;
        this.national = (bitmask & 8) == 0 ? false : national;
        this.addedAt = (bitmask & 0x10) == 0 ? null : addedAt;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserEmail)) return false;
        UserEmail other = o instanceof UserEmail ? (UserEmail) o : null;
        // Fields are compared in declaration order, booleans by value and strings via
        // StringUtils.equal; the first mismatch returns false.
        if (!StringUtils.equal(this.email, other.email)) {
            return false;
        }
        if (this.primary != other.primary) {
            return false;
        }
        if (this.verified != other.verified) {
            return false;
        }
        if (this.national != other.national) {
            return false;
        }
        if (!StringUtils.equal(this.addedAt, other.addedAt)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Chains email and the three flags through HashUtils.accumulateBoolean with multiplier 31,
        // then adds the addedAt hash or 0. email.hashCode() needs email to be non-null, which the
        // required-field check ensures for decoded instances.
        int accumulator = HashUtils.accumulateBoolean(HashUtils.accumulateBoolean(HashUtils.accumulateBoolean(this.email.hashCode() * 31, this.primary, 31), this.verified, 31), this.national, 31);
        return accumulator + (this.addedAt == null ? 0 : this.addedAt.hashCode());
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nulls print as "null".
        return sb.append("UserEmail(email=").append(this.email).append(", ").append("primary=").append(this.primary).append(", ").append("verified=").append(this.verified).append(", ").append("national=").append(this.national).append(", ").append("addedAt=").append(this.addedAt).append(")").toString();
    }

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Five elements. The false flag on email makes it required, and the order fixes the
            // indices and mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.UserEmail", INSTANCE, 5);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("primary", true);
            serialDescriptor.addElement("verified", true);
            serialDescriptor.addElement("national", true);
            serialDescriptor.addElement("addedAt", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArray = new KSerializer[5];
            // The order matches the descriptor: email is a plain string, then three booleans, then
            // a nullable addedAt.
            serializerArray[0] = StringSerializer.INSTANCE;
            serializerArray[1] = BooleanSerializer.INSTANCE;
            serializerArray[2] = BooleanSerializer.INSTANCE;
            serializerArray[3] = BooleanSerializer.INSTANCE;
            serializerArray[4] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            return serializerArray;
        }

        @Override
        public UserEmail deserialize(Decoder decoder) {
            boolean decodingActive = true;
            String deservedName0 = null;
            boolean deservedName1 = false;
            boolean deservedName2 = false;
            boolean deservedName3 = false;
            String deservedName4 = null;
            int bitmask = 0;
            Decoder collector = decoder;
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            SerialInput serialInput = SerialInput.of(collector.beginStructure(descriptor));
            // Loops until decodeElementIndex returns -1, storing each element and setting its bit.
            // A repeated index overwrites the earlier value.
            while (decodingActive) {
                int magicIndex = serialInput.decodeElementIndex(descriptor);
                switch (magicIndex) {
                    case -1: {
                        decodingActive = false;
                        break;
                    } case 0: {
                        deservedName0 = serialInput.decodeStringElement(descriptor, 0);
                        bitmask |= 1;
                        break;
                    } case 1: {
                        deservedName1 = serialInput.decodeBooleanElement(descriptor, 1);
                        bitmask |= 2;
                        break;
                    } case 2: {
                        deservedName2 = serialInput.decodeBooleanElement(descriptor, 2);
                        bitmask |= 4;
                        break;
                    } case 3: {
                        deservedName3 = serialInput.decodeBooleanElement(descriptor, 3);
                        bitmask |= 8;
                        break;
                    } case 4: {
                        deservedName4 = (String) serialInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deservedName4);
                        bitmask |= 16;
                        break;
                    } default: {
                        // An unknown index goes to AssertionsKt.unknownIndex, and null is
                        // returned.
                        AssertionsKt.unknownIndex(magicIndex);
                        return null;
                    } } }
            serialInput.endStructure(descriptor);;

            // For example, input with email and primary true gives mask 3. verified then becomes
            // true and national false, even though both locals hold false.
            return new UserEmail(bitmask, deservedName0, deservedName1, deservedName2, deservedName3, deservedName4);
        }

        public void serialize(Encoder encoder, UserEmail userEmail) {
            UserEmail what = userEmail;
            Encoder future = encoder;
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            SerialOutput serialOutput = SerialOutput.of(future.beginStructure(descriptor));
            // email is written unconditionally, as the descriptor marks it required.
            serialOutput.encodeStringElement(descriptor, 0, what.email);
            // With defaults off, each field is written only when it differs from its default:
            // primary and national when true, verified when false, addedAt when non-null. A
            // verified primary entry with no addedAt is therefore written as email and primary
            // only.
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.primary) {
                serialOutput.encodeBooleanElement(descriptor, 1, what.primary);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : !what.verified) {
                serialOutput.encodeBooleanElement(descriptor, 2, what.verified);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.national) {
                serialOutput.encodeBooleanElement(descriptor, 3, what.national);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.addedAt != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, what.addedAt);
            }

            serialOutput.endStructure(descriptor);;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; any argument that is not a UserEmail fails at the cast.
            serialize(encoder, (UserEmail) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton serializer rather than creating one per call.
            return $serializer.INSTANCE;
        }
    }
}
