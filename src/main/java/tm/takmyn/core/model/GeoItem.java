/*
 * Holds one tagged map item and reads and writes it through kotlinx.serialization, exposing kind,
 * id, title, icon, lat and lon through the MapItem getters. The $serializer decodes fifteen
 * elements in any order and sets bit 1 << index in a mask for each one it sees. It passes the mask
 * to the mask constructor, which fills unseen fields with defaults; kind is the only required
 * element. serialize always writes kind, and writes each other field when output.A(desc) is true
 * or the field differs from that default. copy$default and the defaults constructor build new
 * items from partial arguments, using the same bit values as the mask.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ByteFlag;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MapItem;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;
import unnamed.xt0;

/**
 * A map item, tagged by its kind.
 */
public final class GeoItem implements MapItem {

    /**
     * Indexed by descriptor element. Only slot 8, for bbox, holds a Lazy, and the other slots are
     * null. childSerializers, deserialize and serialize all take slot 8's getValue() as the bbox
     * serializer.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{
            null, null, null, null, null, null, null, null,
            xt0.O(LazyThreadSafetyMode.PUBLICATION, new ByteFlag((byte) 8)), // bbox
            null, null, null, null, null, null
    };

    public static final Companion Companion = new Companion();

    /**
     * The only required element. hashCode calls kind.hashCode() directly, so kind must not be null
     * there.
     */
    public final String kind;

    public final long id;

    /**
     * Set to the empty string, not null, when absent. serialize also skips an empty title, so an
     * empty title round-trips by being left out.
     */
    public final String title;

    public final String subtitle;

    public final String icon;

    public final Double lat;

    public final Double lon;

    public final Double distanceM;

    /**
     * A raw List whose contents are whatever the slot 8 serializer decodes.
     */
    public final List bbox;

    public final String ref;

    public final String transitKind;

    public final String color;

    public final String slug;

    public final Integer count;

    public final boolean approx;

