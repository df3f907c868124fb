/*
 * Holds a taxi fare tariff, made up of a currency code and four numeric rates, and converts it to
 * and from a structured encoding through the nested $serializer singleton that
 * Companion.serializer() returns. Serialization writes each field under a descriptor name equal to
 * its Java field name. A field is skipped when it equals its default, unless output.A(descriptor)
 * is true. Deserialization collects whatever fields arrive into locals and a presence bitmask,
 * then hands both to the mask constructor, which puts back "TMT" for a missing currency and 0.0
 * for any missing rate.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.HashUtils;
import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.wp0;

public final class TaxiTariff {
    public static final Companion Companion = new Companion();
    public final String currency;
    public final double base;
    public final double perKm;
    public final double perMin;
    public final double minFare;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxiTariff)) return false;
        TaxiTariff taxitariff = (TaxiTariff) other;
        if (!l12.n(currency, taxitariff.currency)) return false;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches how Double.hashCode treats those values.
        if (Double.compare(base, taxitariff.base) != 0) return false;
        if (Double.compare(perKm, taxitariff.perKm) != 0) return false;
        if (Double.compare(perMin, taxitariff.perMin) != 0) return false;
        if (Double.compare(minFare, taxitariff.minFare) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from currency's hash times 31. Then base, perKm and perMin are folded in by
        // HashUtils.b, each call given the running value and 31. minFare's Double.hashCode is
        // added at the end with no further multiply.
        int i = currency.hashCode() * 31;
        int i2 = HashUtils.b(base, i, 31);
        i2 = HashUtils.b(perKm, i2, 31);
        i2 = HashUtils.b(perMin, i2, 31);
        return Double.hashCode(minFare) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TaxiTariff(currency=");
        sb.append(currency);
        sb.append(", base=");
        sb.append(base);
        HashUtils.w(sb, ", perKm=", perKm, ", perMin=");
        sb.append(perMin);
        sb.append(", minFare=");
        sb.append(minFare);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Every call returns the same $serializer.INSTANCE, so all callers share one descriptor.
         */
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
            // The singleton is created before the descriptor because the descriptor is built with
            // a reference to it. Names are registered in index order 0 to 4, and serialize writes
            // and deserialize switches on exactly these indexes. Each name is registered with
            // true, and these are the same five fields the mask constructor can default.
            $serializer taxitariffserializer = new $serializer();
            INSTANCE = taxitariffserializer;
            jm3 descriptorbuilder = new jm3("tm.takmyn.core.model.TaxiTariff", taxitariffserializer, 5);
            descriptorbuilder.l("currency", true);
            descriptorbuilder.l("base", true);
            descriptorbuilder.l("perKm", true);
            descriptorbuilder.l("perMin", true);
            descriptorbuilder.l("minFare", true);
            descriptor = descriptorbuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must follow the descriptor indexes. Index 0 (currency) uses kt4.a, and
            // indexes 1 to 4 share one cu0.a instance for the doubles.
            KSerializer[] ksserializerArr = new KSerializer[5];
            ksserializerArr[0] = kt4.a;
            cu0 doubleserializer = cu0.a;
            ksserializerArr[1] = doubleserializer;
            ksserializerArr[2] = doubleserializer;
            ksserializerArr[3] = doubleserializer;
            ksserializerArr[4] = doubleserializer;
            return ksserializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TaxiTariff self) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            // Each test compares against the same default the mask constructor would restore. For
            // example, a tariff with currency "TMT" and base 0.0 omits both when
            // output.A(descriptor) is false, and decoding that output rebuilds the same values.
            if (output.A(descriptor) || !l12.n(self.currency, "TMT")) {
                output.o(descriptor, 0, self.currency);
            }
            if (output.A(descriptor) || Double.compare(self.base, 0.0) != 0) {
                output.w(descriptor, 1, self.base);
            }
            if (output.A(descriptor) || Double.compare(self.perKm, 0.0) != 0) {
                output.w(descriptor, 2, self.perKm);
            }
            if (output.A(descriptor) || Double.compare(self.perMin, 0.0) != 0) {
                output.w(descriptor, 3, self.perMin);
            }
            if (output.A(descriptor) || Double.compare(self.minFare, 0.0) != 0) {
                output.w(descriptor, 4, self.minFare);
            }
            // Closes the structure begun with beginStructure, after the last field has been
            // written.
            output.a(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value that is not a
            // TaxiTariff fails the cast with ClassCastException.
            serialize(encoder, (TaxiTariff) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] ksserializerArr = ap2.x;
            return ksserializerArr;
        }

        @Override
        public final TaxiTariff deserialize(Decoder decoder) {
            // These locals are only placeholders. The mask in i decides which of them survive, so
            // a field that never arrives gets its default even when its local still holds 0.0 or
            // null.
            String s = null;
            int i = 0;
            double d = 0.0;
            double d2 = 0.0;
            double d3 = 0.0;
            double d4 = 0.0;
            int j = 1;
            cc0 serialinput = cc0.of(decoder.beginStructure(descriptor));
            while (j != 0) {
                // serialinput.t yields the next field index, and -1 ends the loop. Each case reads
                // its field and sets its bit: currency 1, base 2, perKm 4, perMin 8, minFare 16.
                // For input holding only currency and perKm, i ends as 1|4 = 5.
                int k = serialinput.t(descriptor);
                switch (k) {
                    case -1:
                        j = 0;
                        break;
                    case 0:
                        s = serialinput.r(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        d = serialinput.x(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        d2 = serialinput.x(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        d3 = serialinput.x(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        d4 = serialinput.x(descriptor, 4);
                        i |= 16;
                        break;
                    // Any index outside -1 to 4 is passed to AssertionsKt.e, and this branch
                    // returns null.
                    default:
                        AssertionsKt.e(k);
                        return null;
                }
            }
            serialinput.a(descriptor);
            // The mask goes first so the value-plus-mask constructor is the one invoked.
            return new TaxiTariff(i, s, d, d2, d3, d4);
        }
    }

    /**
     * Each bit of i decides whether its argument is kept or replaced by the default. With i = 5,
     * currency and perKm come from the arguments, while base, perMin and minFare become 0.0
     * whatever was passed. Passing 31 keeps all five arguments.
     */
    public TaxiTariff(int i, String currency, double base, double perKm, double perMin, double minFare) {
        if (1 != (i & 1)) {
            currency = "TMT";
        }
        this.currency = currency;
        if (2 != (i & 2)) {
            base = 0.0;
        }
        this.base = base;
        if (4 != (i & 4)) {
            perKm = 0.0;
        }
        this.perKm = perKm;
        if (8 != (i & 8)) {
            perMin = 0.0;
        }
        this.perMin = perMin;
        if (16 != (i & 16)) {
            minFare = 0.0;
        }
        this.minFare = minFare;
    }
}
