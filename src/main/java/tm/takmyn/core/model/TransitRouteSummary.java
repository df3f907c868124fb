/*
 * Holds one route's eight fields and converts them to and from a structured format through the
 * nested serializer. Decoding reads elements in whatever order the decoder reports them, sets one
 * bit per element seen, and passes that mask to the defaulting constructor, which fills absent
 * fields and rejects input without id. Encoding mirrors those defaults: each optional field is
 * written only when it differs from its default or the output asks for defaults, so an omitted
 * field decodes back to the value that was skipped. equals, hashCode and toString cover all eight
 * fields.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

// Summary of one transit route. Only `id` is required; the other fields
// fall back to defaults when missing from the payload.
public final class TransitRouteSummary {
    /**
     * Created during class initialisation, so the static serializer() method below can always
     * reach the serializer through it.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (TransitRouteSummary.serializer()).
    public static KSerializer serializer() {
        return Companion.serializer();
    }
    /**
     * Required on decode; bit 1 of the mask and descriptor index 0.
     */
    public final long id;
    public final String ref;
    public final String kind;
    public final String name;
    public final String color;
    /**
     * fare, headwayNowMin and color are the only fields whose decoded default is null.
     */
    public final Double fare;
    public final Double headwayNowMin;
    /**
     * Defaults to true when absent from the input, unlike Java's default of false for a boolean.
     */
    public final boolean isRunning;

    /**
     * Assigns every field exactly as given, with no defaults and no checks.
     */
    public TransitRouteSummary(long id, String ref, String kind, String name, String color, Double fare, Double headwayNowMin, boolean isRunning) {
        this.id = id;
        this.ref = ref;
        this.kind = kind;
        this.name = name;
        this.color = color;
        this.fare = fare;
        this.headwayNowMin = headwayNowMin;
        this.isRunning = isRunning;
    }

    // `seen` is a bitmask of the fields present in the decoded input.
    public TransitRouteSummary(int seen, long id, String ref, String kind, String name, String color, Double fare, Double headwayNowMin, boolean isRunning) {
        // Bit 1 (index 0) is id; missingField reports the absent field using the descriptor, and
        // the throw after it ends this path even if that call returns, so no route is built
        // without an id.
        if (1 != (seen & 1)) {
            Coroutines.missingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each mask bit is 1 shifted left by the descriptor index. Example: seen = 133 (128 + 4 +
        // 1) means id, kind and isRunning were present, so ref and name become "", and color, fare
        // and headwayNowMin become null.
        if ((seen & 2) == 0) {
            this.ref = "";
        } else {
            this.ref = ref;
        }
        // These defaults must match the values serialize() skips, or an encode-decode round trip
        // would change the route.
        if ((seen & 4) == 0) {
            this.kind = "bus";
        } else {
            this.kind = kind;
        }
        if ((seen & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 16) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 32) == 0) {
            this.fare = null;
        } else {
            this.fare = fare;
        }
        if ((seen & 64) == 0) {
            this.headwayNowMin = null;
        } else {
            this.headwayNowMin = headwayNowMin;
        }
        // This is why the decoder's local isRunning can start at false: it is ignored unless bit
        // 128 is set.
        if ((seen & 128) == 0) {
            this.isRunning = true;
        } else {
            this.isRunning = isRunning;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitRouteSummary)) {
            return false;
        }
        TransitRouteSummary o = (TransitRouteSummary) other;
        // Any change to the field set must be applied here, in hashCode, toString, both
        // constructors, the descriptor, childSerializers, deserialize and serialize together.
        if (this.id != o.id || !StringUtils.areEqual(this.ref, o.ref) || !StringUtils.areEqual(this.kind, o.kind) || !StringUtils.areEqual(this.name, o.name) || !StringUtils.areEqual(this.color, o.color) || !StringUtils.areEqual(this.fare, o.fare) || !StringUtils.areEqual(this.headwayNowMin, o.headwayNowMin)) {
            return false;
        }
        if (this.isRunning != o.isRunning) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates the fields in declaration order, multiplying by 31 between steps and
        // starting from id's hash times 31.
        int m = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(Long.hashCode(this.id) * 31, 31, this.ref), 31, this.kind), 31, this.name);
        String str = this.color;
        // A null color, fare or headwayNowMin contributes 0 to the hash.
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.fare;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.headwayNowMin;
        // isRunning is added last without a further multiply by 31.
        return Boolean.hashCode(this.isRunning) + ((hashCode2 + (d2 != null ? d2.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // Produces text like "TransitRouteSummary(id=5, ref=..., kind=bus, ..., isRunning=true)";
        // null fields print as "null".
        StringBuilder m = ColorUtils.startBuilder("TransitRouteSummary(id=", this.id, ", ref=", this.ref);
        ColorUtils.appendFields(m, ", kind=", this.kind, ", name=", this.name);
        m.append(", color=");
        m.append(this.color);
        m.append(", fare=");
        m.append(this.fare);
        m.append(", headwayNowMin=");
        m.append(this.headwayNowMin);
        m.append(", isRunning=");
        m.append(this.isRunning);
        m.append(")");
        return m.toString();
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The one serializer instance, set in the static block together with the descriptor it
         * describes.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes each element's index, which deserialize,
            // serialize, childSerializers and the mask bits all rely on; false marks id as
            // required, true marks the rest optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.TransitRouteSummary", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("ref", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("fare", true);
            pluginGeneratedSerialDescriptor.addElement("headwayNowMin", true);
            pluginGeneratedSerialDescriptor.addElement("isRunning", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per descriptor index, in the same order; only color, fare and
            // headwayNowMin accept null.
            return new KSerializer[]{Longs.INSTANCE, stringSerializer, stringSerializer, stringSerializer, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(DoubleSerializer.INSTANCE), OfflineFlagKey.nullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public TransitRouteSummary deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            int seen = 0;
            // Placeholder values; the constructor replaces any whose mask bit stays clear with the
            // field's default.
            boolean isRunning = false;
            long id = 0L;
            Double headwayNowMin = null;
            String ref = null;
            String kind = null;
            String name = null;
            String color = null;
            Double fare = null;
            boolean reading = true;
            while (reading) {
                // The decoder returns -1 when the structure has no more elements; any other value
                // names the next element's index.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        ref = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        kind = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        name = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // A present element that decodes to null still sets its bit, so an
                        // explicit null and an absent color both give null.
                        color = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, color);
                        seen |= 16;
                        continue;
                    case 5:
                        fare = (Double) input.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, fare);
                        seen |= 32;
                        continue;
                    case 6:
                        headwayNowMin = (Double) input.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, headwayNowMin);
                        seen |= 64;
                        continue;
                    case 7:
                        isRunning = input.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    default:
                        // An index outside 0..7 is reported as an unknown field instead of being
                        // skipped.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing id is reported only after
            // all elements were read.
            input.endStructure(serialDescriptor);
            return new TransitRouteSummary(seen, id, ref, kind, name, color, fare, headwayNowMin, isRunning);
        }

        public void serialize(Encoder encoder, TransitRouteSummary value) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            output.encodeLongElement(serialDescriptor, 0, value.id);
            // Each optional field is written when the output wants defaults encoded or the value
            // differs from its default; an empty ref is otherwise left out.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(value.ref, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.ref);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(value.kind, "bus")) {
                output.encodeStringElement(serialDescriptor, 2, value.kind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(value.name, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.name);
            }
            // For nullable fields the default is null, so a null value is left out unless defaults
            // are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.color != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.color);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.fare != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, value.fare);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.headwayNowMin != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, value.headwayNowMin);
            }
            // isRunning is written only when false, since true is its default.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !value.isRunning) {
                output.encodeBooleanElement(serialDescriptor, 7, value.isRunning);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for untyped callers; a value of any other type fails at the cast.
            serialize(encoder, (TransitRouteSummary) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
