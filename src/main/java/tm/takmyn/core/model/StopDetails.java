/*
 * Holds one stop's id, name, coordinates, list of kinds and list of routes, and converts it to and
 * from kotlinx.serialization formats. The nested $serializer writes six elements (id, name, lat,
 * lon, kinds, routes). It skips name, kinds and routes while they equal their defaults, unless the
 * output asks for defaults. Reading accepts elements in any order and records each in a bit mask,
 * which the seven-argument constructor checks. id, lat and lon must be present, a missing name
 * becomes "" and missing lists become EmptyList.INSTANCE. The serializer for routes sits in the
 * static serializers array and is read through getValue wherever it is needed.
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
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import unnamed.StringListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class StopDetails {
    public static final StopDetails.Companion Companion = new StopDetails.Companion();
    // Kotlin callers name the serializer on the class (StopDetails.serializer()).
    public static KSerializer<StopDetails> serializer() {
        return Companion.serializer();
    }
    /**
     * Indexed by element number: only slot 5 (routes) is filled, and childSerializers, serialize
     * and deserialize read it with getValue.
     */
    public static final LazyValue[] serializers;
    public final long stopId;
    public final String stopName;
    public final double latitude;
    public final double longitude;
    public final List kinds;
    public final List routes;

    /**
     * A null name, kinds or routes throws NullPointerException through getClass(); the lists are
     * stored as given.
     */
    public StopDetails(long stopId, String stopName, double latitude, double longitude, List kinds, List routes) {
        stopName.getClass();
        kinds.getClass();
        routes.getClass();
        this.stopId = stopId;
        this.stopName = stopName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kinds = kinds;
        this.routes = routes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StopDetails)) {
            return false;
        } else {
            StopDetails details = (StopDetails)other;
            if (this.stopId != details.stopId) {
                return false;
            } else if (!StringUtils.areEqual(this.stopName, details.stopName)) {
                return false;
            } else if (Double.compare(this.latitude, details.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, details.longitude) != 0) {
                return false;
            } else if (!StringUtils.areEqual(this.kinds, details.kinds)) {
                return false;
            } else {
                return StringUtils.areEqual(this.routes, details.routes);
            }
        }
    }

    public int hashCode() {
        // Folds the same six fields that equals compares, in declaration order, with multiplier
        // 31.
        int result = Long.hashCode(this.stopId);
        result = result * 31 + this.stopName.hashCode();
        result = result * 31 + Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + this.kinds.hashCode();
        return result * 31 + this.routes.hashCode();
    }

    public String toString() {
        return "StopDetails(id=" + this.stopId + ", name=" + this.stopName + ", lat=" + this.latitude + ", lon=" + this.longitude + ", kinds=" + this.kinds + ", routes=" + this.routes + ")";
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public StopDetails(int seen, long id, String name, double lat, double lon, List kinds, List routes) {
        // 13 is bits 1, 4 and 8, so id, lat and lon are required, while bits 2, 16 and 32 (name,
        // kinds, routes) are optional. For example, seen=29 passes because 29&13=13, and name
        // falls back to "". seen=7 gives 7&13=5 and fails, because lon (bit 8) was never read.
        if (13 != (seen & 13)) {
            Coroutines.throwMissingField(seen, 13, StopDetails.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.stopId = id;
            // These defaults must match the values serialize compares against. Otherwise a field
            // that was left out on write would come back different after a round trip.
            if ((seen & 2) == 0) {
                name = "";
            }

            this.stopName = name;
            this.latitude = lat;
            this.longitude = lon;
            if ((seen & 16) == 0) {
                kinds = EmptyList.INSTANCE;
            }

            this.kinds = kinds;
            if ((seen & 32) == 0) {
                routes = EmptyList.INSTANCE;
            }

            this.routes = routes;
        }
    }

    static {
        // Slot 5 lines up with element 5 (routes); the other slots stay null and are never read.
        serializers = new LazyValue[]{null, null, null, null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new unnamed.IndexedSerializer((byte)22))};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return StopDetails.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final StopDetails.$serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        public KSerializer[] childSerializers() {
            LazyValue[] serializers = StopDetails.serializers;
            // Order follows element indices 0 to 5; kinds uses StringListSerializer, while routes
            // uses the serializer held in slot 5.
            return new KSerializer[]{Longs.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringListSerializer.instance, (KSerializer)serializers[5].getValue()};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, StopDetails value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] serializers = StopDetails.serializers;
            long stopId = value.stopId;
            List routes = value.routes;
            List kinds = value.kinds;
            String stopName = value.stopName;
            output.encodeLongElement(serialDescriptor, 0, stopId);
            // name is written when it differs from "" or when the output asks for defaults.
            // Decoding a missing name restores "", so both paths give an equal object.
            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(stopName, "")) {
                output.encodeStringElement(serialDescriptor, 1, stopName);
            }

            // lat and lon have no default and are always written, matching their required bits in
            // the constructor.
            output.encodeDoubleElement(serialDescriptor, 2, value.latitude);
            output.encodeDoubleElement(serialDescriptor, 3, value.longitude);
            // The comparison with EmptyList.INSTANCE decides whether a list is at its default. As
            // with name, a list that is skipped comes back as EmptyList.INSTANCE.
            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(kinds, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 4, StringListSerializer.instance, kinds);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(routes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 5, (KSerializer)serializers[5].getValue(), routes);
            }

            output.endStructure(serialDescriptor);
        }

        public StopDetails deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] serializers = StopDetails.serializers;
            long id = 0L;
            // name, kinds and routes start as null and stay null when absent; the constructor uses
            // the seen bits to replace them with defaults.
            List kinds = null;
            String name = null;
            double lat = 0.0D;
            double lon = 0.0D;
            int seen = 0;
            boolean reading = true;
            List routes = null;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lat = input.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        lon = input.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current kinds value is passed as the previous value for this
                        // element, which is null on the first read.
                        kinds = (List)input.decodeSerializableElement(serialDescriptor, 4, StringListSerializer.instance, kinds);
                        seen |= 16;
                        break;
                    case 5:
                        routes = (List)input.decodeSerializableElement(serialDescriptor, 5, (KSerializer)serializers[5].getValue(), routes);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside -1 to 5 is passed to unknownIndex and no object is
                        // built.
                        AssertionsKt.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(serialDescriptor);
            return new StopDetails(seen, id, name, lat, lon, kinds, routes);
        }

        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (StopDetails)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 6 and the addElement order fix the element indices. true on name, kinds
            // and routes marks them optional, matching the bits the constructor does not require.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.StopDetails", serializer, 6);
            generated.addElement("id", false);
            generated.addElement("name", true);
            generated.addElement("lat", false);
            generated.addElement("lon", false);
            generated.addElement("kinds", true);
            generated.addElement("routes", true);
            descriptor = generated;
        }
    }
}
