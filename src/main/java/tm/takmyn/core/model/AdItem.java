/*
 * Represents one ad record as an immutable value with thirteen fields and supplies its
 * kotlinx.serialization serializer. The descriptor maps the fields to element indices 0 to 12 and
 * marks only id and kind as required. Its serial names use underscores for image_url, slide_urls,
 * updated_at and valid_to. deserialize gathers the elements it sees as bits of a mask and passes
 * them to the mask constructor. That constructor fills absent title, body and label with "",
 * absent slideUrls with EmptyList.INSTANCE and all other absent optional fields with null.
 * serialize skips any field still at that default unless the encoder asks for defaults, and reads
 * the slideUrls serializer from index 5 of the shared $childSerializers array.
 */
package tm.takmyn.core.model;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LambdaGroup;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;

public final class AdItem {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for fields that need one; only slideUrls (index 5) has an entry.
    public static final LazyValue[] $childSerializers;
    /**
     * Required on input; its presence is mask bit 1.
     */
    public final long id;

    /**
     * Required on input (mask bit 2) and checked for null by the direct constructor.
     */
    public final String kind;

    /**
     * Becomes "" when absent from input, and is then left out on encoding unless defaults are
     * requested; body behaves the same way.
     */
    public final String title;

    public final String body;

    /**
     * Encoded under the serial name image_url and set to null when absent.
     */
    public final String imageUrl;

    /**
     * Encoded as slide_urls through the lazy serializer at index 5, and set to EmptyList.INSTANCE
     * when absent.
     */
    public final List<String> slideUrls;

    public final String icon;

    public final String position;

    public final String url;

    /**
     * Nested object handled by AdOrg's own serializer wrapped with getNullable, so null is both
     * the default and a valid encoded value.
     */
    public final AdOrg org;

    /**
     * The direct constructor requires it to be non-null, yet on input it is optional and falls
     * back to "".
     */
    public final String label;

    /**
     * Encoded under the serial name updated_at and set to null when absent.
     */
    public final String updatedAt;

    /**
     * Encoded under the serial name valid_to and set to null when absent.
     */
    public final String validTo;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Calling getClass() on kind, title, body and label throws NullPointerException when any of
     * them is null, so those four are non-null in every instance built here. The remaining
     * reference fields, slideUrls included, are stored without checks.
     */
    public AdItem(long id, String kind, String title, String body, String imageUrl, List slideUrls, String icon, String position, String url, AdOrg org, String label, String updatedAt, String validTo) {
        kind.getClass();
        title.getClass();
        body.getClass();
        label.getClass();
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.slideUrls = slideUrls;
        this.icon = icon;
        this.position = position;
        this.url = url;
        this.org = org;
        this.label = label;
        this.updatedAt = updatedAt;
        this.validTo = validTo;
    }

