/*
 * Represents a suggestion result, made up of a list of items plus two optional strings, together
 * with its kotlinx.serialization serializer. Every element is optional. The mask constructor
 * substitutes d01.f for items and null for the strings when their bits are clear, and serialize
 * leaves out exactly those default values unless output.A(descriptor) is true. The items
 * serializer lives in the shared serializers array, and childSerializers, deserialize and
 * serialize all fetch it through getValue().
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.BuilderUtils;
import unnamed.ItemsSerializerInit;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.d01;
import unnamed.dc0;
import unnamed.f82;
import unnamed.ib2;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.wp0;
import unnamed.xt0;

public final class SuggestResponse {
    public static final Companion Companion = new Companion();

    // Lazily created element serializers, indexed like the descriptor's elements
    public static final f82[] serializers = new f82[] {
        xt0.O(ib2.PUBLICATION, new ItemsSerializerInit((byte) 26)),
        null,
        null
    };

    /**
     * hashCode calls items.hashCode() without a null check, so this must be non-null; when bit 0
     * is clear the constructor supplies d01.f.
     */
    public final List items;

    public final String layoutFixed;

    public final String corrected;

    /**
     * Deserialization constructor; {@code mask} has one bit per element that was present.
     */
    public SuggestResponse(int mask, List items, String layoutFixed, String corrected) {
        // With mask 0, as for a structure with no elements, items becomes d01.f and both strings
        // become null.
        this.items = (mask & 1) == 0 ? d01.f : items;
        if ((mask & 2) == 0) {
            this.layoutFixed = null;
        } else {
            this.layoutFixed = layoutFixed;
        }
        if ((mask & 4) == 0) {
            this.corrected = null;
            return;
        }
        this.corrected = corrected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuggestResponse)) return false;
        SuggestResponse that = (SuggestResponse) other;
        if (!l12.n(this.items, that.items)) return false;
        if (!l12.n(this.layoutFixed, that.layoutFixed)) return false;
        if (!l12.n(this.corrected, that.corrected)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both strings null, the result is items.hashCode() * 31 * 31, which is 961
        // times the list hash. A non-null layoutFixed adds its hash times 31, and a non-null
        // corrected adds its hash once.
        int out = items.hashCode() * 31;
        out = (out + (layoutFixed == null ? 0 : layoutFixed.hashCode())) * 31;
        return out + (corrected != null ? corrected.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder("SuggestResponse(items=").append(items)
                .append(", layoutFixed=").append(layoutFixed)
                .append(", corrected="), corrected, ")");
    }

    public static final class Companion {
        public KSerializer<SuggestResponse> serializer() {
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
            jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.SuggestResponse", INSTANCE, 3);
            // All three elements are marked optional, which matches a constructor that requires no
            // bit at all.
            generatedDescriptor.l("items", true);
            generatedDescriptor.l("layoutFixed", true);
            generatedDescriptor.l("corrected", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 comes from the shared array, while indices 1 and 2 wrap kt4.a with bp5.W.
            // This order must stay aligned with the descriptor.
            final f82[] strategies = SuggestResponse.serializers;
            return new KSerializer[] {
                (KSerializer) strategies[0].getValue(),
                bp5.W(kt4.a),
                bp5.W(kt4.a)
            };
        }

        @Override
        public SuggestResponse deserialize(Decoder decoder) {
            cc0 serialInput = cc0.of(decoder.beginStructure(descriptor));
            final f82[] strategies = SuggestResponse.serializers;
            List items = null;
            String layoutFixed = null;
            String corrected = null;
            int mask = 0;

            boolean cursor = true;
            while (cursor) {
                int index = serialInput.t(descriptor);
                switch (index) {
                    case -1:
                        cursor = false;
                        break;
                    case 0:
                        // The list serializer is fetched from the array again on each read. The
                        // previous items value passed in is null unless index 0 has already
                        // appeared.
                        items = (List) serialInput.y(descriptor, 0,
                            (KSerializer) strategies[0].getValue(), items);
                        mask |= 1;
                        break;
                    case 1:
                        layoutFixed = (String) serialInput.v(descriptor, 1,
                            kt4.a, layoutFixed);
                        // Bit 1 is set whenever index 1 appears, whatever v returns, and the
                        // constructor then keeps that value unchanged instead of the null default.
                        mask |= 2;
                        break;
                    case 2:
                        corrected = (String) serialInput.v(descriptor, 2,
                            kt4.a, corrected);
                        mask |= 4;
                        break;
                    default:
                        AssertionsKt.unknownIndex(index);
                        // Any index other than -1 to 2 reaches AssertionsKt.unknownIndex, and the
                        // method returns null.
                        return null;
                }
            }

            serialInput.a(descriptor);
            return new SuggestResponse(mask, items, layoutFixed, corrected);
        }

        public void serialize(Encoder encoder, SuggestResponse obj) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            final f82[] strategies = SuggestResponse.serializers;
            // Each element is written only when output.A(descriptor) is true or the value differs
            // from the constructor default, meaning items not equal to d01.f or a non-null string.
            // Anything omitted decodes back to that same default.
            if (output.A(descriptor) ||
                !l12.n(obj.items, d01.f)) {
                output.f(descriptor, 0, (KSerializer) strategies[0].getValue(), obj.items);
            }
            if (output.A(descriptor) ||
                obj.layoutFixed != null) {
                output.p(descriptor, 1, kt4.a, obj.layoutFixed);
            }
            if (output.A(descriptor) ||
                obj.corrected != null) {
                output.p(descriptor, 2, kt4.a, obj.corrected);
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
            // Untyped bridge that casts and delegates; passing anything other than a
            // SuggestResponse throws ClassCastException.
            serialize(encoder, (SuggestResponse) obj);
        }
    }
}
