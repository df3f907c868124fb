/*
 * Holds one review record as a required long id plus eight fields with defaults, and carries a
 * kotlinx serializer for it. Decoding accepts elements in any order, sets one mask bit per element
 * and passes the mask to the only constructor, which requires the id bit and gives every clear bit
 * its default: 0 for rating and likes, EmptyList.INSTANCE for photos, null for the rest. Encoding
 * always writes id and writes another field only when it differs from that default or the output
 * asks for defaults. The photos serializer comes from a lazy slot in a static array shared by
 * these paths.
 */
package tm.takmyn.ui.account;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tm.takmyn.core.model.ReviewReply;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.StructSerializer;
import unnamed.EmptyList;
import unnamed.SerialOutput;
import unnamed.DeferredSerializerProvider;
import unnamed.LazyValue;
import unnamed.LazyMode;
import unnamed.StructDescriptor;
import unnamed.TextSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.StringUtils;
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.SerialErrors;
import unnamed.ColorUtils;
import unnamed.DeprecatedApi;
import unnamed.EffectRunner;
import unnamed.HashUtils;

/**
 * The only constructor is the mask one, so instances come from deserialization or from callers
 * that supply a mask themselves.
 */
public final class MyReviewItem {
    public static final Companion Companion = new Companion();
    // Lazily created serializers, indexed by field; null where the field needs none.
    public static final LazyValue[] serializers;

    public final long id;
    public final int rating;
    public final String text;
    /**
     * An absent photos element becomes EmptyList.INSTANCE, not null.
     */
    public final List photos;
    public final int likes;
    public final ReviewReply reply;
    public final String createdAt;
    public final String status;
    /**
     * org and reply are nested records decoded with their own $serializer singletons.
     */
    public final OrgRefLite org;

