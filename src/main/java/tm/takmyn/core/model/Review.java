/*
 * Holds a review record, a required id plus eleven optional fields, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. The bitmask constructor
 * replaces each element missing from input with its default: null, 0, false, or the shared empty
 * list for photos. serialize skips any element equal to that same default unless the format asks
 * for defaults, so omitted elements decode back unchanged. The serializer for the photos list
 * lives in the shared serializers array and is created lazily. copy rebuilds a review with new
 * like and reply values chosen by a bit mask.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.DataClassUtils;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerializerFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerChecks;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class Review {
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (Review.serializer()).
    public static KSerializer serializer() {
        return Companion.serializer();
    }
    /**
     * Index 4 lines up with the photos element. That slot holds a lazily created serializer from
     * SerializerFactory in PUBLICATION mode. Every other slot is null because those elements name
     * their serializers directly.
     */
    public static final LazyValue[] serializers = new LazyValue[]{null, null, null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 10)), null, null, null, null, null, null, null};
    public final long id;
    public final UserShort user;
    public final int rating;
    public final String text;
    public final List photos;
    public final int likes;
    public final boolean likedByMe;
    public final ReviewReply reply;
    public final String createdAt;
    public final String status;
    public final Long orgId;
    public final ReviewOrgRef org;

    // Deserialization constructor; seen is the bitmask of decoded fields, missing ones get defaults.
    public Review(int seen, long id, UserShort user, int rating, String text, List photos, int likes, boolean likedByMe, ReviewReply reply, String createdAt, String status, Long orgId, ReviewOrgRef org) {
        // Only bit 1 (id) is required. For example, seen = 17 passes the check and keeps id and
        // photos, while every other field takes its default.
        if (1 != (seen & 1)) {
            SerializerChecks.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissingFields returns. It ends this path for the
            // compiler, so the final fields need no assignment, and at run time it would raise
            // NullPointerException.
            throw null;
        }
        this.id = id;
        // Each bit below is 1 shifted left by the element index, from 2 for user up to 2048 for
        // org. A clear bit discards the parameter and stores the default that serialize leaves
        // out.
        this.user = (seen & 2) == 0 ? null : user;
        this.rating = (seen & 4) == 0 ? 0 : rating;
        this.text = (seen & 8) == 0 ? null : text;
        // photos defaults to the shared EmptyList.INSTANCE rather than null, so an absent photos
        // element still yields a list.
        this.photos = (seen & 16) == 0 ? EmptyList.INSTANCE : photos;
        this.likes = (seen & 32) == 0 ? 0 : likes;
        this.likedByMe = (seen & 64) == 0 ? false : likedByMe;
        this.reply = (seen & 128) == 0 ? null : reply;
        this.createdAt = (seen & 256) == 0 ? null : createdAt;
        this.status = (seen & 512) == 0 ? null : status;
        this.orgId = (seen & 1024) == 0 ? null : orgId;
        this.org = (seen & 2048) == 0 ? null : org;
    }

    /**
     * Stores every argument as given, with no defaults applied and no null checks.
     */
    public Review(long id, UserShort user, int rating, String text, List photos, int likes, boolean likedByMe, ReviewReply reply, String createdAt, String status, Long orgId, ReviewOrgRef org) {
        this.id = id;
        this.user = user;
        this.rating = rating;
        this.text = text;
        this.photos = photos;
        this.likes = likes;
        this.likedByMe = likedByMe;
        this.reply = reply;
        this.createdAt = createdAt;
        this.status = status;
        this.orgId = orgId;
        this.org = org;
    }

    // A set bit in mask keeps the review's own value instead of the given one.
    public static Review copy(Review review, int likes, boolean likedByMe, ReviewReply reply, int mask) {
        long id = review.id;
        UserShort user = review.user;
        int rating = review.rating;
        String text = review.text;
        List photos = review.photos;
        // Bits 32, 64 and 128 are the same bits the bitmask constructor uses for likes, likedByMe
        // and reply. For example, mask = 96 keeps the review's likes and likedByMe and takes the
        // given reply.
        if ((mask & 32) != 0) likes = review.likes;
        if ((mask & 64) != 0) likedByMe = review.likedByMe;
        if ((mask & 128) != 0) reply = review.reply;
        // Every field other than likes, likedByMe and reply is always taken from the source
        // review.
        String createdAt = review.createdAt;
        String status = review.status;
        Long orgId = review.orgId;
        ReviewOrgRef org = review.org;
        review.getClass();
        // A null photos list makes this throw NullPointerException before the new review is built.
        photos.getClass();
        return new Review(id, user, rating, text, photos, likes, likedByMe, reply, createdAt, status, orgId, org);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Review)) {
            return false;
        }
        // Fields are compared in declaration order. Primitive fields use != and every reference
        // field goes through StringUtils.areEqual, including the non-string user, photos, reply,
        // orgId and org.
        Review review = (Review) o;
        if (id != review.id) {
            return false;
        }
        if (!StringUtils.areEqual(user, review.user)) {
            return false;
        }
        if (rating != review.rating) {
            return false;
        }
        if (!StringUtils.areEqual(text, review.text)) {
            return false;
        }
        if (!StringUtils.areEqual(photos, review.photos)) {
            return false;
        }
        if (likes != review.likes) {
            return false;
        }
        if (likedByMe != review.likedByMe) {
            return false;
        }
        if (!StringUtils.areEqual(reply, review.reply)) {
            return false;
        }
        if (!StringUtils.areEqual(createdAt, review.createdAt)) {
            return false;
        }
        if (!StringUtils.areEqual(status, review.status)) {
            return false;
        }
        if (!StringUtils.areEqual(orgId, review.orgId)) {
            return false;
        }
        if (!StringUtils.areEqual(org, review.org)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(id). Each later field is added and the sum is
        // multiplied by 31, and a null field adds 0.
        int result = Long.hashCode(id) * 31;
        result = (result + (user == null ? 0 : user.hashCode())) * 31;
        result = DataClassUtils.combineInt(rating, result, 31);
        result = Hashing.combineObject((result + (text == null ? 0 : text.hashCode())) * 31, 31, photos);
        // likes and likedByMe are folded in through helpers whose argument order differs
        // (combineInt takes the field first, combineBoolean takes the running hash first), so
        // check each helper's parameters before reordering.
        result = Hashing.combineBoolean(DataClassUtils.combineInt(likes, result, 31), likedByMe, 31);
        result = (result + (reply == null ? 0 : reply.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (orgId == null ? 0 : orgId.hashCode())) * 31;
        return result + (org == null ? 0 : org.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Review(id=");
        builder.append(id);
        builder.append(", user=");
        builder.append(user);
        builder.append(", rating=");
        builder.append(rating);
        builder.append(", text=");
        builder.append(text);
        builder.append(", photos=");
        builder.append(photos);
        builder.append(", likes=");
        builder.append(likes);
        builder.append(", likedByMe=");
        builder.append(likedByMe);
        builder.append(", reply=");
        builder.append(reply);
        // appendFields takes the createdAt and status label and value pairs, and orgId and org are
        // appended directly after them.
        DataClassUtils.appendFields(builder, ", createdAt=", createdAt, ", status=", status);
        return builder.append(", orgId=").append(orgId).append(", org=").append(org).append(")").toString();
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Twelve elements. Only id is added with false (required); every other element is
            // added with true, so it may be missing from input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.Review", serializer, 12);
            desc.addElement("id", false);
            desc.addElement("user", true);
            desc.addElement("rating", true);
            desc.addElement("text", true);
            desc.addElement("photos", true);
            desc.addElement("likes", true);
            desc.addElement("likedByMe", true);
            desc.addElement("reply", true);
            desc.addElement("createdAt", true);
            desc.addElement("status", true);
            desc.addElement("orgId", true);
            desc.addElement("org", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            LazyValue[] serializers = Review.serializers;
            // Order matches element indices 0 to 11. photos at index 4 takes its serializer from
            // the lazy slot, and every other reference field is wrapped by
            // OfflineFlagKey.nullable.
            return new KSerializer[]{Longs.INSTANCE, OfflineFlagKey.nullable(UserShort.$serializer.INSTANCE), IntSerializer.INSTANCE, OfflineFlagKey.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[4].getValue(), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, OfflineFlagKey.nullable(ReviewReply.$serializer.INSTANCE), OfflineFlagKey.nullable(StringSerializer.INSTANCE), OfflineFlagKey.nullable(StringSerializer.INSTANCE), OfflineFlagKey.nullable(Longs.INSTANCE), OfflineFlagKey.nullable(ReviewOrgRef.$serializer.INSTANCE)};
        }

        @Override
        public Review deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            // serializers[4].getValue() is called only in the photos case below, so the lazy
            // serializer is not needed unless photos arrives.
            LazyValue[] serializers = Review.serializers;
            boolean running = true;
            int seen = 0;
            // These locals start at values matching the defaults, but the constructor decides
            // defaults from seen, not from these initial values.
            long id = 0L;
            UserShort user = null;
            int rating = 0;
            String text = null;
            List photos = null;
            int likes = 0;
            boolean likedByMe = false;
            ReviewReply reply = null;
            String createdAt = null;
            String status = null;
            Long orgId = null;
            ReviewOrgRef org = null;
            while (running) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means no elements remain. Elements may come in any order, and a repeated
                    // index passes the earlier value as the old value to the decoders.
                    case -1 -> running = false;
                    case 0 -> {
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                    }
                    case 1 -> {
                        user = (UserShort) input.decodeNullableSerializableElement(descriptor, 1, UserShort.$serializer.INSTANCE, user);
                        seen |= 2;
                    }
                    case 2 -> {
                        rating = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                    }
                    case 3 -> {
                        text = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, text);
                        seen |= 8;
                    }
                    case 4 -> {
                        // photos is decoded as a non-nullable element, unlike the other reference
                        // fields.
                        photos = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), photos);
                        seen |= 16;
                    }
                    case 5 -> {
                        likes = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                    }
                    case 6 -> {
                        likedByMe = input.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                    }
                    case 7 -> {
                        reply = (ReviewReply) input.decodeNullableSerializableElement(descriptor, 7, ReviewReply.$serializer.INSTANCE, reply);
                        seen |= 128;
                    }
                    case 8 -> {
                        createdAt = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, createdAt);
                        seen |= 256;
                    }
                    case 9 -> {
                        status = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, status);
                        seen |= 512;
                    }
                    case 10 -> {
                        orgId = (Long) input.decodeNullableSerializableElement(descriptor, 10, Longs.INSTANCE, orgId);
                        seen |= 1024;
                    }
                    case 11 -> {
                        org = (ReviewOrgRef) input.decodeNullableSerializableElement(descriptor, 11, ReviewOrgRef.$serializer.INSTANCE, org);
                        seen |= 2048;
                    }
                    default -> {
                        // An index above 11 goes to failUnknownIndex, and the method returns null
                        // instead of a review.
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                    }
                }
            }
            input.endStructure(descriptor);
            // A missing id is detected inside this constructor call, which throws.
            return new Review(seen, id, user, rating, text, photos, likes, likedByMe, reply, createdAt, status, orgId, org);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Review value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = Review.serializers;
            long id = value.id;
            UserShort user = value.user;
            int rating = value.rating;
            String text = value.text;
            List photos = value.photos;
            int likes = value.likes;
            boolean likedByMe = value.likedByMe;
            ReviewReply reply = value.reply;
            String createdAt = value.createdAt;
            String status = value.status;
            Long orgId = value.orgId;
            ReviewOrgRef org = value.org;
            // id is always written. Every optional element below is written only if
            // shouldEncodeElementDefault is true or its value differs from the default the bitmask
            // constructor would supply.
            output.encodeLongElement(descriptor, 0, id);
            if (output.shouldEncodeElementDefault(descriptor) || user != null) {
                output.encodeNullableSerializableElement(descriptor, 1, UserShort.$serializer.INSTANCE, user);
            }
            if (output.shouldEncodeElementDefault(descriptor) || rating != 0) {
                // SerialOutput.encodeIntElement takes the index first and the descriptor last,
                // unlike the other encode calls here.
                output.encodeIntElement(2, rating, descriptor);
            }
            if (output.shouldEncodeElementDefault(descriptor) || text != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, text);
            }
            // The photos default is EmptyList.INSTANCE, so a list that areEqual matches to it is
            // skipped and decodes back as that shared empty list.
            if (output.shouldEncodeElementDefault(descriptor) || !StringUtils.areEqual(photos, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), photos);
            }
            if (output.shouldEncodeElementDefault(descriptor) || likes != 0) {
                output.encodeIntElement(5, likes, descriptor);
            }
            // false is the default for likedByMe, so only true is written unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor) || likedByMe) {
                output.encodeBooleanElement(descriptor, 6, likedByMe);
            }
            if (output.shouldEncodeElementDefault(descriptor) || reply != null) {
                output.encodeNullableSerializableElement(descriptor, 7, ReviewReply.$serializer.INSTANCE, reply);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, createdAt);
            }
            if (output.shouldEncodeElementDefault(descriptor) || status != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, status);
            }
            if (output.shouldEncodeElementDefault(descriptor) || orgId != null) {
                output.encodeNullableSerializableElement(descriptor, 10, Longs.INSTANCE, orgId);
            }
            if (output.shouldEncodeElementDefault(descriptor) || org != null) {
                output.encodeNullableSerializableElement(descriptor, 11, ReviewOrgRef.$serializer.INSTANCE, org);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. Anything other than a Review fails the cast with ClassCastException.
            serialize(encoder, (Review) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            // This is the same singleton that the static Review.serializer() returns through
            // Companion.
            return $serializer.INSTANCE;
        }
    }
}
