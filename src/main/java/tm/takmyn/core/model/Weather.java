/*
 * Holds a weather reading (temperature, icon, optional text and timestamp) and converts it through
 * the nested $serializer singleton. Every property is optional: deserialize records which indices
 * arrived in a seen bitmask, and the bitmask constructor fills the rest with 0.0, "clear" or null.
 * serialize skips a property that equals that same default unless output.A returns true, so
 * omitted values round-trip to the defaults.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.HashUtils;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.wp0;

public final class Weather {
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (Weather.serializer()).
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public final double tempC;
    public final String icon;
    public final String text;
    public final String updatedAt;

    // Each bit of seen marks a property that was present in the serialized form; absent ones get defaults.
    public Weather(int seen, double tempC, String icon, String text, String updatedAt) {
        // Each bit is 1 << index: tempC 1, icon 2, text 4, updatedAt 8. For example, seen = 2 | 4
        // = 6 keeps icon and text and yields tempC 0.0 and updatedAt null.
        if ((seen & 1) == 0) {
            this.tempC = 0.0;
        } else {
            this.tempC = tempC;
        }
        if ((seen & 2) == 0) {
            // Unlike the other strings, icon falls back to the literal "clear" rather than null,
            // and serialize compares against the same literal when deciding whether to skip it.
            this.icon = "clear";
        } else {
            this.icon = icon;
        }
        if ((seen & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 8) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Weather)) return false;
        Weather that = (Weather) other;
        // Double.compare rather than == decides equality here, so two NaN temperatures are equal
        // and 0.0 is not equal to -0.0.
        if (Double.compare(this.tempC, that.tempC) != 0) return false;
        if (!l12.n(this.icon, that.icon)) return false;
        if (!l12.n(this.text, that.text)) return false;
        if (!l12.n(this.updatedAt, that.updatedAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode agrees with the Double.compare test in equals, so equal readings hash
        // alike; text and updatedAt add 0 when null.
        int result = HashUtils.d(Double.hashCode(this.tempC) * 31, 31, this.icon);
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        return result + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Weather(tempC=");
        builder.append(this.tempC).append(", icon=").append(this.icon).append(", text=");
        builder.append(this.text).append(", updatedAt=").append(this.updatedAt).append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Four elements, all registered with true; their order fixes indices 0 to 3, which
            // deserialize, serialize and childSerializers all rely on.
            jm3 desc = new jm3("tm.takmyn.core.model.Weather", INSTANCE, 4);
            desc.l("tempC", true);
            desc.l("icon", true);
            desc.l("text", true);
            desc.l("updatedAt", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            kt4 string = kt4.a;
            KSerializer nullableString = bp5.W(string);
            KSerializer nullableString2 = bp5.W(string);
            // Entry i serves element i: cu0.a for the double tempC, kt4.a for icon, and
            // bp5.W(kt4.a) for text and updatedAt, which are decoded with input.v and may be null.
            return new KSerializer[]{cu0.a, string, nullableString, nullableString2};
        }

        @Override
        public final Weather deserialize(Decoder decoder) {
            double tempC = 0.0;
            String icon = null;
            String text = null;
            String updatedAt = null;
            int seen = 0;

            cc0 input = cc0.of(decoder.beginStructure(getDescriptor()));
            boolean keepOnReading = true;
            while (keepOnReading) {
                // Reads indices until input.t returns -1, setting one seen bit per property read;
                // any other index goes to AssertionsKt.e and the method returns null.
                int field = input.t(getDescriptor());
                switch (field) {
                    case 0:
                        tempC = input.x(getDescriptor(), 0);
                        seen |= 1;
                        break;
                    case 1:
                        icon = input.r(getDescriptor(), 1);
                        seen |= 2;
                        break;
                    case 2:
                        text = (String) input.v(getDescriptor(), 2, kt4.a, text);
                        seen |= 4;
                        break;
                    case 3:
                        updatedAt = (String) input.v(getDescriptor(), 3, kt4.a, updatedAt);
                        seen |= 8;
                        break;
                    case -1:
                        keepOnReading = false;
                        break;
                    default:
                        AssertionsKt.e(field);
                        return null;
                }
            }
            input.a(getDescriptor());
            return new Weather(seen, tempC, icon, text, updatedAt);
        }

        public final void serialize(Encoder encoder, Weather value) {
            dc0 output = dc0.of(encoder.beginStructure(this.getDescriptor()));
            double tempC = value.tempC;
            String icon = value.icon;
            String text = value.text;
            String updatedAt = value.updatedAt;

            // tempC is skipped only when Double.compare with 0.0 returns 0, so -0.0 is still
            // written but 0.0 is not; a skipped tempC reads back as 0.0.
            if (output.A(getDescriptor()) || Double.compare(tempC, 0.0) != 0) {
                output.w(getDescriptor(), 0, tempC);
            }
            if (output.A(getDescriptor()) || !l12.n(icon, "clear")) {
                output.o(getDescriptor(), 1, icon);
            }
            if (output.A(getDescriptor()) || text != null) {
                output.p(getDescriptor(), 2, kt4.a, text);
            }
            if (output.A(getDescriptor()) || updatedAt != null) {
                output.p(getDescriptor(), 3, kt4.a, updatedAt);
            }
            // Closes the structure opened by encoder.b; it must come after the last property
            // write.
            output.a(getDescriptor());
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Weather) value);
        }
    }
}
