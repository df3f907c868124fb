/*
 * Carries five optional applicant fields for a claim body and converts them to and from
 * kotlinx.serialization form. Callers build it with the five-argument constructor.
 * $serializer.deserialize instead reads elements into locals, sets one bit per element, and calls
 * the mask constructor, which leaves each unread field null. serialize writes only non-null fields
 * unless the output asks for defaults, so a null field and an absent field decode to the same
 * object. No element is required, so an empty input yields a request with every field null.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.DecodeErrors;
import unnamed.DescriptorBuilder;
import unnamed.GeneratedModelSerializer;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import unnamed.StringTypeSerializer;

// Тело заявки: все поля необязательны.
public final class BusinessClaimRequest {
    /**
     * Single Companion instance; its serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (BusinessClaimRequest.serializer()).
    public static KSerializer<BusinessClaimRequest> serializer() {
        return Companion.serializer();
    }
    public final String applicantName;
    public final String roleTitle;
    public final String phone;
    public final String email;
    public final String note;

    /**
     * Constructor for direct use; each argument may be null and is stored as given.
     */
    public BusinessClaimRequest(String applicantName, String roleTitle, String phone, String email, String note) {
        this.applicantName = applicantName;
        this.roleTitle = roleTitle;
        this.phone = phone;
        this.email = email;
        this.note = note;
    }

    // mask — биты полей, прочитанных при десериализации.
    public BusinessClaimRequest(int mask, String applicantName, String roleTitle, String phone, String email, String note) {
        // Bits 1, 2, 4, 8 and 16 map to applicantName, roleTitle, phone, email and note in
        // descriptor order. There is no required-field check, so mask 0 is accepted and yields all
        // nulls. A set bit keeps the decoded value even when it is null.
        if ((mask & 1) == 0) {
            this.applicantName = null;
        } else {
            this.applicantName = applicantName;
        }
        if ((mask & 2) == 0) {
            this.roleTitle = null;
        } else {
            this.roleTitle = roleTitle;
        }
        if ((mask & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((mask & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 16) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessClaimRequest)) {
            return false;
        }
        BusinessClaimRequest businessClaimRequest = (BusinessClaimRequest) obj;
        // Compares all five fields, so two requests whose fields are all null are equal.
        return AssertionsKt.areEqual(this.applicantName, businessClaimRequest.applicantName) && AssertionsKt.areEqual(this.roleTitle, businessClaimRequest.roleTitle) && AssertionsKt.areEqual(this.phone, businessClaimRequest.phone) && AssertionsKt.areEqual(this.email, businessClaimRequest.email) && AssertionsKt.areEqual(this.note, businessClaimRequest.note);
    }

    @Override
    public final int hashCode() {
        // Runs a multiplier-31 chain over the five fields, with 0 for each null. Example: an
        // all-null request hashes to 0, and a request with only note set hashes to
        // note.hashCode().
        String applicantName = this.applicantName;
        int noteHash = 0;
        int result = (applicantName == null ? 0 : applicantName.hashCode()) * 31;
        String roleTitle = this.roleTitle;
        result = (result + (roleTitle == null ? 0 : roleTitle.hashCode())) * 31;
        String phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String note = this.note;
        if (note != null) {
            noteHash = note.hashCode();
        }
        return result + noteHash;
    }

    @Override
    public final String toString() {
        // Builds a text that lists the five fields after their labels, in declaration order.
        StringBuilder builder = ColorUtils.builderOf("BusinessClaimRequest(applicantName=", this.applicantName, ", roleTitle=", this.roleTitle, ", phone=");
        ColorUtils.appendFields(builder, this.phone, ", email=", this.email, ", note=");
        return CancelSignal.finish(builder, this.note, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements, all passed true as optional. The addElement order fixes indices 0–4
            // and mask bits 1<<index.
            DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.BusinessClaimRequest", $serializer, 5);
            builder.addElement("applicantName", true);
            builder.addElement("roleTitle", true);
            builder.addElement("phone", true);
            builder.addElement("email", true);
            builder.addElement("note", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            return new KSerializer[]{OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final BusinessClaimRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Each recognised index reads a nullable string, passing the current value as the
            // previous one, and sets bit 1<<index. A repeated element replaces the earlier value.
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            int mask = 0;
            String applicantName = null;
            String roleTitle = null;
            String phone = null;
            String email = null;
            String note = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is the end-of-structure index, and it ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    applicantName = (String) input.decodeNullableSerializableElement(descriptor, 0, StringTypeSerializer.INSTANCE, applicantName);
                    mask |= 1;
                } else if (index == 1) {
                    roleTitle = (String) input.decodeNullableSerializableElement(descriptor, 1, StringTypeSerializer.INSTANCE, roleTitle);
                    mask |= 2;
                } else if (index == 2) {
                    phone = (String) input.decodeNullableSerializableElement(descriptor, 2, StringTypeSerializer.INSTANCE, phone);
                    mask |= 4;
                } else if (index == 3) {
                    email = (String) input.decodeNullableSerializableElement(descriptor, 3, StringTypeSerializer.INSTANCE, email);
                    mask |= 8;
                } else if (index == 4) {
                    note = (String) input.decodeNullableSerializableElement(descriptor, 4, StringTypeSerializer.INSTANCE, note);
                    mask |= 16;
                } else {
                    DecodeErrors.badIndex(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            return new BusinessClaimRequest(mask, applicantName, roleTitle, phone, email, note);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each field is written only when it is non-null or when shouldEncodeElementDefault allows
         * defaults. Example: a request with only phone set produces a structure holding just the
         * phone element, and that decodes back to an equal request.
         */
        public final void serialize(Encoder encoder, BusinessClaimRequest businessClaimRequest) {
            String note = businessClaimRequest.note;
            String email = businessClaimRequest.email;
            String phone = businessClaimRequest.phone;
            String roleTitle = businessClaimRequest.roleTitle;
            String applicantName = businessClaimRequest.applicantName;
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            if (output.shouldEncodeElementDefault(descriptor) || applicantName != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringTypeSerializer.INSTANCE, applicantName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || roleTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringTypeSerializer.INSTANCE, roleTitle);
            }
            if (output.shouldEncodeElementDefault(descriptor) || phone != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringTypeSerializer.INSTANCE, phone);
            }
            if (output.shouldEncodeElementDefault(descriptor) || email != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringTypeSerializer.INSTANCE, email);
            }
            if (output.shouldEncodeElementDefault(descriptor) || note != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringTypeSerializer.INSTANCE, note);
            }
            output.endStructure(descriptor);
        }

        /**
         * There are no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        /**
         * Untyped entry point that casts and delegates; any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BusinessClaimRequest) value);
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