    /**
     * Used by the serializer; each bit of mask marks a field that was present in the input.
     */
    public GeoItem(int mask,
                   String kind,
                   long id,
                   String title,
                   String subtitle,
                   String icon,
                   Double lat,
                   Double lon,
                   Double distanceM,
                   List bbox,
                   String ref,
                   String transitKind,
                   String color,
                   String slug,
                   Integer count,
                   boolean approx) {

        // Bit 1 is kind. Without it, control goes to qu0.N with the descriptor and then to throw
        // null, so no GeoItem is built without a kind.
        if ((mask & 1) != 1) {
            qu0.N(mask, 1, GeoItem.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.kind = kind;

        // Bits follow descriptor order as 1 << index: 2 id, 4 title, 8 subtitle, 16 icon, 32 lat,
        // 64 lon, 128 distanceM, 256 bbox, 512 ref, 1024 transitKind, 2048 color, 4096 slug, 8192
        // count, 16384 approx. Example: input with kind and title only gives mask 5, so id is 0,
        // title is kept and every nullable field is null.
        if ((mask & 2) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }

        // An absent title becomes the empty string, which is the same value serialize checks to
        // skip it.
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((mask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }

        if ((mask & 16) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }

        if ((mask & 32) == 0) {
            this.lat = null;
        } else {
            this.lat = lat;
        }

        if ((mask & 64) == 0) {
            this.lon = null;
        } else {
            this.lon = lon;
        }

        if ((mask & 128) == 0) {
            this.distanceM = null;
        } else {
            this.distanceM = distanceM;
        }

        if ((mask & 256) == 0) {
            this.bbox = null;
        } else {
            this.bbox = bbox;
        }

        if ((mask & 512) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }

        if ((mask & 1024) == 0) {
            this.transitKind = null;
        } else {
            this.transitKind = transitKind;
        }

        if ((mask & 2048) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }

        if ((mask & 4096) == 0) {
            this.slug = null;
        } else {
            this.slug = slug;
        }

        if ((mask & 8192) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }

        // approx is true only when its bit is set and the decoded value is true. With the bit
        // clear, the argument is ignored.
        this.approx = (mask & 16384) != 0 && approx;
    }

    /**
     * Copies item; a set bit in which keeps the item's own icon, bbox, ref, transitKind or color
     * instead of the argument. distanceM is kept only when its bit is set, else it becomes null.
     */
    public static GeoItem copy$default(
            GeoItem item,
            String icon,
            List bbox,
            String ref,
            String transitKind,
            String color,
            int which
    ) {
        // kind, id, title, subtitle, lat, lon, slug, count and approx always come from item.
        // Example: which = 16 | 256 = 272 keeps item's icon and bbox, takes ref, transitKind and
        // color from the arguments, and sets distanceM to null because bit 128 is clear.
        String k = item.kind;
        long i = item.id;
        String t = item.title;
        String s = item.subtitle;
        String ic = (which & 16) != 0 ? item.icon : icon;
        Double la = item.lat;
        Double lo = item.lon;
        Double d = (which & 128) != 0 ? item.distanceM : null;
        List b = (which & 256) != 0 ? item.bbox : bbox;
        String r = (which & 512) != 0 ? item.ref : ref;
        String tk = (which & 1024) != 0 ? item.transitKind : transitKind;
        String c = (which & 2048) != 0 ? item.color : color;
        String sl = item.slug;
        Integer co = item.count;
        boolean ap = item.approx;

        // Goes through the plain constructor, so nothing is defaulted further. The result is a new
        // object, and item is unchanged because its fields are final.
        return new GeoItem(k, i, t, s, ic, la, lo, d, b, r, tk, c, sl, co, ap);
    }

    /**
     * These getters satisfy MapItem and return the fields as stored, null included.
     */
    @Override
    public final String getKind() {
        return kind;
    }

    @Override
    public final Double getLat() {
        return lat;
    }

    @Override
    public final Double getLon() {
        return lon;
    }

    /**
     * Compares all fifteen fields, the same set hashCode mixes, so equal items hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GeoItem)) {
            return false;
        }

        GeoItem item = (GeoItem) other;

        if (!Intrinsics.areEqual(kind, item.kind)) {
            return false;
        }

        if (id != item.id) {
            return false;
        }

        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(subtitle, item.subtitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(icon, item.icon)) {
            return false;
        }

        if (!Intrinsics.areEqual(lat, item.lat)) {
            return false;
        }

        if (!Intrinsics.areEqual(lon, item.lon)) {
            return false;
        }

        if (!Intrinsics.areEqual(distanceM, item.distanceM)) {
            return false;
        }

        if (!Intrinsics.areEqual(bbox, item.bbox)) {
            return false;
        }

        if (!Intrinsics.areEqual(ref, item.ref)) {
            return false;
        }

        if (!Intrinsics.areEqual(transitKind, item.transitKind)) {
            return false;
        }

        if (!Intrinsics.areEqual(color, item.color)) {
            return false;
        }

        if (!Intrinsics.areEqual(slug, item.slug)) {
            return false;
        }

        if (!Intrinsics.areEqual(count, item.count)) {
            return false;
        }

        return approx == item.approx;
    }

    @Override
    public final String getIcon() {
        return icon;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Starts from kind.hashCode(), which throws NullPointerException if kind is null. id and
        // title are folded in through HashUtils.mixLong and mixString, with 31 passed as their
        // second argument.
        int i = kind.hashCode();
        i = HashUtils.mixLong(i * 31, 31, id);

        i = HashUtils.mixString(i, 31, title);

        // Each nullable field adds its own hash (nothing when null) and then multiplies by 31.
        // Example: i = 2 with subtitle null gives 62; a subtitle hashing to 1 gives 93.
        if (subtitle == null) {
            i *= 31;
        } else {
            i = (i + subtitle.hashCode()) * 31;
        }

        if (icon == null) {
            i *= 31;
        } else {
            i = (i + icon.hashCode()) * 31;
        }

        if (lat == null) {
            i *= 31;
        } else {
            i = (i + lat.hashCode()) * 31;
        }

        if (lon == null) {
            i *= 31;
        } else {
            i = (i + lon.hashCode()) * 31;
        }

        if (distanceM == null) {
            i *= 31;
        } else {
            i = (i + distanceM.hashCode()) * 31;
        }

        if (bbox == null) {
            i *= 31;
        } else {
            i = (i + bbox.hashCode()) * 31;
        }

        if (ref == null) {
            i *= 31;
        } else {
            i = (i + ref.hashCode()) * 31;
        }

        if (transitKind == null) {
            i *= 31;
        } else {
            i = (i + transitKind.hashCode()) * 31;
        }

        if (color == null) {
            i *= 31;
        } else {
            i = (i + color.hashCode()) * 31;
        }

        if (slug == null) {
            i *= 31;
        } else {
            i = (i + slug.hashCode()) * 31;
        }

        if (count == null) {
            i *= 31;
        } else {
            i = (i + count.hashCode()) * 31;
        }

        // approx is added last with no further multiply; Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return i + Boolean.hashCode(approx);
    }

    @Override
    public String toString() {
        // Fields append in descriptor order, and null fields appear as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("GeoItem(kind=");
        sb.append(kind);
        sb.append(", id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", distanceM=");
        sb.append(distanceM);
        sb.append(", bbox=");
        sb.append(bbox);
        sb.append(", ref=");
        sb.append(ref);
        sb.append(", transitKind=");
        sb.append(transitKind);
        sb.append(", color=");
        sb.append(color);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", count=");
        sb.append(count);
        sb.append(", approx=");
        sb.append(approx);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Takes every field as given and is reached from copy$default and the defaults constructor.
     * Callers must pass a non-null kind for hashCode to work.
     */
    public GeoItem(String kind,
                   long id,
                   String title,
                   String subtitle,
                   String icon,
                   Double lat,
                   Double lon,
                   Double distanceM,
                   List bbox,
                   String ref,
                   String transitKind,
                   String color,
                   String slug,
                   Integer count,
                   boolean approx) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.lat = lat;
        this.lon = lon;
        this.distanceM = distanceM;
        this.bbox = bbox;
        this.ref = ref;
        this.transitKind = transitKind;
        this.color = color;
        this.slug = slug;
        this.count = count;
        this.approx = approx;
    }

    /**
     * A set bit in defaults replaces the matching lat, lon, distanceM, color, slug or count with null;
     * bbox, ref and transitKind are always null and approx is false.
     */
    public GeoItem(String kind, long id, String title, String subtitle, String icon, Double lat, Double lon,
                   Double distanceM, String color, String slug, Integer count, int defaults) {
        // The bit values match the serializer's mask bits for the same fields, from 0x20 for lat
        // to 0x2000 for count. Example: defaults 0x20 | 0x2000 drops lat and count, while lon,
        // distanceM, color and slug keep their arguments.
        this(kind, id, title, subtitle, icon, (defaults & 0x20) != 0 ? null : lat,
                (defaults & 0x40) != 0 ? null : lon, (defaults & 0x80) != 0 ? null : distanceM,
                null, null, null, (defaults & 0x800) != 0 ? null : color, (defaults & 0x1000) != 0 ? null : slug,
                (defaults & 0x2000) != 0 ? null : count, false);
    }

    /**
     * The single serializer for GeoItem. Element indices 0 to 14 in its descriptor are the shift
     * counts of the mask bits.
     */
    @wp0
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Builds the descriptor once with fifteen elements. The boolean marks an element
            // optional, and only kind passes false.
            $serializer s = new $serializer();
            INSTANCE = s;

            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.GeoItem", s, 15);
            d.addElement("kind", false);
            d.addElement("id", true);
            d.addElement("title", true);
            d.addElement("subtitle", true);
            d.addElement("icon", true);
            d.addElement("lat", true);
            d.addElement("lon", true);
            d.addElement("distanceM", true);
            d.addElement("bbox", true);
            d.addElement("ref", true);
            d.addElement("transitKind", true);
            d.addElement("color", true);
            d.addElement("slug", true);
            d.addElement("count", true);
            d.addElement("approx", true);

            descriptor = d;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the descriptor indices. bbox's entry comes from slot 8, the
            // same slot deserialize and serialize read, so all three agree on the list format.
            Lazy[] lazySerializers = GeoItem.lazySerializers;
            KSerializer[] arr = new KSerializer[15];

            arr[0] = StringSerializer.INSTANCE;
            arr[1] = LongSerializer.INSTANCE;
            arr[2] = StringSerializer.INSTANCE;
            arr[3] = bp5.W(StringSerializer.INSTANCE); // subtitle
            arr[4] = bp5.W(StringSerializer.INSTANCE); // icon
            arr[5] = bp5.W(DoubleSerializer.INSTANCE); // lat
            arr[6] = bp5.W(DoubleSerializer.INSTANCE); // lon
            arr[7] = bp5.W(DoubleSerializer.INSTANCE); // distanceM
            arr[8] = bp5.W((KSerializer) lazySerializers[8].getValue()); // bbox
            arr[9] = bp5.W(StringSerializer.INSTANCE); // ref
            arr[10] = bp5.W(StringSerializer.INSTANCE); // transitKind
            arr[11] = bp5.W(StringSerializer.INSTANCE); // color
            arr[12] = bp5.W(StringSerializer.INSTANCE); // slug
            arr[13] = bp5.W(IntSerializer.INSTANCE); // count
            arr[14] = BooleanSerializer.INSTANCE;

            return arr;
        }

        @Override
        public final GeoItem deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before beginStructure is
            // called.
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(desc));
            Lazy[] lazySerializers = GeoItem.lazySerializers;