    // Used by the serializer; each bit of mask marks a field that was read.
    public MyReviewItem(int mask, long id, int rating, String text, List photos, int likes, ReviewReply reply, String createdAt, String status, OrgRefLite org) {
        // Bits by index: id 1, rating 2, text 4, photos 8, likes 16, reply 32, createdAt 64,
        // status 128, org 256. Mask 25 (1 + 8 + 16) keeps id, photos and likes, while rating
        // becomes 0 and text, reply, createdAt, status and org become null.
        if (1 != (mask & 1)) {
            Coroutines.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // As with every optional field, a clear bit wins over the passed value.
        if ((mask & 2) == 0) {
            this.rating = 0;
        } else {
            this.rating = rating;
        }
        if ((mask & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        // serialize skips photos when StringUtils.areEqual matches them to EmptyList.INSTANCE, and
        // this branch supplies that same value back, so changing one side alone breaks the round
        // trip.
        if ((mask & 8) == 0) {
            this.photos = EmptyList.INSTANCE;
        } else {
            this.photos = photos;
        }
        if ((mask & 16) == 0) {
            this.likes = 0;
        } else {
            this.likes = likes;
        }
        if ((mask & 32) == 0) {
            this.reply = null;
        } else {
            this.reply = reply;
        }
        if ((mask & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 128) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 256) == 0) {
            this.org = null;
        } else {
            this.org = org;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyReviewItem)) {
            return false;
        }
        MyReviewItem myReviewItem = (MyReviewItem) obj;
        // Primitive fields id, rating and likes compare with !=, the rest through
        // StringUtils.areEqual, in declaration order.
        if (this.id != myReviewItem.id) {
            return false;
        }
        if (this.rating != myReviewItem.rating) {
            return false;
        }
        if (!StringUtils.areEqual(this.text, myReviewItem.text)) {
            return false;
        }
        if (!StringUtils.areEqual(this.photos, myReviewItem.photos)) {
            return false;
        }
        if (this.likes != myReviewItem.likes) {
            return false;
        }
        if (!StringUtils.areEqual(this.reply, myReviewItem.reply)) {
            return false;
        }
        if (!StringUtils.areEqual(this.createdAt, myReviewItem.createdAt)) {
            return false;
        }
        if (!StringUtils.areEqual(this.status, myReviewItem.status)) {
            return false;
        }
        return StringUtils.areEqual(this.org, myReviewItem.org);
    }

    @Override
    public final int hashCode() {
        // Starts from the long hash of id and folds each later field in declaration order with
        // multiplier 31, using helpers for the int fields and photos and counting null text,
        // reply, createdAt, status and org as 0.
        int hashCode = Long.hashCode(this.id);
        int ratingHash = ColorUtils.hashInt(this.rating, hashCode * 31, 31);
        String text = this.text;
        int hashCode2 = HashUtils.hashObject((ratingHash + (text == null ? 0 : text.hashCode())) * 31, 31, this.photos);
        int likesHash = ColorUtils.hashInt(this.likes, hashCode2, 31);
        ReviewReply reply = this.reply;
        int hashCode3 = (likesHash + (reply == null ? 0 : reply.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode4 = (hashCode3 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String status = this.status;
        int hashCode5 = (hashCode4 + (status == null ? 0 : status.hashCode())) * 31;
        OrgRefLite org = this.org;
        return hashCode5 + (org != null ? org.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        int rating = this.rating;
        String text = this.text;
        List photos = this.photos;
        int likes = this.likes;
        ReviewReply reply = this.reply;
        String createdAt = this.createdAt;
        String status = this.status;
        OrgRefLite org = this.org;
        // The text lists all nine fields in declaration order; createdAt and status go through the
        // pair helper.
        StringBuilder sb = new StringBuilder("MyReviewItem(id=");
        sb.append(id);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", text=");
        sb.append(text);
        sb.append(", photos=");
        sb.append(photos);
        sb.append(", likes=");
        sb.append(likes);
        sb.append(", reply=");
        sb.append(reply);
        ColorUtils.appendFields(sb, ", createdAt=", createdAt, ", status=", status);
        sb.append(", org=");
        sb.append(org);
        sb.append(")");
        return sb.toString();
    }

    @DeprecatedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Nine elements indexed by these calls; id alone is required, and the other eight are
            // optional, which is why their mask bits may be clear.
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.ui.account.MyReviewItem", INSTANCE, 9);
            structDescriptor.addElement("id", false);
            structDescriptor.addElement("rating", true);
            structDescriptor.addElement("text", true);
            structDescriptor.addElement("photos", true);
            structDescriptor.addElement("likes", true);
            structDescriptor.addElement("reply", true);
            structDescriptor.addElement("createdAt", true);
            structDescriptor.addElement("status", true);
            structDescriptor.addElement("org", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indices; rating and likes use the plain int serializer,
            // photos lazy slot 3, and text, reply, createdAt, status and org nullable wrappers.
            return new KSerializer[]{Longs.INSTANCE, IntSerializer.INSTANCE, OfflineFlagKey.nullable(TextSerializer.INSTANCE), (KSerializer) MyReviewItem.serializers[3].getValue(), IntSerializer.INSTANCE, OfflineFlagKey.nullable(ReviewReply.$serializer.INSTANCE), OfflineFlagKey.nullable(TextSerializer.INSTANCE), OfflineFlagKey.nullable(TextSerializer.INSTANCE), OfflineFlagKey.nullable(OrgRefLite.$serializer.INSTANCE)};
        }

        @Override
        public final MyReviewItem deserialize(Decoder decoder) {
            // A null decoder fails with NullPointerException before the structure opens.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = MyReviewItem.serializers;
            boolean running = true;
            int mask = 0;
            long id = 0;
            int rating = 0;
            String text = null;
            List photos = null;
            int likes = 0;
            ReviewReply reply = null;
            String createdAt = null;
            String status = null;
            OrgRefLite org = null;
            // Runs until decodeElementIndex returns -1; a repeated index overwrites the earlier
            // value and sets the same bit again.
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // rating and likes are plain ints, so they use the int decode calls and
                        // cannot be null.
                        rating = input.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        text = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, text);
                        mask |= 4;
                        break;
                    case 3:
                        // Photos use the non-nullable decode call, unlike text or reply; the
                        // earlier list, if any, is passed as the previous value.
                        photos = (List) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), photos);
                        mask |= 8;
                        break;
                    case 4:
                        likes = input.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        reply = (ReviewReply) input.decodeNullableSerializableElement(serialDescriptor, 5, ReviewReply.$serializer.INSTANCE, reply);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, TextSerializer.INSTANCE, createdAt);
                        mask |= 64;
                        break;
                    case 7:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, TextSerializer.INSTANCE, status);
                        mask |= 128;
                        break;
                    case 8:
                        org = (OrgRefLite) input.decodeNullableSerializableElement(serialDescriptor, 8, OrgRefLite.$serializer.INSTANCE, org);
                        mask |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to throwUnknownField.
                        SerialErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            // If id never arrived, bit 1 is clear and the constructor throws.
            return new MyReviewItem(mask, id, rating, text, photos, likes, reply, createdAt, status, org);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the empty serializer array is returned.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        // Optional fields are written only when they differ from their defaults, unless the format asks for all.
        public final void serialize(Encoder encoder, MyReviewItem myReviewItem) {
            encoder.getClass();
            // Both arguments are null-checked before the structure is opened.
            myReviewItem.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = MyReviewItem.serializers;
            // id is written every time because it has no default.
            output.encodeLongElement(serialDescriptor, 0, myReviewItem.id);
            // A rating of 0 is left out unless defaults are requested; decoding then leaves bit 2
            // clear and restores 0, so 0 round-trips unchanged.
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.rating != 0) {
                output.encodeIntElement(1, myReviewItem.rating, serialDescriptor);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.text != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, myReviewItem.text);
            }
            // Only a list that StringUtils.areEqual finds different from EmptyList.INSTANCE is
            // written by default.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(myReviewItem.photos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), myReviewItem.photos);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.likes != 0) {
                output.encodeIntElement(4, myReviewItem.likes, serialDescriptor);
            }
            // A null reply is skipped by default and comes back as null when bit 32 stays clear.
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.reply != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, ReviewReply.$serializer.INSTANCE, myReviewItem.reply);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.createdAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, TextSerializer.INSTANCE, myReviewItem.createdAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, TextSerializer.INSTANCE, myReviewItem.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || myReviewItem.org != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, OrgRefLite.$serializer.INSTANCE, myReviewItem.org);
            }
            // Closes the structure after all nine indices have been considered.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; a value of another type fails with ClassCastException.
            serialize(encoder, (MyReviewItem) o);
        }
    }

    // X.serializer(), as the Kotlin callers reach the companion's serializer.
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton built in the $serializer static block.
            return $serializer.INSTANCE;
        }
    }

    static {
        // Slot 3 alone gets a lazy value, matching the photos index; the other eight slots stay
        // null because those fields use serializers referenced directly.
        DeferredSerializerProvider provider = new DeferredSerializerProvider((byte) 20);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, null, EffectRunner.createStrategy(lazyMode, provider), null, null, null, null, null};
    }
}
