/*
 * Holds the full record of one organisation and converts it to and from kotlinx.serialization
 * formats. Decoding runs through $serializer.deserialize. It reads elements by index, records each
 * one it sees as a bit in two int masks, and passes the values and masks to the mask constructor.
 * That constructor rejects records lacking id, lat or lon and fills every other absent field with
 * its default. serialize takes the reverse path and skips any field still holding that same
 * default unless the encoder asks for defaults, so the constructor's defaults and serialize's
 * checks must stay identical. Element indices 0–33 tie together the descriptor order, the mask
 * bits, the childSerializers slots and the serializers array.
 */
package tm.takmyn.core.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractEncoder;
import unnamed.Assertions;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.Decoder2;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Encoder2;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Logger3;
import unnamed.Longs;
import kotlinx.serialization.MissingFieldException;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;

/** Полные данные об организации. */
public final class OrgDetails {
    /**
     * Single holder created in the static block at the end of the class; its serializer() returns
     * $serializer.INSTANCE.
     */
    public static final Companion Companion;
    /** Ленивые сериализаторы полей-списков (индексы 2, 20, 21, 25). */
    public static final LazyValue[] serializers;
    /**
     * Element 0, mask bit 0x1. It is required, so every decoded record carries it, and it has no
     * default.
     */
    public final long id;
    /**
     * Never null from either constructor: the mask constructor substitutes an empty string, and
     * the direct constructor throws on null.
     */
    public final String name;
    /**
     * Element 2. The mask constructor and serialize both treat EmptyList.INSTANCE as its default.
     */
    public final List<RubricRef> rubrics;
    public final String icon;
    public final String color;
    public final String description;
    /**
     * lat and lon are elements 6 and 7, with bits 0x40 and 0x80. They are required alongside id,
     * and serialize always writes them.
     */
    public final double lat;
    public final double lon;
    public final String address;
    public final AddressExtra addressExtra;
    public final String city;
    public final String district;
    public final BuildingRef building;
    /**
     * phones, links and attributes are read and written through their own adapter objects rather
     * than a lazy entry; when absent they become EmptyList.INSTANCE.
     */
    public final List<Phone> phones;
    public final List links;
    public final Hours hours;
    public final OpenStatus openStatus;
    public final List attributes;
    /**
     * A boxed Double, so a missing rating stays null rather than 0.0, unlike reviewsCount and
     * photosCount, which default to 0.
     */
    public final Double rating;
    public final int reviewsCount;
    public final List ratingDistribution;
    public final List<Photo> photos;
    public final int photosCount;
    public final String logo;
    public final Brand brand;
    public final List promos;
    public final List fuelPrices;
    public final List<Entrance> entrances;
    /**
     * Element 28, and the only string whose default is non-empty text. An absent status becomes
     * "active", and serialize omits "active" unless defaults are requested.
     */
    public final String status;
    public final boolean isVerified;
    public final String updatedAt;
    public final String shareUrl;
    /**
     * myReview and canManage are elements 32 and 33, past the 32 bits of the first mask, so their
     * presence is tracked in bits 0x1 and 0x2 of mask2.
     */
    public final Review myReview;
    public final boolean canManage;

