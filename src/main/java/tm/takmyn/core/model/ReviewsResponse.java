/*
 * Models an immutable total count, an optional rating and a list of items, and serializes them
 * through the nested $serializer. The items element's serializer comes from the static
 * lazySerializers array, which childSerializers, serialize and deserialize all read at index 2.
 * Decoding gathers the three elements in any order and records each arrival in a bitmask. The
 * bitmask constructor then supplies 0, null or d01.f for whatever is absent.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerFactory;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.d01;
import unnamed.dc0;
import unnamed.f82;
import unnamed.ib2;
import unnamed.jm3;
import unnamed.l02;
import unnamed.l12;
import unnamed.sw;
import unnamed.wp0;
import unnamed.xt0;

public final class ReviewsResponse {
    public static final Companion Companion = new Companion();
    /**
     * Entries line up with descriptor indices. Only index 2 holds a value; entries 0 and 1 are
     * null, so calling getValue on them would throw a NullPointerException.
     */
    public static final f82[] lazySerializers;
    public final List<Review> items;
    public final Double rating;
    public final int total;

    /**
     * Bits 1, 2 and 4 stand for total, rating and items. A decode that read only items (seen0 = 4)
     * gives total 0 and a null rating.
     */
    public ReviewsResponse(int seen0, int total, Double rating, List items) {
        if ((seen0 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen0 & 2) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen0 & 4) == 0) {
            // The default list is the d01.f object, and serialize checks items against that same
            // object when deciding whether to leave it out.
            this.items = d01.f;
        } else {
            this.items = items;
        }
    }

    // Only the items list needs a lazily created serializer.
    static {
        SerializerFactory provider = new SerializerFactory((byte) 11);
        lazySerializers = new f82[]{null, null, xt0.O(ib2.PUBLICATION, provider)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewsResponse)) {
            return false;
        }
        ReviewsResponse reviewsResponse = (ReviewsResponse) other;
        if (this.total != reviewsResponse.total) {
            return false;
        }
        if (!l12.n(this.rating, reviewsResponse.rating)) {
            return false;
        }
        return l12.n(this.items, reviewsResponse.items);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.total) * 31;
        Double rating = this.rating;
        // Fields fold in the order total, rating, items. Example: total 2 with a null rating gives
        // (2 * 31 + 0) * 31 = 1922, to which items.hashCode() is added.
        return this.items.hashCode() + ((hashCode + (rating == null ? 0 : rating.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ReviewsResponse(total=" + this.total + ", rating=" + this.rating + ", items=" + this.items + ")";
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
            jm3 builder = new jm3("tm.takmyn.core.model.ReviewsResponse", serializer, 3);
            builder.l("total", true);
            builder.l("rating", true);
            builder.l("items", true);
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
            f82[] serializers = ReviewsResponse.lazySerializers;
            // Index 1 wraps cu0.a with bp5.W because rating may be null. Index 2 takes the items
            // serializer from its f82 entry through getValue.
            return new KSerializer[]{l02.a, bp5.W(cu0.a), (KSerializer) serializers[2].getValue()};
        }

        public final void serialize(Encoder encoder, ReviewsResponse value) {
            SerialDescriptor sd = getDescriptor();
            dc0 output = dc0.of(encoder.beginStructure(sd));
            f82[] serializers = ReviewsResponse.lazySerializers;
            if (output.A(sd) || value.total != 0) {
                // output.i takes the index first and the descriptor last, unlike the other write
                // calls here; keep that argument order when editing.
                output.i(0, value.total, sd);
            }
            if (output.A(sd) || value.rating != null) {
                output.p(sd, 1, cu0.a, value.rating);
            }
            // Each of the three fields is left out when output.A(sd) is false and the field holds
            // its constructor default. Decoding that gap leaves the seen bit clear, so the
            // constructor restores the same default.
            if (output.A(sd) || !l12.n(value.items, d01.f)) {
                output.f(sd, 2, (KSerializer) serializers[2].getValue(), value.items);
            }
            output.a(sd);
        }

        @Override
        public final ReviewsResponse deserialize(Decoder decoder) {
            SerialDescriptor sd = getDescriptor();
            cc0 dec = cc0.of(decoder.beginStructure(sd));
            f82[] serializers = ReviewsResponse.lazySerializers;
            boolean reading = true;
            int total = 0;
            Double rating = null;
            List items = null;
            int seen1 = 0;
            while (reading) {
                int index = dec.t(sd);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        total = dec.m(sd, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        rating = (Double) dec.v(sd, 1, cu0.a, rating);
                        seen1 |= 2;
                        break;
                    case 2:
                        // This must be the same serializer that serialize used at index 2, or a
                        // list written by one would not read back through the other.
                        items = (List) dec.y(sd, 2, (KSerializer) serializers[2].getValue(), items);
                        seen1 |= 4;
                        break;
                    default:
                        sw.e(index);
                        return null;
                }
            }
            dec.a(sd);
            return new ReviewsResponse(seen1, total, rating, items);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReviewsResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
