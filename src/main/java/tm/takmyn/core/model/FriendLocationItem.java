/*
 * Holds one friend's location snapshot as an immutable value and converts it to and from a
 * kotlinx.serialization structure of 25 named elements. Decoding runs through
 * $serializer.deserialize. It reads elements in any order into locals, records each one it sees as
 * a bit in seenMask, and passes everything to the mask-taking constructor. That constructor
 * rejects records missing userId, lat or lon and fills every absent optional field with its
 * default. Encoding walks the same element indices in order and, unless the format asks for
 * defaults, leaves out any field still equal to the constructor's default, so a written record
 * decodes back to an equal item. The descriptor order, childSerializers order, switch cases, mask
 * bits and constructor defaults all share one index numbering and must change together.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.DataClassHelpers;
import unnamed.DescriptorBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.Equality;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializableMarker;
import unnamed.SerializationChecks;
import unnamed.SerializationErrors;
import unnamed.SerializerExtensions;
import unnamed.SharedConstants;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value type whose equals, hashCode and toString cover all 25 fields in declaration order; every
 * field is final and is set only by the constructor.
 */
public final class FriendLocationItem {
    /**
     * Entry point for obtaining the serializer; its serializer() method returns the same
     * $serializer.INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (FriendLocationItem.serializer()).
    public static KSerializer<FriendLocationItem> serializer() {
        return Companion.serializer();
    }
    /**
     * Element 0, mask bit value 1; required on decode and always written on encode, so it has no
     * default.
     */
    public final long userId;
    /**
     * Element 1, bit value 2; decodes to the empty string when absent, and the encoder omits it
     * when it is empty and defaults are not encoded.
     */
    public final String name;
    public final String avatar;
    /**
     * Elements 3 and 4 (bit values 8 and 16), lat and lon, are required like userId and are always
     * written.
     */
    public final double lat;
    public final double lon;
    /**
     * Element 5, bit value 32; a non-nullable string that becomes "exact" when absent.
     */
    public final String precision;
    /**
     * Elements 6 through 13 (bit values 64 to 8192) are all nullable and default to null, so null
     * here means either an explicit null or an absent element.
     */
    public final Double accuracy;
    public final Double altitude;
    public final Double bearing;
    public final Double speed;
    public final Double speedKmh;
    public final String activity;
    public final Integer battery;
    public final Boolean charging;
    /**
     * Element 14, bit value 16384; non-nullable and becomes "ok" when absent.
     */
    public final String locationState;
    public final String fixAt;
    public final String updatedAt;
    /**
     * Element 17, bit value 131072; defaults to false and is written only when true, unless the
     * format encodes defaults.
     */
    public final boolean online;
    public final String since;
    public final FriendAddress address;
    /**
     * Element 20, bit value 1048576; follows the same default and encoding rule as online.
     */
    public final boolean trail;
    public final FriendTrip trip;
    public final FriendPresence presence;
    public final String phone;
    public final String family;

