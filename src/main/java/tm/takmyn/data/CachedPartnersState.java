/*
 * Holds a cached snapshot of partner ad items together with the request context they belong to:
 * etag, language, last latitude and longitude, item limit, save time in milliseconds and a schema
 * number. The nested $serializer reads and writes the eight fields by index 0 to 7. On reading, it
 * sets one bit per field it sees and passes that mask to the mask constructor, which gives each
 * missing field its default. On writing, a field equal to that same default is left out unless
 * output.A(descriptor) returns true. The defaults in the mask constructor and the checks in
 * serialize must therefore stay identical, or a round trip would change values.
 */
package tm.takmyn.data;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.AdItem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.DefaultClock;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.StringUtils;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.d01;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.sw;
import unnamed.wp0;
import unnamed.xt0;

public final class CachedPartnersState {
    public final List<AdItem> items;
    public final String etag;
    public final String lang;
    /**
     * Defaults to 37.95, and lastLon to 58.38, when the field is absent from serialized input;
     * serialize also uses these values to decide whether to omit the field.
     */
    public final double lastLat;
    public final double lastLon;
    /**
     * Defaults to 10 when absent; savedAtMs defaults to 0 and schema to 0.
     */
    public final int lastLimit;
    public final long savedAtMs;
    public final int schema;

    /**
     * One slot per field index, and only slot 0 (items) holds a value, built lazily in
     * LazyMode.PUBLICATION. childSerializers, deserialize and serialize all read only
     * lazySerializers[0].
     */
    public static final LazyValue[] $childSerializers = {xt0.O(LazyMode.PUBLICATION, new DefaultClock((byte) 28)), null, null, null, null, null, null, null};

    // Used by the serializer: each bit of mask marks a field present in the input, missing ones get defaults.
    public CachedPartnersState(int mask, List list, String etag, String lang, double lastLat, double lastLon, int limit, long savedAtMs, int schema) {
        // Worked example: input holding only items and savedAtMs sets mask 1 | 64 = 65. Bits 2, 4,
        // 8, 16, 32 and 128 are clear, so etag and lang become null, lastLat 37.95, lastLon 58.38,
        // lastLimit 10 and schema 0.
        if ((mask & 1) == 0) {
            this.items = d01.f;
        } else {
            this.items = list;
        }
        if ((mask & 2) == 0) {
            this.etag = null;
        } else {
            this.etag = etag;
        }
        if ((mask & 4) == 0) {
            this.lang = null;
        } else {
            this.lang = lang;
        }
        if ((mask & 8) == 0) {
            this.lastLat = 37.95d;
        } else {
            this.lastLat = lastLat;
        }
        if ((mask & 16) == 0) {
            this.lastLon = 58.38d;
        } else {
            this.lastLon = lastLon;
        }
        if ((mask & 32) == 0) {
            this.lastLimit = 10;
        } else {
            this.lastLimit = limit;
        }
        if ((mask & 64) == 0) {
            this.savedAtMs = 0L;
        } else {
            this.savedAtMs = savedAtMs;
        }
        if ((mask & 128) == 0) {
            this.schema = 0;
        } else {
            this.schema = schema;
        }
    }

