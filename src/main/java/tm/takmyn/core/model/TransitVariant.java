/*
 * Holds a long id, an optional direction, an optional name and geometry, and a stops list, as an
 * immutable value with field-wise equals, hashCode and toString. The nested $serializer maps the
 * five fields to elements 0 to 4 in declaration order. deserialize records the elements it
 * receives in a bitmask and hands that to the masked constructor, which requires id and defaults
 * the rest. serialize always writes id and drops any other element equal to its read-side default.
 * The stops serializer is the lazy holder in slot 4 of the shared serializers array.
 */
package tm.takmyn.core.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ClassDescriptor;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.EmptyList;
import unnamed.IndexedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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

public final class TransitVariant {

    public static final Companion Companion = new Companion();

    // Lazily created serializers; only slot 4 (stops) is used.
    public static final LazyValue[] serializers;

    /**
     * Element 0, and the only required element. When it is missing from input, the masked
     * constructor reaches throwMissingField.
     */
    public final long id;

    public final Integer direction;

    public final String name;

    public final String geometry;

    /**
     * Set from an ArrayList by the public constructor, or from the decoded list or
     * EmptyList.INSTANCE by the masked one. hashCode calls stops.hashCode() without a null check.
     */
    public final List stops;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitVariant)) {
            return false;
        }
        TransitVariant transitVariant = (TransitVariant) o;
        if (id != transitVariant.id) {
            return false;
        }
        if (!StringUtils.equal(direction, transitVariant.direction)) {
            return false;
        }
        if (!StringUtils.equal(name, transitVariant.name)) {
            return false;
        }
        if (!StringUtils.equal(geometry, transitVariant.geometry)) {
            return false;
        }
        if (!StringUtils.equal(stops, transitVariant.stops)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(id) * 31;
        Integer num = direction;
        int iMult = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = name;
        int iMult2 = (iMult + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = geometry;
        return stops.hashCode() + ((iMult2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        long j = id;
        Integer num = direction;
        String str = name;
        String str2 = geometry;
        List list = stops;
        StringBuilder sb = new StringBuilder("TransitVariant(id=");
        sb.append(j);
        sb.append(", direction=");
        sb.append(num);
        ColorUtils.appendFields(sb, ", name=", str, ", geometry=", str2);
        sb.append(", stops=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Nothing is checked here, stops included. In contrast, the masked constructor puts
     * EmptyList.INSTANCE in place of an absent stops element.
     */
    public TransitVariant(long j, Integer num, String str, String str2, ArrayList arrayList) {
        this.id = j;
        this.direction = num;
        this.name = str;
        this.geometry = str2;
        this.stops = arrayList;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final int $stable = 0;

        /**
         * Assigned before the static block runs, so the descriptor receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Declaration order fixes element indexes 0 to 4 and the mask bits 1, 2, 4, 8 and 16.
            // Only id is marked false, matching the required bit in the masked constructor.
            ClassDescriptor classDescriptor = new ClassDescriptor(
                    "tm.takmyn.core.model.TransitVariant", INSTANCE, 5);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("direction", true);
            classDescriptor.addElement("name", true);
            classDescriptor.addElement("geometry", true);
            classDescriptor.addElement("stops", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazyValueArr = serializers;
            return new KSerializer[]{
                    Longs.INSTANCE,
                    OfflineFlagKey.nullable(IntSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    OfflineFlagKey.nullable(StringSerializer.INSTANCE),
                    (KSerializer) lazyValueArr[4].getValue()
            };
        }

        @Override
        public final TransitVariant deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = serializers;
            boolean z = true;
            int i = 0;
            long j = 0;
            Integer num = null;
            String str = null;
            String str2 = null;
            List list = null;
            // Example: input with only id and name leaves i = 1 | 4 = 5. direction and geometry
            // then become null and stops becomes EmptyList.INSTANCE.
            while (z) {
                int iDecodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                if (iDecodeElementIndex != 3) {
                                    if (iDecodeElementIndex != 4) {
                                        AssertionsKt.unknownIndex(iDecodeElementIndex);
                                        return null;
                                    }
                                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), list);
                                    i |= 16;
                                } else {
                                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                                    i |= 8;
                                }
                            } else {
                                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                                i |= 4;
                            }
                        } else {
                            num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                            i |= 2;
                        }
                    } else {
                        j = beginStructure.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            // Closes the structure opened by beginStructure before the masked constructor runs.
            beginStructure.endStructure(serialDescriptor);
            return new TransitVariant(i, j, num, str, str2, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * id is written unconditionally. The other elements are written only when the output asks
         * for defaults or the value differs from null or EmptyList.INSTANCE, the values the masked
         * constructor restores.
         */
        public final void serialize(Encoder encoder, TransitVariant transitVariant) {
            encoder.getClass();
            transitVariant.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = serializers;
            long j = transitVariant.id;
            List list = transitVariant.stops;
            String str = transitVariant.geometry;
            String str2 = transitVariant.name;
            Integer num = transitVariant.direction;
            output.encodeLongElement(serialDescriptor, 0, j);
            if (output.shouldEncodeElementDefault(serialDescriptor) || num != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || str != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
            }
            // The list is compared with EmptyList.INSTANCE through StringUtils.equal, and its
            // serializer is the slot 4 lazy value.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.equal(list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), list);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TransitVariant) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Only index 4 is filled, aligned with the stops element. The holder is created in
        // PUBLICATION mode around an IndexedSerializer.
        IndexedSerializer indexedSerializer = new IndexedSerializer((byte) 16);
        serializers = new LazyValue[]{null, null, null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, indexedSerializer)};
    }

    // Used by the generated serializer: bit n of i marks element n as present.
    public TransitVariant(int i, long j, Integer num, String str, String str2, List list) {
        // Example: i = 30 (every element but id) gives 30 & 1 = 0, so throwMissingField runs with
        // required mask 1.
        if (1 != (i & 1)) {
            Coroutines.throwMissingField(i, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returned, this throw null would raise a NullPointerException.
            // It also lets the final fields stay unassigned on this path.
            throw null;
        }
        this.id = j;
        if ((i & 2) == 0) {
            this.direction = null;
        } else {
            this.direction = num;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 8) == 0) {
            this.geometry = null;
        } else {
            this.geometry = str2;
        }
        // An absent stops element becomes EmptyList.INSTANCE, so decoded objects never carry a
        // null list from this branch.
        if ((i & 16) == 0) {
            this.stops = EmptyList.INSTANCE;
        } else {
            this.stops = list;
        }
    }
}
