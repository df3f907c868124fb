/*
 * Holds one transit route option as an immutable value with seventeen fields, and converts it to
 * and from a kotlinx.serialization structure. The nested $serializer maps each field to an element
 * index from 0 to 16. Its deserialize method reads elements in whatever order the decoder yields
 * them, records each one seen as bit (1 << index) in a mask, and passes the mask to the second
 * constructor, which fills every absent field with a default. Its serialize method does the
 * reverse and leaves out fields equal to those same defaults unless the encoder asks for defaults.
 * The static serializers array supplies the list serializers for elements 11 to 13 in both
 * directions, and copy builds a new route that reuses every field except the id and the labels.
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
import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerInit;
import unnamed.StringUtils;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.d01;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.wp0;

public final class TransitRoute {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the bbox, labels and sections lists.
    public static final LazyValue[] serializers;
    /**
     * Element 0, serialized under the name "id" and the only element the mask constructor
     * requires; it must be non-null because hashCode calls routeId.hashCode() directly.
     */
    public final String routeId;
    /**
     * Element 1; defaults to "transit" when absent from the input, and serialize omits it when it
     * equals "transit".
     */
    public final String mode;
    /**
     * durationS, distanceM, walkM, walkS and waitS are elements 2 to 6; each defaults to 0.0 when
     * absent and is omitted on output when Double.compare against 0.0 returns zero.
     */
    public final double durationS;
    public final double distanceM;
    public final double walkM;
    public final double walkS;
    public final double waitS;
    /**
     * Element 7; defaults to 0 and is omitted on output when it is 0.
     */
    public final int transfers;
    /**
     * Element 8; nullable, defaults to null, and is written through a nullable wrapper around
     * Fare's own serializer.
     */
    public final Fare fare;
    public final String departure;
    public final String arrival;
    /**
     * Element 11; a raw nullable list that defaults to null, handled by serializers[11].
     */
    public final List bbox;
    /**
     * Element 12; never null through either constructor, because the primary constructor
     * null-checks it and the mask constructor substitutes d01.f when it is absent.
     */
    public final List labels;
    /**
     * Element 13; follows the same null and default rules as labels, using serializers[13].
     */
    public final List<TransitSection> sections;
    /**
     * notice, firstDeparture and firstDepartureAt are elements 14 to 16; they are nullable strings
     * that default to null.
     */
    public final String notice;
    public final String firstDeparture;
    public final String firstDepartureAt;

    public TransitRoute(String routeId, String mode, double durationS, double distanceM, double walkM, double walkS, double waitS, int transfers, Fare fare, String departure, String arrival, List bbox, List labels, List sections, String notice, String firstDeparture, String firstDepartureAt) {
        // getClass() throws NullPointerException on null, so labels and sections are the only
        // arguments rejected here; every other reference, including routeId, is stored as given.
        labels.getClass();
        sections.getClass();
        this.routeId = routeId;
        this.mode = mode;
        this.durationS = durationS;
        this.distanceM = distanceM;
        this.walkM = walkM;
        this.walkS = walkS;
        this.waitS = waitS;
        this.transfers = transfers;
        this.fare = fare;
        this.departure = departure;
        this.arrival = arrival;
        this.bbox = bbox;
        this.labels = labels;
        this.sections = sections;
        this.notice = notice;
        this.firstDeparture = firstDeparture;
        this.firstDepartureAt = firstDepartureAt;
    }

    // Used by the deserializer; each bit of n marks a field that was present in the input.
    public TransitRoute(int n, String routeId, String mode, double durationS, double distanceM, double walkM, double walkS, double waitS, int transfers, Fare fare, String departure, String arrival, List bbox, List labels, List sections, String notice, String firstDeparture, String firstDepartureAt) {
        // Example: mask 4097 (bits 0 and 12) keeps id and labels from the input, sets mode to
        // "transit", sets all five doubles to 0.0 and transfers to 0, sets sections to d01.f, and
        // sets every nullable field to null.
        if ((n & 1) == 0) {
            // With bit 0 clear the id never arrived; the mask and the required-bits value 1 go to
            // throwMissingFields along with the descriptor, and the following throw stops
            // construction either way.
            Coroutines.throwMissingFields(n, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.routeId = routeId;
        if ((n & 2) == 0) {
            // This default must stay identical to the "transit" comparison in serialize, or a
            // skipped mode would read back differently.
            this.mode = "transit";
        } else {
            this.mode = mode;
        }
        if ((n & 4) == 0) {
            this.durationS = 0.0;
        } else {
            this.durationS = durationS;
        }
        if ((n & 8) == 0) {
            this.distanceM = 0.0;
        } else {
            this.distanceM = distanceM;
        }
        if ((n & 16) == 0) {
            this.walkM = 0.0;
        } else {
            this.walkM = walkM;
        }
        if ((n & 32) == 0) {
            this.walkS = 0.0;
        } else {
            this.walkS = walkS;
        }
        if ((n & 64) == 0) {
            this.waitS = 0.0;
        } else {
            this.waitS = waitS;
        }
        if ((n & 128) == 0) {
            this.transfers = 0;
        } else {
            this.transfers = transfers;
        }
        if ((n & 256) == 0) {
            this.fare = null;
        } else {
            this.fare = fare;
        }
        if ((n & 512) == 0) {
            this.departure = null;
        } else {
            this.departure = departure;
        }
        if ((n & 1024) == 0) {
            this.arrival = null;
        } else {
            this.arrival = arrival;
        }
        if ((n & 2048) == 0) {
            this.bbox = null;
        } else {
            this.bbox = bbox;
        }
        if ((n & 4096) == 0) {
            // d01.f is the same value serialize compares labels and sections against before
            // omitting them, so an omitted list reads back equal.
            this.labels = d01.f;
        } else {
            this.labels = labels;
        }
        if ((n & 8192) == 0) {
            this.sections = d01.f;
        } else {
            this.sections = sections;
        }
        if ((n & 16384) == 0) {
            this.notice = null;
        } else {
            this.notice = notice;
        }
        if ((32768 & n) == 0) {
            this.firstDeparture = null;
        } else {
            this.firstDeparture = firstDeparture;
        }
        if ((n & 65536) == 0) {
            this.firstDepartureAt = null;
        } else {
            this.firstDepartureAt = firstDepartureAt;
        }
    }

    // Copies the route with the given labels; the given id is used unless bit 0 of n is set.
    public static TransitRoute copy(TransitRoute transitRoute, String id, List list, int n) {
        // Example: copy(r, "x", newLabels, 1) keeps r.routeId, while n = 0 uses "x"; only bit 0 of
        // n is examined.
        String newId = (n & 1) != 0 ? transitRoute.routeId : id;
        String mode = transitRoute.mode;
        double durationS = transitRoute.durationS;
        double distanceM = transitRoute.distanceM;
        double walkM = transitRoute.walkM;
        double walkS = transitRoute.walkS;
        double waitS = transitRoute.waitS;
        int transfers = transitRoute.transfers;
        Fare fare = transitRoute.fare;
        String departure = transitRoute.departure;
        String arrival = transitRoute.arrival;
        List bbox = transitRoute.bbox;
        List sections = transitRoute.sections;
        String notice = transitRoute.notice;
        String firstDeparture = transitRoute.firstDeparture;
        String firstDepartureAt = transitRoute.firstDepartureAt;
        // These checks run before construction, so a copy never carries a null id, mode, labels or
        // sections, even when the source route was built with a null id.
        transitRoute.getClass();
        newId.getClass();
        mode.getClass();
        list.getClass();
        sections.getClass();
        // The given list replaces the labels; every other field, including the sections list
        // object, is shared with the source route.
        return new TransitRoute(newId, mode, durationS, distanceM, walkM, walkS, waitS, transfers, fare, departure, arrival, bbox, list, sections, notice, firstDeparture, firstDepartureAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitRoute)) {
            return false;
        }
        TransitRoute transitRoute = (TransitRoute) obj;
        // Doubles are compared with Double.compare rather than ==, so NaN matches NaN and 0.0 does
        // not match -0.0; the remaining fields follow declaration order.
        return StringUtils.areEqual(this.routeId, transitRoute.routeId) && StringUtils.areEqual(this.mode, transitRoute.mode) && Double.compare(this.durationS, transitRoute.durationS) == 0 && Double.compare(this.distanceM, transitRoute.distanceM) == 0 && Double.compare(this.walkM, transitRoute.walkM) == 0 && Double.compare(this.walkS, transitRoute.walkS) == 0 && Double.compare(this.waitS, transitRoute.waitS) == 0 && this.transfers == transitRoute.transfers && StringUtils.areEqual(this.fare, transitRoute.fare) && StringUtils.areEqual(this.departure, transitRoute.departure) && StringUtils.areEqual(this.arrival, transitRoute.arrival) && StringUtils.areEqual(this.bbox, transitRoute.bbox) && StringUtils.areEqual(this.labels, transitRoute.labels) && StringUtils.areEqual(this.sections, transitRoute.sections) && StringUtils.areEqual(this.notice, transitRoute.notice) && StringUtils.areEqual(this.firstDeparture, transitRoute.firstDeparture) && StringUtils.areEqual(this.firstDepartureAt, transitRoute.firstDepartureAt);
    }

    @Override
    public final int hashCode() {
        // The nested calls run innermost first: routeId, then mode, the five doubles and
        // transfers, each folded in with multiplier 31, which keeps the same field order as
        // equals.
        int hash = ColorUtils.mixInt(this.transfers, HashUtils.mixDouble(this.waitS, HashUtils.mixDouble(this.walkS, HashUtils.mixDouble(this.walkM, HashUtils.mixDouble(this.distanceM, HashUtils.mixDouble(this.durationS, HashUtils.mixString(this.routeId.hashCode() * 31, 31, this.mode), 31), 31), 31), 31), 31), 31);
        Fare fare = this.fare;
        // Each nullable field adds 0 when null and its own hashCode otherwise, then the running
        // total is multiplied by 31 before the next field.
        int hashCode = (hash + (fare == null ? 0 : fare.hashCode())) * 31;
        String departure = this.departure;
        int hashCode2 = (hashCode + (departure == null ? 0 : departure.hashCode())) * 31;
        String arrival = this.arrival;
        int hashCode3 = (hashCode2 + (arrival == null ? 0 : arrival.hashCode())) * 31;
        List bbox = this.bbox;
        // bbox is folded in with a null check; labels and then sections go through mixList without
        // one, relying on their non-null invariant.
        int listsHash = HashUtils.mixList(HashUtils.mixList((hashCode3 + (bbox == null ? 0 : bbox.hashCode())) * 31, 31, this.labels), 31, this.sections);
        String notice = this.notice;
        int hashCode4 = (listsHash + (notice == null ? 0 : notice.hashCode())) * 31;
        String firstDeparture = this.firstDeparture;
        int hashCode5 = (hashCode4 + (firstDeparture == null ? 0 : firstDeparture.hashCode())) * 31;
        String firstDepartureAt = this.firstDepartureAt;
        // The last field is added without a trailing multiply by 31.
        return hashCode5 + (firstDepartureAt != null ? firstDepartureAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.routeId;
        String mode = this.mode;
        double durationS = this.durationS;
        double distanceM = this.distanceM;
        double walkM = this.walkM;
        double walkS = this.walkS;
        double waitS = this.waitS;
        int transfers = this.transfers;
        Fare fare = this.fare;
        String departure = this.departure;
        String arrival = this.arrival;
        List bbox = this.bbox;
        List labels = this.labels;
        List sections = this.sections;
        String notice = this.notice;
        String firstDeparture = this.firstDeparture;
        String firstDepartureAt = this.firstDepartureAt;
        // The first label reads "id=", matching the serial name of element 0, even though the
        // field is routeId.
        StringBuilder builder = ColorUtils.startBuilder("TransitRoute(id=", id, ", mode=", mode, ", durationS=");
        builder.append(durationS);
        HashUtils.appendDouble(builder, ", distanceM=", distanceM, ", walkM=");
        builder.append(walkM);
        HashUtils.appendDouble(builder, ", walkS=", walkS, ", waitS=");
        builder.append(waitS);
        builder.append(", transfers=");
        builder.append(transfers);
        builder.append(", fare=");
        builder.append(fare);
        builder.append(", departure=");
        builder.append(departure);
        String firstDepartureLabel = ", firstDeparture=";
        builder.append(", arrival=");
        builder.append(arrival);
        builder.append(", bbox=");
        builder.append(bbox);
        builder.append(", labels=");
        builder.append(labels);
        builder.append(", sections=");
        builder.append(sections);
        // The label held in firstDepartureLabel is passed here, so the output keeps field order:
        // notice, then firstDeparture, then firstDepartureAt.
        ColorUtils.appendStrings(builder, ", notice=", notice, firstDepartureLabel, firstDeparture);
        return ColorUtils.finishBuilder(builder, ", firstDepartureAt=", firstDepartureAt, ")");
    }

    /**
     * This is a stateless singleton; the descriptor built once in the static block is shared by
     * childSerializers, deserialize and serialize.
     */
    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The count 17 must equal the number of fields, the number of names registered below
            // and the length of the childSerializers array.
            jm3 pluginGeneratedSerialDescriptor = new jm3("tm.takmyn.core.model.TransitRoute", INSTANCE, 17);
            // Names are registered in index order 0 to 16, and deserialize, serialize and the mask
            // bits all rely on that order; "id" alone is registered with false, matching the mask
            // constructor's single required bit.
            pluginGeneratedSerialDescriptor.l("id", false);
            pluginGeneratedSerialDescriptor.l("mode", true);
            pluginGeneratedSerialDescriptor.l("durationS", true);
            pluginGeneratedSerialDescriptor.l("distanceM", true);
            pluginGeneratedSerialDescriptor.l("walkM", true);
            pluginGeneratedSerialDescriptor.l("walkS", true);
            pluginGeneratedSerialDescriptor.l("waitS", true);
            pluginGeneratedSerialDescriptor.l("transfers", true);
            pluginGeneratedSerialDescriptor.l("fare", true);
            pluginGeneratedSerialDescriptor.l("departure", true);
            pluginGeneratedSerialDescriptor.l("arrival", true);
            pluginGeneratedSerialDescriptor.l("bbox", true);
            pluginGeneratedSerialDescriptor.l("labels", true);
            pluginGeneratedSerialDescriptor.l("sections", true);
            pluginGeneratedSerialDescriptor.l("notice", true);
            pluginGeneratedSerialDescriptor.l("firstDeparture", true);
            pluginGeneratedSerialDescriptor.l("firstDepartureAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getValue() on slots 11 to 13 builds each list serializer on first use and returns
            // the stored one afterwards.
            KSerializer bboxSerializer = (KSerializer) serializers[11].getValue();
            KSerializer labelsSerializer = (KSerializer) serializers[12].getValue();
            KSerializer sectionsSerializer = (KSerializer) serializers[13].getValue();
            kt4 stringSerializer = kt4.a;
            // Entries sit at the same indices as the descriptor. Fare, departure, arrival, bbox,
            // notice, firstDeparture and firstDepartureAt are wrapped with nullable(). Labels and
            // sections are not wrapped, which matches their decodeSerializable and
            // encodeSerializable paths.
            return new KSerializer[]{stringSerializer, stringSerializer, cu0.a, cu0.a, cu0.a, cu0.a, cu0.a, l02.a, OfflineFlagKey.nullable(Fare.Companion.serializer()), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(bboxSerializer), labelsSerializer, sectionsSerializer, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final TransitRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            // beginStructure must come before any element read, and endDecoding on this same input
            // must follow the loop.
            SerialInput serialInput = SerialInput.of(decoder.beginStructure(descriptor2));
            // Bit i is set once element i has been read; the constructor uses the mask to decide
            // which values below are real and which to replace with defaults.
            int mask = 0;
            String id = null;
            String mode = null;
            Fare fare = null;
            String departure = null;
            String arrival = null;
            List bbox = null;
            List labels = null;
            List sections = null;
            String notice = null;
            String firstDeparture = null;
            String firstDepartureAt = null;
            boolean reading = true;
            // These starting values only matter when their bit stays clear, and in that case the
            // constructor overwrites them with its own defaults.
            int transfers = 0;
            double durationS = 0.0;
            double distanceM = 0.0;
            double walkM = 0.0;
            double walkS = 0.0;
            double waitS = 0.0;
            while (reading) {
                // Elements may arrive in any order; -1 means no more elements, and an index seen
                // twice simply overwrites the earlier value.
                int index = serialInput.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = serialInput.decodeString(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        mode = serialInput.decodeString(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        durationS = serialInput.decodeDouble(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        distanceM = serialInput.decodeDouble(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        walkM = serialInput.decodeDouble(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        walkS = serialInput.decodeDouble(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        waitS = serialInput.decodeDouble(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        transfers = serialInput.decodeInt(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        // The value read so far is passed as the last argument, so a repeated
                        // element receives the earlier result.
                        fare = (Fare) serialInput.decodeNullable(descriptor2, 8, Fare.Companion.serializer(), fare);
                        mask |= 256;
                        break;
                    case 9:
                        departure = (String) serialInput.decodeNullable(descriptor2, 9, kt4.a, departure);
                        mask |= 512;
                        break;
                    case 10:
                        arrival = (String) serialInput.decodeNullable(descriptor2, 10, kt4.a, arrival);
                        mask |= 1024;
                        break;
                    case 11:
                        bbox = (List) serialInput.decodeNullable(descriptor2, 11, (KSerializer) serializers[11].getValue(), bbox);
                        mask |= 2048;
                        break;
                    case 12:
                        // Labels and sections use decodeSerializable with no nullable wrapper,
                        // matching their non-null entries in childSerializers.
                        labels = (List) serialInput.decodeSerializable(descriptor2, 12, (KSerializer) serializers[12].getValue(), labels);
                        mask |= 4096;
                        break;
                    case 13:
                        sections = (List) serialInput.decodeSerializable(descriptor2, 13, (KSerializer) serializers[13].getValue(), sections);
                        mask |= 8192;
                        break;
                    case 14:
                        notice = (String) serialInput.decodeNullable(descriptor2, 14, kt4.a, notice);
                        mask |= 16384;
                        break;
                    case 15:
                        firstDeparture = (String) serialInput.decodeNullable(descriptor2, 15, kt4.a, firstDeparture);
                        mask |= 32768;
                        break;
                    case 16:
                        firstDepartureAt = (String) serialInput.decodeNullable(descriptor2, 16, kt4.a, firstDepartureAt);
                        mask |= 65536;
                        break;
                    default:
                        // An index outside 0 to 16 ends decoding here through throwUnknownField;
                        // the return after it is never reached with a result.
                        AssertionsKt.throwUnknownField(index);
                        return null;
                }
            }
            serialInput.endDecoding(descriptor2);
            // Passing the mask lets the constructor tell an absent element apart from one that was
            // read with a zero or null value.
            return new TransitRoute(mask, id, mode, durationS, distanceM, walkM, walkS, waitS, transfers, fare, departure, arrival, bbox, labels, sections, notice, firstDeparture, firstDepartureAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TransitRoute transitRoute) {
            encoder.getClass();
            transitRoute.getClass();
            SerialDescriptor descriptor2 = descriptor;
            SerialOutput serialOutput = SerialOutput.of(encoder.beginStructure(descriptor2));
            serialOutput.encodeString(descriptor2, 0, transitRoute.routeId);
            // Each optional element is written when the encoder asks for defaults or when the
            // value differs from the mask constructor's default, so a route that is written and
            // then read back gets the same values.
            if (serialOutput.shouldEncodeDefaults(descriptor2) || !StringUtils.areEqual(transitRoute.mode, "transit")) {
                serialOutput.encodeString(descriptor2, 1, transitRoute.mode);
            }
            // Double.compare(-0.0, 0.0) is nonzero, so -0.0 is still written; NaN is also written,
            // since its comparison with 0.0 is nonzero as well.
            if (serialOutput.shouldEncodeDefaults(descriptor2) || Double.compare(transitRoute.durationS, 0.0d) != 0) {
                serialOutput.encodeDouble(descriptor2, 2, transitRoute.durationS);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || Double.compare(transitRoute.distanceM, 0.0d) != 0) {
                serialOutput.encodeDouble(descriptor2, 3, transitRoute.distanceM);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || Double.compare(transitRoute.walkM, 0.0d) != 0) {
                serialOutput.encodeDouble(descriptor2, 4, transitRoute.walkM);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || Double.compare(transitRoute.walkS, 0.0d) != 0) {
                serialOutput.encodeDouble(descriptor2, 5, transitRoute.walkS);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || Double.compare(transitRoute.waitS, 0.0d) != 0) {
                serialOutput.encodeDouble(descriptor2, 6, transitRoute.waitS);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.transfers != 0) {
                // Unlike the other encode calls, encodeInt takes the index and value before the
                // descriptor.
                serialOutput.encodeInt(7, transitRoute.transfers, descriptor2);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.fare != null) {
                serialOutput.encodeNullable(descriptor2, 8, Fare.Companion.serializer(), transitRoute.fare);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.departure != null) {
                serialOutput.encodeNullable(descriptor2, 9, kt4.a, transitRoute.departure);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.arrival != null) {
                serialOutput.encodeNullable(descriptor2, 10, kt4.a, transitRoute.arrival);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.bbox != null) {
                serialOutput.encodeNullable(descriptor2, 11, (KSerializer) serializers[11].getValue(), transitRoute.bbox);
            }
            // The list is omitted only when it equals d01.f, the value the mask constructor
            // restores when the element is absent.
            if (serialOutput.shouldEncodeDefaults(descriptor2) || !StringUtils.areEqual(transitRoute.labels, d01.f)) {
                serialOutput.encodeSerializable(descriptor2, 12, (KSerializer) serializers[12].getValue(), transitRoute.labels);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || !StringUtils.areEqual(transitRoute.sections, d01.f)) {
                serialOutput.encodeSerializable(descriptor2, 13, (KSerializer) serializers[13].getValue(), transitRoute.sections);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.notice != null) {
                serialOutput.encodeNullable(descriptor2, 14, kt4.a, transitRoute.notice);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.firstDeparture != null) {
                serialOutput.encodeNullable(descriptor2, 15, kt4.a, transitRoute.firstDeparture);
            }
            if (serialOutput.shouldEncodeDefaults(descriptor2) || transitRoute.firstDepartureAt != null) {
                serialOutput.encodeNullable(descriptor2, 16, kt4.a, transitRoute.firstDepartureAt);
            }
            // Closes the structure opened by beginStructure; every element write must come before
            // this call.
            serialOutput.endEncoding(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TransitRoute has no type parameters, so the shared empty serializer array is
            // returned.
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This bridge casts to TransitRoute, so any other object type fails with
            // ClassCastException before encoding starts.
            serialize(encoder, (TransitRoute) obj);
        }
    }

    /**
     * Static access point for the serializer, for example TransitRoute.Companion.serializer() when
     * decoding a route.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Every lazy slot is created with the same LazyMode.PUBLICATION mode.
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // The array is indexed by element index, so only slots 11, 12 and 13 (bbox, labels,
        // sections) hold values; every other slot is null and must not be read. Each filled slot
        // wraps a SerializerInit built with its own byte argument.
        serializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, EffectRunner.createStrategy(lazyMode, new SerializerInit((byte)9)), EffectRunner.createStrategy(lazyMode, new SerializerInit((byte)10)), EffectRunner.createStrategy(lazyMode, new SerializerInit((byte)11)), null, null, null};
    }
}
