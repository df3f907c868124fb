/*
 * Holds one speed limit span as three ints (from, to, speedKmh) and converts it to and from
 * kotlinx.serialization formats. The nested $serializer writes the fields as elements 0, 1 and 2,
 * named from, to and kmh. It reads them back in any order and records each one in a bit mask. The
 * four-argument constructor refuses to build the object unless all three bits are set, so every
 * field is required on input. Companion.serializer returns the single $serializer instance, which
 * the static block creates together with its descriptor.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.Coroutines;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;

public final class SpeedLimitSpan {
    public static final SpeedLimitSpan.Companion Companion = new SpeedLimitSpan.Companion();
    public final int from;
    public final int to;
    public final int speedKmh;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpeedLimitSpan)) {
            return false;
        } else {
            SpeedLimitSpan span = (SpeedLimitSpan)other;
            if (this.from != span.from) {
                return false;
            } else if (this.to != span.to) {
                return false;
            } else {
                return this.speedKmh == span.speedKmh;
            }
        }
    }

    /**
     * Integer.hashCode returns the value itself, so for from=1, to=2, speedKmh=3 the result is
     * (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.from);
        result = result * 31 + Integer.hashCode(this.to);
        return result * 31 + Integer.hashCode(this.speedKmh);
    }

    public String toString() {
        // The speed is labelled kmh here, the same name the descriptor gives element 2.
        return "SpeedLimitSpan(from=" + this.from + ", to=" + this.to + ", kmh=" + this.speedKmh + ")";
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public SpeedLimitSpan(int seen, int from, int to, int speedKmh) {
        // 7 is bits 1, 2 and 4 together, one per field, so all three must have been read. For
        // example, seen=3 (from and to only) gives 3&7=3 and fails. The throw null after the call
        // means this branch ends in an exception in every case.
        if (7 != (seen & 7)) {
            Coroutines.throwMissingField(seen, 7, SpeedLimitSpan.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.from = from;
            this.to = to;
            this.speedKmh = speedKmh;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SpeedLimitSpan.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final SpeedLimitSpan.$serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SpeedLimitSpan value) {
            // getClass() serves only to throw NullPointerException on a null encoder or value
            // before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // No field is optional, so all three are always written in index order with no default
            // skipping.
            output.encodeIntElement(0, value.from, serialDescriptor);
            output.encodeIntElement(1, value.to, serialDescriptor);
            output.encodeIntElement(2, value.speedKmh, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        public SpeedLimitSpan deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            int from = 0;
            int seen = 0;
            int to = 0;
            int speedKmh = 0;
            boolean reading = true;

            while(reading) {
                // decodeElementIndex returns -1 once the structure has no more elements; each
                // field sets its own bit in seen whenever it arrives.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    from = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    to = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // An index outside 0 to 2 is passed to unknownIndex and no span is built.
                    if (index != 2) {
                        AssertionsKt.unknownIndex(index);
                        return null;
                    }

                    speedKmh = input.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }

            input.endStructure(serialDescriptor);
            // Fields that never arrived are still 0 here, but the constructor's mask check rejects
            // them instead of keeping the zero.
            return new SpeedLimitSpan(seen, from, to, speedKmh);
        }

        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (SpeedLimitSpan)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 3 and the order of addElement calls must match the indices used in
            // serialize and deserialize; false marks each element as not optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.SpeedLimitSpan", serializer, 3);
            generated.addElement("from", false);
            generated.addElement("to", false);
            generated.addElement("kmh", false);
            descriptor = generated;
        }
    }
}
