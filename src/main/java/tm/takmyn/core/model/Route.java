/*
 * Holds one immutable route result and converts it to and from kotlinx.serialization formats. The
 * route carries an id, a travel mode, distance and duration, geometry, several per-route lists,
 * three road-condition flags, labels and an optional taxi estimate. Decoding runs through
 * $serializer.deserialize, which gathers each element plus a bit mask of which ones arrived, then
 * passes both to the mask-taking constructor, which fills defaults for the rest. serialize writes
 * an element only when it differs from that same default or the output asks for defaults, so a
 * round trip restores omitted values. The descriptor's element order, the mask bits and the slots
 * of the shared serializers array must stay aligned.
 */
package tm.takmyn.core.model;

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
import unnamed.DoubleFieldSerializer;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Encoder2;
import unnamed.Equality;
import unnamed.GeneratedClassDescriptor;
import unnamed.GeneratedClassSerializer;
import unnamed.Hashing;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StringFieldSerializer;

public final class Route {
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the list elements, indexed by element position.
    public static final LazyValue[] serializers = {null, null, null, null, null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 17)), EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 18)), EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 19)), EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 20)), EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 21)), null, null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new SerializerFactory((byte) 22)), null};
    /**
     * The only required element; hashCode calls id.hashCode() directly, so it must never be null.
     */
    public final String id;
    /**
     * Decoded input without this element gets "car", and serialize omits "car" unless defaults are
     * encoded.
     */
    public final String mode;
    public final double distanceM;
    public final double durationS;
    /**
     * Nullable; null is both its default and the value for an explicit null in the input.
     */
    public final Double durationTypicalS;
    public final String geometry;
    /**
     * Unlike the other lists this one is nullable and defaults to null rather than an empty list.
     */
    public final List bbox;
    public final List legs;
    public final List traffic;
    public final List speedLimits;
    public final List cameras;
    /**
     * toll, unpaved and ferry all default to false and are written only when true or when defaults
     * are encoded.
     */
    public final boolean toll;
    public final boolean unpaved;
    public final boolean ferry;
    public final List labels;
    public final TaxiEstimate taxi;

    /**
     * Builds a copy that differs only in labels. Every other field, including each list, is passed
     * on as the same reference, because the plain constructor stores its arguments without
     * copying. A null labels is stored as given.
     */
    public
    static Route withLabels(Route route, List labels) {
        return new Route(route.id, route.mode, route.distanceM, route.durationS, route.durationTypicalS,
                route.geometry, route.bbox, route.legs, route.traffic, route.speedLimits, route.cameras,
                route.toll, route.unpaved, route.ferry, labels, route.taxi);
    }

    // Used by the serializer: bit n of seen is set when element n was decoded; missing optional
    // elements take their defaults.
    public
    Route(int seen, String id, String mode, double distanceM, double durationS, Double durationTypicalS, String geometry, List bbox, List legs, List traffic, List speedLimits, List cameras, boolean toll, boolean unpaved, boolean ferry, List labels, TaxiEstimate taxi) {
        // Bit 0 (value 1) stands for id, the only required element; if it is clear, the helper
        // reports the missing fields for this mask against required mask 1, and throw null ends
        // the branch so no field is assigned. Example: seen = 13 (1 + 4 + 8) keeps id, distanceM
        // and durationS from the arguments and takes "car", "", null, empty lists and false for
        // every other field.
        if (1 != (seen & 1)) {
            Equality.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.mode = "car";
        } else {
            this.mode = mode;
        }
        if ((seen & 4) == 0) {
            this.distanceM = 0.0;
        } else {
            this.distanceM = distanceM;
        }
        if ((seen & 8) == 0) {
            this.durationS = 0.0;
        } else {
            this.durationS = durationS;
        }
        if ((seen & 16) == 0) {
            this.durationTypicalS = null;
        } else {
            this.durationTypicalS = durationTypicalS;
        }
        if ((seen & 32) == 0) {
            this.geometry = "";
        } else {
            this.geometry = geometry;
        }
        if ((seen & 64) == 0) {
            this.bbox = null;
        } else {
            this.bbox = bbox;
        }
        // Absent lists fall back to the shared EmptyList.INSTANCE rather than null, so after
        // decoding through this constructor legs, traffic, speedLimits, cameras and labels are
        // never null.
        if ((seen & 128) == 0) {
            this.legs = EmptyList.INSTANCE;
        } else {
            this.legs = legs;
        }
        if ((seen & 256) == 0) {
            this.traffic = EmptyList.INSTANCE;
        } else {
            this.traffic = traffic;
        }
        if ((seen & 512) == 0) {
            this.speedLimits = EmptyList.INSTANCE;
        } else {
            this.speedLimits = speedLimits;
        }
        if ((seen & 1024) == 0) {
            this.cameras = EmptyList.INSTANCE;
        } else {
            this.cameras = cameras;
        }
        if ((seen & 2048) == 0) {
            this.toll = false;
        } else {
            this.toll = toll;
        }
        if ((seen & 4096) == 0) {
            this.unpaved = false;
        } else {
            this.unpaved = unpaved;
        }
        if ((seen & 8192) == 0) {
            this.ferry = false;
        } else {
            this.ferry = ferry;
        }
        if ((seen & 16384) == 0) {
            this.labels = EmptyList.INSTANCE;
        } else {
            this.labels = labels;
        }
        // taxi is the last element, bit 15 (value 32768); its default, like that of the other
        // nullable elements, is null.
        if ((seen & 32768) == 0) {
            this.taxi = null;
        } else {
            this.taxi = taxi;
        }
    }

    /**
     * Stores every argument as given, with no checks and no defaults, so callers must supply each
     * value; a null id here makes a later hashCode call throw NullPointerException.
     */
    public
    Route(String id, String mode, double distanceM, double durationS, Double durationTypicalS, String geometry, List bbox, List legs, List traffic, List speedLimits, List cameras, boolean toll, boolean unpaved, boolean ferry, List labels, TaxiEstimate taxi) {
        this.id = id;
        this.mode = mode;
        this.distanceM = distanceM;
        this.durationS = durationS;
        this.durationTypicalS = durationTypicalS;
        this.geometry = geometry;
        this.bbox = bbox;
        this.legs = legs;
        this.traffic = traffic;
        this.speedLimits = speedLimits;
        this.cameras = cameras;
        this.toll = toll;
        this.unpaved = unpaved;
        this.ferry = ferry;
        this.labels = labels;
        this.taxi = taxi;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all sixteen fields in declaration order and returns false at the first
        // difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        if (!Objects2.areEqual(this.id, route.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.mode, route.mode)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==,
        // which keeps equals consistent with hashCode for these doubles.
        if (Double.compare(this.distanceM, route.distanceM) != 0) {
            return false;
        }
        if (Double.compare(this.durationS, route.durationS) != 0) {
            return false;
        }
        // The boxed Double, the strings, the lists and taxi go through Objects2.areEqual, which
        // takes the place of separate null checks on each side.
        if (!Objects2.areEqual(this.durationTypicalS, route.durationTypicalS)) {
            return false;
        }
        if (!Objects2.areEqual(this.geometry, route.geometry)) {
            return false;
        }
        if (!Objects2.areEqual(this.bbox, route.bbox)) {
            return false;
        }
        if (!Objects2.areEqual(this.legs, route.legs)) {
            return false;
        }
        if (!Objects2.areEqual(this.traffic, route.traffic)) {
            return false;
        }
        if (!Objects2.areEqual(this.speedLimits, route.speedLimits)) {
            return false;
        }
        if (!Objects2.areEqual(this.cameras, route.cameras)) {
            return false;
        }
        if (this.toll != route.toll) {
            return false;
        }
        if (this.unpaved != route.unpaved) {
            return false;
        }
        if (this.ferry != route.ferry) {
            return false;
        }
        if (!Objects2.areEqual(this.labels, route.labels)) {
            return false;
        }
        return Objects2.areEqual(this.taxi, route.taxi);
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in each later field in the order equals
        // compares them, passing the running value and multiplier 31 to a Hashing helper chosen by
        // field type.
        int hash = Hashing.mixString(this.id.hashCode() * 31, 31, this.mode);
        int afterDistance = Hashing.mixDouble(this.distanceM, hash, 31);
        int afterDuration = Hashing.mixDouble(this.durationS, afterDistance, 31);
        Double durationTypical = this.durationTypicalS;
        // The nullable durationTypicalS is added inline and contributes 0 when null, and the sum
        // is multiplied by 31 before geometry is mixed; bbox below follows the same pattern.
        int afterGeometry = Hashing.mixString((afterDuration + (durationTypical == null ? 0 : durationTypical.hashCode())) * 31, 31, this.geometry);
        List bbox = this.bbox;
        // The nested calls read from the inside out: legs, traffic, speedLimits and cameras, then
        // the toll, unpaved and ferry flags, then labels.
        int afterLabels = Hashing.mixObject(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixObject(Hashing.mixObject(Hashing.mixObject(Hashing.mixObject((afterGeometry + (bbox == null ? 0 : bbox.hashCode())) * 31, 31, this.legs), 31,
                this.traffic), 31, this.speedLimits), 31, this.cameras), this.toll, 31), this.unpaved, 31), this.ferry, 31), 31, this.labels);
        TaxiEstimate taxiEstimate = this.taxi;
        // taxi is added last without a further multiply by 31, and a null taxi adds 0.
        return afterLabels + (taxiEstimate != null ? taxiEstimate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order; lists and taxi use their own toString,
        // and a null durationTypicalS, bbox or taxi prints as null.
        return "Route(id=" + this.id + ", mode=" + this.mode + ", distanceM=" + this.distanceM + ", durationS=" + this.durationS + ", durationTypicalS=" + this.durationTypicalS + ", geometry=" + this.geometry + ", bbox=" + this.bbox + ", legs=" + this.legs + ", traffic=" + this.traffic + ", speedLimits=" + this.speedLimits + ", cameras=" + this.cameras + ", toll=" + this.toll + ", unpaved=" + this.unpaved + ", ferry=" + this.ferry + ", labels=" + this.labels + ", taxi=" + this.taxi + ")";
    }

    /**
     * Singleton serializer for Route; Companion.serializer() returns it, and the mask-taking
     * constructor uses its descriptor when reporting a missing id.
     */
    @SerializerMarker
    public static final
    class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Sixteen elements are declared, and their order fixes each element's index. Index n
            // matches bit 1 << n in the seen mask and slot n in Route.serializers. The second
            // argument to addElement marks an element as optional, so id, passed false, is the
            // only required one.
            GeneratedClassDescriptor generated = new GeneratedClassDescriptor("tm.takmyn.core.model.Route", $serializer, 16);
            generated.addElement("id", false);
            generated.addElement("mode", true);
            generated.addElement("distanceM", true);
            generated.addElement("durationS", true);
            generated.addElement("durationTypicalS", true);
            generated.addElement("geometry", true);
            generated.addElement("bbox", true);
            generated.addElement("legs", true);
            generated.addElement("traffic", true);
            generated.addElement("speedLimits", true);
            generated.addElement("cameras", true);
            generated.addElement("toll", true);
            generated.addElement("unpaved", true);
            generated.addElement("ferry", true);
            generated.addElement("labels", true);
            generated.addElement("taxi", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Route takes no type parameters, so there are no parameter serializers to supply.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = Route.serializers;
            // One serializer per element in descriptor order. durationTypicalS, bbox and taxi are
            // wrapped as nullable to match their null defaults, while the non-null lists use their
            // lazy serializers unwrapped.
            return new KSerializer[]{StringFieldSerializer.INSTANCE, StringFieldSerializer.INSTANCE, DoubleFieldSerializer.INSTANCE, DoubleFieldSerializer.INSTANCE, AbstractEncoder.nullable(DoubleFieldSerializer.INSTANCE), StringFieldSerializer.INSTANCE, AbstractEncoder.nullable((KSerializer) serializers[6].getValue()), (KSerializer) serializers[7].getValue(), (KSerializer) serializers[8].getValue(), (KSerializer) serializers[9].getValue(), (KSerializer) serializers[10].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[14].getValue(), AbstractEncoder.nullable(TaxiEstimate.$serializer.INSTANCE)};
        }

        @Override
        public final Route deserialize(Decoder decoder) {
            // The locals start at placeholder values; only the seen mask decides whether a value
            // is kept. A placeholder such as the null mode is therefore replaced by "car" in the
            // constructor when mode never arrived.
            SerialDescriptor descriptor = $serializer.descriptor;
            Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor));
            LazyValue[] serializers = Route.serializers;
            String id = null;
            String mode = null;
            double distanceM = 0.0;
            double durationS = 0.0;
            Double durationTypicalS = null;
            String geometry = null;
            List bbox = null;
            List legs = null;
            List traffic = null;
            List speedLimits = null;
            List cameras = null;
            TaxiEstimate taxiEstimate = null;
            List labels = null;
            boolean toll = false;
            boolean unpaved = false;
            boolean ferry = false;
            boolean running = true;
            int seen = 0;
            while (running) {
                // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
                // index outside 0 to 15 reaches the default branch.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        mode = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        distanceM = input.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        durationS = input.decodeDoubleElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // Each nullable element passes the value decoded so far as the previous
                        // value, null on its first occurrence, and its bit is set even when the
                        // decoded value is null.
                        durationTypicalS = (Double) input.decodeNullableSerializableElement(descriptor, 4, DoubleFieldSerializer.INSTANCE, durationTypicalS);
                        seen |= 16;
                        break;
                    case 5:
                        geometry = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        bbox = (List) input.decodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), bbox);
                        seen |= 64;
                        break;
                    case 7:
                        // Non-null list elements use decodeSerializableElement with the
                        // Route.serializers slot that matches the element index.
                        legs = (List) input.decodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), legs);
                        seen |= 128;
                        break;
                    case 8:
                        traffic = (List) input.decodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), traffic);
                        seen |= 256;
                        break;
                    case 9:
                        speedLimits = (List) input.decodeSerializableElement(descriptor, 9, (KSerializer) serializers[9].getValue(), speedLimits);
                        seen |= 512;
                        break;
                    case 10:
                        cameras = (List) input.decodeSerializableElement(descriptor, 10, (KSerializer) serializers[10].getValue(), cameras);
                        seen |= 1024;
                        break;
                    case 11:
                        toll = input.decodeBooleanElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        unpaved = input.decodeBooleanElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        ferry = input.decodeBooleanElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        labels = (List) input.decodeSerializableElement(descriptor, 14, (KSerializer) serializers[14].getValue(), labels);
                        seen |= 16384;
                        break;
                    case 15:
                        taxiEstimate = (TaxiEstimate) input.decodeNullableSerializableElement(descriptor, 15, TaxiEstimate.$serializer.INSTANCE, taxiEstimate);
                        seen |= 32768;
                        break;
                    default:
                        // An unrecognised index is reported through Assertions.throwUnknownField,
                        // and the return null ends the method if that call returns.
                        Assertions.throwUnknownField(index);
                        return null;
                }
            }
            // endStructure runs only after the loop ends normally; a missing id is detected
            // afterwards, in the mask-taking constructor below.
            input.endStructure(descriptor);
            return new Route(seen, id, mode, distanceM, durationS, durationTypicalS, geometry, bbox, legs, traffic, speedLimits, cameras, toll, unpaved, ferry, labels, taxiEstimate);
        }

        /**
         * id is always written. Each later element is written when shouldEncodeElementDefault
         * returns true or when its value differs from the default the mask-taking constructor
         * would restore. Example: a route with mode "car", distanceM 1200.0, durationS 0.0 and
         * every other field at its default writes only id and distanceM, and decoding then
         * restores "car", 0.0 and the rest.
         */
        public final void serialize(Encoder encoder, Route route) {
            SerialDescriptor descriptor = $serializer.descriptor;
            Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor));
            output.encodeStringElement(descriptor, 0, route.id);
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.mode, "car")) {
                output.encodeStringElement(descriptor, 1, route.mode);
            }
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(route.distanceM, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 2, route.distanceM);
            }
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(route.durationS, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 3, route.durationS);
            }
            if (output.shouldEncodeElementDefault(descriptor) || route.durationTypicalS != null) {
                output.encodeNullableSerializableElement(descriptor, 4, DoubleFieldSerializer.INSTANCE, route.durationTypicalS);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.geometry, "")) {
                output.encodeStringElement(descriptor, 5, route.geometry);
            }
            if (output.shouldEncodeElementDefault(descriptor) || route.bbox != null) {
                output.encodeNullableSerializableElement(descriptor, 6, (KSerializer) Route.serializers[6].getValue(), route.bbox);
            }
            // A list that Objects2.areEqual finds equal to EmptyList.INSTANCE is skipped, matching
            // the empty default used on decode.
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.legs, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 7, (KSerializer) Route.serializers[7].getValue(), route.legs);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.traffic, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, (KSerializer) Route.serializers[8].getValue(), route.traffic);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.speedLimits, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 9, (KSerializer) Route.serializers[9].getValue(), route.speedLimits);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.cameras, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 10, (KSerializer) Route.serializers[10].getValue(), route.cameras);
            }
            // Booleans are written only when true, since false is the default restored for an
            // absent flag.
            if (output.shouldEncodeElementDefault(descriptor) || route.toll) {
                output.encodeBooleanElement(descriptor, 11, route.toll);
            }
            if (output.shouldEncodeElementDefault(descriptor) || route.unpaved) {
                output.encodeBooleanElement(descriptor, 12, route.unpaved);
            }
            if (output.shouldEncodeElementDefault(descriptor) || route.ferry) {
                output.encodeBooleanElement(descriptor, 13, route.ferry);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(route.labels, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 14, (KSerializer) Route.serializers[14].getValue(), route.labels);
            }
            if (output.shouldEncodeElementDefault(descriptor) || route.taxi != null) {
                output.encodeNullableSerializableElement(descriptor, 15, TaxiEstimate.$serializer.INSTANCE, route.taxi);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped serializer interface to the typed overload; an argument that is
            // not a Route fails the cast with ClassCastException.
            serialize(encoder, (Route) obj);
        }
    }

    public static final
    class Companion {
        /**
         * Entry point for callers that need Route's serializer; it returns the shared INSTANCE
         * rather than creating one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
