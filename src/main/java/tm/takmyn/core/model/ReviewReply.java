/*
 * Models a text with an optional timestamp string as an immutable value and serializes it through
 * the nested $serializer. Encoding writes each element by descriptor index and skips those left at
 * their defaults. Decoding records which of the two elements arrived in a bitmask, and the bitmask
 * constructor substitutes the default for each one that did not.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MessageBuilder;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.sw;
import unnamed.wp0;

/** Ответ на отзыв. */
public final class ReviewReply {
    public static final Companion Companion = new Companion();
    public final String text;
    public final String timestamp;

    /**
     * Bit 1 selects text and bit 2 selects at. With seen0 = 1 the reply keeps the decoded text,
     * and its timestamp becomes null even if a non-null at was passed.
     */
    public ReviewReply(int seen0, String text, String at) {
        if ((seen0 & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seen0 & 2) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = at;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewReply)) {
            return false;
        }
        ReviewReply reviewReply = (ReviewReply) other;
        if (!l12.n(this.text, reviewReply.text)) {
            return false;
        }
        return l12.n(this.timestamp, reviewReply.timestamp);
    }

    @Override
    public final int hashCode() {
        // Example: text "a" and a null timestamp give 97 * 31 + 0 = 3007.
        int hashCode = this.text.hashCode() * 31;
        String at = this.timestamp;
        return hashCode + (at == null ? 0 : at.hashCode());
    }

    @Override
    public final String toString() {
        return MessageBuilder.concat("ReviewReply(text=", this.text, ", at=", this.timestamp, ")");
    }

    /**
     * Unlike the bitmask constructor, this one applies no defaults: each argument is stored
     * exactly as passed.
     */
    public ReviewReply(String text, String at) {
        this.text = text;
        this.timestamp = at;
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
            jm3 builder = new jm3("tm.takmyn.core.model.ReviewReply", serializer, 2);
            builder.l("text", true);
            // The element is named at although the Java field is timestamp, and toString prints
            // at= as well. Renaming the field leaves this key unchanged, while changing this
            // string changes the key every encoder and decoder of this type must use.
            builder.l("at", true);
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
            // Entries follow element order. Only the at entry, which may be null, is passed
            // through bp5.W.
            return new KSerializer[]{string, bp5.W(string)};
        }

        public final void serialize(Encoder encoder, ReviewReply value) {
            SerialDescriptor sd = getDescriptor();
            dc0 output = dc0.of(encoder.beginStructure(sd));
            if (output.A(sd) || !l12.n(value.text, "")) {
                output.o(sd, 0, value.text);
            }
            // timestamp is written when output.A(sd) holds or when it is non-null. A null that is
            // left out decodes back to null through the constructor's default.
            if (output.A(sd) || value.timestamp != null) {
                output.p(sd, 1, kt4.a, value.timestamp);
            }
            output.a(sd);
        }

        @Override
        public final ReviewReply deserialize(Decoder decoder) {
            SerialDescriptor sd = getDescriptor();
            cc0 dec = cc0.of(decoder.beginStructure(sd));
            boolean reading = true;
            String at = null;
            String text = null;
            // seen1 gathers one bit per element read: 1 for text and 2 for at. An input with both
            // gives 3, and the constructor keeps both values.
            int seen1 = 0;
            while (reading) {
                int index = dec.t(sd);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        text = dec.r(sd, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        at = (String) dec.v(sd, 1, kt4.a, at);
                        seen1 |= 2;
                        break;
                    default:
                        sw.e(index);
                        return null;
                }
            }
            dec.a(sd);
            return new ReviewReply(seen1, text, at);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReviewReply) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
