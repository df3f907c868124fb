/*
 * Holds one stop as an immutable value (id, name, coordinates and a list of kind strings) and
 * carries its own kotlinx.serialization serializer. $serializer.deserialize loops over the element
 * indices the decoder returns, records each one as a bit in a mask, and hands the values and the
 * mask to the mask constructor. That constructor rejects input lacking id, lat or lon and fills in
 * defaults for name and kinds. serialize skips name and kinds when they equal those defaults
 * unless output.A(descriptor) is true, so omitted elements decode back to the same values.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.HashUtils;
import unnamed.StringListSerializer;
import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.d01;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.wp0;

/**
 * Compact stop record. The id is kept as a {@code long}.
 */
public final class StopShort {
    public static final Companion Companion = new Companion();

    public final long id;

    public final String name;

    public final double lat;

    public final double lon;

    public final List<String> kinds;

    /**
     * Deserialization constructor; {@code mask} has one bit per element that was present.
     */
    public StopShort(int mask, long id, String name, double lat, double lon, List<String> kinds) {
        // id, lat and lon are required
        if (13 != (mask & 0xd)) {
            // Bit i stands for descriptor element i, so 13 covers bits 0, 2 and 3. Example: a
            // record with every element except name gives mask 1|4|8|16 = 29, and 29 & 13 = 13
            // passes. A record missing lat gives 1|2|8|16 = 27, and 27 & 13 = 9, so qu0.N receives
            // that mask, the required pattern and the descriptor.
            qu0.N(mask, 13, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // name (bit 1) is optional; when absent it becomes the empty string, the same value
        // serialize compares against before skipping it.
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        this.lat = lat;
        this.lon = lon;
        // kinds (bit 4) falls back to d01.f, which is also the value serialize leaves out; the
        // early return only skips the assignment below.
        if ((mask & 0x10) == 0) {
            this.kinds = d01.f;
            return;
        }
        this.kinds = kinds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StopShort)) return false;
        StopShort that = (StopShort) other;
        if (this.id != that.id) return false;
        if (!l12.n(this.name, that.name)) return false;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike the ==
        // operator on doubles.
        if (Double.compare(this.lat, that.lat) != 0) return false;
        if (Double.compare(this.lon, that.lon) != 0) return false;
        if (!l12.n(this.kinds, that.kinds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, starting from id's hash
        // times 31, with kinds added last; any new field needs to go into both methods.
        int result = HashUtils.addStringHash(Long.hashCode(id) * 31, 31, name);
        result = HashUtils.addDoubleHash(lat, result, 31);
        result = HashUtils.addDoubleHash(lon, result, 31);
        return kinds.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = ColorUtils.beginBuilder("StopShort(id=", id, ", name=", name);
        HashUtils.appendDouble(builder, ", lat=", lat, ", lon=");
        return builder.append(lon).append(", kinds=").append(kinds).append(")").toString();
    }

    public static final class Companion {
        public KSerializer<StopShort> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The five element indices 0 to 4 are the mask bit positions and the slots in
            // childSerializers. The second argument of l is true only for name and kinds, the two
            // elements the constructor can default.
            jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.StopShort", INSTANCE, 5);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("name", true);
            generatedDescriptor.l("lat", false);
            generatedDescriptor.l("lon", false);
            generatedDescriptor.l("kinds", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must follow the descriptor indices, with cu0.a shared by lat and lon and
            // the string-list serializer matching the one deserialize and serialize use for index
            // 4.
            return new KSerializer[]{
                qi2.a,
                kt4.a,
                cu0.a,
                cu0.a,
                StringListSerializer.INSTANCE
            };
        }

        @Override
        public StopShort deserialize(Decoder decoder) {
            cc0 input = cc0.of(decoder.beginStructure(descriptor));
            long id = 0L;
            String name = null;
            double lat = 0.0;
            double lon = 0.0;
            List<String> kinds = null;
            int mask = 0;
            boolean cursor = true;
            while (cursor) {
                int index = input.t(descriptor);
                switch (index) {
                    case -1:
                        cursor = false;
                        break;
                    case 0:
                        id = input.f(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.r(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        lat = input.x(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        lon = input.x(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        kinds = (List<String>) input.y(descriptor, 4, StringListSerializer.INSTANCE, kinds);
                        mask |= 16;
                        break;
                    default:
                        // An index outside -1 to 4 goes to AssertionsKt.unknownIndex, and the
                        // method returns null without building a StopShort.
                        AssertionsKt.unknownIndex(index);
                        return null;
                }
            }
            input.a(descriptor);
            return new StopShort(mask, id, name, lat, lon, kinds);
        }

        public void serialize(Encoder encoder, StopShort obj) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            // id, lat and lon are written unconditionally: they have no default, and the
            // constructor rejects input without them.
            output.z(descriptor, 0, obj.id);
            // name is skipped only when it equals the empty string and output.A(descriptor) is
            // false. When read back, the clear bit 1 restores the empty string, so the round trip
            // keeps the value.
            if (output.A(descriptor) ||
                !l12.n(obj.name, "")) {
                output.o(descriptor, 1, obj.name);
            }
            output.w(descriptor, 2, obj.lat);
            output.w(descriptor, 3, obj.lon);
            if (output.A(descriptor) ||
                !l12.n(obj.kinds, d01.f)) {
                output.f(descriptor, 4, StringListSerializer.INSTANCE, obj.kinds);
            }
            output.a(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StopShort) obj);
        }
    }
}
