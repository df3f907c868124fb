/*
 * Holds five per-friend sharing settings and converts them to and from a kotlinx.serialization
 * structure. The nested serializer writes a field only when it differs from its default (location
 * true, precision "exact", phone false, trail false, trip true), unless shouldEncodeDefaults
 * returns true. When reading, fields may arrive in any order, and a bit mask records which ones
 * were read. That mask goes to the six-argument constructor, which gives every absent field the
 * same defaults, so an omitted field decodes back to the value that caused it to be omitted. The
 * defaults in the no-argument constructor, the mask constructor and serialize must stay identical
 * for round trips to hold.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.SerialInput;
import unnamed.ClassSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ClassDescriptor;
import unnamed.StringValueSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.SerializerApi;
import unnamed.CancelSignal;
import unnamed.HashUtils;

public final class FriendAccess {

    public static final Companion Companion = new Companion();
    public final boolean location;
    public final String precision;
    public final boolean phone;
    public final boolean trail;
    public final boolean trip;

    public static final class Companion {

        /**
         * Returns the shared serializer; its constructor is private, so INSTANCE is the only one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public FriendAccess(boolean location, String precision, boolean phone, boolean trail, boolean trip) {
        this.location = location;
        this.precision = precision;
        this.phone = phone;
        this.trail = trail;
        this.trip = trip;
    }

    public FriendAccess() {
        // These are the same defaults that serialize omits and the mask constructor restores, so
        // changing one here means changing both of those.
        this(true, "exact", false, false, true);
    }

    // Each bit of seen marks a field that was read; missing fields take their defaults.
    public FriendAccess(int seen, boolean location, String precision, boolean phone, boolean trail, boolean trip) {
        // Bit values follow the descriptor indices: 1 location, 2 precision, 4 phone, 8 trail, 16
        // trip. For example, seen 4 keeps only phone from the arguments and gives location true,
        // precision "exact", trail false and trip true.
        if ((seen & 1) == 0) {
            this.location = true;
        } else {
            this.location = location;
        }
        if ((seen & 2) == 0) {
            this.precision = "exact";
        } else {
            this.precision = precision;
        }
        if ((seen & 4) == 0) {
            this.phone = false;
        } else {
            this.phone = phone;
        }
        if ((seen & 8) == 0) {
            this.trail = false;
        } else {
            this.trail = trail;
        }
        if ((seen & 16) == 0) {
            this.trip = true;
        } else {
            this.trip = trip;
        }
    }

    @SerializerApi
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;
        /**
         * INSTANCE is declared before the static block, and static initializers run in text order,
         * so the descriptor below is built with a non-null serializer; moving the block above this
         * line would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method; an argument that is not a FriendAccess fails
            // with ClassCastException.
            serialize(encoder, (FriendAccess) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array positions must match the descriptor element indices 0 to 4, so precision, the
            // only string, sits at position 1.
            KSerializer<?>[] serializers = new KSerializer[5];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = StringValueSerializer.INSTANCE;
            serializers[2] = BooleanSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final FriendAccess deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(desc));
            // Loops until decodeElementIndex returns -1; only the bits set in seen decide which of
            // these locals the constructor keeps.
            boolean reading = true;
            boolean trip = false;
            String precision = null;
            boolean trail = false;
            boolean phone = false;
            boolean location = false;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    location = input.decodeBooleanElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    precision = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    phone = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    trail = input.decodeBooleanElement(desc, 3);
                    seen |= 8;
                } else if (index != 4) {
                    AssertionsKt.throwUnknownField(index);
                    return null;
                } else {
                    trip = input.decodeBooleanElement(desc, 4);
                    seen |= 16;
                }
            }
            input.endStructure(desc);
            // For example, input holding only phone true leaves seen at 4, giving
            // FriendAccess(true, "exact", true, false, true).
            return new FriendAccess(seen, location, precision, phone, trail, trip);
        }

        public final void serialize(Encoder encoder, FriendAccess friendAccess) {
            SerialDescriptor desc = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
            // For location, only a false value is written by default; the default object writes no
            // elements at all.
            if (output.shouldEncodeDefaults(desc) || !friendAccess.location) {
                output.encodeBooleanElement(desc, 0, friendAccess.location);
            }
            if (output.shouldEncodeDefaults(desc) || !StringUtils.areEqual(friendAccess.precision, "exact")) {
                output.encodeStringElement(desc, 1, friendAccess.precision);
            }
            if (output.shouldEncodeDefaults(desc) || friendAccess.phone) {
                output.encodeBooleanElement(desc, 2, friendAccess.phone);
            }
            if (output.shouldEncodeDefaults(desc) || friendAccess.trail) {
                output.encodeBooleanElement(desc, 3, friendAccess.trail);
            }
            if (output.shouldEncodeDefaults(desc) || !friendAccess.trip) {
                output.encodeBooleanElement(desc, 4, friendAccess.trip);
            }
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        static {
            // Element names and order define the indices 0 to 4 used by deserialize, serialize and
            // childSerializers, and the count 5 must match the number of addElement calls.
            ClassDescriptor serialDescriptor = new ClassDescriptor("tm.takmyn.core.model.FriendAccess", INSTANCE, 5);
            serialDescriptor.addElement("location", true);
            serialDescriptor.addElement("precision", true);
            serialDescriptor.addElement("phone", true);
            serialDescriptor.addElement("trail", true);
            serialDescriptor.addElement("trip", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendAccess)) {
            return false;
        }
        FriendAccess friendAccess = (FriendAccess) obj;
        // Compares all five fields, the same set that hashCode combines, so equal objects get
        // equal hashes.
        if (this.location != friendAccess.location) {
            return false;
        }
        if (!StringUtils.areEqual(this.precision, friendAccess.precision)) {
            return false;
        }
        if (this.phone == friendAccess.phone && this.trail == friendAccess.trail && this.trip == friendAccess.trip) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds location, precision, phone and trail in that order through the mixing helpers with
        // multiplier 31, then adds the hash of trip; any field added to equals must be added here
        // too.
        return Boolean.hashCode(this.trip) + HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixString(Boolean.hashCode(this.location) * 31, 31, this.precision), this.phone, 31), this.trail, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FriendAccess(location=");
        sb.append(this.location);
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(", phone=");
        HashUtils.appendBooleans(sb, this.phone, ", trail=", this.trail, ", trip=");
        return CancelSignal.appendLast(sb, this.trip, ")");
    }
}
