/*
 * Describes map tile sources, made up of nullable base, poi and traffic strings plus a zoom range
 * for the base layer, and converts them through the nested $serializer singleton. On encode, a
 * field equal to its default is left out unless output.A(descriptor) is true. On decode, a
 * presence bitmask tells the mask constructor which fields to replace with defaults: null for the
 * three strings, 0 for baseMinzoom and 14 for baseMaxzoom. equals, hashCode and toString accept
 * null strings.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.StringBuilderUtils;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.l12;
import unnamed.wp0;

public final class TilesConfig {
    public static final Companion Companion = new Companion();
    public final String base;
    /**
     * Becomes 0 when missing from decoded input.
     */
    public final int baseMinzoom;
    /**
     * Becomes 14, not 0, when missing from decoded input.
     */
    public final int baseMaxzoom;
    public final String poi;
    public final String traffic;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TilesConfig)) return false;
        TilesConfig tilesconfig = (TilesConfig) other;
        // The three nullable strings are compared through l12.n, and the two zoom ints with !=.
        if (!l12.n(base, tilesconfig.base)) return false;
        if (baseMinzoom != tilesconfig.baseMinzoom) return false;
        if (baseMaxzoom != tilesconfig.baseMaxzoom) return false;
        if (!l12.n(poi, tilesconfig.poi)) return false;
        if (!l12.n(traffic, tilesconfig.traffic)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // base's hash, or 0 if base is null, is multiplied by 31. Both zooms then go through
        // ColorUtils.e with 31. poi's hash (0 if null) is added and the sum multiplied by 31, and
        // traffic's hash (0 if null) is added last.
        int i = 0;
        if (base == null) {
            i = 0;
        } else {
            i = base.hashCode();
        }
        i *= 31;
        i = ColorUtils.e(baseMinzoom, i, 31);
        i = ColorUtils.e(baseMaxzoom, i, 31);
        int j = 0;
        if (poi == null) {
            j = 0;
        } else {
            j = poi.hashCode();
        }
        i = (i + j) * 31;
        int k = 0;
        if (traffic != null) {
            k = traffic.hashCode();
        }
        return i + k;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TilesConfig(base=");
        sb.append(base);
        sb.append(", baseMinzoom=");
        sb.append(baseMinzoom);
        sb.append(", baseMaxzoom=");
        sb.append(baseMaxzoom);
        sb.append(", poi=");
        sb.append(poi);
        sb.append(", traffic=");
        // StringBuilderUtils.m receives the builder, traffic and the closing parenthesis, and its
        // result is returned as the final string.
        return StringBuilderUtils.m(sb, traffic, ")");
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
            $serializer tilesconfigserializer = new $serializer();
            INSTANCE = tilesconfigserializer;
            // Registration order fixes the indexes used by serialize and deserialize: base 0,
            // baseMinzoom 1, baseMaxzoom 2, poi 3, traffic 4. All five are flagged true, matching
            // the five fields the mask constructor can default.
            jm3 descriptorbuilder = new jm3("tm.takmyn.core.model.TilesConfig", tilesconfigserializer, 5);
            descriptorbuilder.l("base", true);
            descriptorbuilder.l("baseMinzoom", true);
            descriptorbuilder.l("baseMaxzoom", true);
            descriptorbuilder.l("poi", true);
            descriptorbuilder.l("traffic", true);
            descriptor = descriptorbuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The three String slots (0, 3, 4) each get bp5.W(kt4.a), and the two zoom slots (1,
            // 2) get l02.a. The array order must follow the descriptor indexes.
            kt4 ksserializer = kt4.a;
            KSerializer ksserializer1 = bp5.W(ksserializer);
            KSerializer ksserializer2 = bp5.W(ksserializer);
            KSerializer ksserializer3 = bp5.W(ksserializer);
            KSerializer[] ksserializerArr = new KSerializer[5];
            ksserializerArr[0] = ksserializer1;
            ksserializerArr[1] = l02.a;
            ksserializerArr[2] = l02.a;
            ksserializerArr[3] = ksserializer2;
            ksserializerArr[4] = ksserializer3;
            return ksserializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TilesConfig self) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            // Strings are written through output.p with kt4.a, and zooms through output.i. When
            // output.A(descriptor) is false, each field is skipped at its default. For example,
            // min 0, max 14, only base set, and the other strings null write index 0 alone.
            if (output.A(descriptor) || self.base != null) {
                output.p(descriptor, 0, kt4.a, self.base);
            }
            if (output.A(descriptor) || self.baseMinzoom != 0) {
                output.i(1, self.baseMinzoom, descriptor);
            }
            // The skip test compares against 14 because that is the value the mask constructor
            // restores for an absent field. Changing one of these without the other would make an
            // omitted baseMaxzoom decode to a different value.
            if (output.A(descriptor) || self.baseMaxzoom != 14) {
                output.i(2, self.baseMaxzoom, descriptor);
            }
            if (output.A(descriptor) || self.poi != null) {
                output.p(descriptor, 3, kt4.a, self.poi);
            }
            if (output.A(descriptor) || self.traffic != null) {
                output.p(descriptor, 4, kt4.a, self.traffic);
            }
            output.a(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TilesConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] ksserializerArr = ap2.x;
            return ksserializerArr;
        }

        @Override
        public final TilesConfig deserialize(Decoder decoder) {
            // These locals are placeholders; the mask in i decides which values survive. Each
            // string case passes its current local back into serialinput.v as the previous value.
            String s = null;
            int i = 0;
            int j = 0;
            int k = 0;
            String s2 = null;
            String s3 = null;
            int l = 1;
            cc0 serialinput = cc0.of(decoder.beginStructure(descriptor));
            while (l != 0) {
                // Bits: base 1, baseMinzoom 2, baseMaxzoom 4, poi 8, traffic 16. Input carrying
                // only baseMinzoom 3 yields i = 2, so the result has minzoom 3, baseMaxzoom 14
                // (not the local 0) and null strings.
                int m = serialinput.t(descriptor);
                switch (m) {
                    case -1:
                        l = 0;
                        break;
                    case 0:
                        s = (String) serialinput.v(descriptor, 0, kt4.a, s);
                        i |= 1;
                        break;
                    case 1:
                        j = serialinput.m(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        k = serialinput.m(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        s2 = (String) serialinput.v(descriptor, 3, kt4.a, s2);
                        i |= 8;
                        break;
                    case 4:
                        s3 = (String) serialinput.v(descriptor, 4, kt4.a, s3);
                        i |= 16;
                        break;
                    // Unknown indexes are passed to AssertionsKt.e, and this branch returns null.
                    default:
                        AssertionsKt.e(m);
                        return null;
                }
            }
            serialinput.a(descriptor);
            return new TilesConfig(i, s, j, k, s2, s3);
        }
    }

    /**
     * A clear bit discards its argument. For example, i = 2 with a baseMaxzoom argument of 0 still
     * stores 14, because bit 4 is clear. Passing 31 keeps every argument.
     */
    public TilesConfig(int i, String base, int baseMinzoom, int baseMaxzoom, String poi, String traffic) {
        if (1 != (i & 1)) {
            base = null;
        }
        this.base = base;
        if (2 != (i & 2)) {
            baseMinzoom = 0;
        }
        this.baseMinzoom = baseMinzoom;
        if (4 != (i & 4)) {
            baseMaxzoom = 14;
        }
        this.baseMaxzoom = baseMaxzoom;
        if (8 != (i & 8)) {
            poi = null;
        }
        this.poi = poi;
        if (16 != (i & 16)) {
            traffic = null;
        }
        this.traffic = traffic;
    }
}
