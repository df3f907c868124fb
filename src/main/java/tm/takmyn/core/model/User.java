/*
 * Represents a twelve-field user record and converts it to and from kotlinx.serialization form.
 * The nested $serializer decodes elements by index into locals and sets bit 1 << index for each
 * one. It hands the mask to the mask constructor, which rejects input without id and fills every
 * other absent field with its default. serialize always writes id and writes each other field only
 * when it differs from that same default or the output asks for defaults, so an omitted field
 * decodes back to the default it was compared against. The emails serializer comes lazily from
 * lazySerializers, read by all three serializer methods.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationChecks;
import unnamed.SerializerMarker;
import unnamed.SerializerSeed;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class User {
    public final long id;
    public final String name;
    public final String phone;
    public final String email;
    public final String avatar;
    public final String role;
    public final String lang;
    public final String createdAt;
    public final UserStats stats;
    public final boolean phoneVerified;
    public final boolean hasPassword;
    /**
     * A raw List whose serializer comes from lazySerializers[11], not from the field type.
     */
    public final List emails;

    // Used by the serializer: each bit of the mask marks a field that was present in the input; "id" is required.
    public User(int bitmask, long id, String name, String phone, String email, String avatar, String role, String lang, String createdAt, UserStats stats, boolean phoneVerified, boolean hasPassword, List emails) {
        // id (bit 1) is the only required element. For example, input with just name gives mask 2;
        // 2 & 1 is 0, so construction fails and the descriptor goes into the report. The throw
        // null keeps this branch from ever reaching the assignments, raising NullPointerException
        // if the helper returns.
        if (1 != (bitmask & 1)) {
            SerializationChecks.throwMissingFieldException(bitmask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits follow element index (name 2, phone 4, up to emails 0x800). These defaults must
        // stay identical to the ones serialize compares against. For example, input with only id
        // and role gives mask 0x21, so name becomes "" and hasPassword becomes true.
        this.name = (bitmask & 2) == 0 ? "" : name;
        this.phone = (bitmask & 4) == 0 ? null : phone;
        this.email = (bitmask & 8) == 0 ? null : email;
        this.avatar = (bitmask & 0x10) == 0 ? null : avatar;
        this.role = (bitmask & 0x20) == 0 ? "user" : role;
        this.lang = (bitmask & 0x40) == 0 ? null : lang;
        this.createdAt = (bitmask & 0x80) == 0 ? null : createdAt;
        // A new UserStats is created for each construction without a stats element, so such
        // instances do not share one.
        this.stats = (bitmask & 0x100) == 0 ? new UserStats() : stats;
        this.phoneVerified = (bitmask & 0x200) == 0 ? false : phoneVerified;
        // Unlike phoneVerified, hasPassword defaults to true; serialize mirrors this by writing it
        // only when it is false.
        this.hasPassword = (bitmask & 0x400) == 0 ? true : hasPassword;
        this.emails = (bitmask & 0x800) == 0 ? EmptyList.INSTANCE : emails;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        User other = o instanceof User ? (User) o : null;
        // id is compared as a primitive and the two booleans with !=, while the rest go through
        // StringUtils.equal; the first mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        if (!StringUtils.equal(this.name, other.name)) {
            return false;
        }
        if (!StringUtils.equal(this.phone, other.phone)) {
            return false;
        }
        if (!StringUtils.equal(this.email, other.email)) {
            return false;
        }
        if (!StringUtils.equal(this.avatar, other.avatar)) {
            return false;
        }
        if (!StringUtils.equal(this.role, other.role)) {
            return false;
        }
        if (!StringUtils.equal(this.lang, other.lang)) {
            return false;
        }
        if (!StringUtils.equal(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!StringUtils.equal(this.stats, other.stats)) {
            return false;
        }
        if (this.phoneVerified != other.phoneVerified) {
            return false;
        }
        if (this.hasPassword != other.hasPassword) {
            return false;
        }
        if (!StringUtils.equal(this.emails, other.emails)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using HashUtils helpers for
        // name, role and the booleans. Nullable strings add 0 when null, but stats and emails are
        // dereferenced directly, so both must be non-null.
        int accumulator = HashUtils.accumulateString(Long.hashCode(this.id) * 31, 31, this.name);
        accumulator = (accumulator + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        accumulator = (accumulator + (this.email == null ? 0 : this.email.hashCode())) * 31;
        accumulator = HashUtils.accumulateString((accumulator + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31, 31, this.role);
        accumulator = (accumulator + (this.lang == null ? 0 : this.lang.hashCode())) * 31;
        accumulator = (accumulator + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        accumulator = HashUtils.accumulateBoolean(HashUtils.accumulateBoolean((this.stats.hashCode() + accumulator) * 31, this.phoneVerified, 31), this.hasPassword, 31);
        return this.emails.hashCode() + accumulator;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field in declaration order, with nulls shown as "null".
        return sb.append("User(id=").append(this.id).append(", ").append("name=").append(this.name).append(", ").append("phone=").append(this.phone).append(", ").append("email=").append(this.email).append(", ").append("avatar=").append(this.avatar).append(", ").append("role=").append(this.role).append(", ").append("lang=").append(this.lang).append(", ").append("createdAt=").append(this.createdAt).append(", ").append("stats=").append(this.stats).append(", ").append("phoneVerified=").append(this.phoneVerified).append(", ").append("hasPassword=").append(this.hasPassword).append(", ").append("emails=").append(this.emails).append(")").toString();
    }

    public static final Companion Companion = new Companion();

    // Companion.serializer() as the Kotlin callers call it on the class
    public static KSerializer<User> serializer() {
        return $serializer.INSTANCE;
    }
    // Only the "emails" list (index 11) needs a lazily created serializer.
    public static final LazyValue[] lazySerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSeed((byte) 18))};

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Twelve elements in a fixed order. The false flag on id makes it the only required
            // one, and the order fixes the indices used by the mask bits, childSerializers and
            // both codec methods.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.User", INSTANCE, 12);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("phone", true);
            serialDescriptor.addElement("email", true);
            serialDescriptor.addElement("avatar", true);
            serialDescriptor.addElement("role", true);
            serialDescriptor.addElement("lang", true);
            serialDescriptor.addElement("createdAt", true);
            serialDescriptor.addElement("stats", true);
            serialDescriptor.addElement("phoneVerified", true);
            serialDescriptor.addElement("hasPassword", true);
            serialDescriptor.addElement("emails", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = User.lazySerializers;
            KSerializer[] serializerArray = new KSerializer[12];
            // The order must match the descriptor. name (1) and role (5) are non-nullable strings,
            // in step with their decodeStringElement calls. The other strings are nullable, stats
            // uses the UserStats serializer, and emails uses the lazy one.
            serializerArray[0] = Longs.INSTANCE;
            serializerArray[1] = StringSerializer.INSTANCE;
            serializerArray[2] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[3] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[4] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[5] = StringSerializer.INSTANCE;
            serializerArray[6] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[7] = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            serializerArray[8] = UserStats.$serializer.INSTANCE;
            serializerArray[9] = BooleanSerializer.INSTANCE;
            serializerArray[10] = BooleanSerializer.INSTANCE;
            serializerArray[11] = (KSerializer) lazySerializers[11].getValue();
            return serializerArray;
        }

        @Override
        public User deserialize(Decoder decoder) {
            boolean decodingActive = true;
            // Locals start at zero values, not at the field defaults. The constructor swaps in the
            // real default for each bit left clear; for example, hasPassword false here becomes
            // true when bit 0x400 is absent.
            long deservedName0 = 0L;
            String deservedName1 = null;
            String deservedName2 = null;
            String deservedName3 = null;
            String deservedName4 = null;
            String deservedName5 = null;
            String deservedName6 = null;
            String deservedName7 = null;
            UserStats deservedName8 = null;
            boolean deservedName9 = false;
            boolean deservedName10 = false;
            List deservedName11 = null;
            int bitmask = 0;
            Decoder collector = decoder;
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            SerialInput serialInput = SerialInput.of(collector.beginStructure(descriptor));
            // Read once so that the lazy emails serializer is at hand inside the loop.
            LazyValue[] lazySerializers = User.lazySerializers;
            // Loops until decodeElementIndex returns -1, setting bit 1 << index for each element.
            // A repeated index overwrites the earlier value while its bit stays set.
            while (decodingActive) {
                int magicIndex = serialInput.decodeElementIndex(descriptor);
                switch (magicIndex) {
                    case -1: {
                        decodingActive = false;
                        break;
                    } case 0: {
                        deservedName0 = serialInput.decodeLongElement(descriptor, 0);
                        bitmask |= 1;
                        break;
                    } case 1: {
                        // name is decoded as a non-nullable string, unlike phone or email.
                        deservedName1 = serialInput.decodeStringElement(descriptor, 1);
                        bitmask |= 2;
                        break;
                    } case 2: {
                        deservedName2 = (String) serialInput.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deservedName2);
                        bitmask |= 4;
                        break;
                    } case 3: {
                        deservedName3 = (String) serialInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deservedName3);
                        bitmask |= 8;
                        break;
                    } case 4: {
                        deservedName4 = (String) serialInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deservedName4);
                        bitmask |= 16;
                        break;
                    } case 5: {
                        deservedName5 = serialInput.decodeStringElement(descriptor, 5);
                        bitmask |= 32;
                        break;
                    } case 6: {
                        deservedName6 = (String) serialInput.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deservedName6);
                        bitmask |= 64;
                        break;
                    } case 7: {
                        deservedName7 = (String) serialInput.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, deservedName7);
                        bitmask |= 128;
                        break;
                    } case 8: {
                        // The value decoded so far is passed as the previous value, as for every
                        // serializable element here.
                        deservedName8 = (UserStats) serialInput.decodeSerializableElement(descriptor, 8, UserStats.$serializer.INSTANCE, deservedName8);
                        bitmask |= 256;
                        break;
                    } case 9: {
                        deservedName9 = serialInput.decodeBooleanElement(descriptor, 9);
                        bitmask |= 512;
                        break;
                    } case 10: {
                        deservedName10 = serialInput.decodeBooleanElement(descriptor, 10);
                        bitmask |= 1024;
                        break;
                    } case 11: {
                        // Uses the lazily created list serializer, the same one that
                        // childSerializers returns.
                        deservedName11 = (List) serialInput.decodeSerializableElement(descriptor, 11, (KSerializer<Object>) lazySerializers[11].getValue(), deservedName11);
                        bitmask |= 2048;
                        break;
                    } default: {
                        // An unknown index is reported through AssertionsKt.unknownIndex, and null
                        // is returned instead of a User.
                        AssertionsKt.unknownIndex(magicIndex);
                        return null;
                    } } }
            serialInput.endStructure(descriptor);;

            // Both the missing-id check and the defaulting happen in the constructor, after the
            // structure has been closed.
            return new User(bitmask, deservedName0, deservedName1, deservedName2, deservedName3, deservedName4, deservedName5, deservedName6, deservedName7, deservedName8, deservedName9, deservedName10, deservedName11);
        }

        public void serialize(Encoder encoder, User user) {
            User what = user;
            Encoder future = encoder;
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            SerialOutput serialOutput = SerialOutput.of(future.beginStructure(descriptor));
            LazyValue[] lazySerializers = User.lazySerializers;
            // id is written unconditionally, matching its required status in the descriptor.
            serialOutput.encodeLongElement(descriptor, 0, what.id);
            // Each optional field is written when defaults are wanted or when it differs from the
            // constructor default. For example, with defaults off, a user with name "", role
            // "user", hasPassword true and nothing else set is written as id alone.
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : !StringUtils.equal(what.name, "")) {
                serialOutput.encodeStringElement(descriptor, 1, what.name);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.phone != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, what.phone);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.email != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, what.email);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.avatar != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, what.avatar);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : !StringUtils.equal(what.role, "user")) {
                serialOutput.encodeStringElement(descriptor, 5, what.role);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.lang != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, what.lang);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.createdAt != null) {
                serialOutput.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, what.createdAt);
            }
            // A new UserStats is built on every call just to compare against the default.
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : !StringUtils.equal(what.stats, new UserStats())) {
                serialOutput.encodeSerializableElement(descriptor, 8, UserStats.$serializer.INSTANCE, what.stats);
            }
            // phoneVerified is written only when true, and hasPassword below only when false, each
            // the opposite of its default.
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : what.phoneVerified) {
                serialOutput.encodeBooleanElement(descriptor, 9, what.phoneVerified);
            }
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : !what.hasPassword) {
                serialOutput.encodeBooleanElement(descriptor, 10, what.hasPassword);
            }
            // emails is compared with EmptyList.INSTANCE, the value the constructor assigns when
            // the element is absent.
            if (serialOutput.shouldEncodeElementDefault(descriptor) ? true : !StringUtils.equal(what.emails, EmptyList.INSTANCE)) {
                serialOutput.encodeSerializableElement(descriptor, 11, (KSerializer<Object>) lazySerializers[11].getValue(), what.emails);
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
            // Untyped bridge; any argument that is not a User fails at the cast.
            serialize(encoder, (User) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton serializer, the same one the static serializer() gives.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
