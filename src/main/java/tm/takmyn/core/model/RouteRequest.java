/*
 * Describes a routing request: a required mode string and list of points, plus an alternatives
 * count, an avoid list, a departAt string and a traffic flag, together with their serializer.
 * Deserialize gathers elements into locals, tracks them in a six-bit mask and passes it to the
 * mask-taking constructor, which demands mode and points and fills in defaults of 2, an empty
 * list, null and true. Serialize always writes mode and points, and writes each other field only
 * when it differs from that same default or the output asks for defaults, so the read and write
 * defaults have to change together. Lazily built serializers for the two lists are shared by
 * childSerializers, deserialize and serialize, and copy derives a new request from an existing
 * one.
 */
package tm.takmyn.core.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ColorUtils;
import unnamed.DeprecatedHidden;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MissingFields;
import unnamed.NullableSerializers;
import unnamed.PluginSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerFactory;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteRequest {
    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (RouteRequest.serializer()).
    public static KSerializer<RouteRequest> serializer() {
        return Companion.serializer();
    }
    // Lazily created child serializers by field index; null where a built-in serializer is used.
    public static final LazyValue[] serializers;
    public final String mode;
    /**
     * Required on read and never defaulted; each element is a RoutePointRequest.
     */
    public final List<RoutePointRequest> points;
    /**
     * Defaults to 2 when absent from the input.
     */
    public final int alternatives;
    public final List avoid;
    public final String departAt;
    /**
     * Defaults to true, so serialize writes it only when it is false.
     */
    public final boolean traffic;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 24);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Slots 1 (points) and 3 (avoid) get lazy serializers from two different factories; slots
        // 0, 2, 4 and 5 stay null because built-in serializers are used for those fields directly.
        serializers = new LazyValue[]{null, Lazies.lazy(lazyMode, factory), null, Lazies.lazy(lazyMode, new SerializerFactory((byte) 25)), null, null};
    }

    // Bits of seen mark the fields that were read; mode and points are required.
    public RouteRequest(int seen, String mode, List points, int alternatives, List avoid, String departAt, boolean traffic) {
        // Bits 1 and 2 are mode and points; for example seen = 62 lacks mode (62 & 3 = 2), so the
        // exception comes before any field is set.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
        this.points = points;
        // The remaining bits are 4 for alternatives (default 2), 8 for avoid (empty list), 16 for
        // departAt (null) and 32 for traffic (true).
        if ((seen & 4) == 0) {
            this.alternatives = 2;
        } else {
            this.alternatives = alternatives;
        }
        if ((seen & 8) == 0) {
            this.avoid = EmptyList.INSTANCE;
        } else {
            this.avoid = avoid;
        }
        if ((seen & 16) == 0) {
            this.departAt = null;
        } else {
            this.departAt = departAt;
        }
        if ((seen & 32) == 0) {
            this.traffic = true;
        } else {
            this.traffic = traffic;
        }
    }

    /**
     * Bit 4 resets alternatives to 2 and bit 8 resets avoid to the empty list; departAt is kept
     * only while bit 16 is clear, and traffic is always true on this path.
     */
    public RouteRequest(String mode, List points, int alternatives, List avoid, String departAt, int defaults) {
        this(mode, points, (defaults & 4) != 0 ? 2 : alternatives, (defaults & 8) != 0 ? EmptyList.INSTANCE : avoid, (defaults & 16) == 0 ? departAt : null, true);
    }

    public RouteRequest(String mode, List points, int alternatives, List avoid, String departAt, boolean traffic) {
        this.mode = mode;
        this.points = points;
        this.alternatives = alternatives;
        this.avoid = avoid;
        this.departAt = departAt;
        this.traffic = traffic;
    }

    // Copies request with the given mode; points are replaced unless bit 2 of mask is set.
    public static RouteRequest copy(RouteRequest request, String mode, ArrayList points, int mask) {
        // The other fields carry over unchanged, so the old and new requests share the same avoid
        // list reference and, when mask bit 2 is set, the same points list.
        List newPoints = (mask & 2) != 0 ? request.points : points;
        int alternatives = request.alternatives;
        List avoid = request.avoid;
        String departAt = request.departAt;
        boolean traffic = request.traffic;
        return new RouteRequest(mode, newPoints, alternatives, avoid, departAt, traffic);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteRequest)) {
            return false;
        }
        RouteRequest routeRequest = (RouteRequest) obj;
        // Compares fields in declaration order, alternatives and traffic with ==, and the objects
        // through Equality.areEqual.
        return Equality.areEqual(this.mode, routeRequest.mode) && Equality.areEqual(this.points, routeRequest.points) && this.alternatives == routeRequest.alternatives && Equality.areEqual(this.avoid, routeRequest.avoid) && Equality.areEqual(this.departAt, routeRequest.departAt) && this.traffic == routeRequest.traffic;
    }

    @Override
    public final int hashCode() {
        // Nests the steps: mode's hash times 31 is combined with points, then alternatives, then
        // avoid, each with multiplier 31; then departAt is added (0 when null), the sum is
        // multiplied by 31, and traffic's hash is added. A null mode would throw at
        // mode.hashCode().
        int hash = HashUtils.objectHash(ColorUtils.intHash(this.alternatives, HashUtils.objectHash(this.mode.hashCode() * 31, 31, this.points), 31), 31, this.avoid);
        String departAt = this.departAt;
        return Boolean.hashCode(this.traffic) + ((hash + (departAt == null ? 0 : departAt.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RouteRequest(mode=" + this.mode + ", points=" + this.points + ", alternatives=" + this.alternatives + ", avoid=" + this.avoid + ", departAt=" + this.departAt + ", traffic=" + this.traffic + ')';
    }

    @DeprecatedHidden
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.RouteRequest", INSTANCE, 6);
            // mode and points are added with false and the rest with true, which matches the bits
            // the constructor requires.
            generated.addElement("mode", false);
            generated.addElement("points", false);
            generated.addElement("alternatives", true);
            generated.addElement("avoid", true);
            generated.addElement("departAt", true);
            generated.addElement("traffic", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = RouteRequest.serializers;
            KSerializer[] children = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            // Forces both lazy list serializers; departAt is wrapped nullable because null is its
            // default.
            children[1] = (KSerializer) serializers[1].getValue();
            children[2] = IntSerializer.INSTANCE;
            children[3] = (KSerializer) serializers[3].getValue();
            children[4] = NullableSerializers.nullable(stringSerializer);
            children[5] = BooleanSerializer.INSTANCE;
            return children;
        }

        @Override
        public final RouteRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] serializers = RouteRequest.serializers;
            boolean reading = true;
            int seen = 0;
            int alternatives = 0;
            // These starting values are placeholders; the constructor replaces any field whose bit
            // is missing with its real default, so an absent traffic becomes true, not false.
            boolean traffic = false;
            String mode = null;
            List points = null;
            List avoid = null;
            String departAt = null;
            // Runs until decodeElementIndex returns -1; a repeated element overwrites the earlier
            // value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mode = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier points value is passed in, so a repeated points element is
                        // decoded with the previous list available as its starting value.
                        points = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), points);
                        seen |= 2;
                        break;
                    case 2:
                        alternatives = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        avoid = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), avoid);
                        seen |= 8;
                        break;
                    case 4:
                        // An explicit null still sets bit 16, so an explicit null and an absent
                        // departAt both end as null.
                        departAt = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, departAt);
                        seen |= 16;
                        break;
                    case 5:
                        traffic = input.decodeBooleanElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0..5 goes to SerializationErrors.unknownField; the
                        // null return is reached only if that call returns.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // A missing mode or points is caught inside this constructor call.
            return new RouteRequest(seen, mode, points, alternatives, avoid, departAt, traffic);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RouteRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] serializers = RouteRequest.serializers;
            String mode = request.mode;
            boolean traffic = request.traffic;
            String departAt = request.departAt;
            List avoid = request.avoid;
            int alternatives = request.alternatives;
            // mode and points are written every time because the reader requires them.
            output.encodeStringElement(descriptor, 0, mode);
            output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), request.points);
            // alternatives is skipped only when it equals 2, the read default; a value of 3 is
            // written and 2 is left out.
            if (output.shouldEncodeElementDefault(descriptor) || alternatives != 2) {
                output.encodeIntElement(2, alternatives, descriptor);
            }
            // Only an avoid list that Equality.areEqual finds different from EmptyList.INSTANCE is
            // written.
            if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(avoid, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), avoid);
            }
            if (output.shouldEncodeElementDefault(descriptor) || departAt != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, departAt);
            }
            // traffic is written only when it is false, or when defaults are requested, since a
            // reader assumes true when it is absent.
            if (output.shouldEncodeElementDefault(descriptor) || !traffic) {
                output.encodeBooleanElement(descriptor, 5, traffic);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; an argument that is not a RouteRequest fails with
            // ClassCastException.
            serialize(encoder, (RouteRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
