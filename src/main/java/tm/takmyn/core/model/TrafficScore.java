/*
 * Holds five values (score, level, text, updatedAt, hasData) and converts them to and from
 * kotlinx.serialization encoders through the nested $serializer. Companion and the static
 * serializer() both hand out its single INSTANCE. serialize writes indices 0–4 in order, skipping
 * a value equal to its constructor default unless the first operand of each test in serialize is
 * true. deserialize reads indices in any order and records each one in a bit mask. The masked
 * constructor fills every unread element with its default, so an omitted default comes back as the
 * same value.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.er;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.sw;
import unnamed.wp0;

public final class TrafficScore {
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (TrafficScore.serializer()).
    public static KSerializer serializer() {
        return Companion.serializer();
    }
    /**
     * Every element is optional. The defaults used when one is absent are score 0, level 0, text
     * null, updatedAt null and hasData true.
     */
    public final int score;
    public final int level;
    public final String text;
    public final String updatedAt;
    public final boolean hasData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficScore)) return false;
        TrafficScore that = (TrafficScore) obj;
        // Compares the same five fields that hashCode folds, so equal objects hash equally. text
        // and updatedAt may be null and go through Objects.equals.
        if (score != that.score) return false;
        if (level != that.level) return false;
        if (!java.util.Objects.equals(text, that.text)) return false;
        if (!java.util.Objects.equals(updatedAt, that.updatedAt)) return false;
        if (hasData != that.hasData) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right as result = 31 * result + h. Null strings contribute 0,
        // so two objects with null text and null updatedAt differ only through score, level and
        // hasData.
        int result = 0;
        result = 31 * result + Integer.hashCode(score);
        result = 31 * result + level;
        result = 31 * result + (text == null ? 0 : text.hashCode());
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + Boolean.hashCode(hasData);
        return result;
    }

    @Override
    public String toString() {
        return "TrafficScore(score=" + score + ", level=" + level + ", text=" + text + ", updatedAt=" + updatedAt + ", hasData=" + hasData + ")";
    }

    // Bit n of seen is set when element n was read; unset elements take their defaults.
    public TrafficScore(int seen, int score, int level, String text, String updatedAt, boolean hasData) {
        if ((seen & 1) == 0) {
            this.score = 0;
        } else {
            this.score = score;
        }
        if ((seen & 2) == 0) {
            this.level = 0;
        } else {
            this.level = level;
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
        // hasData is the only element that defaults to true. For seen = 0b00011, the object keeps
        // score and level and gets text null, updatedAt null and hasData true.
        if ((seen & 0x10) == 0) {
            this.hasData = true;
            return;
        }
        this.hasData = hasData;
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // Names are registered in index order 0–4, the same indices serialize and deserialize
            // use. The flag is true for all five, matching the constructor's default for each one.
            jm3 desc = new jm3("tm.takmyn.core.model.TrafficScore", INSTANCE, 5);
            desc.l("score", true);
            desc.l("level", true);
            desc.l("text", true);
            desc.l("updatedAt", true);
            desc.l("hasData", true);

            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { l02.a, l02.a, bp5.W(kt4.a), bp5.W(kt4.a), er.a };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        public void serialize(Encoder encoder, TrafficScore frame) {
            SerialDescriptor serialDesc = descriptor;
            dc0 output = dc0.of(encoder.beginStructure(serialDesc));

            // Each test below compares a field with its constructor default, so a skipped value
            // reads back unchanged: 0 for score and level, null for the strings, and true for
            // hasData, which is why that test is !hasData.
            int score = frame.score;
            int level = frame.level;
            String text = frame.text;
            String updatedAt = frame.updatedAt;
            boolean hasData = frame.hasData;

            // Elements holding their default value are written only when output.A(...) asks for it
            if (output.A(serialDesc) || score != 0)
                output.i(0, score, serialDesc);

            if (output.A(serialDesc) || level != 0)
                output.i(1, level, serialDesc);

            if (output.A(serialDesc) || text != null)
                output.p(serialDesc, 2, kt4.a, text);

            if (output.A(serialDesc) || updatedAt != null)
                output.p(serialDesc, 3, kt4.a, updatedAt);

            if (output.A(serialDesc) || !hasData)
                output.n(serialDesc, 4, hasData);

            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TrafficScore) o);
        }

        @Override
        public TrafficScore deserialize(Decoder decoder) {
            int seen;
            int score$v = 0;
            int level$v = 0;
            String text$v = null;
            String updatedAt$v = null;
            // hasData$v starts false. If index 4 never arrives, bit 4 stays clear and the
            // constructor substitutes true, so this starting value never reaches the object.
            boolean hasData$v = false;
            SerialDescriptor serialDesc = descriptor;

            boolean shouldRead = true;
            seen = 0;
            cc0 input = cc0.of(decoder.beginStructure(serialDesc));
            while (shouldRead) {
                // Indices may come in any order, and -1 ends the loop. A repeated index ORs in a
                // bit that is already set, so seen is unchanged and the variable holds the last
                // value read.
                int index = input.t(serialDesc);
                switch (index) {
                    case -1: {
                        shouldRead = false;
                        break;
                    }
                    case 0: {
                        score$v = input.m(serialDesc, 0);
                        seen |= 0b1;
                        break;
                    }
                    case 1: {
                        level$v = input.m(serialDesc, 1);
                        seen |= 0b10;
                        break;
                    }
                    case 2: {
                        text$v = (String) input.v(serialDesc, 2, kt4.a, text$v);
                        seen |= 0b100;
                        break;
                    }
                    case 3: {
                        updatedAt$v = (String) input.v(serialDesc, 3, kt4.a, updatedAt$v);
                        seen |= 0b1000;
                        break;
                    }
                    case 4: {
                        hasData$v = input.p(serialDesc, 4);
                        seen |= 0b10000;
                        break;
                    }
                    default: {
                        sw.e(index);
                        return null;
                    }
                }
            }
            input.a(serialDesc);

            // seen lets the constructor tell an element that was read from one that was absent,
            // even when both would hold 0 or null.
            return new TrafficScore(seen, score$v, level$v, text$v, updatedAt$v, hasData$v);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
