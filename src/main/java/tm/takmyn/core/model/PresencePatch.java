/*
 * PresencePatch carries three optional values, an invisible flag, a status text and a status
 * emoji, each of which may be null. Its $serializer reads them in any order into a seen bit mask.
 * The serialization constructor then turns every absent element into null, so an absent element
 * and an explicit null decode the same way. Serialize writes only non-null values unless defaults
 * are requested, and no element is required in either direction. Equality and hashing cover all
 * three values.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.Hidden;
import unnamed.CancelSignal;

public final class PresencePatch {

    /**
     * Stateless holder of serializer().
     */
    public static final Companion Companion = new Companion();
    public final Boolean invisible;
    public final String statusText;
    public final String statusEmoji;

    // Serialization constructor: each bit of seen0 marks a property that was present in the input.
    public PresencePatch(int seen0, Boolean invisible, String statusText, String statusEmoji) {
        // No bit is checked for presence, so seen0 = 0 (an empty object) builds a patch with all
        // three fields null.
        if ((seen0 & 1) == 0) {
            this.invisible = null;
        } else {
            this.invisible = invisible;
        }
        if ((seen0 & 2) == 0) {
            this.statusText = null;
        } else {
            this.statusText = statusText;
        }
        if ((seen0 & 4) == 0) {
            this.statusEmoji = null;
        } else {
            this.statusEmoji = statusEmoji;
        }
    }

    // Each set bit of i replaces the matching argument with null.
    public PresencePatch(Boolean invisible, String statusText, String statusEmoji, int i) {
        // Bit 1 stands for invisible, 2 for statusText and 4 for statusEmoji. Example: i = 6 keeps
        // only invisible.
        Boolean resolvedInvisible = (i & 1) != 0 ? null : invisible;
        String resolvedText = (i & 2) != 0 ? null : statusText;
        String resolvedEmoji = (i & 4) != 0 ? null : statusEmoji;
        this.invisible = resolvedInvisible;
        this.statusText = resolvedText;
        this.statusEmoji = resolvedEmoji;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PresencePatch)) return false;
        PresencePatch presencePatch = (PresencePatch) other;
        // Compares the fields in declaration order through StringUtils.areEqual and stops at the
        // first mismatch.
        if (!StringUtils.areEqual(this.invisible, presencePatch.invisible)) return false;
        if (!StringUtils.areEqual(this.statusText, presencePatch.statusText)) return false;
        if (!StringUtils.areEqual(this.statusEmoji, presencePatch.statusEmoji)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean invisible = this.invisible;
        // A null field contributes 0, so a patch with all three fields null hashes to 0.
        int invisibleHash = (invisible == null ? 0 : invisible.hashCode()) * 31;
        String statusText = this.statusText;
        int textHash = (invisibleHash + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String statusEmoji = this.statusEmoji;
        return textHash + (statusEmoji != null ? statusEmoji.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text for invisible and statusText here, then hands the builder, statusEmoji
        // and the closing parenthesis to CancelSignal.finish.
        return CancelSignal.finish(new StringBuilder("PresencePatch(invisible=").append(this.invisible)
                .append(", statusText=").append(this.statusText)
                .append(", statusEmoji="), this.statusEmoji, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indices 0, 1 and 2 must stay aligned across the descriptor, childSerializers,
     * deserialize, serialize and seen0 bits 1, 2 and 4.
     */
    @Hidden
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PresencePatch", serializer, 3);
            // All three elements are marked optional, so no missing-field check applies.
            classDescriptor.addElement("invisible", true);
            classDescriptor.addElement("statusText", true);
            classDescriptor.addElement("statusEmoji", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element uses a nullable wrapper, so explicit nulls in the input are accepted.
            KSerializer nullableBoolean = OfflineFlagKey.nullable(BooleanSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableBoolean, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final PresencePatch deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            int i = 0;
            boolean reading = true;
            Boolean invisible = null;
            String statusText = null;
            String statusEmoji = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; a repeated index overwrites the earlier value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    invisible = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, invisible);
                    i |= 1;
                } else if (index == 1) {
                    statusText = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, statusText);
                    i |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 reaches throwUnknownField; return null
                    // only ends the method if that call returns.
                    if (index != 2) {
                        AssertionsKt.throwUnknownField(index);
                        return null;
                    }
                    statusEmoji = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, statusEmoji);
                    i |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: {"statusText":"busy"} gives i = 2, producing a patch with invisible and
            // statusEmoji null.
            return new PresencePatch(i, invisible, statusText, statusEmoji);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PresencePatch presencePatch) {
            encoder.getClass();
            presencePatch.getClass();
            String statusEmoji = presencePatch.statusEmoji;
            String statusText = presencePatch.statusText;
            Boolean invisible = presencePatch.invisible;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Null is each field's default. A patch with invisible null and statusText "x" is
            // therefore written with only statusText unless defaults are requested, and decoding
            // restores the same nulls.
            if (output.shouldEncodeDefaults(serialDescriptor) || invisible != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, invisible);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || statusText != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, statusText);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || statusEmoji != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, statusEmoji);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PresencePatch has no type parameters, so this returns the shared empty array.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a PresencePatch fails the cast with a
            // ClassCastException.
            serialize(encoder, (PresencePatch) value);
        }
    }
}
