/*
 * Holds one route serving a stop: its id, text fields, an optional variant id and headway, a list
 * of upcoming minutes and a running flag. It converts this to and from kotlinx.serialization
 * formats. Only id is required. The nested $serializer leaves out every other field while it
 * equals its default, unless the output asks for defaults, and deserialize records in a bit mask
 * which elements arrived. The eleven-argument constructor uses that mask to fill absent fields
 * with the same defaults: "" for ref, "bus" for kind, null for the five nullable fields,
 * EmptyList.INSTANCE for nextMin and true for isRunning. The nextMin serializer lives in slot 8 of
 * the static serializers array.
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
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class StopRoute {
    public static final StopRoute.Companion Companion = new StopRoute.Companion();
    /**
     * Indexed by element number: only slot 8 (nextMin) holds a value, read through getValue in
     * childSerializers, serialize and deserialize.
     */
    public static final LazyValue[] serializers;
    public final long routeId;
    public final String ref;
    public final String kind;
    public final String color;
    public final String name;
    public final String directionName;
    public final Long variantId;
    public final Double headwayMin;
    public final List nextMin;
    public final boolean isRunning;

    /**
     * Only nextMin is null-checked here, through getClass(); the string fields, variantId and
     * headwayMin are stored as given.
     */
    public StopRoute(long routeId, String ref, String kind, String color, String name, String directionName, Long variantId, Double headwayMin, List nextMin, boolean isRunning) {
        nextMin.getClass();
        this.routeId = routeId;
        this.ref = ref;
        this.kind = kind;
        this.color = color;
        this.name = name;
        this.directionName = directionName;
        this.variantId = variantId;
        this.headwayMin = headwayMin;
        this.nextMin = nextMin;
        this.isRunning = isRunning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StopRoute)) {
            return false;
        } else {
            StopRoute route = (StopRoute)other;
            if (this.routeId != route.routeId) {
                return false;
            } else if (!StringUtils.areEqual(this.ref, route.ref)) {
                return false;
            } else if (!StringUtils.areEqual(this.kind, route.kind)) {
                return false;
            } else if (!StringUtils.areEqual(this.color, route.color)) {
                return false;
            } else if (!StringUtils.areEqual(this.name, route.name)) {
                return false;
            } else if (!StringUtils.areEqual(this.directionName, route.directionName)) {
                return false;
            } else if (!StringUtils.areEqual(this.variantId, route.variantId)) {
                return false;
            } else if (!StringUtils.areEqual(this.headwayMin, route.headwayMin)) {
                return false;
            } else if (!StringUtils.areEqual(this.nextMin, route.nextMin)) {
                return false;
            } else {
                return this.isRunning == route.isRunning;
            }
        }
    }

    public int hashCode() {
        // Folds the ten fields in declaration order with multiplier 31; color, name,
        // directionName, variantId and headwayMin each add 0 when null.
        int result = Long.hashCode(this.routeId);
        result = result * 31 + this.ref.hashCode();
        // The trailing multiplication comes before color's part is added. Each later step adds its
        // part and then multiplies for the next one.
        result = (result * 31 + this.kind.hashCode()) * 31;
        String text = this.color;
        int zero = 0;
        int part;
        if (text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.name;
        if (text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.directionName;
        if (text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        Long variantId = this.variantId;
        if (variantId == null) {
            part = 0;
        } else {
            part = variantId.hashCode();
        }

        result = (result + part) * 31;
        Double headwayMin = this.headwayMin;
        // part is reset to zero so that a null headwayMin contributes 0.
        part = zero;
        if (headwayMin != null) {
            part = headwayMin.hashCode();
        }

        // For example, with headwayMin null, a nextMin hash of h and isRunning true, this step is
        // ((result + 0)*31 + h)*31 + 1231, since Boolean.hashCode(true) is 1231.
        return ((result + part) * 31 + this.nextMin.hashCode()) * 31 + Boolean.hashCode(this.isRunning);
    }

    public String toString() {
        return "StopRoute(id=" + this.routeId + ", ref=" + this.ref + ", kind=" + this.kind + ", color=" + this.color + ", name=" + this.name + ", directionName=" + this.directionName + ", variantId=" + this.variantId + ", headwayMin=" + this.headwayMin + ", nextMin=" + this.nextMin + ", isRunning=" + this.isRunning + ")";
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public StopRoute(int seen, long id, String ref, String kind, String color, String name, String directionName, Long variantId, Double headwayMin, List nextMin, boolean isRunning) {
        // Mask 1 is just bit 1, so only id is required. seen=1 builds a route with ref "", kind
        // "bus", null optional fields, an empty nextMin and isRunning true. Any seen without bit
        // 1, such as 2, fails.
        if (1 != (seen & 1)) {
            Coroutines.throwMissingField(seen, 1, StopRoute.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.routeId = id;
            // Each default below must equal the value serialize compares against for the same
            // element. Otherwise a field that was skipped on write would change on read.
            if ((seen & 2) == 0) {
                ref = "";
            }

            this.ref = ref;
            if ((seen & 4) == 0) {
                // A route with no kind element reads as "bus", and serialize leaves out a kind of
                // "bus", so both sides share this default.
                kind = "bus";
            }

            this.kind = kind;
            if ((seen & 8) == 0) {
                // When the element was absent, null replaces whatever was passed in.
                color = null;
            }

            this.color = color;
            if ((seen & 16) == 0) {
                name = null;
            }

            this.name = name;
            if ((seen & 32) == 0) {
                directionName = null;
            }

            this.directionName = directionName;
            if ((seen & 64) == 0) {
                variantId = null;
            }

            this.variantId = variantId;
            if ((seen & 128) == 0) {
                headwayMin = null;
            }

            this.headwayMin = headwayMin;
            if ((seen & 256) == 0) {
                nextMin = EmptyList.INSTANCE;
            }

            this.nextMin = nextMin;
            // The default is true, not false. deserialize starts isRunning at false, so this
            // branch is what makes an absent element mean running.
            if ((seen & 512) == 0) {
                isRunning = true;
            }

            this.isRunning = isRunning;
        }
    }

    static {
        // Slot 8 matches element 8 (nextMin); the other nine slots stay null.
        serializers = new LazyValue[]{null, null, null, null, null, null, null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new unnamed.IndexedSerializer((byte)23)), null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return StopRoute.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final StopRoute.$serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        public KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            LazyValue[] serializers = StopRoute.serializers;
            // Order follows element indices 0 to 9. Elements 3 to 7 go through
            // OfflineFlagKey.getNullable, matching the nullable encode and decode calls used for
            // them, and element 8 uses the slot-8 serializer.
            return new KSerializer[]{Longs.INSTANCE, stringSerializer, stringSerializer, (KSerializer)OfflineFlagKey.getNullable(stringSerializer), (KSerializer)OfflineFlagKey.getNullable(stringSerializer), (KSerializer)OfflineFlagKey.getNullable(stringSerializer), (KSerializer)OfflineFlagKey.getNullable(Longs.INSTANCE), (KSerializer)OfflineFlagKey.getNullable(DoubleSerializer.INSTANCE), (KSerializer)serializers[8].getValue(), BooleanSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, StopRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] serializers = StopRoute.serializers;
            long routeId = value.routeId;
            boolean isRunning = value.isRunning;
            List nextMin = value.nextMin;
            Double headwayMin = value.headwayMin;
            Long variantId = value.variantId;
            String directionName = value.directionName;
            String name = value.name;
            String color = value.color;
            String kind = value.kind;
            String ref = value.ref;
            // id has no default and is always written first.
            output.encodeLongElement(serialDescriptor, 0, routeId);
            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(ref, "")) {
                output.encodeStringElement(serialDescriptor, 1, ref);
            }

            // kind is left out when it equals "bus", the same default the constructor applies when
            // the element is absent.
            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(kind, "bus")) {
                output.encodeStringElement(serialDescriptor, 2, kind);
            }

            // For the five nullable elements, null counts as the default, so null is written only
            // when defaults are requested.
            if (output.shouldEncodeDefaults(serialDescriptor) || color != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, color);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || directionName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, directionName);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || variantId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, Longs.INSTANCE, variantId);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || headwayMin != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, headwayMin);
            }

            if (output.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(nextMin, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 8, (KSerializer)serializers[8].getValue(), nextMin);
            }

            // isRunning is written when it is false or when defaults are requested. A true value
            // is left out and comes back true from the constructor.
            if (output.shouldEncodeDefaults(serialDescriptor) || !isRunning) {
                output.encodeBooleanElement(serialDescriptor, 9, isRunning);
            }

            output.endStructure(serialDescriptor);
        }

        public StopRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] serializers = StopRoute.serializers;
            long id = 0L;
            List nextMin = null;
            // false is only a starting value here. When element 9 never arrives, bit 512 stays
            // clear and the constructor substitutes true.
            boolean isRunning = false;
            Double headwayMin = null;
            Long variantId = null;
            int seen = 0;
            String ref = null;
            String kind = null;
            String color = null;
            String name = null;
            String directionName = null;
            boolean reading = true;

            while(reading) {
                // Each case sets the bit 1 shifted left by its element index; for example, element
                // 7 sets 128.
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
                        ref = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        kind = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        color = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, color);
                        seen |= 8;
                        break;
                    case 4:
                        name = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
                        seen |= 16;
                        break;
                    case 5:
                        directionName = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, directionName);
                        seen |= 32;
                        break;
                    case 6:
                        variantId = (Long)input.decodeNullableSerializableElement(serialDescriptor, 6, Longs.INSTANCE, variantId);
                        seen |= 64;
                        break;
                    case 7:
                        headwayMin = (Double)input.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, headwayMin);
                        seen |= 128;
                        break;
                    case 8:
                        // The previous nextMin is passed as the old value for this element, which
                        // is null on the first read.
                        nextMin = (List)input.decodeSerializableElement(serialDescriptor, 8, (KSerializer)serializers[8].getValue(), nextMin);
                        seen |= 256;
                        break;
                    case 9:
                        isRunning = input.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    default:
                        // An index outside -1 to 9 is passed to unknownIndex and no route is
                        // built.
                        AssertionsKt.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(serialDescriptor);
            // The raw values and the mask go to the constructor, which checks the mask and applies
            // defaults for absent elements.
            return new StopRoute(seen, id, ref, kind, color, name, directionName, variantId, headwayMin, nextMin, isRunning);
        }

        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (StopRoute)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 10 and the addElement order fix the element indices. Only id is marked
            // false (required), matching mask 1 in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.StopRoute", serializer, 10);
            generated.addElement("id", false);
            generated.addElement("ref", true);
            generated.addElement("kind", true);
            generated.addElement("color", true);
            generated.addElement("name", true);
            generated.addElement("directionName", true);
            generated.addElement("variantId", true);
            generated.addElement("headwayMin", true);
            generated.addElement("nextMin", true);
            generated.addElement("isRunning", true);
            descriptor = generated;
        }
    }
}
