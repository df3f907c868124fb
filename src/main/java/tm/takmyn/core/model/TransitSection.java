/*
 * Models a record with a type, distance and duration, an optional geometry, two endpoints, a route
 * reference, a variant id, a headway and a wait, plus two lists, as an immutable value with
 * field-by-field equals, hashCode and toString. The nested $serializer treats it as twelve
 * elements whose indexes 0 to 11 follow the field order. deserialize notes each element it
 * receives as a bit in a mask and passes that mask to the masked constructor, which requires type
 * and fills defaults for the rest. serialize leaves out any optional element that already matches
 * the default that constructor would restore. Both list elements get their serializers from the
 * shared lazy serializers array, at the slot matching the element index.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ClassDescriptor;
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.HashUtils;
import unnamed.IndexedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.ObjectSerializer;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class TransitSection {

    public static final Companion Companion = new Companion();

    // Lazily created serializers for the list elements; only slots 10 and 11 are used.
    public static final LazyValue[] serializers;

    /**
     * Serial element 0, and the only element the masked constructor requires. The public
     * constructor stores it unchecked, but hashCode calls type.hashCode() directly, so a null type
     * makes hashCode throw NullPointerException.
     */
    public final String type;

    /**
     * Serialized under the name distanceM and set to 0.0 when that element is absent on read. The
     * duration below works the same way under durationS.
     */
    public final double distanceMeters;

    public final double durationSeconds;

    public final String geometry;

    public final TransitPlace from;

    public final TransitPlace to;

    public final TransitRouteRef route;

    public final Long variantId;

    /**
     * Serialized as headwayMin, and waitSeconds as waitS. Both read back as null when their
     * element is absent.
     */
    public final Double headwayMinutes;

    public final Double waitSeconds;

    /**
     * The public constructor rejects null here. The masked constructor puts EmptyList.INSTANCE
     * here when element 10 is absent. hashCode relies on this field being non-null.
     */
    public final List stops;

    public final List alternatives;

    /**
     * Returns true when type matches "walk" by StringUtils.equal. Every other type value gives
     * false.
     */
    public final boolean isWalk() {
        return StringUtils.equal(type, "walk");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitSection)) {
            return false;
        }
        TransitSection transitSection = (TransitSection) o;
        if (!StringUtils.equal(type, transitSection.type)) {
            return false;
        }
        if (Double.compare(distanceMeters, transitSection.distanceMeters) != 0) {
            return false;
        }
        if (Double.compare(durationSeconds, transitSection.durationSeconds) != 0) {
            return false;
        }
        if (!StringUtils.equal(geometry, transitSection.geometry)) {
            return false;
        }
        if (!StringUtils.equal(from, transitSection.from)) {
            return false;
        }
        if (!StringUtils.equal(to, transitSection.to)) {
            return false;
        }
        if (!StringUtils.equal(route, transitSection.route)) {
            return false;
        }
        if (!StringUtils.equal(variantId, transitSection.variantId)) {
            return false;
        }
        if (!StringUtils.equal(headwayMinutes, transitSection.headwayMinutes)) {
            return false;
        }
        if (!StringUtils.equal(waitSeconds, transitSection.waitSeconds)) {
            return false;
        }
        if (!StringUtils.equal(stops, transitSection.stops)) {
            return false;
        }
        if (!StringUtils.equal(alternatives, transitSection.alternatives)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iCombineDouble = HashUtils.combineDouble(distanceMeters, type.hashCode() * 31, 31);
        int iMult = HashUtils.combineDouble(durationSeconds, iCombineDouble, 31);
        String str = geometry;
        int iMult2 = (iMult + (str == null ? 0 : str.hashCode())) * 31;
        TransitPlace transitPlace = from;
        int iHashCode = (iMult2 + (transitPlace == null ? 0 : transitPlace.hashCode())) * 31;
        TransitPlace transitPlace2 = to;
        int iHashCode2 = (iHashCode + (transitPlace2 == null ? 0 : transitPlace2.hashCode())) * 31;
        TransitRouteRef transitRouteRef = route;
        int iHashCode3 = (iHashCode2 + (transitRouteRef == null ? 0 : transitRouteRef.hashCode())) * 31;
        Long l = variantId;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Double d = headwayMinutes;
        int iHashCode5 = (iHashCode4 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = waitSeconds;
        return alternatives.hashCode() + HashUtils.combineList((iHashCode5 + (d2 != null ? d2.hashCode() : 0)) * 31, 31, stops);
    }

    @Override
    public final String toString() {
        String str = type;
        double d = distanceMeters;
        double d2 = durationSeconds;
        String str2 = geometry;
        TransitPlace transitPlace = from;
        TransitPlace transitPlace2 = to;
        TransitRouteRef transitRouteRef = route;
        Long l = variantId;
        Double d3 = headwayMinutes;
        Double d4 = waitSeconds;
        List list = stops;
        List list2 = alternatives;
        StringBuilder sb = new StringBuilder("TransitSection(type=");
        sb.append(str);
        sb.append(", distanceM=");
        sb.append(d);
        HashUtils.appendWithDouble(sb, ", durationS=", d2, ", geometry=");
        sb.append(str2);
        sb.append(", from=");
        sb.append(transitPlace);
        sb.append(", to=");
        sb.append(transitPlace2);
        sb.append(", route=");
        sb.append(transitRouteRef);
        sb.append(", variantId=");
        sb.append(l);
        sb.append(", headwayMin=");
        sb.append(d3);
        sb.append(", waitS=");
        sb.append(d4);
        sb.append(", stops=");
        sb.append(list);
        sb.append(", alternatives=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the two lists are checked: getClass() on a null list throws NullPointerException before
     * any field is set. Every other argument, type included, is stored as given, with no
     * defaulting.
     */
    public TransitSection(String str, double d, double d2, String str2, TransitPlace transitPlace, TransitPlace transitPlace2, TransitRouteRef transitRouteRef, Long l, Double d3, Double d4, List list, List list2) {
        list.getClass();
        list2.getClass();
        this.type = str;
        this.distanceMeters = d;
        this.durationSeconds = d2;
        this.geometry = str2;
        this.from = transitPlace;
        this.to = transitPlace2;
        this.route = transitRouteRef;
        this.variantId = l;
        this.headwayMinutes = d3;
        this.waitSeconds = d4;
        this.stops = list;
        this.alternatives = list2;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final int $stable = 0;

        /**
         * Declared above the static block, so it is already assigned when the block passes it to
         * the ClassDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the element indexes used by childSerializers,
            // deserialize, serialize and the masked constructor's bit positions. The flag is false
            // only for type, the one element the masked constructor demands.
            ClassDescriptor classDescriptor = new ClassDescriptor(
                    "tm.takmyn.core.model.TransitSection", INSTANCE, 12);
            classDescriptor.addElement("type", false);
            classDescriptor.addElement("distanceM", true);
            classDescriptor.addElement("durationS", true);
            classDescriptor.addElement("geometry", true);
            classDescriptor.addElement("from", true);
            classDescriptor.addElement("to", true);
            classDescriptor.addElement("route", true);
            classDescriptor.addElement("variantId", true);
            classDescriptor.addElement("headwayMin", true);
            classDescriptor.addElement("waitS", true);
            classDescriptor.addElement("stops", true);
            classDescriptor.addElement("alternatives", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazyValueArr = serializers;
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(TransitPlace.$serializer.INSTANCE),
                    OfflineFlagKey.nullable(TransitPlace.$serializer.INSTANCE),
                    OfflineFlagKey.nullable(TransitRouteRef.$serializer.INSTANCE),
                    OfflineFlagKey.nullable(Longs.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    OfflineFlagKey.nullable(DoubleSerializer.INSTANCE),
                    (KSerializer) lazyValueArr[10].getValue(),
                    (KSerializer) lazyValueArr[11].getValue()
            };
        }

        @Override
        public final TransitSection deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = serializers;
            boolean z = true;
            int i = 0;
            double d = 0.0d;
            double d2 = 0.0d;
            String type = null;
            String geometry = null;
            TransitPlace from = null;
            TransitPlace to = null;
            TransitRouteRef route = null;
            Long variantId = null;
            Double headwayMinutes = null;
            Double waitSeconds = null;
            List stops = null;
            List alternatives = null;
            // Example: input holding only type and stops ends with i = 1 | 1024 = 1025. The masked
            // constructor then keeps those two fields, sets distance and duration to 0.0, sets the
            // nullable fields to null and sets alternatives to EmptyList.INSTANCE.
            while (z) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // An index of -1 ends the loop, and this is the only normal exit.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        d = input.decodeDoubleElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        d2 = input.decodeDoubleElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current local is passed along as the previous value. A repeated
                        // index overwrites the local while its bit simply stays set.
                        geometry = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, geometry);
                        i |= 8;
                        break;
                    case 4:
                        from = (TransitPlace) input.decodeNullableSerializableElement(serialDescriptor, 4, TransitPlace.$serializer.INSTANCE, from);
                        i |= 16;
                        break;
                    case 5:
                        to = (TransitPlace) input.decodeNullableSerializableElement(serialDescriptor, 5, TransitPlace.$serializer.INSTANCE, to);
                        i |= 32;
                        break;
                    case 6:
                        route = (TransitRouteRef) input.decodeNullableSerializableElement(serialDescriptor, 6, TransitRouteRef.$serializer.INSTANCE, route);
                        i |= 64;
                        break;
                    case 7:
                        variantId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 7, Longs.INSTANCE, variantId);
                        i |= 128;
                        break;
                    case 8:
                        headwayMinutes = (Double) input.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, headwayMinutes);
                        i |= 256;
                        break;
                    case 9:
                        waitSeconds = (Double) input.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, waitSeconds);
                        i |= 512;
                        break;
                    case 10:
                        stops = (List) input.decodeSerializableElement(serialDescriptor, 10, (KSerializer) lazyValueArr[10].getValue(), stops);
                        i |= 1024;
                        break;
                    case 11:
                        alternatives = (List) input.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyValueArr[11].getValue(), alternatives);
                        i |= 2048;
                        break;
                    // An index outside 0 to 11 goes to AssertionsKt.unknownIndex, and no object is
                    // built.
                    default:
                        AssertionsKt.unknownIndex(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure, after the loop and before the object
            // is built.
            input.endStructure(serialDescriptor);
            // A missing type is detected inside the masked constructor, not in this loop.
            return new TransitSection(i, type, d, d2, geometry, from, to, route, variantId, headwayMinutes, waitSeconds, stops, alternatives);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element 0 is always written. Each later element is written only when the output asks for
         * defaults or when the value differs from what the masked constructor fills in on read, so
         * a skipped element reads back as 0.0, null or EmptyList.INSTANCE.
         */
        public final void serialize(Encoder encoder, TransitSection transitSection) {
            encoder.getClass();
            transitSection.getClass();
            List list2 = transitSection.alternatives;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = serializers;
            String str = transitSection.type;
            List list = transitSection.stops;
            Double d = transitSection.waitSeconds;
            Double d2 = transitSection.headwayMinutes;
            Long l = transitSection.variantId;
            TransitRouteRef transitRouteRef = transitSection.route;
            TransitPlace transitPlace = transitSection.to;
            TransitPlace transitPlace2 = transitSection.from;
            String str2 = transitSection.geometry;
            double d3 = transitSection.durationSeconds;
            double d4 = transitSection.distanceMeters;
            output.encodeStringElement(serialDescriptor, 0, str);
            boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDescriptor);
            // Double.compare treats -0.0 and NaN as different from 0.0, so those values are still
            // written. The flag stored above serves only this element; each later check asks the
            // output again.
            if (shouldEncodeElementDefault || Double.compare(d4, 0.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 1, d4);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || Double.compare(d3, 0.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 2, d3);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || transitPlace2 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, TransitPlace.$serializer.INSTANCE, transitPlace2);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || transitPlace != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, TransitPlace.$serializer.INSTANCE, transitPlace);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || transitRouteRef != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, TransitRouteRef.$serializer.INSTANCE, transitRouteRef);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || l != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, Longs.INSTANCE, l);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || d2 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, d2);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || d != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, d);
            }
            // The list is compared with EmptyList.INSTANCE through StringUtils.equal. Its
            // serializer comes from slot 10, the same lazy instance deserialize uses for element
            // 10.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.equal(list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 10, (KSerializer) lazyValueArr[10].getValue(), list);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.equal(list2, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyValueArr[11].getValue(), list2);
            }
            // Must pair with the beginStructure call above, after every element has been written.
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TransitSection) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, so every caller gets the same descriptor and
         * lazy list serializers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Fills only indexes 10 and 11, matching the two list element indexes. Each slot holds an
        // EffectRunner strategy in PUBLICATION mode around its own IndexedSerializer. The other
        // ten slots stay null.
        IndexedSerializer indexedSerializer = new IndexedSerializer((byte) 14);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, EffectRunner.createStrategy(lazyMode, indexedSerializer), EffectRunner.createStrategy(lazyMode, new IndexedSerializer((byte) 15))};
    }

    // Used by the generated serializer: bit n of i marks element n as present.
    public TransitSection(int i, String str, double d, double d2, String str2, TransitPlace transitPlace, TransitPlace transitPlace2, TransitRouteRef transitRouteRef, Long l, Double d3, Double d4, List list, List list2) {
        // Fails when bit 0 (type) is clear. Example: i = 1024 gives 1024 & 1 = 0, so
        // throwMissingField is called with required mask 1.
        if (1 != (i & 1)) {
            Coroutines.throwMissingField(i, 1, $serializer.INSTANCE.getDescriptor());
            // throw null ends this branch, so Java's definite-assignment rules do not require the
            // final fields to be set on this path. If throwMissingField returned, a
            // NullPointerException would be thrown here.
            throw null;
        }
        this.type = str;
        // Each optional field takes the decoded argument only when its bit is set. Otherwise it
        // gets the same default that serialize omits: 0.0 for the doubles and null for the
        // nullable fields.
        if ((i & 2) == 0) {
            this.distanceMeters = 0.0d;
        } else {
            this.distanceMeters = d;
        }
        if ((i & 4) == 0) {
            this.durationSeconds = 0.0d;
        } else {
            this.durationSeconds = d2;
        }
        if ((i & 8) == 0) {
            this.geometry = null;
        } else {
            this.geometry = str2;
        }
        if ((i & 16) == 0) {
            this.from = null;
        } else {
            this.from = transitPlace;
        }
        if ((i & 32) == 0) {
            this.to = null;
        } else {
            this.to = transitPlace2;
        }
        if ((i & 64) == 0) {
            this.route = null;
        } else {
            this.route = transitRouteRef;
        }
        if ((i & 128) == 0) {
            this.variantId = null;
        } else {
            this.variantId = l;
        }
        if ((i & 256) == 0) {
            this.headwayMinutes = null;
        } else {
            this.headwayMinutes = d3;
        }
        if ((i & 512) == 0) {
            this.waitSeconds = null;
        } else {
            this.waitSeconds = d4;
        }
        // An absent list becomes EmptyList.INSTANCE rather than null, so the unguarded list calls
        // in hashCode still work for decoded objects.
        if ((i & 1024) == 0) {
            this.stops = EmptyList.INSTANCE;
        } else {
            this.stops = list;
        }
        if ((i & 2048) == 0) {
            this.alternatives = EmptyList.INSTANCE;
        } else {
            this.alternatives = list2;
        }
    }
}
