/*
 * Describes one taxi service by an optional orgId, a name and an optional phone, with its
 * kotlinx.serialization serializer. deserialize collects elements into locals and a presence mask.
 * The mask constructor then puts null, the empty string and null in place of an absent orgId, name
 * and phone. serialize writes an element only when it differs from that default or
 * output.A(descriptor) is true. TaxiEstimate holds lists of these in its services element.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.BuilderUtils;
import unnamed.HashUtils;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.qi2;
import unnamed.wp0;

public final class TaxiService {
    public static final Companion Companion = new Companion();

    /**
     * Decoded through bp5.W(qi2.a) and dropped from the output while null.
     */
    public final Long orgId;

    public final String name;

    public final String phone;

    /**
     * Deserialization constructor; {@code mask} has one bit per element that was present.
     */
    public TaxiService(int mask, String name, String phone, Long orgId) {
        // The parameter order is name, phone, orgId, but the mask bits follow descriptor order:
        // bit 0 is orgId, bit 1 name and bit 2 phone. deserialize passes arguments in this
        // parameter order, so the two must change together.
        if ((mask & 1) == 0) {
            this.orgId = null;
        } else {
            this.orgId = orgId;
        }
        // Example: mask 2 keeps the decoded name and sets orgId and phone to null, while mask 0
        // yields name "" with the other two null.
        this.name = (mask & 2) == 0 ? "" : name;
        if ((mask & 4) == 0) {
            this.phone = null;
            return;
        }
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxiService)) return false;
        TaxiService that = (TaxiService) other;
        if (!l12.n(this.orgId, that.orgId)) return false;
        if (!l12.n(this.name, that.name)) return false;
        if (!l12.n(this.phone, that.phone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with orgId and phone both null, the first term is 0 * 31 and the phone term
        // adds 0, so only name affects the result, through HashUtils.addStringHash.
        int out = HashUtils.addStringHash((orgId == null ? 0 : orgId.hashCode()) * 31, 31, name);
        return out + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder("TaxiService(orgId=").append(orgId)
                .append(", name=").append(name).append(", phone="), phone, ")");
    }

    public static final class Companion {
        public KSerializer<TaxiService> serializer() {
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
            jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.TaxiService", INSTANCE, 3);
            // All three elements are optional, so an empty structure decodes to a TaxiService
            // built with mask 0.
            generatedDescriptor.l("orgId", true);
            generatedDescriptor.l("name", true);
            generatedDescriptor.l("phone", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order follows the descriptor: orgId as bp5.W over qi2.a, name as plain kt4.a,
            // phone as bp5.W over kt4.a.
            return new KSerializer[] {
                bp5.W(qi2.a),
                kt4.a,
                bp5.W(kt4.a)
            };
        }

        @Override
        public TaxiService deserialize(Decoder decoder) {
            cc0 serialInput = cc0.of(decoder.beginStructure(descriptor));
            Long orgId = null;
            String name = null;
            String phone = null;
            int mask = 0;

            boolean cursor = true;
            while (cursor) {
                int index = serialInput.t(descriptor);
                switch (index) {
                    case -1:
                        cursor = false;
                        break;
                    case 0:
                        orgId = (Long) serialInput.v(descriptor, 0,
                            qi2.a, orgId);
                        mask |= 1;
                        break;
                    case 1:
                        // name is the only element read with r; orgId and phone go through v with
                        // their previous local values.
                        name = serialInput.r(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        phone = (String) serialInput.v(descriptor, 2,
                            kt4.a, phone);
                        mask |= 4;
                        break;
                    default:
                        // Any index other than -1 to 2 reaches AssertionsKt.unknownIndex, and the
                        // method returns null.
                        AssertionsKt.unknownIndex(index);
                        return null;
                }
            }

            serialInput.a(descriptor);
            // The arguments are reordered to the constructor's name, phone, orgId order, while the
            // mask still uses the index bits.
            return new TaxiService(mask, name, phone, orgId);
        }

        public void serialize(Encoder encoder, TaxiService obj) {
            dc0 output = dc0.of(encoder.beginStructure(descriptor));
            if (output.A(descriptor) ||
                obj.orgId != null) {
                output.p(descriptor, 0, qi2.a, obj.orgId);
            }
            if (output.A(descriptor) ||
                !l12.n(obj.name, "")) {
                output.o(descriptor, 1, obj.name);
            }
            if (output.A(descriptor) ||
                obj.phone != null) {
                output.p(descriptor, 2, kt4.a, obj.phone);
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
            // Untyped bridge that casts and delegates; passing anything other than a TaxiService
            // throws ClassCastException.
            serialize(encoder, (TaxiService) obj);
        }
    }
}
