/*
 * Describes whether something is open: a state string defaulting to "unknown", a 24/7 flag, and
 * two optional strings, text and until, with an attached kotlinx.serialization serializer. All
 * four elements are optional. The nested $serializer therefore builds an instance from whatever
 * subset it reads, recording each element read as a bit in a mask. The first constructor uses that
 * mask to fill defaults for the rest. Serialization mirrors this by writing each element only when
 * it differs from its default or the output asks for defaults, so a round trip through a format
 * that skips defaults yields an equal object.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class OpenStatus {

    /** По умолчанию "unknown". */
    public final String state;

    /** Постоянно открыто (24/7). */
    public final boolean is24x7;

    public final String text;

    public final String until;

    /** Конструктор десериализации: seen — маска прочитанных полей. */
    public OpenStatus(int seen, String state, boolean is24x7, String text, String until) {
        // Bits 1, 2, 4 and 8 mark state, is24x7, text and until, and each missing one takes its
        // default. Mask 0 gives state "unknown", is24x7 false and both strings null. No bit is
        // required, so there is no missing-field check.
        this.state = (seen & 1) == 0 ? "unknown" : state;
        if ((seen & 2) == 0) {
            this.is24x7 = false;
        } else {
            this.is24x7 = is24x7;
        }
        if ((seen & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 8) == 0) {
            this.until = null;
        } else {
            this.until = until;
        }
    }

    /** defaults — маска параметров, для которых берутся значения по умолчанию. */
    public OpenStatus(int defaults, String state, String text, String until) {
        // Here a set bit means use the default rather than the argument. Bit 1 gives state
        // "unknown", and bits 4 and 8 give null for text and until. With defaults 12 the passed
        // state is kept, but text and until become null.
        String stateValue = (defaults & 1) != 0 ? "unknown" : state;
        boolean is24x7Value = (defaults & 2) == 0;
        String textValue = (defaults & 4) != 0 ? null : text;
        String untilValue = (defaults & 8) != 0 ? null : until;
        this.state = stateValue;
        this.is24x7 = is24x7Value;
        this.text = textValue;
        this.until = untilValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenStatus)) return false;
        OpenStatus o = (OpenStatus) other;
        // Strings compare through StringUtils.areEqual, the same helper the serializer uses for
        // its "unknown" test.
        return StringUtils.areEqual(state, o.state)
                && is24x7 == o.is24x7
                && StringUtils.areEqual(text, o.text)
                && StringUtils.areEqual(until, o.until);
    }

    @Override
    public final int hashCode() {
        // state is dereferenced directly, and the constructors make it non-null when absent from
        // input. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int r = state.hashCode();
        r = 31 * r + (is24x7 ? 1231 : 1237);
        r = 31 * r + (text == null ? 0 : text.hashCode());
        r = 31 * r + (until == null ? 0 : until.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        return "OpenStatus(state=" + state + ", is24x7=" + is24x7 + ", text=" + text + ", until=" + until + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.OpenStatus", INSTANCE, 4);
            // Every element is marked optional (true), matching the constructor's lack of a
            // required mask.
            d.addElement("state", true);
            d.addElement("is24x7", true);
            d.addElement("text", true);
            d.addElement("until", true);
            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // text and until go through OfflineFlagKey.nullable. state and is24x7 use the plain
            // serializers, in descriptor order.
            KSerializer text = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            KSerializer until = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            return new KSerializer[] { StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, text, until };
        }

        @Override
        public final OpenStatus deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(desc));
            String state = null;
            boolean is24x7 = false;
            String text = null;
            String until = null;
            boolean loop = true;
            int bits = 0;
            // Reads elements in any order until index -1. Each case sets its bit so the
            // constructor can tell an element that was read from one that was absent.
            while (loop) {
                int idx = input.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        loop = false;
                        continue;
                    case 0: {
                        state = input.decodeStringElement(desc, 0);
                        bits |= 0x1;
                        break;
                    }
                    case 1: {
                        is24x7 = input.decodeBooleanElement(desc, 1);
                        bits |= 0x2;
                        break;
                    }
                    case 2: {
                        // The current text local is passed as the previous value for this nullable
                        // decode, and until does the same below.
                        text = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
                        bits |= 0x4;
                        break;
                    }
                    case 3: {
                        until = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, until);
                        bits |= 0x8;
                        break;
                    }
                    default:
                        // An index outside -1 to 3 is reported as an unknown field. The return
                        // null only matters if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
            input.endStructure(desc);
            // For example, input holding only is24x7 true gives bits 2, so state becomes "unknown"
            // and text and until stay null.
            return new OpenStatus(bits, state, is24x7, text, until);
        }

        public final void serialize(Encoder encoder, OpenStatus value) {
            SerialDescriptor desc = getDescriptor();
            SerialOutput out = SerialOutput.of(encoder.beginStructure(desc));
            String text = value.text;
            String until = value.until;
            // state is written only when it is not "unknown" or defaults are wanted. Decoding an
            // omitted state restores "unknown", so the value survives the round trip.
            if (out.shouldEncodeDefaults(desc) || !StringUtils.areEqual(value.state, "unknown")) {
                out.encodeStringElement(desc, 0, value.state);
            }
            // is24x7 is written only when true, unless defaults are wanted, because an absent
            // element decodes to false.
            if (out.shouldEncodeDefaults(desc) || value.is24x7) {
                out.encodeBooleanElement(desc, 1, value.is24x7);
            }
            // text and until are skipped when null, which is also what an absent element decodes
            // to.
            if (out.shouldEncodeDefaults(desc) || text != null) {
                out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
            }
            if (out.shouldEncodeDefaults(desc) || until != null) {
                out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, until);
            }
            out.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-OpenStatus argument fails the cast
            // with ClassCastException.
            serialize(encoder, (OpenStatus) value);
        }
    }
}
