/*
 * Holds one edit record as a required long id plus seven optional fields, and carries a kotlinx
 * serializer for it. Decoding collects fields in any order, sets one mask bit per element and
 * passes the mask to the only constructor, which requires the id bit and nulls every optional
 * field whose bit is clear. Encoding always writes id and skips a null optional field unless the
 * output asks for defaults, so a skipped field decodes back to the same null. equals, hashCode and
 * toString all walk the fields in declaration order.
 */
package tm.takmyn.ui.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.StructSerializer;
import unnamed.SerialOutput;
import unnamed.StructDescriptor;
import unnamed.TextSerializer;
import unnamed.StringUtils;
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.SerialErrors;
import unnamed.ColorUtils;
import unnamed.DeprecatedApi;

/**
 * The only constructor is the mask one, so instances come from deserialization or from callers
 * that supply a mask themselves.
 */
public final class MyEditItem {
    public static final Companion Companion = new Companion();

    public final long id;
    public final String kind;
    public final String targetType;
    /**
     * targetId is a boxed Long so that an absent or null value stays distinct from 0.
     */
    public final Long targetId;
    public final String comment;
    public final String status;
    public final String moderatorNote;
    public final String createdAt;

    // Used by the serializer; each bit of mask marks a field that was read.
    public MyEditItem(int mask, long id, String kind, String targetType, Long targetId, String comment, String status, String moderatorNote, String createdAt) {
        // Bit values by index: id 1, kind 2, targetType 4, targetId 8, comment 16, status 32,
        // moderatorNote 64, createdAt 128. Mask 129 (1 + 128) keeps id and createdAt and leaves
        // the other six null; mask 128 fails this check because bit 1 is clear.
        if (1 != (mask & 1)) {
            Coroutines.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A field whose bit is clear is set to null even if a value was passed, so the mask, not
        // the argument, decides.
        if ((mask & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((mask & 4) == 0) {
            this.targetType = null;
        } else {
            this.targetType = targetType;
        }
        if ((mask & 8) == 0) {
            this.targetId = null;
        } else {
            this.targetId = targetId;
        }
        if ((mask & 16) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((mask & 32) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 64) == 0) {
            this.moderatorNote = null;
        } else {
            this.moderatorNote = moderatorNote;
        }
        if ((mask & 128) == 0) {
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
        if (!(obj instanceof MyEditItem)) {
            return false;
        }
        MyEditItem myEditItem = (MyEditItem) obj;
        // id is a primitive long compared with !=; the other fields go through
        // StringUtils.areEqual one by one, returning false at the first mismatch.
        if (this.id != myEditItem.id) {
            return false;
        }
        if (!StringUtils.areEqual(this.kind, myEditItem.kind)) {
            return false;
        }
        if (!StringUtils.areEqual(this.targetType, myEditItem.targetType)) {
            return false;
        }
        if (!StringUtils.areEqual(this.targetId, myEditItem.targetId)) {
            return false;
        }
        if (!StringUtils.areEqual(this.comment, myEditItem.comment)) {
            return false;
        }
        if (!StringUtils.areEqual(this.status, myEditItem.status)) {
            return false;
        }
        if (!StringUtils.areEqual(this.moderatorNote, myEditItem.moderatorNote)) {
            return false;
        }
        return StringUtils.areEqual(this.createdAt, myEditItem.createdAt);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash in field order with null counted as 0: for id 1 and every other
        // field null it yields 31 to the seventh power, wrapped to int because that exceeds the
        // int range.
        int hashCode = Long.hashCode(this.id) * 31;
        String kind = this.kind;
        int hashCode2 = (hashCode + (kind == null ? 0 : kind.hashCode())) * 31;
        String targetType = this.targetType;
        int hashCode3 = (hashCode2 + (targetType == null ? 0 : targetType.hashCode())) * 31;
        Long targetId = this.targetId;
        int hashCode4 = (hashCode3 + (targetId == null ? 0 : targetId.hashCode())) * 31;
        String comment = this.comment;
        int hashCode5 = (hashCode4 + (comment == null ? 0 : comment.hashCode())) * 31;
        String status = this.status;
        int hashCode6 = (hashCode5 + (status == null ? 0 : status.hashCode())) * 31;
        String moderatorNote = this.moderatorNote;
        int hashCode7 = (hashCode6 + (moderatorNote == null ? 0 : moderatorNote.hashCode())) * 31;
        String createdAt = this.createdAt;
        return hashCode7 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String kind = this.kind;
        String targetType = this.targetType;
        Long targetId = this.targetId;
        String comment = this.comment;
        String status = this.status;
        String moderatorNote = this.moderatorNote;
        String createdAt = this.createdAt;
        // The builder helpers receive label and value pairs in field order, so the text lists the
        // eight fields as declared.
        StringBuilder builder = ColorUtils.startBuilder("MyEditItem(id=", id, ", kind=", kind);
        builder.append(", targetType=");
        builder.append(targetType);
        builder.append(", targetId=");
        builder.append(targetId);
        ColorUtils.appendFields(builder, ", comment=", comment, ", status=", status);
        ColorUtils.appendFields(builder, ", moderatorNote=", moderatorNote, ", createdAt=", createdAt);
        builder.append(")");
        return builder.toString();
    }

    @DeprecatedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Eight elements whose indices follow these calls; only id is marked false, meaning
            // required, and the seven marked true may be absent from input.
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.ui.account.MyEditItem", INSTANCE, 8);
            structDescriptor.addElement("id", false);
            structDescriptor.addElement("kind", true);
            structDescriptor.addElement("targetType", true);
            structDescriptor.addElement("targetId", true);
            structDescriptor.addElement("comment", true);
            structDescriptor.addElement("status", true);
            structDescriptor.addElement("moderatorNote", true);
            structDescriptor.addElement("createdAt", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Longs longs = Longs.INSTANCE;
            TextSerializer textSerializer = TextSerializer.INSTANCE;
            // Order must match the element indices: index 0 is the plain long serializer, and
            // indices 1 to 7 are the text or long serializer wrapped by OfflineFlagKey.nullable,
            // matching the nullable decode calls below.
            return new KSerializer[]{longs, OfflineFlagKey.nullable(textSerializer), OfflineFlagKey.nullable(textSerializer), OfflineFlagKey.nullable(longs), OfflineFlagKey.nullable(textSerializer), OfflineFlagKey.nullable(textSerializer), OfflineFlagKey.nullable(textSerializer), OfflineFlagKey.nullable(textSerializer)};
        }

        @Override
        public final MyEditItem deserialize(Decoder decoder) {
            // A null decoder fails with NullPointerException before the structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean running = true;
            // Locals start at the values an absent field gets anyway; the constructor still
            // overrides them using the mask.
            long id = 0;
            int mask = 0;
            String kind = null;
            String targetType = null;
            Long targetId = null;
            String comment = null;
            String status = null;
            String moderatorNote = null;
            String createdAt = null;
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Elements may arrive in any order and each case sets its own bit; a repeated
                // index overwrites the value and sets the same bit again, with the current value
                // passed in as the previous one.
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        kind = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, TextSerializer.INSTANCE, kind);
                        mask |= 2;
                        break;
                    case 2:
                        targetType = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, targetType);
                        mask |= 4;
                        break;
                    case 3:
                        targetId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 3, Longs.INSTANCE, targetId);
                        mask |= 8;
                        break;
                    case 4:
                        comment = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, TextSerializer.INSTANCE, comment);
                        mask |= 16;
                        break;
                    case 5:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, TextSerializer.INSTANCE, status);
                        mask |= 32;
                        break;
                    case 6:
                        moderatorNote = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, TextSerializer.INSTANCE, moderatorNote);
                        mask |= 64;
                        break;
                    case 7:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, TextSerializer.INSTANCE, createdAt);
                        mask |= 128;
                        break;
                    default:
                        // An index beyond 7 is handed to throwUnknownField rather than ignored.
                        SerialErrors.throwUnknownField(index);
                        return null;
                }
            }
            // endStructure is reached only after the loop sees -1; the unknown-index path returns
            // before it.
            input.endStructure(serialDescriptor);
            // Input with no id element leaves bit 1 clear, and the constructor throws.
            return new MyEditItem(mask, id, kind, targetType, targetId, comment, status, moderatorNote, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the empty serializer array is returned.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        // Optional fields are written only when they differ from their defaults, unless the format asks for all.
        public final void serialize(Encoder encoder, MyEditItem myEditItem) {
            encoder.getClass();
            // Both arguments are null-checked first, so a null item fails before anything is
            // written.
            myEditItem.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // id is written unconditionally, as its element is required.
            output.encodeLongElement(serialDescriptor, 0, myEditItem.id);
            // With kind null and a format that skips defaults nothing is written for index 1;
            // decoding then leaves bit 2 clear and the constructor restores null, so the value
            // survives the round trip.
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.kind != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, TextSerializer.INSTANCE, myEditItem.kind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.targetType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, myEditItem.targetType);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.targetId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, Longs.INSTANCE, myEditItem.targetId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.comment != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, TextSerializer.INSTANCE, myEditItem.comment);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, TextSerializer.INSTANCE, myEditItem.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.moderatorNote != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, TextSerializer.INSTANCE, myEditItem.moderatorNote);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myEditItem.createdAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, TextSerializer.INSTANCE, myEditItem.createdAt);
            }
            // Closes the structure once all eight indices have been considered.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (MyEditItem) o);
        }
    }

    // X.serializer(), as the Kotlin callers reach the companion's serializer.
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        /**
         * Returns the single instance created in the $serializer static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
