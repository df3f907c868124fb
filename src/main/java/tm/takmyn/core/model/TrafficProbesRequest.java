/*
 * Wraps a list of points in a one-field encoding named points, and that field is required. The
 * list's serializer comes from a lazily built value in the static serializers array.
 * childSerializers, serialize and deserialize all read slot 0, so they use the same instance.
 * Deserialize records whether points was seen, and the mask constructor stops construction through
 * qu0.N when it was not.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.ElementSerializerFactory;
import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.f82;
import unnamed.ib2;
import unnamed.jm3;
import unnamed.l12;
import unnamed.qu0;
import unnamed.wp0;
import unnamed.xt0;

public final class TrafficProbesRequest {
    public static final Companion Companion = new Companion();
    /**
     * Held as a raw List; hashCode delegates to the list's own hashCode.
     */
    public final List points;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficProbesRequest)) return false;
        TrafficProbesRequest trafficprobesrequest = (TrafficProbesRequest) other;
        if (!l12.n(points, trafficprobesrequest.points)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return points.hashCode();
    }

    @Override
    public final String toString() {
        return "TrafficProbesRequest(points=" + points + ")";
    }

    /**
     * Keeps the given list reference; this constructor makes no copy.
     */
    public TrafficProbesRequest(List points) {
        this.points = points;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer trafficprobesrequestserializer = new $serializer();
            INSTANCE = trafficprobesrequestserializer;
            jm3 descriptorbuilder = new jm3("tm.takmyn.core.model.TrafficProbesRequest", trafficprobesrequestserializer, 1);
            descriptorbuilder.l("points", false);
            descriptor = descriptorbuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same lazy slot as serialize and deserialize, so the reported child
            // serializer is the one that actually handles points.
            return new KSerializer[]{(KSerializer) TrafficProbesRequest.serializers[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TrafficProbesRequest self) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            // points is always written, through output.f with the lazily built serializer, because
            // the field is required.
            output.f(descriptor, 0, (KSerializer) serializers[0].getValue(), self.points);
            output.a(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrafficProbesRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] ksserializerArr = ap2.x;
            return ksserializerArr;
        }

        @Override
        public final TrafficProbesRequest deserialize(Decoder decoder) {
            List list = null;
            int i = 0;
            int j = 1;
            cc0 serialinput = cc0.of(decoder.beginStructure(descriptor));
            while (j != 0) {
                int k = serialinput.t(descriptor);
                switch (k) {
                    case -1:
                        j = 0;
                        break;
                    case 0:
                        // The previous list is passed into serialinput.y. The mask is set to 1
                        // outright rather than OR-ed, since there is only one field.
                        list = (List) serialinput.y(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                        i = 1;
                        break;
                    default:
                        AssertionsKt.e(k);
                        return null;
                }
            }
            serialinput.a(descriptor);
            // The mask comes second here, which selects the two-argument constructor over the
            // list-only one.
            return new TrafficProbesRequest(list, i);
        }
    }

    public TrafficProbesRequest(List points, int i) {
        // If no points element arrived, i stays 0, and 0 & 1 is not 1. qu0.N is then called with
        // the mask, the required mask 1 and the descriptor, and the throw after it means no
        // request is built.
        if (1 != (i & 1)) {
            qu0.N(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.points = points;
    }

    static {
        // ElementSerializerFactory is handed to xt0.O together with ib2.PUBLICATION, and the
        // resulting f82 is stored in slot 0. Every user calls getValue() on it rather than caching
        // a serializer of its own.
        ElementSerializerFactory elementserializerfactory = new ElementSerializerFactory((byte) 8);
        f82 lazyvalue = xt0.O(ib2.PUBLICATION, elementserializerfactory);
        serializers = new f82[]{lazyvalue};
    }
    public static final f82[] serializers;

    // The Kotlin probe uploader reads the serializer as TrafficProbesRequest.serializer().
    @SuppressWarnings("unchecked")
    public static KSerializer<TrafficProbesRequest> serializer() {
        // Returns the same singleton as Companion.serializer(), cast from the raw KSerializer to
        // the typed form.
        return (KSerializer<TrafficProbesRequest>) Companion.serializer();
    }
}
