/*
 * Holds a price range, a currency and a list of TaxiService entries as an immutable value, with a
 * kotlinx.serialization serializer attached. The mask constructor, used by deserialize, fills in
 * null prices, the currency "TMT" and d01.f services for absent elements. A plain constructor
 * stores its arguments unchanged and backs withServices. serialize omits any element equal to its
 * mask default unless output.A(descriptor) is true, so decoding the output reproduces the same
 * field values.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.HashUtils;
import unnamed.ServicesSerializerInit;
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
import unnamed.kt4;
import unnamed.l12;
import unnamed.wp0;
import unnamed.xt0;

public final class TaxiEstimate {
    public static final Companion Companion = new Companion();

    // Lazily created element serializers, indexed like the descriptor's elements
    public static final f82[] serializers = new f82[] {
        null,
        null,
        null,
        xt0.O(ib2.PUBLICATION, new ServicesSerializerInit((byte) 2))
    };

    /**
     * Boxed, so an absent price stays null rather than 0.0; null is both the decode default and
     * the value serialize omits.
     */
    public final Double priceMin;

    public final Double priceMax;

    public final String currency;

    /**
     * hashCode calls services.hashCode() directly, so this must be non-null. The mask constructor
     * supplies d01.f when bit 3 is clear, but the plain constructor and withServices store
     * whatever list they receive.
     */
    public final List<TaxiService> services;

    /**
     * Deserialization constructor; {@code mask} has one bit per element that was present.
     */
    public TaxiEstimate(int mask, Double priceMin, Double priceMax, String currency, List<TaxiService> services) {
        if ((mask & 1) == 0) {
            this.priceMin = null;
        } else {
            this.priceMin = priceMin;
        }
        if ((mask & 2) == 0) {
            this.priceMax = null;
        } else {
            this.priceMax = priceMax;
        }
        if ((mask & 4) == 0) {
            // Example: input holding only priceMin gives mask 1, so priceMax is null, currency is
            // "TMT" and services is d01.f.
            this.currency = "TMT";
        } else {
            this.currency = currency;
        }
        if ((mask & 8) == 0) {
            this.services = d01.f;
            return;
        }
        this.services = services;
    }

    /**
     * Returns a copy of {@code estimate} with its services replaced.
     */
    public static TaxiEstimate withServices(TaxiEstimate estimate, List<TaxiService> services) {
        // Keeps estimate's prices and currency unchanged and bypasses the mask defaults; estimate
        // must be non-null because its fields are read directly.
        return new TaxiEstimate(estimate.priceMin, estimate.priceMax, estimate.currency, services);
    }

    public TaxiEstimate(Double priceMin, Double priceMax, String currency, List<TaxiService> services) {
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.currency = currency;
        this.services = services;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxiEstimate)) return false;
        TaxiEstimate that = (TaxiEstimate) other;
        if (!l12.n(this.priceMin, that.priceMin)) return false;
        if (!l12.n(this.priceMax, that.priceMax)) return false;
        if (!l12.n(this.currency, that.currency)) return false;
        if (!l12.n(this.services, that.services)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both prices null, out is 0 after these two steps, so the result depends
        // only on currency, through HashUtils.addStringHash, and on services, added last with no
        // further multiplier.
        int out = (priceMin == null ? 0 : priceMin.hashCode()) * 31;
        out = HashUtils.addStringHash((out + (priceMax != null ? priceMax.hashCode() : 0)) * 31, 31, currency);
        return services.hashCode() + out;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TaxiEstimate(priceMin=");
        sb.append(priceMin);
        sb.append(", priceMax=");
        sb.append(priceMax);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", services=");
        sb.append(services);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public KSerializer<TaxiEstimate> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.TaxiEstimate", INSTANCE, 4);
            // Every element is optional, matching a constructor that accepts mask 0. Element
            // indices 0 to 3 correspond to mask bits 1, 2, 4 and 8.
            generatedDescriptor.l("priceMin", true);
            generatedDescriptor.l("priceMax", true);
            generatedDescriptor.l("currency", true);
            generatedDescriptor.l("services", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            final f82[] strategies = TaxiEstimate.serializers;
            // Prices wrap cu0.a with bp5.W, currency uses plain kt4.a, and services comes from
            // slot 3. This order must match the descriptor indices.
            return new KSerializer[] {
                bp5.W(cu0.a),
                bp5.W(cu0.a),
                kt4.a,
                (KSerializer) strategies[3].getValue()
            };
        }

        @Override
        public TaxiEstimate deserialize(Decoder decoder) {
            cc0 serialInput = cc0.of(decoder.beginStructure(descriptor));
            final f82[] strategies = TaxiEstimate.serializers;
            Double priceMin = null;
            Double priceMax = null;
            String currency = null;
            List<TaxiService> services = null;
            int mask = 0;

            boolean cursor = true;
            while (cursor) {
                int index = serialInput.t(descriptor);
                switch (index) {
                    case -1:
                        cursor = false;
                        break;
                    case 0:
                        priceMin = (Double) serialInput.v(descriptor, 0,
                            cu0.a, priceMin);
                        mask |= 1;
                        break;
                    case 1:
                        priceMax = (Double) serialInput.v(descriptor, 1,
                            cu0.a, priceMax);
                        mask |= 2;
                        break;
                    case 2:
                        // currency is read with r, while the prices pass through v with their
                        // previous values; setting bit 2 here is what makes the decoded currency
                        // replace "TMT".
                        currency = serialInput.r(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        services = (List<TaxiService>) serialInput.y(descriptor, 3,
                            (KSerializer) strategies[3].getValue(), services);
                        mask |= 8;
                        break;
                    default:
                        AssertionsKt.unknownIndex(index);
                        // Any index other than -1 to 3 reaches AssertionsKt.unknownIndex, and the
                        // method returns null.
                        return null;
                }
            }

            serialInput.a(descriptor);
            // The locals all start as null, so only the mask tells the constructor which ones to
            // replace. For example, currency becomes "TMT" when index 2 never appeared.
            return new TaxiEstimate(mask, priceMin, priceMax, currency, services);
        }

        public void serialize(Encoder encoder, TaxiEstimate obj) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            final f82[] strategies = TaxiEstimate.serializers;
            if (output.A(descriptor) ||
                obj.priceMin != null) {
                output.p(descriptor, 0, cu0.a, obj.priceMin);
            }
            if (output.A(descriptor) ||
                obj.priceMax != null) {
                output.p(descriptor, 1, cu0.a, obj.priceMax);
            }
            if (output.A(descriptor) ||
                !l12.n(obj.currency, "TMT")) {
                output.o(descriptor, 2, obj.currency);
            }
            if (output.A(descriptor) ||
                !l12.n(obj.services, d01.f)) {
                output.f(descriptor, 3, (KSerializer) strategies[3].getValue(), obj.services);
            }
            output.a(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge that casts and delegates; passing anything other than a TaxiEstimate
            // throws ClassCastException.
            serialize(encoder, (TaxiEstimate) obj);
        }
    }
}
