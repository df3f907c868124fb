/*
 * Holds a friend's trip for encoding and decoding: a required destination point, plus an optional
 * eta, mode, remaining distance and update time, all final. The nested $serializer handles both
 * directions. Its static descriptor lists the five elements in a fixed order, and the element
 * indices in serialize and deserialize and the bits of the constructor's mask all refer to that
 * order. Decoding collects values and a presence mask, then passes both to the mask constructor.
 * That constructor requires that to was seen and sets every absent optional field to null.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.DoubleValueSerializer;
import unnamed.HiddenApi;
import unnamed.ObjectUtils;
import unnamed.PluginDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerUtils;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;

public final class FriendTrip {

    public static final Companion Companion = new Companion();

    public final TripPoint to;
    public final String eta;
    public final String mode;
    public final Double remainingM;
    public final String updatedAt;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public FriendTrip(int mask, TripPoint tripPoint, String eta, String mode, Double remainingM, String updatedAt) {
        // Bit 1 stands for element 0, to, the only element the descriptor marks as required. If it
        // was never read, the descriptor-based missing-field error is raised before any field is
        // assigned.
        if (1 != (mask & 1)) {
            Coroutines.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.to = tripPoint;
        // An absent optional field gets null even if a value was passed in, so the result depends
        // only on the mask bits and not on leftover decoder locals.
        if ((mask & 2) == 0) {
            this.eta = null;
        } else {
            this.eta = eta;
        }
        if ((mask & 4) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((mask & 8) == 0) {
            this.remainingM = null;
        } else {
            this.remainingM = remainingM;
        }
        if ((mask & 16) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendTrip)) {
            return false;
        }
        FriendTrip friendTrip = (FriendTrip) obj;
        // Fields are compared in descriptor order with null-aware equality, the same five fields
        // that hashCode folds in.
        if (!ObjectUtils.areEqual(this.to, friendTrip.to)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.eta, friendTrip.eta)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.mode, friendTrip.mode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.remainingM, friendTrip.remainingM)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.updatedAt, friendTrip.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // optional field counting as 0. With only to set, the result is to.hashCode() times 31
        // four times, with int wrap-around. to is dereferenced without a null check.
        int hashCode = this.to.hashCode() * 31;
        String str = this.eta;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.remainingM;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String str3 = this.updatedAt;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = new StringBuilder("FriendTrip(to=");
        startBuilder.append(this.to);
        startBuilder.append(", eta=");
        startBuilder.append(this.eta);
        startBuilder.append(", mode=");
        startBuilder.append(this.mode);
        startBuilder.append(", remainingM=");
        startBuilder.append(this.remainingM);
        startBuilder.append(", updatedAt=");
        return StringUtils.appendClose(startBuilder, this.updatedAt, ")");
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance that both encoding and decoding go through.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @HiddenApi
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of these lines fixes the indices 0 to 4 used by serialize, deserialize and
            // the mask bits, so reordering them would shift all three. The boolean marks an
            // element as optional, and only to is required.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("tm.takmyn.core.model.FriendTrip", INSTANCE, 5);
            pluginDescriptor.addElement("to", false);
            pluginDescriptor.addElement("eta", true);
            pluginDescriptor.addElement("mode", true);
            pluginDescriptor.addElement("remainingM", true);
            pluginDescriptor.addElement("updatedAt", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Serializers are listed in descriptor order. The four optional fields use nullable
            // wrappers because null is their absent value.
            return new KSerializer[]{TripPoint.$serializer.INSTANCE, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(DoubleValueSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer)};
        }

        public final void serialize(Encoder encoder, FriendTrip value) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // to is always written. Each optional field after it is written only when it is
            // non-null or when the output asks for default values, so a null field normally drops
            // out of the encoded form.
            output.encodeSerializableElement(serialDescriptor, 0, TripPoint.$serializer.INSTANCE, value.to);
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.eta != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, value.eta);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.mode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, value.mode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.remainingM != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleValueSerializer.INSTANCE, value.remainingM);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, value.updatedAt);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final FriendTrip deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            // mask records which element indices were seen: index n sets bit 1<<n. For input
            // holding only to and mode, mask ends as 1|4 = 5, and eta, remainingM and updatedAt
            // reach the constructor as null.
            boolean reading = true;
            int mask = 0;
            TripPoint tripPoint = null;
            String eta = null;
            String mode = null;
            Double remainingM = null;
            String updatedAt = null;
            while (reading) {
                // -1 ends the structure. When an element is decoded, its current local value is
                // passed back in as the previous value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tripPoint = (TripPoint) input.decodeSerializableElement(serialDescriptor, 0, TripPoint.$serializer.INSTANCE, tripPoint);
                    mask |= 1;
                } else if (index == 1) {
                    eta = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, eta);
                    mask |= 2;
                } else if (index == 2) {
                    mode = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, mode);
                    mask |= 4;
                } else if (index == 3) {
                    remainingM = (Double) input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleValueSerializer.INSTANCE, remainingM);
                    mask |= 8;
                } else if (index == 4) {
                    updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, updatedAt);
                    mask |= 16;
                } else {
                    // Any index outside 0 to 4 goes to unknownField, and no FriendTrip is built.
                    AssertionsKt.unknownField(index);
                    return null;
                }
            }
            // endStructure runs only after the loop ends normally, before the mask constructor
            // checks that to was seen.
            input.endStructure(serialDescriptor);
            return new FriendTrip(mask, tripPoint, eta, mode, remainingM, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // FriendTrip has no type parameters, so this is the shared empty serializer array.
            return CharUtils.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value. A non-FriendTrip argument fails the
            // cast with ClassCastException.
            serialize(encoder, (FriendTrip) value);
        }
    }
}
