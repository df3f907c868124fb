/*
 * Holds three int values, from, to and level, all required, and converts them through the nested
 * $serializer that Companion returns as one shared INSTANCE. serialize writes indices 0, 1 and 2
 * unconditionally. deserialize accepts them in any order and sets one bit per index read. The
 * masked constructor rejects any mask that lacks one of the three bits.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.l02;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;

public final class TrafficSpan {
    public static final Companion Companion = new Companion();
    public final int from;
    public final int to;
    public final int level;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficSpan)) return false;
        TrafficSpan that = (TrafficSpan) obj;
        // Compares the same three fields that hashCode combines, so equal spans hash equally.
        if (from != that.from) return false;
        if (to != that.to) return false;
        if (level != that.level) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For from 1, to 2, level 3 the fold gives ((0*31+1)*31+2)*31+3 = 33*31+3 = 1026.
        int result = 0;
        result = 31 * result + Integer.hashCode(from);
        result = 31 * result + to;
        result = 31 * result + level;
        return result;
    }

    @Override
    public String toString() {
        return "TrafficSpan(from=" + from + ", to=" + to + ", level=" + level + ")";
    }

    // Bit n of seen is set when element n was read; all three elements are required.
    public TrafficSpan(int seen, int from, int to, int level) {
        // 7 is the mask of bits 0–2. For seen = 0b011, with level missing, the test fails and
        // construction never completes past this block.
        if (7 != (seen & 7)) {
            qu0.N(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.from = from;
        this.to = to;
        this.level = level;
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // All three names are registered with false, in line with the constructor requiring
            // all three bits.
            jm3 desc = new jm3("tm.takmyn.core.model.TrafficSpan", INSTANCE, 3);
            desc.l("from", false);
            desc.l("to", false);
            desc.l("level", false);

            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { l02.a, l02.a, l02.a };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        public void serialize(Encoder encoder, TrafficSpan frame) {
            SerialDescriptor serialDesc = descriptor;
            dc0 output = dc0.of(encoder.beginStructure(serialDesc));

            int from = frame.from;
            int to = frame.to;
            int level = frame.level;

            // No element is skipped here. Each one is always written, because a read that lacks
            // any of them fails the constructor's required-bit check.
            output.i(0, from, serialDesc);

            output.i(1, to, serialDesc);

            output.i(2, level, serialDesc);

            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TrafficSpan) o);
        }

        @Override
        public TrafficSpan deserialize(Decoder decoder) {
            int seen;
            int from$v = 0;
            int to$v = 0;
            int level$v = 0;
            SerialDescriptor serialDesc = descriptor;

            boolean shouldRead = true;
            seen = 0;
            cc0 input = cc0.of(decoder.beginStructure(serialDesc));
            while (shouldRead) {
                // A repeated index only sets its bit again. An index outside -1 through 2 makes
                // deserialize return null.
                int index = input.t(serialDesc);
                switch (index) {
                    case -1: {
                        shouldRead = false;
                        break;
                    }
                    case 0: {
                        from$v = input.m(serialDesc, 0);
                        seen |= 0b1;
                        break;
                    }
                    case 1: {
                        to$v = input.m(serialDesc, 1);
                        seen |= 0b10;
                        break;
                    }
                    case 2: {
                        level$v = input.m(serialDesc, 2);
                        seen |= 0b100;
                        break;
                    }
                    default: {
                        sw.e(index);
                        return null;
                    }
                }
            }
            input.a(serialDesc);

            // A missing element leaves its variable at 0, but the constructor's mask check stops
            // that value from becoming a span.
            return new TrafficSpan(seen, from$v, to$v, level$v);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
