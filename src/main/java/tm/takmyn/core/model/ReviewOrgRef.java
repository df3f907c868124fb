/*
 * Models an immutable pair of a long id and a name string with value equality, and converts it to
 * and from kotlinx.serialization formats through the nested $serializer. Encoding writes each
 * field by its descriptor index. Decoding collects fields in any order and marks each one seen in
 * a bitmask. It then passes that mask to the bitmask constructor, which fills in 0 or the
 * empty-name default for any field that did not arrive. Companion.serializer returns the one
 * shared serializer instance.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Logger3;
import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.l12;
import unnamed.qi2;
import unnamed.sw;
import unnamed.u71;
import unnamed.wp0;

/** Ссылка на организацию в отзыве. */
public final class ReviewOrgRef {
    public static final Companion Companion = new Companion();
    public final String name;
    public final long id;

    /**
     * Bit 1 of seen0 stands for id and bit 2 for name, matching descriptor indices 0 and 1. A
     * clear bit replaces the argument with the default, so a decode that saw only name (seen0 = 2)
     * yields id 0 whatever id was passed.
     */
    public ReviewOrgRef(long id, int seen0, String name) {
        if ((seen0 & 1) == 0) {
            id = 0;
        }
        this.id = id;
        if ((seen0 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewOrgRef)) {
            return false;
        }
        ReviewOrgRef reviewOrgRef = (ReviewOrgRef) other;
        if (this.id != reviewOrgRef.id) {
            return false;
        }
        return l12.n(this.name, reviewOrgRef.name);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and name "a" give 97 + 2 * 31 = 159. equals and hashCode cover the same
        // two fields.
        return this.name.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return Logger3.newBuilder("ReviewOrgRef(id=", this.id, ", name=", this.name) + ")";
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 2 is the element count. The order of the l calls fixes indices 0 and 1, which
            // childSerializers, serialize, deserialize and the seen bits all rely on, so
            // reordering or inserting here shifts every one of them.
            jm3 builder = new jm3("tm.takmyn.core.model.ReviewOrgRef", serializer, 2);
            builder.l("id", true);
            builder.l("name", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{qi2.a, u71.a};
        }

        public final void serialize(Encoder encoder, ReviewOrgRef value) {
            SerialDescriptor sd = getDescriptor();
            dc0 output = dc0.of(encoder.beginStructure(sd));
            // A field holding its constructor default is skipped unless output.A(sd) returns true.
            // Skipping loses nothing, because the decoder then leaves that seen bit clear and the
            // constructor restores the same default.
            if (output.A(sd) || value.id != 0) {
                output.z(sd, 0, value.id);
            }
            if (output.A(sd) || !l12.n(value.name, "")) {
                output.f(sd, 1, u71.a, value.name);
            }
            output.a(sd);
        }

        @Override
        public final ReviewOrgRef deserialize(Decoder decoder) {
            SerialDescriptor sd = getDescriptor();
            cc0 dec = cc0.of(decoder.beginStructure(sd));
            long id = 0;
            boolean reading = true;
            String name = null;
            int seen1 = 0;
            while (reading) {
                int index = dec.t(sd);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = dec.f(sd, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        name = (String) dec.y(sd, 1, u71.a, name);
                        seen1 |= 2;
                        break;
                    default:
                        sw.e(index);
                        return null;
                }
            }
            dec.a(sd);
            return new ReviewOrgRef(id, seen1, name);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReviewOrgRef) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
