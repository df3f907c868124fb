/*
 * Holds one blocked-user record: a required numeric id, a name that defaults to empty, and
 * optional avatar and blockedAt strings. It converts the record to and from kotlinx.serialization
 * formats. The nested $serializer declares four elements in a fixed order and decodes them in
 * whatever order the decoder reports. It then passes a bitmask of the elements it saw to the
 * constructor, which fills defaults for absent fields and rejects input missing userId.
 * Companion.serializer hands out the single $serializer instance, and equality, hashing and
 * toString cover all four fields.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialOutput;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.SynthesizedDeclaration;
import unnamed.HashUtils;

public final class BlockedUser {
    public static final Companion Companion = new Companion();

    /**
     * Only required element; decoded input without it fails in the constructor, so every decoded
     * record carries a userId from the input.
     */
    public final long userId;

    /**
     * When built by the decoder this is "" if the element was absent.
     */
    public final String name;

    /**
     * Null both when the element is missing and when the input carries an explicit null.
     */
    public final String avatar;

    /**
     * Follows the same rules as avatar and is kept as a plain string.
     */
    public final String blockedAt;

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Single shared instance, returned by Companion.serializer and used by the constructor to
         * fetch the descriptor for missing-field errors.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element indices follow the addElement order (userId 0, name 1, avatar 2, blockedAt
            // 3), and the index branches in deserialize, serialize and childSerializers must match
            // them; the boolean marks an element as optional, so only userId is required.
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("tm.takmyn.core.model.BlockedUser", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("blockedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringType = StringSerializer.INSTANCE;
            // Array positions line up with the element indices; the last two wrap the string
            // serializer with OfflineFlagKey.nullable, in step with the nullable reads and writes
            // used for avatar and blockedAt.
            return new KSerializer[]{Longs.INSTANCE, stringType, OfflineFlagKey.nullable(stringType), OfflineFlagKey.nullable(stringType)};
        }

        @Override
        public final BlockedUser deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean decodeSequentially = true;
            long userId = 0;
            String name = null;
            String avatar = null;
            String blockedAt = null;
            // Bitmask of elements read: 1 userId, 2 name, 4 avatar, 8 blockedAt. For input holding
            // only userId and avatar it ends as 1|4 = 5, and the constructor then sets name to ""
            // and blockedAt to null.
            int seen = 0;
            while (decodeSequentially) {
                // -1 means no more elements; any index outside 0..3 goes to throwUnknownField.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    userId = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The avatar value read so far is passed as the element's previous value.
                    avatar = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object) avatar);
                    seen |= 4;
                } else if (index != 3) {
                    AssertionsKt.throwUnknownField(index);
                    return null;
                } else {
                    blockedAt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) blockedAt);
                    seen |= 8;
                }
            }
            // endStructure runs before the constructor, so a missing userId is reported only after
            // the whole structure has been consumed.
            input.endStructure(descriptor);
            return new BlockedUser(seen, userId, name, avatar, blockedAt);
        }

        public final void serialize(Encoder encoder, BlockedUser self) {
            SerialDescriptor descriptor = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            // userId has no default, so it is written unconditionally.
            output.encodeLongElement(getDescriptor(), 0, self.userId);
            // Optional fields are written only when they differ from their defaults, unless defaults are forced
            if (output.shouldEncodeElementDefault(getDescriptor()) || !StringUtils.areEqual(self.name, "")) {
                output.encodeStringElement(getDescriptor(), 1, self.name);
            }
            // avatar and blockedAt default to null, so a null value is left out unless the output
            // asks for defaults.
            if (output.shouldEncodeElementDefault(getDescriptor()) || self.avatar != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, self.avatar);
            }
            if (output.shouldEncodeElementDefault(getDescriptor()) || self.blockedAt != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, self.blockedAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BlockedUser) o);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input
    public BlockedUser(int seen, long userId, String name, String avatar, String blockedAt) {
        // A cleared bit 1 means userId never arrived; since it has no default, the missing-field
        // error is raised using the descriptor's element names.
        if ((seen & 1) == 0) {
            Coroutines.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 8) == 0) {
            this.blockedAt = null;
        } else {
            this.blockedAt = blockedAt;
        }
    }

    /**
     * Compares userId first, then the three strings through StringUtils.areEqual, returning false
     * at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUser)) {
            return false;
        }
        BlockedUser blockedUser = (BlockedUser) obj;
        if (this.userId != blockedUser.userId) {
            return false;
        }
        if (!StringUtils.areEqual(this.name, blockedUser.name)) {
            return false;
        }
        if (!StringUtils.areEqual(this.avatar, blockedUser.avatar)) {
            return false;
        }
        if (!StringUtils.areEqual(this.blockedAt, blockedUser.blockedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts by combining userId's hash times 31 with name through HashUtils.mixHash. It then
        // adds avatar's hash (0 for null), multiplies by 31 and adds blockedAt's hash (0 for
        // null).
        int hash = HashUtils.mixHash(Long.hashCode(this.userId) * 31, 31, this.name);
        String str = this.avatar;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.blockedAt;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order inside the BlockedUser(...) text.
        StringBuilder sb = ColorUtils.newBuilder("BlockedUser(userId=", this.userId, ", name=", this.name);
        ColorUtils.appendFields(sb, ", avatar=", this.avatar, ", blockedAt=", this.blockedAt);
        sb.append(")");
        return sb.toString();
    }
}