            // title's null here does no harm: when bit 4 stays clear, the mask constructor
            // replaces it with the empty string.
            String kind = null;
            long id = 0L;
            String title = null;
            String subtitle = null;
            String icon = null;
            Double lat = null;
            Double lon = null;
            Double distanceM = null;
            List bbox = null;
            String ref = null;
            String transitKind = null;
            String color = null;
            String slug = null;
            Integer count = null;
            boolean approx = false;
            int mask = 0;
            boolean running = true;

            while (running) {
                // Elements may arrive in any order. A repeated primitive element overwrites its
                // local, so the last value wins, and the bit is set again.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the loop with the mask complete.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        id = input.decodeLongElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        subtitle = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitle);
                        mask |= 8;
                        break;
                    case 4:
                        icon = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, icon);
                        mask |= 16;
                        break;
                    case 5:
                        lat = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, lat);
                        mask |= 32;
                        break;
                    case 6:
                        lon = (Double) input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, lon);
                        mask |= 64;
                        break;
                    case 7:
                        distanceM = (Double) input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, distanceM);
                        mask |= 128;
                        break;
                    case 8:
                        // bbox is decoded with the serializer taken from slot 8, the same one
                        // childSerializers reports.
                        bbox = (List) input.decodeNullableSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), bbox);
                        mask |= 256;
                        break;
                    case 9:
                        ref = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, ref);
                        mask |= 512;
                        break;
                    case 10:
                        transitKind = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, transitKind);
                        mask |= 1024;
                        break;
                    case 11:
                        color = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, color);
                        mask |= 2048;
                        break;
                    case 12:
                        slug = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, slug);
                        mask |= 4096;
                        break;
                    case 13:
                        count = (Integer) input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, count);
                        mask |= 8192;
                        break;
                    case 14:
                        approx = input.decodeBooleanElement(desc, 14);
                        mask |= 16384;
                        break;
                    // Any index outside 0..14 goes to sw.e, and the method returns null.
                    default:
                        sw.e(index);
                        return null;
                }
            }

            // The structure is closed before construction, so a missing kind surfaces only after
            // all input is read.
            input.endStructure(desc);

            return new GeoItem(mask, kind, id, title, subtitle, icon, lat, lon, distanceM, bbox, ref, transitKind, color, slug, count, approx);
        }

        public final void serialize(Encoder encoder, GeoItem value) {
            encoder.getClass();
            value.getClass();

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            Lazy[] lazySerializers = GeoItem.lazySerializers;

            // kind is written unconditionally as the one required element.
            output.encodeStringElement(desc, 0, value.kind);

            // Optional fields are written when output.A(desc) is true or they differ from the mask
            // constructor's default: 0 for id, the empty string for title, null for boxed and
            // reference fields, and false for approx. Example: an item with id 0 and title ""
            // writes neither, and decoding restores both.
            if (output.A(desc) || value.id != 0L) {
                output.encodeLongElement(desc, 1, value.id);
            }

            if (output.A(desc) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(desc, 2, value.title);
            }

            if (output.A(desc) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            }

            if (output.A(desc) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.icon);
            }

            if (output.A(desc) || value.lat != null) {
                output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, value.lat);
            }

            if (output.A(desc) || value.lon != null) {
                output.encodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, value.lon);
            }

            if (output.A(desc) || value.distanceM != null) {
                output.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, value.distanceM);
            }

            // bbox is encoded with the same slot 8 serializer used for decoding.
            if (output.A(desc) || value.bbox != null) {
                output.encodeNullableSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), value.bbox);
            }

            if (output.A(desc) || value.ref != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.ref);
            }

            if (output.A(desc) || value.transitKind != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.transitKind);
            }

            if (output.A(desc) || value.color != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.color);
            }

            if (output.A(desc) || value.slug != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.slug);
            }

            if (output.A(desc) || value.count != null) {
                output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, value.count);
            }

            if (output.A(desc) || value.approx) {
                output.encodeBooleanElement(desc, 14, value.approx);
            }

            output.endStructure(desc);
        }

        /**
         * Untyped interface method. A value that is not a GeoItem fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GeoItem) value);
        }
    }

    /**
     * Reached through the static GeoItem.Companion field.
     */
    public static final class Companion {
        /** Returns the serializer for GeoItem. */
        public final KSerializer serializer() {
            return GeoItem.$serializer.INSTANCE;
        }
    }
}
