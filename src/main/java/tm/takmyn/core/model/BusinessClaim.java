/*
 * Holds a claim record tied to an organisation and converts it to and from kotlinx.serialization
 * form. On decode, $serializer.deserialize reads each element it meets into a local, sets one mask
 * bit per element, and passes both to the mask constructor. That constructor rejects a mask that
 * lacks the id and orgId bits, and fills each unset field with its default. On encode, serialize
 * always writes id and orgId and skips any other field that still holds its default, so a skipped
 * field decodes back equal. The descriptor's element order ties together childSerializers, the
 * decode switch, the encode calls and the mask bits.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.DecodeErrors;
import unnamed.DescriptorBuilder;
import unnamed.GeneratedModelSerializer;
import unnamed.HashUtils;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import unnamed.StringTypeSerializer;

// Заявка на организацию (orgId): данные заявителя и статус рассмотрения.
public final class BusinessClaim {
    /**
     * Single Companion instance; its serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (BusinessClaim.serializer()).
    public static KSerializer<BusinessClaim> serializer() {
        return Companion.serializer();
    }
    /**
     * id and orgId are element indices 0 and 1 with mask bits 1 and 2, and they are the only
     * elements the descriptor marks as not optional.
     */
    public final long id;
    public final long orgId;
    /**
     * Nullable, bit 4; stays null when the element is absent from the input.
     */
    public final Long userId;
    /**
     * Defaults to "" rather than null when absent (bit 8).
     */
    public final String applicantName;
    public final String roleTitle;
    /**
     * Defaults to "" when absent (bit 32).
     */
    public final String phone;
    public final String email;
    public final String note;
    /**
     * Defaults to "pending" when absent (bit 256); serialize omits exactly this value, and
     * decoding then restores it.
     */
    public final String status;
    public final String createdAt;

    // mask — биты полей, прочитанных при десериализации; id и orgId обязательны.
    public BusinessClaim(int mask, long id, long orgId, Long userId, String applicantName, String roleTitle, String phone, String email, String note, String status, String createdAt) {
        // Bits 1 and 2 are id and orgId. Example: mask 513 has id and createdAt but not orgId, 513
        // & 3 = 1, so construction stops here.
        if ((mask & 3) != 3) {
            Coroutines.missingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            // If missingFields returns, throw null raises a NullPointerException, so the
            // constructor never completes with a required field unset.
            throw null;
        }
        this.id = id;
        this.orgId = orgId;
        // Every optional field follows the same pattern. A clear bit means the element was not
        // read and the declared default is used; a set bit keeps the decoded value even if it is
        // null. Example: mask 3 gives userId null, applicantName "", phone "", status "pending"
        // and null for the other strings.
        if ((mask & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((mask & 8) == 0) {
            this.applicantName = "";
        } else {
            this.applicantName = applicantName;
        }
        if ((mask & 16) == 0) {
            this.roleTitle = null;
        } else {
            this.roleTitle = roleTitle;
        }
        if ((mask & 32) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        if ((mask & 64) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 128) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((mask & 256) == 0) {
            this.status = "pending";
        } else {
            this.status = status;
        }
        if ((mask & 512) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessClaim)) {
            return false;
        }
        BusinessClaim businessClaim = (BusinessClaim) obj;
        // Compares all ten fields, so two claims that differ only in status or createdAt are
        // unequal.
        return this.id == businessClaim.id && this.orgId == businessClaim.orgId && AssertionsKt.areEqual(this.userId, businessClaim.userId) && AssertionsKt.areEqual(this.applicantName, businessClaim.applicantName) && AssertionsKt.areEqual(this.roleTitle, businessClaim.roleTitle) && AssertionsKt.areEqual(this.phone, businessClaim.phone) && AssertionsKt.areEqual(this.email, businessClaim.email) && AssertionsKt.areEqual(this.note, businessClaim.note) && AssertionsKt.areEqual(this.status, businessClaim.status) && AssertionsKt.areEqual(this.createdAt, businessClaim.createdAt);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding 0 for each null
        // nullable field. It covers the same ten fields as equals, so equal claims hash equally.
        int result = HashUtils.mixLong(Long.hashCode(this.id) * 31, 31, this.orgId);
        Long userId = this.userId;
        result = HashUtils.mixString((result + (userId == null ? 0 : userId.hashCode())) * 31, 31, this.applicantName);
        String roleTitle = this.roleTitle;
        result = HashUtils.mixString((result + (roleTitle == null ? 0 : roleTitle.hashCode())) * 31, 31, this.phone);
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String note = this.note;
        result = HashUtils.mixString((result + (note == null ? 0 : note.hashCode())) * 31, 31, this.status);
        String createdAt = this.createdAt;
        return result + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds a text that starts with the class name and lists every field after its label, in
        // declaration order.
        StringBuilder builder = new StringBuilder("BusinessClaim(id=");
        builder.append(this.id);
        builder.append(", orgId=");
        builder.append(this.orgId);
        builder.append(", userId=");
        builder.append(this.userId);
        ColorUtils.appendFields(builder, ", applicantName=", this.applicantName, ", roleTitle=", this.roleTitle);
        ColorUtils.appendFields(builder, ", phone=", this.phone, ", email=", this.email);
        ColorUtils.appendFields(builder, ", note=", this.note, ", status=", this.status);
        return ColorUtils.appendLastFields(builder, ", createdAt=", this.createdAt, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Ten elements. The order of the addElement calls fixes each element index 0–9 and its
            // mask bit 1<<index. The second argument is true for each element that has a
            // constructor default and false for id and orgId.
            DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.BusinessClaim", $serializer, 10);
            builder.addElement("id", false);
            builder.addElement("orgId", false);
            builder.addElement("userId", true);
            builder.addElement("applicantName", true);
            builder.addElement("roleTitle", true);
            builder.addElement("phone", true);
            builder.addElement("email", true);
            builder.addElement("note", true);
            builder.addElement("status", true);
            builder.addElement("createdAt", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Longs longSerializer = Longs.INSTANCE;
            KSerializer nullable = OfflineFlagKey.nullable(longSerializer);
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, nullable, stringSerializer, OfflineFlagKey.nullable(stringSerializer), stringSerializer, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), stringSerializer, OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final BusinessClaim deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Elements may arrive in any order and any subset. Each case stores the value and sets
            // bit 1<<index, so a repeated element overwrites the earlier one. The starting 0 and
            // null values matter only while a bit stays clear, and in that case the constructor
            // substitutes its own default.
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            long id = 0L;
            long orgId = 0L;
            boolean reading = true;
            int mask = 0;
            Long userId = null;
            String applicantName = null;
            String roleTitle = null;
            String phone = null;
            String email = null;
            String note = null;
            String status = null;
            String createdAt = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the end-of-structure index returned by decodeElementIndex.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        orgId = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // The current userId is passed as the previous value for this element; the
                        // same pattern applies to the other nullable fields below.
                        userId = (Long) input.decodeNullableSerializableElement(descriptor, 2, Longs.INSTANCE, userId);
                        mask |= 4;
                        continue;
                    case 3:
                        applicantName = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        roleTitle = (String) input.decodeNullableSerializableElement(descriptor, 4, StringTypeSerializer.INSTANCE, roleTitle);
                        mask |= 16;
                        continue;
                    case 5:
                        phone = input.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        email = (String) input.decodeNullableSerializableElement(descriptor, 6, StringTypeSerializer.INSTANCE, email);
                        mask |= 64;
                        continue;
                    case 7:
                        note = (String) input.decodeNullableSerializableElement(descriptor, 7, StringTypeSerializer.INSTANCE, note);
                        mask |= 128;
                        continue;
                    case 8:
                        status = input.decodeStringElement(descriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        createdAt = (String) input.decodeNullableSerializableElement(descriptor, 9, StringTypeSerializer.INSTANCE, createdAt);
                        mask |= 512;
                        continue;
                    // Any index outside 0–9 is handed to DecodeErrors.badIndex, and no object is
                    // built.
                    default:
                        DecodeErrors.badIndex(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing id or orgId is reported
            // only after every element has been read.
            input.endStructure(descriptor);
            return new BusinessClaim(mask, id, orgId, userId, applicantName, roleTitle, phone, email, note, status, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * id and orgId are always written. Every other element is written when
         * shouldEncodeElementDefault allows defaults or its value differs from the constructor
         * default: null for userId, roleTitle, email, note and createdAt, "" for applicantName and
         * phone, and "pending" for status. Example: a claim with status "pending" and note null
         * emits neither, and decoding restores both.
         */
        public final void serialize(Encoder encoder, BusinessClaim businessClaim) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            long id = businessClaim.id;
            String createdAt = businessClaim.createdAt;
            String status = businessClaim.status;
            String note = businessClaim.note;
            String email = businessClaim.email;
            String phone = businessClaim.phone;
            String roleTitle = businessClaim.roleTitle;
            String applicantName = businessClaim.applicantName;
            Long userId = businessClaim.userId;
            output.encodeLongElement(descriptor, 0, id);
            output.encodeLongElement(descriptor, 1, businessClaim.orgId);
            if (output.shouldEncodeElementDefault(descriptor) || userId != null) {
                output.encodeNullableSerializableElement(descriptor, 2, Longs.INSTANCE, userId);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !AssertionsKt.areEqual(applicantName, "")) {
                output.encodeStringElement(descriptor, 3, applicantName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || roleTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringTypeSerializer.INSTANCE, roleTitle);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !AssertionsKt.areEqual(phone, "")) {
                output.encodeStringElement(descriptor, 5, phone);
            }
            if (output.shouldEncodeElementDefault(descriptor) || email != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringTypeSerializer.INSTANCE, email);
            }
            if (output.shouldEncodeElementDefault(descriptor) || note != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringTypeSerializer.INSTANCE, note);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !AssertionsKt.areEqual(status, "pending")) {
                output.encodeStringElement(descriptor, 8, status);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringTypeSerializer.INSTANCE, createdAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        /**
         * Untyped entry point that casts and delegates; a value that is not a BusinessClaim fails
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BusinessClaim) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
