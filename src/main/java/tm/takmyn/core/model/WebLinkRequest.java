/*
 * Carries a single next string and converts it through the nested $serializer singleton, with
 * "/account" as the fallback when the property is absent. Decoding records presence in a one-bit
 * seen mask, and the mask constructor substitutes the fallback when that bit is clear. Encoding
 * omits next when it equals "/account" unless output.A returns true, so the omitted value reads
 * back unchanged.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.wp0;

public final class WebLinkRequest {
    public static final Companion Companion = new Companion();

    public final String next;

    // Bit 0 of seen marks whether "next" was present in the serialized form.
    public WebLinkRequest(int seen, String next) {
        // With seen = 0, as when the input carries no next, the result is "/account"; with seen =
        // 1 the decoded value is kept exactly as read.
        if ((seen & 1) == 0) {
            this.next = "/account";
        } else {
            this.next = next;
        }
    }

    /**
     * Stores the argument as given, with no fallback, so passing null leaves next null.
     */
    public WebLinkRequest(String next) {
        this.next = next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebLinkRequest)) return false;
        WebLinkRequest that = (WebLinkRequest) other;
        if (!l12.n(this.next, that.next)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes next directly, so a null next throws NullPointerException here; equals looks only
        // at next, so equal requests give equal hashes.
        return this.next.hashCode();
    }

    @Override
    public final String toString() {
        return CancelSignal.k("WebLinkRequest(next=", this.next, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            jm3 desc = new jm3("tm.takmyn.core.model.WebLinkRequest", INSTANCE, 1);
            desc.l("next", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Single positional entry, kt4.a, serving element 0, the next string read with
            // input.r.
            return new KSerializer[]{kt4.a};
        }

        @Override
        public final WebLinkRequest deserialize(Decoder decoder) {
            String next = null;
            int seen = 0;

            cc0 input = cc0.of(decoder.beginStructure(getDescriptor()));
            boolean keepOnReading = true;
            while (keepOnReading) {
                // Loops until input.t returns -1; index 0 stores next and sets the bit, and any
                // other index goes to AssertionsKt.e, after which the method returns null.
                int field = input.t(getDescriptor());
                switch (field) {
                    case 0:
                        next = input.r(getDescriptor(), 0);
                        seen |= 1;
                        break;
                    case -1:
                        keepOnReading = false;
                        break;
                    default:
                        AssertionsKt.e(field);
                        return null;
                }
            }
            input.a(getDescriptor());
            return new WebLinkRequest(seen, next);
        }

        public final void serialize(Encoder encoder, WebLinkRequest value) {
            dc0 output = dc0.of(encoder.beginStructure(this.getDescriptor()));
            String next = value.next;

            // For example, next = "/settings" is written, while next = "/account" is omitted
            // (unless output.A is true) and decodes back through the seen = 0 branch as
            // "/account".
            if (output.A(getDescriptor()) || !l12.n(next, "/account")) {
                output.o(getDescriptor(), 0, next);
            }
            // Closes the structure opened by encoder.b after the optional write.
            output.a(getDescriptor());
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WebLinkRequest) value);
        }
    }
}
