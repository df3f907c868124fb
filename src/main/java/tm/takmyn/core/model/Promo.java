/*
 * Holds a promotion record with a numeric id, a title and optional body, image and valid-to
 * strings, and carries its own kotlinx.serialization serializer. The nested $serializer always
 * writes id. It writes the other four only when they differ from their defaults or when the
 * encoder asks for defaults. Reading collects elements in any order and sets one bit of a seen
 * mask per element. It hands the mask to the seen constructor, which rejects a missing id and
 * fills defaults for the rest. Companion.serializer exposes the single shared serializer instance.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.FieldErrors;
import unnamed.GeneratedApi;
import unnamed.HashUtils;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class Promo {

    public final long id;

    public final String title;

    public final String body;

    public final String image;

    public final String validTo;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promo)) {
            return false;
        }
        Promo promo = (Promo) obj;
        // Fields are compared in declaration order, id first, then each string through
        // StringUtils.areEqual; the first difference returns false.
        if (this.id != promo.id) {
            return false;
        }
        if (!StringUtils.areEqual(this.title, promo.title)) {
            return false;
        }
        if (!StringUtils.areEqual(this.body, promo.body)) {
            return false;
        }
        if (!StringUtils.areEqual(this.image, promo.image)) {
            return false;
        }
        return StringUtils.areEqual(this.validTo, promo.validTo);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial hash in field order. The id hash times 31 is folded with
        // title by HashUtils.combine, then body, image and validTo each add their hash, or 0 for
        // null, with a multiply by 31 between steps. It covers the same five fields that equals
        // compares.
        int hash = HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.title);
        String body = this.body;
        int bodyHash = (hash + (body == null ? 0 : body.hashCode())) * 31;
        String image = this.image;
        int imageHash = (bodyHash + (image == null ? 0 : image.hashCode())) * 31;
        String validTo = this.validTo;
        return imageHash + (validTo == null ? 0 : validTo.hashCode());
    }

    @Override
    public final String toString() {
        // Renders Promo(id=..., title=..., body=..., image=..., validTo=...) in field order
        // through the ColorUtils builder helpers.
        StringBuilder sb = ColorUtils.newBuilder("Promo(id=", this.id, ", title=", this.title);
        ColorUtils.appendAll(sb, ", body=", this.body, ", image=", this.image);
        return ColorUtils.appendAndBuild(sb, ", validTo=", this.validTo, ")");
    }

    @GeneratedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        /**
         * Single shared instance: the static block builds the descriptor with it, and
         * Companion.serializer and the seen constructor's missing-field path both use it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Set once in the static block; element indices 0 to 4 follow the order id, title, body,
         * image, validTo and must match the indices used in serialize and deserialize.
         */
        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, Promo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            long id = value.id;
            String validTo = value.validTo;
            String image = value.image;
            String body = value.body;
            String title = value.title;
            // id is written unconditionally because it is the one required element.
            output.encodeLongElement(descriptor, 0, id);
            // title is skipped when it equals the empty string and defaults are not being encoded,
            // because reading fills "" back in for an absent title; for example, title "" is
            // written as no element and decodes to "" again.
            if (output.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(title, "")) {
                output.encodeStringElement(descriptor, 1, title);
            }
            // The three nullable strings use null as their default: a null body, image or validTo
            // is left out unless the encoder asks for defaults, and reading restores null.
            if (output.shouldEncodeDefaults(descriptor) || body != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, body);
            }
            if (output.shouldEncodeDefaults(descriptor) || image != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, image);
            }
            if (output.shouldEncodeDefaults(descriptor) || validTo != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, validTo);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; a value that is not a Promo fails the
            // cast with ClassCastException.
            serialize(encoder, (Promo) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Entries must follow element order: a long serializer for id, the plain string
            // serializer for title, and OfflineFlagKey.nullable-wrapped string serializers for the
            // three optional strings.
            return new KSerializer[]{Longs.INSTANCE, stringSerializer, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.core.model.Promo", INSTANCE, 5);
            // The flag matches the seen constructor: id is added with false and is the one element
            // it demands, while the other four are added with true and get defaults when absent.
            structDescriptor.addElement("id", false);
            structDescriptor.addElement("title", true);
            structDescriptor.addElement("body", true);
            structDescriptor.addElement("image", true);
            structDescriptor.addElement("validTo", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Promo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            // Bit n of seen is set when element n is read: id 1, title 2, body 4, image 8, validTo
            // 16; for example, input holding only id and image gives 1 | 8 = 9.
            int seen = 0;
            long id = 0L;
            String title = null;
            String body = null;
            String image = null;
            String validTo = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; elements may arrive in any order, and a repeated element is
                // decoded again and sets the same bit again.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        body = (String) input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, body);
                        seen |= 4;
                        break;
                    case 3:
                        image = (String) input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, image);
                        seen |= 8;
                        break;
                    case 4:
                        validTo = (String) input.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, validTo);
                        seen |= 16;
                        break;
                    default:
                        // Any other index goes to FieldErrors.throwUnknownField; the return null
                        // means no Promo is built for that input.
                        FieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new Promo(seen, id, title, body, image, validTo);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public Promo(int seen, long id, String title, String body, String image, String validTo) {
        // Bit 1 (id) must be set. With seen = 9 from the example above the check passes, title
        // becomes "", body and validTo become null, and image keeps its decoded value. Otherwise
        // throwMissingFields receives the mask, the required mask 1 and the descriptor, and throw
        // null stops construction if the helper returns.
        if (1 != (seen & 1)) {
            Coroutines.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((seen & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 16) == 0) {
            this.validTo = null;
        } else {
            this.validTo = validTo;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance, so every caller gets the same object.
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