    /**
     * Builds an item from decoded values. Bit n of seenMask is set exactly when descriptor element
     * n was present, so value 4 governs avatar, 32 governs precision, and so on up to 16777216 for
     * family. An argument whose bit is clear is ignored and replaced by that field's default.
     * These defaults must stay equal to the values serialize treats as omittable, or a round trip
     * would change the item.
     */
    public FriendLocationItem(int seenMask, long userId, String name, String avatar, double lat, double lon, String precision, Double accuracy, Double altitude, Double bearing, Double speed, Double speedKmh, String activity, Integer battery, Boolean charging, String locationState, String fixAt, String updatedAt, boolean online, String since, FriendAddress address, boolean trail, FriendTrip trip, FriendPresence presence, String phone, String family) {
        // userId, lat and lon (bits 0, 3 and 4) are required
        if ((seenMask & 25) != 25) {
            // Example: a record with only userId and lat gives seenMask 1|8 = 9, and 9 & 25 = 9,
            // which is not 25, so the missing-field error is raised. A record with userId, name,
            // lat and lon gives 27, and 27 & 25 = 25, so it passes.
            SerializationChecks.throwMissingFieldException(seenMask, 25, FriendLocationItem.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Assigned without a mask test because the check above has already required bits 1, 8 and
        // 16.
        this.userId = userId;
        if ((seenMask & 2) == 0) {
            // An absent name becomes the empty string rather than null; when present it comes from
            // decodeStringElement, which is used for non-nullable elements.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        this.lat = lat;
        this.lon = lon;
        if ((seenMask & 32) == 0) {
            // Default precision; serialize skips writing the value "exact" for this reason, so the
            // two literals must match.
            this.precision = "exact";
        } else {
            this.precision = precision;
        }
        if ((seenMask & 64) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }
        if ((seenMask & 128) == 0) {
            this.altitude = null;
        } else {
            this.altitude = altitude;
        }
        if ((seenMask & 256) == 0) {
            this.bearing = null;
        } else {
            this.bearing = bearing;
        }
        if ((seenMask & 512) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }
        if ((seenMask & 1024) == 0) {
            this.speedKmh = null;
        } else {
            this.speedKmh = speedKmh;
        }
        if ((seenMask & 2048) == 0) {
            this.activity = null;
        } else {
            this.activity = activity;
        }
        if ((seenMask & 4096) == 0) {
            this.battery = null;
        } else {
            this.battery = battery;
        }
        if ((seenMask & 8192) == 0) {
            this.charging = null;
        } else {
            this.charging = charging;
        }
        if ((seenMask & 16384) == 0) {
            // Default locationState; must match the "ok" literal that serialize compares against.
            this.locationState = "ok";
        } else {
            this.locationState = locationState;
        }
        if ((32768 & seenMask) == 0) {
            this.fixAt = null;
        } else {
            this.fixAt = fixAt;
        }
        if ((65536 & seenMask) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((131072 & seenMask) == 0) {
            // online falls back to false; serialize writes it only when true, so an omitted value
            // reads back as false.
            this.online = false;
        } else {
            this.online = online;
        }
        if ((262144 & seenMask) == 0) {
            this.since = null;
        } else {
            this.since = since;
        }
        if ((524288 & seenMask) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((1048576 & seenMask) == 0) {
            // trail uses the same false default and the same write-only-when-true rule as online.
            this.trail = false;
        } else {
            this.trail = trail;
        }
        if ((2097152 & seenMask) == 0) {
            this.trip = null;
        } else {
            this.trip = trip;
        }
        if ((4194304 & seenMask) == 0) {
            this.presence = null;
        } else {
            this.presence = presence;
        }
        if ((8388608 & seenMask) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((16777216 & seenMask) == 0) {
            this.family = null;
            // family is the last field, so the early return only skips the assignment below, which
            // would otherwise overwrite the null.
            return;
        }
        this.family = family;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match returns true without comparing any fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendLocationItem)) {
            return false;
        }
        FriendLocationItem friendLocationItem = (FriendLocationItem) obj;
        // Fields are compared in declaration order. lat and lon use Double.compare, so NaN equals
        // NaN while 0.0 and -0.0 differ. The boxed optional values and objects go through
        // Equality.areEqual, and userId, online and trail use direct comparison.
        if (this.userId != friendLocationItem.userId || !Equality.areEqual(this.name, friendLocationItem.name) || !Equality.areEqual(this.avatar, friendLocationItem.avatar) || Double.compare(this.lat, friendLocationItem.lat) != 0 || Double.compare(this.lon, friendLocationItem.lon) != 0 || !Equality.areEqual(this.precision, friendLocationItem.precision) || !Equality.areEqual(this.accuracy, friendLocationItem.accuracy) || !Equality.areEqual(this.altitude, friendLocationItem.altitude) || !Equality.areEqual(this.bearing, friendLocationItem.bearing) || !Equality.areEqual(this.speed, friendLocationItem.speed) || !Equality.areEqual(this.speedKmh, friendLocationItem.speedKmh) || !Equality.areEqual(this.activity, friendLocationItem.activity) || !Equality.areEqual(this.battery, friendLocationItem.battery) || !Equality.areEqual(this.charging, friendLocationItem.charging) || !Equality.areEqual(this.locationState, friendLocationItem.locationState) || !Equality.areEqual(this.fixAt, friendLocationItem.fixAt) || !Equality.areEqual(this.updatedAt, friendLocationItem.updatedAt) || this.online != friendLocationItem.online || !Equality.areEqual(this.since, friendLocationItem.since) || !Equality.areEqual(this.address, friendLocationItem.address) || this.trail != friendLocationItem.trail || !Equality.areEqual(this.trip, friendLocationItem.trip) || !Equality.areEqual(this.presence, friendLocationItem.presence) || !Equality.areEqual(this.phone, friendLocationItem.phone) || !Equality.areEqual(this.family, friendLocationItem.family)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to a running value and multiplies by 31, starting from
        // userId's hash times 31; a null field adds 0. The fields are folded in the same order
        // that equals compares them.
        int nameHash = DataClassHelpers.hashString(Long.hashCode(this.userId) * 31, 31, this.name);
        String avatar = this.avatar;
        // avatar is added inline, then lat and lon are folded through hashDouble in that order.
        int lonHash = DataClassHelpers.hashDouble(this.lon, DataClassHelpers.hashDouble(this.lat, (nameHash + (avatar == null ? 0 : avatar.hashCode())) * 31, 31), 31);
        int precisionHash = DataClassHelpers.hashString(lonHash, 31, this.precision);
        Double accuracy = this.accuracy;
        int accuracyHash = (precisionHash + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Double altitude = this.altitude;
        int altitudeHash = (accuracyHash + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Double bearing = this.bearing;
        int bearingHash = (altitudeHash + (bearing == null ? 0 : bearing.hashCode())) * 31;
        Double speed = this.speed;
        int speedHash = (bearingHash + (speed == null ? 0 : speed.hashCode())) * 31;
        Double speedKmh = this.speedKmh;
        int speedKmhHash = (speedHash + (speedKmh == null ? 0 : speedKmh.hashCode())) * 31;
        String activity = this.activity;
        int activityHash = (speedKmhHash + (activity == null ? 0 : activity.hashCode())) * 31;
        Integer battery = this.battery;
        int batteryHash = (activityHash + (battery == null ? 0 : battery.hashCode())) * 31;
        Boolean charging = this.charging;
        // charging is added and multiplied before locationState is folded in through hashString.
        int locationStateHash = DataClassHelpers.hashString((batteryHash + (charging == null ? 0 : charging.hashCode())) * 31, 31, this.locationState);
        String fixAt = this.fixAt;
        int fixAtHash = (locationStateHash + (fixAt == null ? 0 : fixAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        // online is folded through hashBoolean after updatedAt, and trail is handled the same way
        // after address below.
        int onlineHash = DataClassHelpers.hashBoolean((fixAtHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31, this.online, 31);
        String since = this.since;
        int sinceHash = (onlineHash + (since == null ? 0 : since.hashCode())) * 31;
        FriendAddress friendAddress = this.address;
        int trailHash = DataClassHelpers.hashBoolean((sinceHash + (friendAddress == null ? 0 : friendAddress.hashCode())) * 31, this.trail, 31);
        FriendTrip friendTrip = this.trip;
        int tripHash = (trailHash + (friendTrip == null ? 0 : friendTrip.hashCode())) * 31;
        FriendPresence friendPresence = this.presence;
        int presenceHash = (tripHash + (friendPresence == null ? 0 : friendPresence.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (presenceHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String family = this.family;
        // family, the last field, is added without a final multiplication by 31.
        return phoneHash + (family != null ? family.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces FriendLocationItem(userId=..., name=..., ..., family=...) with every field
        // labelled in declaration order; null values appended through StringBuilder.append print
        // as null.
        StringBuilder builder = StringBuilders.builderOf("FriendLocationItem(userId=", this.userId, ", name=", this.name);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", precision=");
        builder.append(this.precision);
        builder.append(", accuracy=");
        builder.append(this.accuracy);
        builder.append(", altitude=");
        builder.append(this.altitude);
        builder.append(", bearing=");
        builder.append(this.bearing);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append(", speedKmh=");
        builder.append(this.speedKmh);
        builder.append(", activity=");
        builder.append(this.activity);
        builder.append(", battery=");
        builder.append(this.battery);
        builder.append(", charging=");
        builder.append(this.charging);
        builder.append(", locationState=");
        builder.append(this.locationState);
        builder.append(", fixAt=");
        // One call appends fixAt, the updatedAt label, updatedAt and the online label, which keeps
        // the label-then-value sequence of the surrounding appends.
        StringBuilders.appendParts(builder, this.fixAt, ", updatedAt=", this.updatedAt, ", online=");
        builder.append(this.online);
        builder.append(", since=");
        builder.append(this.since);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", trail=");
        builder.append(this.trail);
        builder.append(", trip=");
        builder.append(this.trip);
        builder.append(", presence=");
        builder.append(this.presence);
        builder.append(", phone=");
        // Appends phone's value, the family label, family and the closing parenthesis.
        StringBuilders.appendParts(builder, this.phone, ", family=", this.family, ")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared instance; $serializer keeps no per-call state outside method
            // locals.
            return FriendLocationItem.$serializer.INSTANCE;
        }
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static initializer and shared by every encode and decode.
         */
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is already assigned here because its initializer comes earlier in the class
            // text than this static block. The element count of 25 matches the addElement calls
            // below.
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder("tm.takmyn.core.model.FriendLocationItem", INSTANCE, 25);
            // The boolean marks whether the element is optional; only userId, lat and lon pass
            // false, which matches the required mask 25 in the constructor.
            descriptorBuilder.addElement("userId", false);
            descriptorBuilder.addElement("name", true);
            descriptorBuilder.addElement("avatar", true);
            descriptorBuilder.addElement("lat", false);
            descriptorBuilder.addElement("lon", false);
            descriptorBuilder.addElement("precision", true);
            descriptorBuilder.addElement("accuracy", true);
            descriptorBuilder.addElement("altitude", true);
            descriptorBuilder.addElement("bearing", true);
            descriptorBuilder.addElement("speed", true);
            descriptorBuilder.addElement("speedKmh", true);
            descriptorBuilder.addElement("activity", true);
            descriptorBuilder.addElement("battery", true);
            descriptorBuilder.addElement("charging", true);
            descriptorBuilder.addElement("locationState", true);
            descriptorBuilder.addElement("fixAt", true);
            descriptorBuilder.addElement("updatedAt", true);
            descriptorBuilder.addElement("online", true);
            descriptorBuilder.addElement("since", true);
            descriptorBuilder.addElement("address", true);
            descriptorBuilder.addElement("trail", true);
            descriptorBuilder.addElement("trip", true);
            descriptorBuilder.addElement("presence", true);
            descriptorBuilder.addElement("phone", true);
            descriptorBuilder.addElement("family", true);
            // The builder object itself serves as the descriptor.
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in element-index order, so position n serves element
         * n. The non-nullable fields userId, name, lat, lon, precision, locationState, online and
         * trail use plain serializers, and every other field is wrapped in nullable. The locals
         * only share instances; accuracy through speedKmh all wrap the same DoubleSerializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableAvatar = SerializerExtensions.nullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer nullableAccuracy = SerializerExtensions.nullable(doubleSerializer);
            KSerializer nullableAltitude = SerializerExtensions.nullable(doubleSerializer);
            KSerializer nullableBearing = SerializerExtensions.nullable(doubleSerializer);
            KSerializer nullableSpeed = SerializerExtensions.nullable(doubleSerializer);
            KSerializer nullableSpeedKmh = SerializerExtensions.nullable(doubleSerializer);
            KSerializer nullableActivity = SerializerExtensions.nullable(stringSerializer);
            KSerializer nullableBattery = SerializerExtensions.nullable(IntSerializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Positions 3 and 4 hold doubleSerializer for lat and lon. Positions 5 and 14 hold the
            // plain stringSerializer for precision and locationState, and positions 17 and 20 hold
            // the plain booleanSerializer for online and trail.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, nullableAvatar, doubleSerializer, doubleSerializer, stringSerializer, nullableAccuracy, nullableAltitude, nullableBearing, nullableSpeed, nullableSpeedKmh, nullableActivity, nullableBattery, SerializerExtensions.nullable(booleanSerializer), stringSerializer, SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer), booleanSerializer, SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(FriendAddress.$serializer.INSTANCE), booleanSerializer, SerializerExtensions.nullable(FriendTrip.$serializer.INSTANCE), SerializerExtensions.nullable(FriendPresence.$serializer.INSTANCE), SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer)};
        }

        /**
         * Reads elements in whatever order the decoder reports them, so a format may supply fields
         * in any order or leave optional ones out.
         */
        @Override
        public final FriendLocationItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            // Locals start at null, zero or false. These placeholders never reach the item for
            // absent optional fields, because the constructor replaces them with defaults. An
            // absent required field makes the constructor throw.
            String precision = null;
            Boolean charging = null;
            FriendPresence presence = null;
            Double speed = null;
            Double speedKmh = null;
            String locationState = null;
            String activity = null;
            String fixAt = null;
            String updatedAt = null;
            String since = null;
            String phone = null;
            Integer battery = null;
            String family = null;
            FriendAddress address = null;
            FriendTrip trip = null;
            Double accuracy = null;
            Double altitude = null;
            Double bearing = null;
            String avatar = null;
            String name = null;
            // Bit 1 << n is set when element n is read, so the constructor can tell present
            // elements from absent ones.
            int seenMask = 0;
            long userId = 0;
            double lat = 0.0d;
            double lon = 0.0d;
            boolean online = false;
            boolean trail = false;
            boolean reading = true;
            while (reading) {
                // The decoder returns the next element index, or -1 once the structure has no more
                // elements.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.decodeLongElement(serialDescriptor, 0);
                        // Repeated elements are not rejected: a later value overwrites the local
                        // and the bit simply stays set.
                        seenMask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The current local is passed as the last argument, and whatever the
                        // decoder returns for this occurrence replaces it.
                        avatar = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, avatar);
                        seenMask |= 4;
                        break;
                    case 3:
                        lat = input.decodeDoubleElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        lon = input.decodeDoubleElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        precision = input.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        accuracy = (Double) input.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, accuracy);
                        seenMask |= 64;
                        break;
                    case 7:
                        altitude = (Double) input.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, altitude);
                        seenMask |= 128;
                        break;
                    case 8:
                        bearing = (Double) input.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, bearing);
                        seenMask |= 256;
                        break;
                    case 9:
                        speed = (Double) input.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, speed);
                        seenMask |= 512;
                        break;
                    case 10:
                        speedKmh = (Double) input.decodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, speedKmh);
                        seenMask |= 1024;
                        break;
                    case 11:
                        activity = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, activity);
                        seenMask |= 2048;
                        break;
                    case 12:
                        battery = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, battery);
                        seenMask |= 4096;
                        break;
                    case 13:
                        charging = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, charging);
                        seenMask |= 8192;
                        break;
                    case 14:
                        locationState = input.decodeStringElement(serialDescriptor, 14);
                        seenMask |= 16384;
                        break;
                    case 15:
                        fixAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, fixAt);
                        seenMask |= 32768;
                        break;
                    case 16:
                        updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, updatedAt);
                        seenMask |= 65536;
                        break;
                    case 17:
                        online = input.decodeBooleanElement(serialDescriptor, 17);
                        seenMask |= 131072;
                        break;
                    case 18:
                        since = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, since);
                        seenMask |= 262144;
                        break;
                    case 19:
                        address = (FriendAddress) input.decodeNullableSerializableElement(serialDescriptor, 19, FriendAddress.$serializer.INSTANCE, address);
                        seenMask |= 524288;
                        break;
                    case 20:
                        trail = input.decodeBooleanElement(serialDescriptor, 20);
                        seenMask |= 1048576;
                        break;
                    case 21:
                        trip = (FriendTrip) input.decodeNullableSerializableElement(serialDescriptor, 21, FriendTrip.$serializer.INSTANCE, trip);
                        seenMask |= 2097152;
                        break;
                    case 22:
                        presence = (FriendPresence) input.decodeNullableSerializableElement(serialDescriptor, 22, FriendPresence.$serializer.INSTANCE, presence);
                        seenMask |= 4194304;
                        break;
                    case 23:
                        phone = (String) input.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, phone);
                        seenMask |= 8388608;
                        break;
                    case 24:
                        family = (String) input.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, family);
                        seenMask |= 16777216;
                        break;
                    // Any index other than -1 and 0 through 24 goes to the unknown-field error.
                    default:
                        SerializationErrors.throwUnknownFieldException(index);
                        return null;
                }
            }
            // endStructure runs before the constructor, so a missing required field is reported
            // only after the decoder has closed the structure.
            input.endStructure(serialDescriptor);
            // Arguments follow the constructor's parameter order, not the order in which the
            // locals were declared.
            return new FriendLocationItem(seenMask, userId, name, avatar, lat, lon, precision, accuracy, altitude, bearing, speed, speedKmh, activity, battery, charging, locationState, fixAt, updatedAt, online, since, address, trail, trip, presence, phone, family);
        }

        /**
         * Always writes userId, lat and lon. Every other element is written only when the format
         * asks for defaults or the value differs from the constructor's default for that field, so
         * omitted elements decode back to the same value.
         */
        public final void serialize(Encoder encoder, FriendLocationItem friendLocationItem) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            output.encodeLongElement(serialDescriptor, 0, friendLocationItem.userId);
            // Example: with defaults not encoded, a name of "" is skipped and a name of "x" is
            // written; either way, decoding yields the same name.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(friendLocationItem.name, "")) {
                output.encodeStringElement(serialDescriptor, 1, friendLocationItem.name);
            }
            // Nullable fields whose default is null are written only when non-null, unless
            // defaults are encoded, in which case encodeNullableSerializableElement also carries a
            // null value.
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.avatar != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, friendLocationItem.avatar);
            }
            output.encodeDoubleElement(serialDescriptor, 3, friendLocationItem.lat);
            output.encodeDoubleElement(serialDescriptor, 4, friendLocationItem.lon);
            // precision is written only when it is not "exact"; the same test against "ok" applies
            // to locationState below.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(friendLocationItem.precision, "exact")) {
                output.encodeStringElement(serialDescriptor, 5, friendLocationItem.precision);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.accuracy != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, friendLocationItem.accuracy);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.altitude != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, friendLocationItem.altitude);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.bearing != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, friendLocationItem.bearing);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.speed != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, friendLocationItem.speed);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.speedKmh != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, friendLocationItem.speedKmh);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.activity != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, friendLocationItem.activity);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.battery != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, friendLocationItem.battery);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.charging != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, friendLocationItem.charging);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(friendLocationItem.locationState, "ok")) {
                output.encodeStringElement(serialDescriptor, 14, friendLocationItem.locationState);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.fixAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, friendLocationItem.fixAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.updatedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, friendLocationItem.updatedAt);
            }
            // Booleans that default to false are written only when true, unless defaults are
            // encoded; trail below follows the same rule.
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.online) {
                output.encodeBooleanElement(serialDescriptor, 17, friendLocationItem.online);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.since != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, friendLocationItem.since);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.address != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, FriendAddress.$serializer.INSTANCE, friendLocationItem.address);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.trail) {
                output.encodeBooleanElement(serialDescriptor, 20, friendLocationItem.trail);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.trip != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 21, FriendTrip.$serializer.INSTANCE, friendLocationItem.trip);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.presence != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 22, FriendPresence.$serializer.INSTANCE, friendLocationItem.presence);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.phone != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, friendLocationItem.phone);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || friendLocationItem.family != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, friendLocationItem.family);
            }
            // Closes the structure opened above; every element call must fall between
            // beginStructure and this call.
            output.endStructure(serialDescriptor);
        }

        /**
         * Returns the static descriptor shared by both directions and by the constructor's
         * missing-field error.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * FriendLocationItem has no type parameters, so the shared empty serializer array is
         * returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedConstants.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped bridge: the cast runs before the typed serialize is called, so a value of
         * another type fails with ClassCastException before any structure is begun.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FriendLocationItem) value);
        }
    }
}