    /**
     * Compares id first and then each reference field in declaration order with Objects.equals.
     * slideUrls is compared through the list's own equals, and org through AdOrg's equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdItem)) {
            return false;
        }
        AdItem item = (AdItem) o;
        if (id != item.id) {
            return false;
        }
        if (!Objects.equals(kind, item.kind)) {
            return false;
        }
        if (!Objects.equals(title, item.title)) {
            return false;
        }
        if (!Objects.equals(body, item.body)) {
            return false;
        }
        if (!Objects.equals(imageUrl, item.imageUrl)) {
            return false;
        }
        if (!Objects.equals(slideUrls, item.slideUrls)) {
            return false;
        }
        if (!Objects.equals(icon, item.icon)) {
            return false;
        }
        if (!Objects.equals(position, item.position)) {
            return false;
        }
        if (!Objects.equals(url, item.url)) {
            return false;
        }
        if (!Objects.equals(org, item.org)) {
            return false;
        }
        if (!Objects.equals(label, item.label)) {
            return false;
        }
        if (!Objects.equals(updatedAt, item.updatedAt)) {
            return false;
        }
        if (!Objects.equals(validTo, item.validTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as AccountSession, in equals' field order. kind, title,
        // body, slideUrls and label are hashed directly, while the other strings and org
        // contribute 0 when null. Example start: id 5 and kind "" give (5 * 31 + 0) * 31 = 4805.
        int result = (Long.hashCode(this.id) * 31 + this.kind.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.body.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        result = ((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + this.slideUrls.hashCode()) * 31;
        String icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        AdOrg org = this.org;
        result = ((result + (org == null ? 0 : org.hashCode())) * 31 + this.label.hashCode()) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String validTo = this.validTo;
        return result + (validTo != null ? validTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String kind = this.kind;
        String title = this.title;
        String body = this.body;
        String imageUrl = this.imageUrl;
        List slideUrls = this.slideUrls;
        String icon = this.icon;
        String position = this.position;
        String url = this.url;
        AdOrg org = this.org;
        String label = this.label;
        String updatedAt = this.updatedAt;
        String validTo = this.validTo;
        // Lists all thirteen fields in declaration order; null values print as null, and slideUrls
        // and org use their own toString.
        StringBuilder sb = new StringBuilder("AdItem(id=");
        sb.append(id);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", title=");
        sb.append(title);
        sb.append(", body=");
        sb.append(body);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", slideUrls=");
        sb.append(slideUrls);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", position=");
        sb.append(position);
        sb.append(", url=");
        sb.append(url);
        sb.append(", org=");
        sb.append(org);
        sb.append(", label=");
        sb.append(label);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", validTo=");
        sb.append(validTo);
        sb.append(")");
        return sb.toString();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        /**
         * The element order set in the static block fixes indices 0 to 12 for childSerializers,
         * deserialize and serialize, so all of them must change together.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AdItem", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            // Only id and kind pass false (required), which matches the required mask 3 checked in
            // the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            // title, body and label are optional on input even though the direct constructor
            // requires them non-null. The mask constructor supplies "" for them instead.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("body", true);
            // Serial names such as image_url differ from the Java field names, so encoded data
            // uses the underscored keys while Java code uses the field names.
            pluginGeneratedSerialDescriptor.addElement("image_url", true);
            pluginGeneratedSerialDescriptor.addElement("slide_urls", true);
            pluginGeneratedSerialDescriptor.addElement("icon", true);
            pluginGeneratedSerialDescriptor.addElement("position", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("org", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            pluginGeneratedSerialDescriptor.addElement("valid_to", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Array positions must line up with descriptor indices. Plain StringSerializer at 1, 2, 3
         * and 10 matches the strings that are never null, getNullable wraps those that may be
         * null, and index 5 comes from the lazy entry.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = AdItem.$childSerializers;
            Object[] serializers = new KSerializer[13];
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Only index 5 of $childSerializers holds a LazyValue; the other entries are null and
            // must not be read this way.
            serializers[5] = childSerializers[5].getValue();
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(AdOrg.$serializer.INSTANCE);
            serializers[10] = stringSerializer;
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            return (KSerializer[]) serializers;
        }

        @Override
        public final AdItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder b = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // The same shared array that childSerializers uses, needed here only for the slideUrls
            // element at index 5.
            LazyValue[] childSerializers = AdItem.$childSerializers;
            long id = 0L;
            String updatedAt = null;
            AdOrg org = null;
            String url = null;
            String validTo = null;
            List slideUrls = null;
            String position = null;
            String icon = null;
            // One bit per decoded field.
            int mask = 0;
            String kind = null;
            String title = null;
            String body = null;
            String imageUrl = null;
            boolean decoding = true;
            String label = null;
            while (decoding) {
                // -1 ends decoding. Each index from 0 to 12 stores its value and sets bit 1 <<
                // index, for example index 9 (org) sets 512.
                int t = b.decodeElementIndex(descriptor);
                switch (t) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = b.decodeLongElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        kind = b.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = b.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        body = b.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The value already held is passed as the previous value, as for every
                        // other serializable element in this loop.
                        imageUrl = (String) b.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imageUrl);
                        mask |= 16;
                        break;
                    case 5:
                        slideUrls = (List) b.decodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), slideUrls);
                        mask |= 32;
                        break;
                    case 6:
                        icon = (String) b.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, icon);
                        mask |= 64;
                        break;
                    case 7:
                        position = (String) b.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, position);
                        mask |= 128;
                        break;
                    case 8:
                        url = (String) b.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, url);
                        mask |= 256;
                        break;
                    case 9:
                        org = (AdOrg) b.decodeNullableSerializableElement(descriptor, 9, AdOrg.$serializer.INSTANCE, org);
                        mask |= 512;
                        break;
                    case 10:
                        label = b.decodeStringElement(descriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        updatedAt = (String) b.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, updatedAt);
                        mask |= 2048;
                        break;
                    case 12:
                        validTo = (String) b.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, validTo);
                        mask |= 4096;
                        break;
                    // Indices outside 0 to 12 are reported through
                    // SerializationErrors.unknownField, and the method returns null without
                    // calling endStructure.
                    default:
                        SerializationErrors.unknownField(t);
                        return null;
                }
            }
            b.endStructure(descriptor);
            // Example: input with only id, kind and slide_urls gives mask 1 | 2 | 32 = 35. The
            // constructor accepts it because 35 & 3 = 3, fills title, body and label with "" and
            // sets the remaining optional fields to null.
            return new AdItem(mask, id, kind, title, body, imageUrl, slideUrls, icon, position, url, org, label, updatedAt, validTo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder b = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazyValue[] childSerializers = AdItem.$childSerializers;
            // id and kind are always written because they are the two required elements.
            b.encodeLongElement(descriptor, 0, value.id);
            b.encodeStringElement(descriptor, 1, value.kind);
            // title is skipped when it equals "", the same value the mask constructor restores
            // when the element is missing.
            if (b.shouldEncodeElementDefault(descriptor) || !Objects.equals(value.title, "")) {
                b.encodeStringElement(descriptor, 2, value.title);
            }
            if (b.shouldEncodeElementDefault(descriptor) || !Objects.equals(value.body, "")) {
                b.encodeStringElement(descriptor, 3, value.body);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.imageUrl != null) {
                b.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.imageUrl);
            }
            // Skipped only when slideUrls equals EmptyList.INSTANCE, the default the mask
            // constructor assigns when slide_urls is missing.
            if (b.shouldEncodeElementDefault(descriptor) || !Objects.equals(value.slideUrls, EmptyList.INSTANCE)) {
                b.encodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), value.slideUrls);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.icon != null) {
                b.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.icon);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.position != null) {
                b.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.position);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.url != null) {
                b.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.url);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.org != null) {
                b.encodeNullableSerializableElement(descriptor, 9, AdOrg.$serializer.INSTANCE, value.org);
            }
            // label follows the same rule as title and body, with "" as the value that is omitted
            // and later restored.
            if (b.shouldEncodeElementDefault(descriptor) || !Objects.equals(value.label, "")) {
                b.encodeStringElement(descriptor, 10, value.label);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.updatedAt != null) {
                b.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.updatedAt);
            }
            if (b.shouldEncodeElementDefault(descriptor) || value.validTo != null) {
                b.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.validTo);
            }
            b.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdItem) value);
        }
    }

    static {
        // Only index 5 gets a LazyValue, built from a LambdaGroup initializer through Lazies.lazy.
        // The array length of 13 matches the descriptor's element count, so indices line up with
        // the serializer.
        LambdaGroup initializer = new LambdaGroup((byte) 3);
        $childSerializers = new LazyValue[]{null, null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, initializer), null, null, null, null, null, null, null};
    }

    /**
     * Required mask 3 means bits 1 (id) and 2 (kind) must both be set; for example, mask 1 fails
     * with a missing-field exception for kind. For each optional bit that is clear, the passed
     * argument is ignored and the default is stored.
     */
    public AdItem(int mask, long id, String kind, String title, String body, String imageUrl, List slideUrls, String icon, String position, String url, AdOrg org, String label, String updatedAt, String validTo) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((mask & 16) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        // EmptyList.INSTANCE is also the value serialize compares against when deciding to omit
        // slide_urls, so a missing list survives a round trip unchanged.
        if ((mask & 32) == 0) {
            this.slideUrls = EmptyList.INSTANCE;
        } else {
            this.slideUrls = slideUrls;
        }
        if ((mask & 64) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((mask & 128) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((mask & 256) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 512) == 0) {
            this.org = null;
        } else {
            this.org = org;
        }
        if ((mask & 1024) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((mask & 2048) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 4096) == 0) {
            this.validTo = null;
        } else {
            this.validTo = validTo;
        }
    }
}
