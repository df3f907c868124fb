/*
 * Models an immutable event with a long id, a kind string, an optional comment, latitude and
 * longitude, a confirmation count, and optional creation and expiry strings, and serializes it
 * through the nested $serializer. Three elements, id, lat and lon, have no default. serialize
 * writes them unconditionally, the descriptor registers them with false, and the bitmask
 * constructor refuses a decode that lacks any of them. The other five fall back to defaults such
 * as the kind "other", and they are skipped on encode while they hold those defaults unless
 * output.A(sd) returns true.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Hashing;
import unnamed.Logger3;
import unnamed.MessageBuilder;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.l12;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;

/** Событие на дороге. */
public final class RoadEvent {
    public static final Companion Companion = new Companion();
    public final String comment;
    public final String createdAt;
    public final int confirmations;
    public final String expiresAt;
    public final long id;
    public final double lat;
    public final String kind;
    public final double lon;

    /**
     * seen0 has one bit per descriptor index, 1 << i for element i, in the order id, kind,
     * comment, lat, lon, confirmations, createdAt, expiresAt.
     */
    public RoadEvent(int seen0, long id, String kind, String comment, double lat, double lon, int confirmations, String createdAt, String expiresAt) {
        // id, lat and lon are required
        if (25 != (seen0 & 25)) {
            // 25 is 1 | 8 | 16, the bits of id, lat and lon. Example: seen0 = 27 (id, kind, lat,
            // lon) passes, since 27 & 25 = 25. seen0 = 9 (no lon) gives 9, so it reaches qu0.N
            // with the mask and the descriptor, and the constructor never completes normally.
            qu0.N(seen0, 25, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen0 & 2) == 0) {
            // A kind that did not arrive becomes "other", the same value serialize checks against
            // at element 1. The two must change together, or a skipped kind would decode to a
            // different value.
            this.kind = "other";
        } else {
            this.kind = kind;
        }
        if ((seen0 & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        // lat and lon are assigned with no default branch because the mask check above has already
        // guaranteed that both were seen.
        this.lat = lat;
        this.lon = lon;
        if ((seen0 & 32) == 0) {
            this.confirmations = 0;
        } else {
            this.confirmations = confirmations;
        }
        if ((seen0 & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen0 & 128) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoadEvent)) {
            return false;
        }
        RoadEvent roadEvent = (RoadEvent) other;
        if (this.id != roadEvent.id) {
            return false;
        }
        if (!l12.n(this.kind, roadEvent.kind)) {
            return false;
        }
        if (!l12.n(this.comment, roadEvent.comment)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, so coordinate
        // equality stays consistent.
        if (Double.compare(this.lat, roadEvent.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, roadEvent.lon) != 0) {
            return false;
        }
        if (this.confirmations != roadEvent.confirmations) {
            return false;
        }
        if (!l12.n(this.createdAt, roadEvent.createdAt)) {
            return false;
        }
        return l12.n(this.expiresAt, roadEvent.expiresAt);
    }

    @Override
    public final int hashCode() {
        // The hash folds all eight fields in the same order in which equals compares them. A null
        // comment, createdAt or expiresAt contributes 0.
        int hashCode = Hashing.hashString(Long.hashCode(this.id) * 31, 31, this.kind);
        String comment = this.comment;
        int withConfirmations = Logger3.hashInt(this.confirmations, Hashing.hashDouble(this.lon, Hashing.hashDouble(this.lat, (hashCode + (comment == null ? 0 : comment.hashCode())) * 31, 31), 31), 31);
        String createdAt = this.createdAt;
        int hashCode2 = (withConfirmations + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        return hashCode2 + (expiresAt != null ? expiresAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Logger3.newBuilder("RoadEvent(id=", this.id, ", kind=", this.kind);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", lat=");
        builder.append(this.lat);
        Hashing.appendDouble(builder, ", lon=", this.lon, ", confirmations=");
        return MessageBuilder.finish(builder.append(this.confirmations).append(", createdAt=").append(this.createdAt).append(", expiresAt="), this.expiresAt, ")");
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
            jm3 builder = new jm3("tm.takmyn.core.model.RoadEvent", serializer, 8);
            // The boolean after each name is false for exactly id, lat and lon, the same three
            // elements the constructor's mask of 25 requires. Keep both in step when making a
            // field optional or required.
            builder.l("id", false);
            builder.l("kind", true);
            builder.l("comment", true);
            builder.l("lat", false);
            builder.l("lon", false);
            builder.l("confirmations", true);
            builder.l("createdAt", true);
            builder.l("expiresAt", true);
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
            kt4 string = kt4.a;
            // Entries follow element order. The three that may be null, comment, createdAt and
            // expiresAt, are the ones wrapped with bp5.W. kind uses plain kt4.a because it
            // defaults to "other" rather than null.
            return new KSerializer[]{qi2.a, string, bp5.W(string), cu0.a, cu0.a, l02.a, bp5.W(string), bp5.W(string)};
        }

        public final void serialize(Encoder encoder, RoadEvent value) {
            SerialDescriptor sd = getDescriptor();
            dc0 output = dc0.of(encoder.beginStructure(sd));
            // id, lat and lon are written with no default check because decoding has no default to
            // restore for them.
            output.z(sd, 0, value.id);
            if (output.A(sd) || !l12.n(value.kind, "other")) {
                output.o(sd, 1, value.kind);
            }
            if (output.A(sd) || value.comment != null) {
                output.p(sd, 2, kt4.a, value.comment);
            }
            output.w(sd, 3, value.lat);
            output.w(sd, 4, value.lon);
            if (output.A(sd) || value.confirmations != 0) {
                output.i(5, value.confirmations, sd);
            }
            if (output.A(sd) || value.createdAt != null) {
                output.p(sd, 6, kt4.a, value.createdAt);
            }
            if (output.A(sd) || value.expiresAt != null) {
                output.p(sd, 7, kt4.a, value.expiresAt);
            }
            output.a(sd);
        }

        @Override
        public final RoadEvent deserialize(Decoder decoder) {
            SerialDescriptor sd = getDescriptor();
            cc0 dec = cc0.of(decoder.beginStructure(sd));
            int confirmations = 0;
            long id = 0;
            boolean reading = true;
            int seen1 = 0;
            // lat and lon start at 0.0 only to satisfy Java's definite assignment. If either is
            // absent, the constructor rejects the result, so these zeros never reach a RoadEvent.
            double lat = 0.0d;
            double lon = 0.0d;
            String comment = null;
            String kind = null;
            String createdAt = null;
            String expiresAt = null;
            // Elements may arrive in any order, and reading stops when dec.t returns -1.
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
                        kind = dec.r(sd, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        comment = (String) dec.v(sd, 2, kt4.a, comment);
                        seen1 |= 4;
                        break;
                    case 3:
                        lat = dec.x(sd, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        lon = dec.x(sd, 4);
                        seen1 |= 16;
                        break;
                    case 5:
                        confirmations = dec.m(sd, 5);
                        seen1 |= 32;
                        break;
                    case 6:
                        createdAt = (String) dec.v(sd, 6, kt4.a, createdAt);
                        seen1 |= 64;
                        break;
                    case 7:
                        expiresAt = (String) dec.v(sd, 7, kt4.a, expiresAt);
                        seen1 |= 128;
                        break;
                    default:
                        sw.e(index);
                        return null;
                }
            }
            dec.a(sd);
            return new RoadEvent(seen1, id, kind, comment, lat, lon, confirmations, createdAt, expiresAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RoadEvent) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
