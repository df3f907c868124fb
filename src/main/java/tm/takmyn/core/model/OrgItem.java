/*
 * Holds one catalogue entry: a required numeric id plus an optional owner id, category, title,
 * description, price with currency, photo URL, availability flag and sort key. It carries an
 * attached kotlinx.serialization serializer. The nested $serializer reads up to ten elements in
 * any order, sets one bit per element read, and hands the mask to the only constructor. That
 * constructor fails when id is missing and fills every other absent field with its default.
 * Serialization writes id on every call and each other element only when it differs from that
 * default or the output asks for defaults, so omitted elements decode back to the same values.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class OrgItem {

    // Основные
    public final long id;
    /**
     * Null when orgId is absent from the input or decoded as null.
     */
    public final Long orgId;
    public final String category;
    public final String title;
    public final String description;

    // Фин.данные
    public final Double price;
    /**
     * Defaults to "TMT" when absent, and serialize omits it when it equals "TMT".
     */
    public final String currency;

    public final String photoUrl;
    /**
     * Defaults to true when absent, so serialize writes it only when false.
     */
    public final boolean isAvailable;

    /**
     * Defaults to 0 when absent, and 0 is not written out unless defaults are wanted.
     */
    public final int sort;

    /** Конструктор десериализации: seen — маска прочитанных полей, отсутствующие получают значения по умолчанию. */
    public OrgItem(int seen, long id, Long orgId, String category, String title, String description,
                   Double price, String currency, String photoUrl, boolean isAvailable, int sort) {
        // Only bit 1 (id) is required. A mask such as 0x3FE, which is everything except id, fails
        // here. The throw null stops construction even if the helper returns.
        if (1 != (seen & 1)) {
            Coroutines.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each later bit, 0x2 through 0x200, picks between the decoded value and a default. The
        // defaults are null for orgId, category, description, price and photoUrl, "" for title,
        // "TMT" for currency, true for isAvailable and 0 for sort. For example, mask 0x9 keeps id
        // and title and defaults the rest.
        this.orgId = (seen & 0x2) == 0 ? null : orgId;
        this.category = (seen & 0x4) == 0 ? null : category;
        this.title = (seen & 0x8) == 0 ? "" : title;
        this.description = (seen & 0x10) == 0 ? null : description;
        this.price = (seen & 0x20) == 0 ? null : price;
        this.currency = (seen & 0x40) == 0 ? "TMT" : currency;
        this.photoUrl = (seen & 0x80) == 0 ? null : photoUrl;
        this.isAvailable = (seen & 0x100) == 0 ? true : isAvailable;
        this.sort = (seen & 0x200) == 0 ? 0 : sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrgItem)) return false;
        OrgItem o = (OrgItem) other;
        // Primitive fields compare with ==, and the boxed or reference fields go through
        // StringUtils.areEqual.
        return this.id == o.id
                && StringUtils.areEqual(orgId, o.orgId)
                && StringUtils.areEqual(category, o.category)
                && StringUtils.areEqual(title, o.title)
                && StringUtils.areEqual(description, o.description)
                && StringUtils.areEqual(price, o.price)
                && StringUtils.areEqual(currency, o.currency)
                && StringUtils.areEqual(photoUrl, o.photoUrl)
                && this.isAvailable == o.isAvailable
                && this.sort == o.sort;
    }

    @Override
    public final int hashCode() {
        // title and currency are dereferenced directly, while each nullable field adds 0 when
        // null. The constructor gives title and currency non-null defaults when they are absent
        // from input.
        int r = Long.hashCode(id);
        r = 31 * r + (orgId == null ? 0 : orgId.hashCode());
        r = 31 * r + (category == null ? 0 : category.hashCode());
        r = 31 * r + title.hashCode();
        r = 31 * r + (description == null ? 0 : description.hashCode());
        r = 31 * r + (price == null ? 0 : price.hashCode());
        r = 31 * r + currency.hashCode();
        r = 31 * r + (photoUrl == null ? 0 : photoUrl.hashCode());
        r = 31 * r + (isAvailable ? 1231 : 1237);
        r = 31 * r + Integer.hashCode(sort);
        return r;
    }

    @Override
    public final String toString() {
        return "OrgItem(id=" + id + ", orgId=" + orgId + ", category=" + category +
                ", title=" + title + ", description=" + description + ", price=" + price +
                ", currency=" + currency + ", photoUrl=" + photoUrl + ", isAvailable=" + isAvailable +
                ", sort=" + sort + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 9 and the bit for each element, which is 1 shifted
            // left by its index. Only id is non-optional, matching the single required bit in the
            // constructor.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.OrgItem", INSTANCE, 10);
            d.addElement("id", false);
            d.addElement("orgId", true);
            d.addElement("category", true);
            d.addElement("title", true);
            d.addElement("description", true);
            d.addElement("price", true);
            d.addElement("currency", true);
            d.addElement("photoUrl", true);
            d.addElement("isAvailable", true);
            d.addElement("sort", true);
            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable elements are wrapped with OfflineFlagKey.nullable, and Longs.INSTANCE
            // serves both id and orgId. The order must match the descriptor indices.
            return new KSerializer[] {
                    Longs.INSTANCE,
                    OfflineFlagKey.nullable(Longs.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public final OrgItem deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(desc));
            // These locals are only placeholders. The constructor replaces any whose bit stays
            // clear, so isAvailable false here becomes true if the element never arrives.
            long id = 0L;
            Long orgId = null;
            String category = null;
            String title = null;
            String description = null;
            Double price = null;
            String currency = null;
            String photoUrl = null;
            boolean isAvailable = false;
            int sort = 0;
            boolean loop = true;
            int bits = 0;
            // Elements arrive in any order and end with index -1. Each case decodes with that
            // element's serializer and sets the bit for its index.
            while (loop) {
                int idx = input.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        loop = false;
                        continue;
                    case 0: {
                        id = input.decodeLongElement(desc, 0);
                        bits |= 0x1;
                        break;
                    }
                    case 1: {
                        // Each nullable decode passes the current local as the previous value.
                        orgId = (Long) input.decodeNullableSerializableElement(desc, 1, Longs.INSTANCE, orgId);
                        bits |= 0x2;
                        break;
                    }
                    case 2: {
                        category = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, category);
                        bits |= 0x4;
                        break;
                    }
                    case 3: {
                        title = input.decodeStringElement(desc, 3);
                        bits |= 0x8;
                        break;
                    }
                    case 4: {
                        description = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                        bits |= 0x10;
                        break;
                    }
                    case 5: {
                        price = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, price);
                        bits |= 0x20;
                        break;
                    }
                    case 6: {
                        currency = input.decodeStringElement(desc, 6);
                        bits |= 0x40;
                        break;
                    }
                    case 7: {
                        photoUrl = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, photoUrl);
                        bits |= 0x80;
                        break;
                    }
                    case 8: {
                        isAvailable = input.decodeBooleanElement(desc, 8);
                        bits |= 0x100;
                        break;
                    }
                    case 9: {
                        sort = input.decodeIntElement(desc, 9);
                        bits |= 0x200;
                        break;
                    }
                    default:
                        // An index outside -1 to 9 is reported as an unknown field. The return
                        // null only matters if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
            input.endStructure(desc);
            // For example, input with only id 5 and title "Tea" yields bits 0x9. The result has
            // currency "TMT", isAvailable true, sort 0 and the nullable fields null.
            return new OrgItem(bits, id, orgId, category, title, description, price, currency, photoUrl, isAvailable, sort);
        }

        public final void serialize(Encoder encoder, OrgItem value) {
            SerialDescriptor desc = getDescriptor();
            SerialOutput out = SerialOutput.of(encoder.beginStructure(desc));
            long id = value.id;
            Long orgId = value.orgId;
            String category = value.category;
            String title = value.title;
            String description = value.description;
            Double price = value.price;
            String currency = value.currency;
            String photoUrl = value.photoUrl;
            boolean isAvailable = value.isAvailable;
            int sort = value.sort;
            // id has no default, so it is written on every call.
            out.encodeLongElement(desc, 0, id);
            // Each optional element is skipped when it holds its default (null, "", "TMT", true or
            // 0) unless the output encodes defaults. Decoding restores those same defaults, so the
            // round trip produces an equal object.
            if (out.shouldEncodeDefaults(desc) || orgId != null) {
                out.encodeNullableSerializableElement(desc, 1, Longs.INSTANCE, orgId);
            }
            if (out.shouldEncodeDefaults(desc) || category != null) {
                out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, category);
            }
            if (out.shouldEncodeDefaults(desc) || !StringUtils.areEqual(title, "")) {
                out.encodeStringElement(desc, 3, title);
            }
            if (out.shouldEncodeDefaults(desc) || description != null) {
                out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
            }
            if (out.shouldEncodeDefaults(desc) || price != null) {
                out.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, price);
            }
            // The "TMT" test must stay in step with the default the constructor fills in for bit
            // 0x40.
            if (out.shouldEncodeDefaults(desc) || !StringUtils.areEqual(currency, "TMT")) {
                out.encodeStringElement(desc, 6, currency);
            }
            if (out.shouldEncodeDefaults(desc) || photoUrl != null) {
                out.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, photoUrl);
            }
            // The test is inverted because the default is true, so only false needs writing.
            if (out.shouldEncodeDefaults(desc) || !isAvailable) {
                out.encodeBooleanElement(desc, 8, isAvailable);
            }
            if (out.shouldEncodeDefaults(desc) || sort != 0) {
                out.encodeIntElement(9, sort, desc);
            }
            out.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-OrgItem argument fails the cast with
            // ClassCastException.
            serialize(encoder, (OrgItem) value);
        }
    }
}