    // Fields whose bit is set in mask are taken from copy; schema is always kept.
    public static CachedPartnersState copy(CachedPartnersState copy, ArrayList list, String etag, String lang, double lastLat, double lastLon, int limit, long savedAtMs, int mask) {
        // Worked example: mask 126 sets bits 2 through 64, so etag up to savedAtMs come from copy
        // while items come from the list argument. With mask 0 every value comes from the
        // arguments.
        List list2 = (mask & 1) != 0 ? copy.items : list;
        String et = (mask & 2) != 0 ? copy.etag : etag;
        String lg = (mask & 4) != 0 ? copy.lang : lang;
        double lat = (mask & 8) != 0 ? copy.lastLat : lastLat;
        double lon = (mask & 16) != 0 ? copy.lastLon : lastLon;
        int lim = (mask & 32) != 0 ? copy.lastLimit : limit;
        long at = (mask & 64) != 0 ? copy.savedAtMs : savedAtMs;
        // No mask bit covers schema, so bit 128 changes nothing and the source's schema is carried
        // over.
        int sch = copy.schema;
        copy.getClass();
        // getClass throws NullPointerException when the chosen items list is null; the plain
        // constructor below checks it again.
        list2.getClass();
        return new CachedPartnersState(list2, et, lg, lat, lon, lim, at, sch);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedPartnersState(items=");
        sb.append(this.items);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", lastLat=");
        sb.append(this.lastLat);
        sb.append(", lastLon=");
        sb.append(this.lastLon);
        sb.append(", lastLimit=");
        sb.append(this.lastLimit);
        sb.append(", savedAtMs=");
        sb.append(this.savedAtMs);
        sb.append(", schema=");
        sb.append(this.schema);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running hash by 31 and counting a
        // null string as 0. The double, int and long fields go through HashUtils and ColorUtils
        // helpers, and schema is added last without a multiply. It covers the same fields as
        // equals, so equal objects hash alike.
        int itemsHash = this.items.hashCode() * 31;
        String str = this.etag;
        int etagHash = (itemsHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lang;
        int coordsHash = HashUtils.hashDouble(this.lastLon, HashUtils.hashDouble(this.lastLat, (etagHash + (str2 != null ? str2.hashCode() : 0)) * 31, 31), 31);
        long j = this.savedAtMs;
        return Integer.hashCode(this.schema) + HashUtils.hashLong(ColorUtils.hashInt(this.lastLimit, coordsHash, 31), 31, j);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedPartnersState)) {
            return false;
        }
        CachedPartnersState cachedPartnersState = (CachedPartnersState) other;
        // Items, etag and lang are compared through StringUtils.n. The doubles use Double.compare,
        // under which NaN equals NaN and 0.0 differs from -0.0.
        if (!StringUtils.n(this.items, cachedPartnersState.items)) {
            return false;
        }
        if (!StringUtils.n(this.etag, cachedPartnersState.etag)) {
            return false;
        }
        if (!StringUtils.n(this.lang, cachedPartnersState.lang)) {
            return false;
        }
        if (Double.compare(this.lastLat, cachedPartnersState.lastLat) != 0 || Double.compare(this.lastLon, cachedPartnersState.lastLon) != 0 || this.lastLimit != cachedPartnersState.lastLimit || this.savedAtMs != cachedPartnersState.savedAtMs) {
            return false;
        }
        return this.schema == cachedPartnersState.schema;
    }

    public CachedPartnersState(List list, String etag, String lang, double lastLat, double lastLon, int lastLimit, long savedAtMs, int schema) {
        // getClass throws NullPointerException for a null list, while etag and lang may be null.
        list.getClass();
        this.items = list;
        this.etag = etag;
        this.lang = lang;
        this.lastLat = lastLat;
        this.lastLon = lastLon;
        this.lastLimit = lastLimit;
        this.savedAtMs = savedAtMs;
        this.schema = schema;
    }

    /**
     * Callers obtain the singleton $serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor built in the static block fixes the field order: items 0, etag 1, lang 2,
     * lastLat 3, lastLon 4, lastLimit 5, savedAtMs 6, schema 7. childSerializers, deserialize and
     * serialize all rely on these indices and on the mask bit 1 << index.
     */
    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            jm3 generated = new jm3("tm.takmyn.data.CachedPartnersState", serializer, 8);
            // All eight names are registered with true, which matches the mask constructor
            // supplying a default for every field.
            generated.l("items", true);
            generated.l("etag", true);
            generated.l("lang", true);
            generated.l("lastLat", true);
            generated.l("lastLon", true);
            generated.l("lastLimit", true);
            generated.l("savedAtMs", true);
            generated.l("schema", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.x;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = CachedPartnersState.$childSerializers;
            kt4 stringSerializer = kt4.a;
            // The array follows the index order. etag and lang use kt4.a wrapped by
            // OfflineFlagKey.W, both doubles use cu0.a, lastLimit and schema share l02.a, and
            // savedAtMs uses Longs.a.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), OfflineFlagKey.W(stringSerializer), OfflineFlagKey.W(stringSerializer), cu0.a, cu0.a, l02.a, Longs.a, l02.a};
        }

        @Override
        public final CachedPartnersState deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = CachedPartnersState.$childSerializers;
            int mask = 0;
            int lastLimit = 0;
            int schema = 0;
            List items = null;
            String etag = null;
            String lang = null;
            double lastLat = 0.0d;
            double lastLon = 0.0d;
            long savedAtMs = 0L;
            boolean running = true;
            // Reads indices until input.t returns -1. Each case stores the value and sets bit 1 <<
            // index, so a repeated index overwrites the earlier value. Fields never seen keep
            // their bit clear and later receive their defaults.
            while (running) {
                int index = input.t(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        // The items read so far are passed as the last argument to input.y; etag
                        // and lang are handled the same way through input.v.
                        items = (List) input.y(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), items);
                        mask |= 1;
                        continue;
                    case 1:
                        etag = (String) input.v(serialDescriptor, 1, kt4.a, etag);
                        mask |= 2;
                        continue;
                    case 2:
                        lang = (String) input.v(serialDescriptor, 2, kt4.a, lang);
                        mask |= 4;
                        continue;
                    case 3:
                        lastLat = input.x(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        lastLon = input.x(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        lastLimit = input.m(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        savedAtMs = input.f(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        schema = input.m(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 is passed to sw.e, and null is returned after
                        // it.
                        sw.e(index);
                        return null;
                }
            }
            input.a(serialDescriptor);
            // The mask constructor, not the zeroed locals above, decides the final values of
            // absent fields, so a missing lastLimit becomes 10 rather than 0.
            return new CachedPartnersState(mask, items, etag, lang, lastLat, lastLon, lastLimit, savedAtMs, schema);
        }

        public final void serialize(Encoder encoder, CachedPartnersState value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = CachedPartnersState.$childSerializers;
            // Each field is written only when output.A(descriptor) is true or the value differs
            // from its constructor default. For example, lastLimit 10 and schema 0 are omitted,
            // and deserialize restores them from the same defaults.
            if (output.A(serialDescriptor) || !StringUtils.n(value.items, d01.f)) {
                output.f(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.items);
            }
            if (output.A(serialDescriptor) || value.etag != null) {
                output.p(serialDescriptor, 1, kt4.a, value.etag);
            }
            if (output.A(serialDescriptor) || value.lang != null) {
                output.p(serialDescriptor, 2, kt4.a, value.lang);
            }
            if (output.A(serialDescriptor) || Double.compare(value.lastLat, 37.95d) != 0) {
                output.w(serialDescriptor, 3, value.lastLat);
            }
            if (output.A(serialDescriptor) || Double.compare(value.lastLon, 58.38d) != 0) {
                output.w(serialDescriptor, 4, value.lastLon);
            }
            if (output.A(serialDescriptor) || value.lastLimit != 10) {
                output.i(5, value.lastLimit, serialDescriptor);
            }
            if (output.A(serialDescriptor) || value.savedAtMs != 0L) {
                output.z(serialDescriptor, 6, value.savedAtMs);
            }
            if (output.A(serialDescriptor) || value.schema != 0) {
                output.i(7, value.schema, serialDescriptor);
            }
            output.a(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates; a value of any other type throws
            // ClassCastException.
            serialize(encoder, (CachedPartnersState) value);
        }
    }

    // The Kotlin callers read the serializer as CachedPartnersState.serializer().
    @SuppressWarnings("unchecked")
    public static KSerializer<CachedPartnersState> serializer() {
        return (KSerializer<CachedPartnersState>) Companion.serializer();
    }
}