    /** Конструктор для сериализатора: биты масок отмечают поля, пришедшие в данных. */
    public OrgDetails(int mask1, int mask2, long id, String name, List rubrics, String icon, String color,
            String description, double lat, double lon, String address, AddressExtra addressExtra, String city,
            String district, BuildingRef building, List phones, List links, Hours hours, OpenStatus openStatus,
            List attributes, Double rating, int reviewsCount, List ratingDistribution, List photos, int photosCount,
            String logo, Brand brand, List promos, List fuelPrices, List entrances, String status,
            boolean isVerified, String updatedAt, String shareUrl, Review myReview, boolean canManage) {
        // Bits 0x1, 0x40 and 0x80 sum to 193 = 0xc1 and mark the required id, lat and lon. Any
        // other result for those three bits means at least one is missing, so the constructor
        // collects the missing names and throws instead of building the object.
        if (193 != (mask1 & 0xc1)) {
            // seen and required are compared word by word. Word 0 covers elements 0–31 and word 1
            // covers elements 32 and up, which hold no required fields, hence the 0 in required.
            int[] seen = {mask1, mask2};
            int[] required = {193, 0};
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            if (desc == null) throw new NullPointerException();
            List missing = new ArrayList<>();
            for (int base = 0; base < 2; base++) {
                // required & ~seen keeps only the required bits that were not seen. Example: a
                // record without lat arrives with mask1 = 0x81, giving 0xc1 & ~0x81 = 0x40, so
                // only bit 6 is set.
                int missTail = required[base] & ~seen[base];
                if (missTail != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        // Each pass tests the low bit and then shifts right by one, so bits are
                        // visited from low to high. Bit 6 of word 0 maps to element index 0*32+6,
                        // which the descriptor names "lat".
                        if ((missTail & 1) != 0) missing.add(desc.getElementName(base * 32 + bit));
                        missTail = missTail >>> 1;
                    }
                }
            }
            // Reports the serial name together with every missing required element name at once,
            // for example ["lat"] in the trace above.
            throw new MissingFieldException(missing, desc.getSerialName());
        }
        // id, lat and lon are copied without a mask test because the check above has already
        // proved they were present.
        this.id = id;
        // From here on every field follows the same rule. Its mask bit is 1 << element index; if
        // the bit is clear, the field takes its declared default (empty string, EmptyList, null,
        // 0, false or "active") instead of whatever zero value the decoder left in the argument.
        if ((mask1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        int rubricsBit = mask1 & 4;
        // One shared EmptyList instance serves every absent list field, and serialize compares
        // against this same value.
        EmptyList empty = EmptyList.INSTANCE;
        if (rubricsBit == 0) {
            this.rubrics = empty;
        } else {
            this.rubrics = rubrics;
        }
        if ((mask1 & 8) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((mask1 & 0x10) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((mask1 & 0x20) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.lat = lat;
        this.lon = lon;
        // Bits 0x40 and 0x80 do not appear here because lat and lon were assigned above; address
        // resumes the sequence at element 8.
        if ((mask1 & 0x100) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((mask1 & 0x200) == 0) {
            this.addressExtra = null;
        } else {
            this.addressExtra = addressExtra;
        }
        if ((mask1 & 0x400) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((mask1 & 0x800) == 0) {
            this.district = null;
        } else {
            this.district = district;
        }
        if ((mask1 & 0x1000) == 0) {
            this.building = null;
        } else {
            this.building = building;
        }
        if ((mask1 & 0x2000) == 0) {
            this.phones = empty;
        } else {
            this.phones = phones;
        }
        if ((mask1 & 0x4000) == 0) {
            this.links = empty;
        } else {
            this.links = links;
        }
        if ((0x8000 & mask1) == 0) {
            this.hours = null;
        } else {
            this.hours = hours;
        }
        if ((0x10000 & mask1) == 0) {
            this.openStatus = null;
        } else {
            this.openStatus = openStatus;
        }
        if ((0x20000 & mask1) == 0) {
            this.attributes = empty;
        } else {
            this.attributes = attributes;
        }
        if ((0x40000 & mask1) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        // An absent count becomes 0 explicitly, the same value serialize treats as the default.
        if ((0x80000 & mask1) == 0) {
            this.reviewsCount = 0;
        } else {
            this.reviewsCount = reviewsCount;
        }
        if ((0x100000 & mask1) == 0) {
            this.ratingDistribution = empty;
        } else {
            this.ratingDistribution = ratingDistribution;
        }
        if ((0x200000 & mask1) == 0) {
            this.photos = empty;
        } else {
            this.photos = photos;
        }
        if ((0x400000 & mask1) == 0) {
            this.photosCount = 0;
        } else {
            this.photosCount = photosCount;
        }
        if ((0x800000 & mask1) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((0x1000000 & mask1) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        if ((0x2000000 & mask1) == 0) {
            this.promos = empty;
        } else {
            this.promos = promos;
        }
        if ((0x4000000 & mask1) == 0) {
            this.fuelPrices = empty;
        } else {
            this.fuelPrices = fuelPrices;
        }
        if ((0x8000000 & mask1) == 0) {
            this.entrances = empty;
        } else {
            this.entrances = entrances;
        }
        // serialize compares against this same "active" literal, so a status of "active" survives
        // a round trip even when it is omitted from the output.
        this.status = (0x10000000 & mask1) == 0 ? "active" : status;
        if ((0x20000000 & mask1) == 0) {
            this.isVerified = false;
        } else {
            this.isVerified = isVerified;
        }
        if ((0x40000000 & mask1) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        // 0x80000000 is bit 31, the sign bit of the int, so a set bit makes the masked value
        // negative. Comparing with zero handles that, whereas a greater-than-zero test would not.
        if ((mask1 & 0x80000000) == 0) {
            this.shareUrl = null;
        } else {
            this.shareUrl = shareUrl;
        }
        // Elements from 32 upward are read from mask2, where bit 0 stands for element 32.
        if ((mask2 & 1) == 0) {
            this.myReview = null;
        } else {
            this.myReview = myReview;
        }
        if ((mask2 & 2) == 0) {
            this.canManage = false;
            return;
        }
        this.canManage = canManage;
    }

    /**
     * Builds an instance directly from values. ratingDistribution, promos and fuelPrices are set
     * to the shared empty list; logo, updatedAt, shareUrl and myReview are set to null; canManage
     * is set to false. Apart from name, the arguments are stored as given, with no mask and no
     * default substitution.
     */
    public OrgDetails(
            long id,
            String name,
            ArrayList rubrics,
            String icon,
            String color,
            String description,
            double lat,
            double lon,
            String address,
            AddressExtra addressExtra,
            String city,
            String district,
            BuildingRef building,
            List phones,
            List links,
            Hours hours,
            OpenStatus openStatus,
            List attributes,
            Double rating,
            int reviewsCount,
            List photos,
            int photosCount,
            Brand brand,
            List entrances,
            String status,
            boolean isVerified
    ) {
        // A null name throws NullPointerException before any field is assigned.
        if (name == null) {
            throw new NullPointerException();
        }
        this.id = id;
        this.name = name;
        this.rubrics = rubrics;
        this.icon = icon;
        this.color = color;
        this.description = description;
        this.lat = lat;
        this.lon = lon;
        this.address = address;
        this.addressExtra = addressExtra;
        this.city = city;
        this.district = district;
        this.building = building;
        this.phones = phones;
        this.links = links;
        this.hours = hours;
        this.openStatus = openStatus;
        this.attributes = attributes;
        this.rating = rating;
        this.reviewsCount = reviewsCount;
        this.ratingDistribution = EmptyList.INSTANCE;
        this.photos = photos;
        this.photosCount = photosCount;
        this.logo = null;
        this.brand = brand;
        // promos and fuelPrices copy ratingDistribution's reference, so all three fields point to
        // EmptyList.INSTANCE.
        this.promos = this.ratingDistribution;
        this.fuelPrices = this.promos;
        this.entrances = entrances;
        this.status = status;
        this.isVerified = isVerified;
        this.updatedAt = null;
        this.shareUrl = null;
        this.myReview = null;
        this.canManage = false;
    }

    /**
     * Compares all 34 fields. lat and lon go through Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0; rating uses boxed Double.equals, which follows the same rule.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrgDetails)) return false;
        OrgDetails that = (OrgDetails) o;
        return this.id == that.id &&
                java.util.Objects.equals(this.name, that.name) &&
                java.util.Objects.equals(this.rubrics, that.rubrics) &&
                java.util.Objects.equals(this.icon, that.icon) &&
                java.util.Objects.equals(this.color, that.color) &&
                java.util.Objects.equals(this.description, that.description) &&
                Double.compare(this.lat, that.lat) == 0 &&
                Double.compare(this.lon, that.lon) == 0 &&
                java.util.Objects.equals(this.address, that.address) &&
                java.util.Objects.equals(this.addressExtra, that.addressExtra) &&
                java.util.Objects.equals(this.city, that.city) &&
                java.util.Objects.equals(this.district, that.district) &&
                java.util.Objects.equals(this.building, that.building) &&
                java.util.Objects.equals(this.phones, that.phones) &&
                java.util.Objects.equals(this.links, that.links) &&
                java.util.Objects.equals(this.hours, that.hours) &&
                java.util.Objects.equals(this.openStatus, that.openStatus) &&
                java.util.Objects.equals(this.attributes, that.attributes) &&
                java.util.Objects.equals(this.rating, that.rating) &&
                this.reviewsCount == that.reviewsCount &&
                java.util.Objects.equals(this.ratingDistribution, that.ratingDistribution) &&
                java.util.Objects.equals(this.photos, that.photos) &&
                this.photosCount == that.photosCount &&
                java.util.Objects.equals(this.logo, that.logo) &&
                java.util.Objects.equals(this.brand, that.brand) &&
                java.util.Objects.equals(this.promos, that.promos) &&
                java.util.Objects.equals(this.fuelPrices, that.fuelPrices) &&
                java.util.Objects.equals(this.entrances, that.entrances) &&
                java.util.Objects.equals(this.status, that.status) &&
                this.isVerified == that.isVerified &&
                java.util.Objects.equals(this.updatedAt, that.updatedAt) &&
                java.util.Objects.equals(this.shareUrl, that.shareUrl) &&
                java.util.Objects.equals(this.myReview, that.myReview) &&
                this.canManage == that.canManage;
    }

    /**
     * Folds the fields into a running int in declaration order. Nullable fields add their
     * hashCode, or 0 when null, and then multiply by 31. The Hashing and Logger3 helpers take the
     * running value and the multiplier 31 for lists, strings, doubles, ints and booleans. A field
     * added to equals needs a matching step here so that equal objects keep hashing alike.
     */
    @Override
    public final int hashCode() {
        // Starts from id's Long.hashCode times 31, then mixes in name and rubrics.
        int result = Hashing.mixList(Hashing.mixString(Long.hashCode(id) * 31, 31, name), 31, rubrics);
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = Hashing.mixDouble(lat, result, 31);
        result = Hashing.mixDouble(lon, result, 31);
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (addressExtra == null ? 0 : addressExtra.hashCode())) * 31;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        result = (result + (district == null ? 0 : district.hashCode())) * 31;
        result = Hashing.mixList(Hashing.mixList((result + (building == null ? 0 : building.hashCode())) * 31, 31,
                phones), 31, links);
        result = (result + (hours == null ? 0 : hours.hashCode())) * 31;
        result = Hashing.mixList((result + (openStatus == null ? 0 : openStatus.hashCode())) * 31, 31, attributes);
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = Hashing.mixList(Hashing.mixList(Logger3.mixInt(reviewsCount, result, 31), 31, ratingDistribution),
                31, photos);
        result = Logger3.mixInt(photosCount, result, 31);
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        // Read the nested calls from the inside out: brand first, then promos, fuelPrices,
        // entrances and status, and finally isVerified.
        result = Hashing.mixBoolean(Hashing.mixString(Hashing.mixList(Hashing.mixList(Hashing.mixList(
                (result + (brand == null ? 0 : brand.hashCode())) * 31, 31, promos), 31, fuelPrices), 31, entrances),
                31, status), isVerified, 31);
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        result = (result + (shareUrl == null ? 0 : shareUrl.hashCode())) * 31;
        result = (result + (myReview != null ? myReview.hashCode() : 0)) * 31;
        // canManage is added last, without a trailing multiply by 31.
        return Boolean.hashCode(canManage) + result;
    }

    @Override
    public final String toString() {
        // Lists and nested objects print through their own toString, and absent nullable fields
        // print as null.
        return "OrgDetails(id=" + this.id + ", name=" + this.name + ", rubrics=" + this.rubrics + ", icon=" + this.icon + ", color=" + this.color + ", description=" + this.description + ", lat=" + this.lat + ", lon=" + this.lon + ", address=" + this.address + ", addressExtra=" + this.addressExtra + ", city=" + this.city + ", district=" + this.district + ", building=" + this.building + ", phones=" + this.phones + ", links=" + this.links + ", hours=" + this.hours + ", openStatus=" + this.openStatus + ", attributes=" + this.attributes + ", rating=" + this.rating + ", reviewsCount=" + this.reviewsCount + ", ratingDistribution=" + this.ratingDistribution + ", photos=" + this.photos + ", photosCount=" + this.photosCount + ", logo=" + this.logo + ", brand=" + this.brand + ", promos=" + this.promos + ", fuelPrices=" + this.fuelPrices + ", entrances=" + this.entrances + ", status=" + this.status + ", isVerified=" + this.isVerified + ", updatedAt=" + this.updatedAt + ", shareUrl=" + this.shareUrl + ", myReview=" + this.myReview + ", canManage=" + this.canManage + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Shared by childSerializers, deserialize and serialize; its element order fixes the index
         * under which each value is read and written.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Declares 34 elements, and the second addElement argument marks an element optional.
            // Only id, lat and lon pass false, which matches the 0xc1 required mask checked by the
            // mask constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.OrgDetails", INSTANCE, 34);
            desc.addElement("id", false);
            desc.addElement("name", true);
            desc.addElement("rubrics", true);
            desc.addElement("icon", true);
            desc.addElement("color", true);
            desc.addElement("description", true);
            desc.addElement("lat", false);
            desc.addElement("lon", false);
            desc.addElement("address", true);
            desc.addElement("addressExtra", true);
            desc.addElement("city", true);
            desc.addElement("district", true);
            desc.addElement("building", true);
            desc.addElement("phones", true);
            desc.addElement("links", true);
            desc.addElement("hours", true);
            desc.addElement("openStatus", true);
            desc.addElement("attributes", true);
            desc.addElement("rating", true);
            desc.addElement("reviewsCount", true);
            desc.addElement("ratingDistribution", true);
            desc.addElement("photos", true);
            desc.addElement("photosCount", true);
            desc.addElement("logo", true);
            desc.addElement("brand", true);
            desc.addElement("promos", true);
            desc.addElement("fuelPrices", true);
            desc.addElement("entrances", true);
            desc.addElement("status", true);
            desc.addElement("isVerified", true);
            desc.addElement("updatedAt", true);
            desc.addElement("shareUrl", true);
            desc.addElement("myReview", true);
            desc.addElement("canManage", true);
            descriptor = desc;
        }

        private $serializer() {}

        /**
         * Returns one serializer per element index, in descriptor order. Nullable fields get their
         * serializer wrapped by AbstractEncoder.nullable, while name and status use the plain
         * string serializer because they are never null. Slots 2, 20, 21 and 25 force their lazy
         * entries, which are the only filled slots in OrgDetails.serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazies = OrgDetails.serializers;
            KSerializer[] a = new KSerializer[34];
            a[0] = Longs.INSTANCE;
            KSerializer str = StringSerializer.INSTANCE;
            a[1] = str;
            a[2] = (KSerializer) lazies[2].getValue();
            a[3] = AbstractEncoder.nullable(str);
            a[4] = AbstractEncoder.nullable(str);
            a[5] = AbstractEncoder.nullable(str);
            KSerializer dbl = DoubleSerializer.INSTANCE;
            a[6] = dbl;
            a[7] = dbl;
            a[8] = AbstractEncoder.nullable(str);
            a[9] = AbstractEncoder.nullable(AddressExtra.$serializer.INSTANCE);
            a[10] = AbstractEncoder.nullable(str);
            a[11] = AbstractEncoder.nullable(str);
            a[12] = AbstractEncoder.nullable(BuildingRef.Companion.serializer());
            // List elements 13, 14, 17, 26 and 27 use adapter objects, and deserialize and
            // serialize use the same adapters at these indices.
            a[13] = PhoneAdapter.ADAPTER;
            a[14] = LinkAdapter.ADAPTER;
            a[15] = AbstractEncoder.nullable(Hours.$serializer.INSTANCE);
            a[16] = AbstractEncoder.nullable(OpenStatus.$serializer.INSTANCE);
            a[17] = AttributeAdapter.ADAPTER;
            a[18] = AbstractEncoder.nullable(dbl);
            KSerializer integer = IntSerializer.INSTANCE;
            a[19] = integer;
            a[20] = (KSerializer) lazies[20].getValue();
            a[21] = (KSerializer) lazies[21].getValue();
            a[22] = integer;
            a[23] = AbstractEncoder.nullable(str);
            a[24] = AbstractEncoder.nullable(Brand.$serializer.INSTANCE);
            a[25] = (KSerializer) lazies[25].getValue();
            a[26] = FuelPriceAdapter.ADAPTER;
            a[27] = EntranceAdapter.ADAPTER;
            a[28] = str;
            KSerializer bool = BooleanSerializer.INSTANCE;
            a[29] = bool;
            a[30] = AbstractEncoder.nullable(str);
            a[31] = AbstractEncoder.nullable(str);
            a[32] = AbstractEncoder.nullable(Review.$serializer.INSTANCE);
            a[33] = bool;
            return a;
        }

        /**
         * Reads elements in whatever order the decoder yields them, keeping each value in a local
         * and setting its presence bit. After endStructure it passes everything to the mask
         * constructor, which enforces the required fields and replaces every value whose bit is
         * clear with its default.
         */
        @Override
        public final OrgDetails deserialize(Decoder decoder) {
            if (decoder == null) throw new NullPointerException();
            SerialDescriptor desc = $serializer.descriptor;
            Decoder2 composite = Decoder2.of(decoder.beginStructure(desc));
            LazyValue[] lazies = OrgDetails.serializers;
            long id = 0L;
            // id, lat and lon start at zero, but those zeros never reach a built object because
            // the constructor throws when the matching bits are missing.
            double lat = 0.0;
            double lon = 0.0;
            List fuelPrices = null;
            List promos = null;
            Brand brand = null;
            List entrances = null;
            List attributes = null;
            String logo = null;
            Double rating = null;
            List ratingDistribution = null;
            List photos = null;
            String shareUrl = null;
            String updatedAt = null;
            Review myReview = null;
            Hours hours = null;
            OpenStatus openStatus = null;
            // Cleared only by index -1; every other path either loops again or returns.
            boolean shouldContinue = true;
            int mask2 = 0;
            String name = null;
            List rubrics = null;
            String icon = null;
            String color = null;
            String description = null;
            String address = null;
            AddressExtra addressExtra = null;
            String city = null;
            String district = null;
            int reviewsCount = 0;
            BuildingRef building = null;
            List phones = null;
            int photosCount = 0;
            int mask1 = 0;
            List links = null;
            String status = null;
            boolean isVerified = false;
            boolean canManage = false;
            while (shouldContinue) {
                // In kotlinx.serialization, decodeElementIndex returns -1 when the structure has
                // no more elements, which ends the loop.
                int idx = composite.decodeElementIndex(desc);
                int bit;
                switch (idx) {
                    case -1:
                        shouldContinue = false;
                        continue;
                    case 0:
                        // Cases 0–16 set their bit (1 << index) inline and continue straight to
                        // the next element.
                        id = composite.decodeLongElement(desc, 0);
                        mask1 |= 0x1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(desc, 1);
                        mask1 |= 0x2;
                        continue;
                    case 2:
                        // The current local is passed as the previousValue argument, so a repeated
                        // element is decoded with the value read so far in hand.
                        rubrics = (List) composite.decodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), rubrics);
                        mask1 |= 0x4;
                        continue;
                    case 3:
                        icon = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, icon);
                        mask1 |= 0x8;
                        continue;
                    case 4:
                        color = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, color);
                        mask1 |= 0x10;
                        continue;
                    case 5:
                        description = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, description);
                        mask1 |= 0x20;
                        continue;
                    case 6:
                        lat = composite.decodeDoubleElement(desc, 6);
                        mask1 |= 0x40;
                        continue;
                    case 7:
                        lon = composite.decodeDoubleElement(desc, 7);
                        mask1 |= 0x80;
                        continue;
                    case 8:
                        address = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, address);
                        mask1 |= 0x100;
                        continue;
                    case 9:
                        addressExtra = (AddressExtra) composite.decodeNullableSerializableElement(desc, 9, AddressExtra.$serializer.INSTANCE, addressExtra);
                        mask1 |= 0x200;
                        continue;
                    case 10:
                        city = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, city);
                        mask1 |= 0x400;
                        continue;
                    case 11:
                        district = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, district);
                        mask1 |= 0x800;
                        continue;
                    case 12:
                        building = (BuildingRef) composite.decodeNullableSerializableElement(desc, 12, BuildingRef.Companion.serializer(), building);
                        mask1 |= 0x1000;
                        continue;
                    case 13:
                        phones = (List) composite.decodeSerializableElement(desc, 13, PhoneAdapter.ADAPTER, phones);
                        mask1 |= 0x2000;
                        continue;
                    case 14:
                        links = (List) composite.decodeSerializableElement(desc, 14, LinkAdapter.ADAPTER, links);
                        mask1 |= 0x4000;
                        continue;
                    case 15:
                        hours = (Hours) composite.decodeNullableSerializableElement(desc, 15, Hours.$serializer.INSTANCE, hours);
                        mask1 |= 0x8000;
                        continue;
                    case 16:
                        openStatus = (OpenStatus) composite.decodeNullableSerializableElement(desc, 16, OpenStatus.$serializer.INSTANCE, openStatus);
                        mask1 |= 0x10000;
                        continue;
                    case 17:
                        attributes = (List) composite.decodeSerializableElement(desc, 17, AttributeAdapter.ADAPTER, attributes);
                        // Cases 17–31 put their bit in bit and break to the shared mask1 |= bit
                        // below the switch. 131072 is 1 << 17, and the pattern continues up to
                        // element 31.
                        bit = 131072;
                        break;
                    case 18:
                        rating = (Double) composite.decodeNullableSerializableElement(desc, 18, DoubleSerializer.INSTANCE, rating);
                        bit = 262144;
                        break;
                    case 19:
                        reviewsCount = composite.decodeIntElement(desc, 19);
                        bit = 524288;
                        break;
                    case 20:
                        ratingDistribution = (List) composite.decodeSerializableElement(desc, 20, (KSerializer) lazies[20].getValue(), ratingDistribution);
                        bit = 1048576;
                        break;
                    case 21:
                        photos = (List) composite.decodeSerializableElement(desc, 21, (KSerializer) lazies[21].getValue(), photos);
                        bit = 2097152;
                        break;
                    case 22:
                        photosCount = composite.decodeIntElement(desc, 22);
                        bit = 4194304;
                        break;
                    case 23:
                        logo = (String) composite.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, logo);
                        bit = 8388608;
                        break;
                    case 24:
                        brand = (Brand) composite.decodeNullableSerializableElement(desc, 24, Brand.$serializer.INSTANCE, brand);
                        bit = 16777216;
                        break;
                    case 25:
                        promos = (List) composite.decodeSerializableElement(desc, 25, (KSerializer) lazies[25].getValue(), promos);
                        bit = 33554432;
                        break;
                    case 26:
                        fuelPrices = (List) composite.decodeSerializableElement(desc, 26, FuelPriceAdapter.ADAPTER, fuelPrices);
                        bit = 67108864;
                        break;
                    case 27:
                        entrances = (List) composite.decodeSerializableElement(desc, 27, EntranceAdapter.ADAPTER, entrances);
                        bit = 134217728;
                        break;
                    case 28:
                        status = composite.decodeStringElement(desc, 28);
                        bit = 268435456;
                        break;
                    case 29:
                        isVerified = composite.decodeBooleanElement(desc, 29);
                        bit = 536870912;
                        break;
                    case 30:
                        updatedAt = (String) composite.decodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, updatedAt);
                        bit = 1073741824;
                        break;
                    case 31:
                        shareUrl = (String) composite.decodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, shareUrl);
                        // Integer.MIN_VALUE is 1 << 31, the top bit, for element 31.
                        bit = Integer.MIN_VALUE;
                        break;
                    case 32:
                        myReview = (Review) composite.decodeNullableSerializableElement(desc, 32, Review.$serializer.INSTANCE, myReview);
                        // Elements 32 and 33 set bits 0 and 1 of mask2 and continue, skipping the
                        // shared update, which touches only mask1.
                        mask2 |= 0x1;
                        continue;
                    case 33:
                        canManage = composite.decodeBooleanElement(desc, 33);
                        mask2 |= 0x2;
                        continue;
                    default:
                        // Any index outside 0–33 goes to Assertions.failUnknownIndex; if that call
                        // returns, deserialize yields null.
                        Assertions.failUnknownIndex(idx);
                        return null;
                }
                // Reached only from the cases 17–31 that end in break.
                mask1 |= bit;
            }
            // The structure is closed before construction, so a MissingFieldsException from the
            // constructor is raised after the decoder has finished this object.
            composite.endStructure(desc);
            return new OrgDetails(mask1, mask2, id, name, rubrics, icon, color, description, lat, lon, address,
                    addressExtra, city, district, building, phones, links, hours, openStatus, attributes, rating,
                    reviewsCount, ratingDistribution, photos, photosCount, logo, brand, promos, fuelPrices, entrances,
                    status, isVerified, updatedAt, shareUrl, myReview, canManage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes id, lat and lon. Every other element is written only when
         * shouldEncodeElementDefault returns true or the value differs from the default the mask
         * constructor would substitute. An omitted element therefore decodes back to the same
         * value.
         */
        public final void serialize(Encoder encoder, OrgDetails details) {
            if (encoder == null) throw new NullPointerException();
            if (details == null) throw new NullPointerException();
            boolean canManage = details.canManage;
            Review myReview = details.myReview;
            String shareUrl = details.shareUrl;
            String updatedAt = details.updatedAt;
            boolean isVerified = details.isVerified;
            String status = details.status;
            List entrances = details.entrances;
            List fuelPrices = details.fuelPrices;
            List promos = details.promos;
            Brand brand = details.brand;
            String logo = details.logo;
            int photosCount = details.photosCount;
            List photos = details.photos;
            List ratingDistribution = details.ratingDistribution;
            int reviewsCount = details.reviewsCount;
            Double rating = details.rating;
            List attributes = details.attributes;
            OpenStatus openStatus = details.openStatus;
            Hours hours = details.hours;
            List links = details.links;
            List phones = details.phones;
            BuildingRef building = details.building;
            SerialDescriptor desc = $serializer.descriptor;
            Encoder2 composite = Encoder2.of(encoder.beginStructure(desc));
            LazyValue[] lazies = OrgDetails.serializers;
            long id = details.id;
            String district = details.district;
            String city = details.city;
            AddressExtra addressExtra = details.addressExtra;
            String address = details.address;
            String description = details.description;
            String color = details.color;
            String icon = details.icon;
            List rubrics = details.rubrics;
            String name = details.name;
            composite.encodeLongElement(desc, 0, id);
            // Example: with defaults off, an empty name produces no element 1. On decoding, bit
            // 0x2 stays clear and the constructor restores "".
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(name, "")) {
                composite.encodeStringElement(desc, 1, name);
            }
            // This cached result is used only for rubrics; every later field queries
            // shouldEncodeElementDefault again.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(desc);
            EmptyList empty = EmptyList.INSTANCE;
            // Lists are compared with Objects2.areEqual against EmptyList.INSTANCE, the same
            // object the constructor uses for an absent list.
            if (encodeDefaults || !Objects2.areEqual(rubrics, empty)) {
                composite.encodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), rubrics);
            }
            if (composite.shouldEncodeElementDefault(desc) || icon != null) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, icon);
            }
            if (composite.shouldEncodeElementDefault(desc) || color != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, color);
            }
            if (composite.shouldEncodeElementDefault(desc) || description != null) {
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, description);
            }
            // The required coordinates are written without any default check.
            composite.encodeDoubleElement(desc, 6, details.lat);
            composite.encodeDoubleElement(desc, 7, details.lon);
            if (composite.shouldEncodeElementDefault(desc) || address != null) {
                composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, address);
            }
            if (composite.shouldEncodeElementDefault(desc) || addressExtra != null) {
                composite.encodeNullableSerializableElement(desc, 9, AddressExtra.$serializer.INSTANCE, addressExtra);
            }
            if (composite.shouldEncodeElementDefault(desc) || city != null) {
                composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, city);
            }
            if (composite.shouldEncodeElementDefault(desc) || district != null) {
                composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, district);
            }
            if (composite.shouldEncodeElementDefault(desc) || building != null) {
                composite.encodeNullableSerializableElement(desc, 12, BuildingRef.Companion.serializer(), building);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(phones, empty)) {
                composite.encodeSerializableElement(desc, 13, PhoneAdapter.ADAPTER, phones);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(links, empty)) {
                composite.encodeSerializableElement(desc, 14, LinkAdapter.ADAPTER, links);
            }
            if (composite.shouldEncodeElementDefault(desc) || hours != null) {
                composite.encodeNullableSerializableElement(desc, 15, Hours.$serializer.INSTANCE, hours);
            }
            if (composite.shouldEncodeElementDefault(desc) || openStatus != null) {
                composite.encodeNullableSerializableElement(desc, 16, OpenStatus.$serializer.INSTANCE, openStatus);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(attributes, empty)) {
                composite.encodeSerializableElement(desc, 17, AttributeAdapter.ADAPTER, attributes);
            }
            if (composite.shouldEncodeElementDefault(desc) || rating != null) {
                composite.encodeNullableSerializableElement(desc, 18, DoubleSerializer.INSTANCE, rating);
            }
            if (composite.shouldEncodeElementDefault(desc) || reviewsCount != 0) {
                // encodeIntElement takes the index, then the value, then the descriptor, an order
                // unlike the other encode calls here, which put the descriptor first.
                composite.encodeIntElement(19, reviewsCount, desc);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(ratingDistribution, empty)) {
                composite.encodeSerializableElement(desc, 20, (KSerializer) lazies[20].getValue(), ratingDistribution);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(photos, empty)) {
                composite.encodeSerializableElement(desc, 21, (KSerializer) lazies[21].getValue(), photos);
            }
            if (composite.shouldEncodeElementDefault(desc) || photosCount != 0) {
                composite.encodeIntElement(22, photosCount, desc);
            }
            if (composite.shouldEncodeElementDefault(desc) || logo != null) {
                composite.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, logo);
            }
            if (composite.shouldEncodeElementDefault(desc) || brand != null) {
                composite.encodeNullableSerializableElement(desc, 24, Brand.$serializer.INSTANCE, brand);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(promos, empty)) {
                composite.encodeSerializableElement(desc, 25, (KSerializer) lazies[25].getValue(), promos);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(fuelPrices, empty)) {
                composite.encodeSerializableElement(desc, 26, FuelPriceAdapter.ADAPTER, fuelPrices);
            }
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(entrances, empty)) {
                composite.encodeSerializableElement(desc, 27, EntranceAdapter.ADAPTER, entrances);
            }
            // Skipped only when status equals "active", the value the decoder fills in when status
            // is absent.
            if (composite.shouldEncodeElementDefault(desc) || !Objects2.areEqual(status, "active")) {
                composite.encodeStringElement(desc, 28, status);
            }
            // Booleans default to false, so only true is written unless defaults are requested.
            if (composite.shouldEncodeElementDefault(desc) || isVerified) {
                composite.encodeBooleanElement(desc, 29, isVerified);
            }
            if (composite.shouldEncodeElementDefault(desc) || updatedAt != null) {
                composite.encodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, updatedAt);
            }
            if (composite.shouldEncodeElementDefault(desc) || shareUrl != null) {
                composite.encodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, shareUrl);
            }
            if (composite.shouldEncodeElementDefault(desc) || myReview != null) {
                composite.encodeNullableSerializableElement(desc, 32, Review.$serializer.INSTANCE, myReview);
            }
            if (composite.shouldEncodeElementDefault(desc) || canManage) {
                composite.encodeBooleanElement(desc, 33, canManage);
            }
            // Closes the structure once every one of the 34 elements has either been written or
            // skipped as a default.
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // OrgDetails has no type parameters, so this returns the empty array.
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. An argument that is not an OrgDetails fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OrgDetails) o);
        }
    }

    /**
     * Exposes the serializer through Companion.serializer(), which returns the single
     * $serializer.INSTANCE.
     */
    public static final class Companion {
        public Companion() {
            super();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Creates the Companion and the lazy serializer table. Only slots 2, 20, 21 and 25 are
        // filled; the other slots stay null and no code here reads them. Each entry uses
        // LazyMode.PUBLICATION and is first read through getValue in childSerializers, deserialize
        // or serialize.
        Companion comp = new Companion();
        Companion = comp;
        LazyValue[] lazies = new LazyValue[34];
        lazies[2] = EffectRunner.createStrategy(LazyMode.PUBLICATION, new LazyInitializer((byte) 4));
        lazies[20] = EffectRunner.createStrategy(LazyMode.PUBLICATION, new LazyInitializer((byte) 5));
        lazies[21] = EffectRunner.createStrategy(LazyMode.PUBLICATION, new LazyInitializer((byte) 6));
        lazies[25] = EffectRunner.createStrategy(LazyMode.PUBLICATION, new LazyInitializer((byte) 7));
        serializers = lazies;
    }
}
