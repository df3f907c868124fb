/*
 * Holds one notification made of a numeric id, a kind string, and optional title and body, along
 * with its kotlinx.serialization serializer. Decoding walks the element indices and records each
 * field it sees as a bit in a mask. It passes that mask to the constructor, which rejects input
 * lacking id or kind and fills missing text with empty strings. Encoding always writes id and
 * kind, and it leaves out an empty title or body unless the format asks for defaults.
 */
package tm.takmyn.friends;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import unnamed.Longs;
import unnamed.PluginGenerated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialChecks;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;

public final class AppNotification {
    public static final Companion Companion = new Companion();
    public final String body;
    public final long id;
    public final String kind;
    public final String title;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by the serializer, where bit 1 marks id, 2 kind, 4 title and 8 body. For example,
     * input with only id and kind gives seen = 3, which passes the check and leaves title and body
     * as "". Input with only id gives seen = 1, and 1 & 3 = 1, so the missing field is reported
     * against the descriptor.
     */
    public AppNotification(int seen, long id, String kind, String title, String body) {
        // id and kind are required; title and body default to empty
        if (3 != (seen & 3)) {
            SerialChecks.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.title = (seen & 4) == 0 ? "" : title;
        this.body = (seen & 8) == 0 ? "" : body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppNotification)) {
            return false;
        }
        AppNotification appNotification = (AppNotification) other;
        // The primitive id is compared first, so notifications with different ids return false
        // before any string comparison.
        if (this.id != appNotification.id) {
            return false;
        }
        if (!Equality.areEqual(this.kind, appNotification.kind)) {
            return false;
        }
        if (!Equality.areEqual(this.title, appNotification.title)) {
            return false;
        }
        return Equality.areEqual(this.body, appNotification.body);
    }

    @Override
    public final int hashCode() {
        // Scales the Long hash of id by 31, folds in kind and then title through Hashing.combine,
        // then adds the hash of body. It reads the same four fields that equals compares, so equal
        // notifications hash alike.
        return this.body.hashCode() + Hashing.combine(Hashing.combine(Long.valueOf(this.id).hashCode() * 31, 31, this.kind), 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.begin("AppNotification(id=", this.id, ", kind=", this.kind);
        StringBuilders.appendTwoFields(builder, ", title=", this.title, ", body=", this.body);
        return builder.append(")").toString();
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements here fixes the indices used by serialize and deserialize: id
            // 0, kind 1, title 2, body 3. The true flag marks title and body as optional, matching
            // the constructor's defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.friends.AppNotification", INSTANCE, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("body", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order and must line up with the descriptor's
            // four elements.
            return new KSerializer[]{Longs.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, AppNotification value) {
            SerialDescriptor descriptor = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            long id = value.id;
            String body = value.body;
            String title = value.title;
            // id and kind are written every time, because decoding requires both.
            output.encodeLongElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, value.kind);
            // empty defaults are skipped unless the format asks for them
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 2, title);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(body, "")) {
                output.encodeStringElement(descriptor, 3, body);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final AppNotification deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            int seen = 0;
            long id = 0;
            String kind = null;
            String title = null;
            String body = null;
            boolean reading = true;
            while (reading) {
                // The decoder returns -1 once no elements remain. Any other index is sent to its
                // own field, so elements may arrive in any order.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    kind = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    title = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    SerialErrors.throwUnknownField(index);
                    return null;
                } else {
                    body = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                }
            }
            input.endStructure(descriptor);
            // The mask, not null checks, tells the constructor which fields arrived.
            return new AppNotification(seen, id, kind, title, body);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Connects the untyped interface method to the typed overload. A value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (AppNotification) value);
        }
    }
}
