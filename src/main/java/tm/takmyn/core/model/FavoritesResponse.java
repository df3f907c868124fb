/*
 * Holds a nullable server time string and two lists, collections and items, and converts it to and
 * from a structured format through the nested $serializer. All three elements are optional:
 * deserialize records which ones appeared in a bit mask, the mask constructor fills null or
 * EmptyList.INSTANCE for the rest, and serialize leaves out any element still at that default
 * unless the encoder asks for defaults. The two list serializers are created lazily and shared
 * through the static $childSerializers array, whose slots line up with element indices, so slot 1
 * serves collections and slot 2 serves items.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.DecodingErrors;
import unnamed.DefaultValueProvider;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.Serializable;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class FavoritesResponse {

    public static final Companion Companion = new Companion();
    // Kotlin callers name the serializer on the class (FavoritesResponse.serializer()).
    public static KSerializer<FavoritesResponse> serializer() {
        return Companion.serializer();
    }

    /**
     * Slot 0 stays null because serverTime uses a nullable string serializer built directly; slots
     * 1 and 2 are read by childSerializers, deserialize and serialize alike.
     */
    public static final LazyValue[] $childSerializers;

    public final String serverTime;
    public final List collections;
    public final List items;

    static {
        // Each list serializer is wrapped in a lazy value, so it is created on the first
        // getValue() call and reused afterwards.
        $childSerializers = new LazyValue[]{null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new
          DefaultValueProvider((byte) 11)), EffectRunner.createStrategy(LazyMode.PUBLICATION, new
          DefaultValueProvider((byte) 12))};
    }

    /**
     * Unlike the mask constructor in FavoriteDto, this one checks no required bits: any mask is
     * accepted, so seen = 0 yields a null serverTime and two empty lists, while seen = 5 keeps
     * serverTime and items and leaves collections empty.
     */
    public FavoritesResponse(int seen, String serverTime, List collections, List items) {
        this.serverTime = (seen & 1) == 0 ? null : serverTime;
        // Both absent lists get the same shared EmptyList instance, which is also the value
        // serialize compares against before omitting a list.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 2) == 0) {
            this.collections = empty;
        } else {
            this.collections = collections;
        }
        if ((seen & 4) == 0) {
            this.items = empty;
        } else {
            this.items = items;
        }
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoritesResponse)) return false;
        FavoritesResponse that = (FavoritesResponse) other;
        if (!StringUtils.areEqual(serverTime, that.serverTime)) return false;
        if (!StringUtils.areEqual(collections, that.collections)) return false;
        if (!StringUtils.areEqual(items, that.items)) return false;
        return true;
    }

    /**
     * Folds serverTime (0 when null) times 31, mixes in collections, then adds items.hashCode(),
     * covering the same three fields equals compares.
     */
    @Override public int hashCode() {
        String serverTime = this.serverTime;
        int result = HashUtils.mixList((serverTime == null ? 0 : serverTime.hashCode()) * 31, 31,
                collections);
        return items.hashCode() + result;
    }

    /**
     * Prints the three fields in declaration order, with a null serverTime shown as "null".
     */
    @Override public String toString() {
        return "FavoritesResponse(" + "serverTime=" + serverTime + ", collections=" + collections +
                ", items=" + items + ")";
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Every element is added as optional, matching the constructor's lack of required
            // fields.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
              "tm.takmyn.core.model.FavoritesResponse", INSTANCE, 3);
            pluginDescriptor.addElement("serverTime", true);
            pluginDescriptor.addElement("collections", true);
            pluginDescriptor.addElement("items", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * Index 0 wraps the string serializer as nullable; indices 1 and 2 come from the shared
         * lazy slots, so this array and deserialize use the same list serializer instances.
         */
        @Override public final KSerializer[] childSerializers() {
            LazyValue[] fieldSerializers = FavoritesResponse.$childSerializers;
            return new KSerializer[]{Serializers.nullable(StringSerializer.INSTANCE),
              (KSerializer) fieldSerializers[1].getValue(),
              (KSerializer) fieldSerializers[2].getValue()};
        }

        /**
         * Same loop as FavoriteDto's: index -1 ends it, indices 0 to 2 decode one element and set
         * bit 1 << index, anything else goes to DecodingErrors.throwUnknownField.
         */
        @Override public final FavoritesResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput compositeDecoder = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] fieldSerializers = FavoritesResponse.$childSerializers;
            boolean reading = true;
            int seen = 0;
            String serverTime = null;
            List collections = null;
            List items = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        serverTime = (String) compositeDecoder.decodeNullableSerializableElement(
                          descriptor, 0, StringSerializer.INSTANCE, serverTime);
                        seen |= 0x0001;
                        continue;
                    case 1:
                        // Lists are decoded with the non-nullable path, so the lists come from the
                        // element serializer rather than a nullable wrapper.
                        collections = (List) compositeDecoder.decodeSerializableElement(descriptor,
                          1, (KSerializer) fieldSerializers[1].getValue(), collections);
                        seen |= 0x0002;
                        continue;
                    case 2:
                        items = (List) compositeDecoder.decodeSerializableElement(descriptor, 2,
                          (KSerializer) fieldSerializers[2].getValue(), items);
                        seen |= 0x0004;
                        continue;
                    default:
                        DecodingErrors.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Absent elements are left to the constructor, which supplies the defaults.
            return new FavoritesResponse(seen, serverTime, collections, items);
        }

        @Override public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is checked against its own default before writing, so an instance with no
         * server time and two empty lists can encode as an empty structure.
         */
        public final void serialize(Encoder encoder, FavoritesResponse value) {
            List items = value.items;
            List collections = value.collections;
            String serverTime = value.serverTime;
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput compositeEncoder = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] fieldSerializers = FavoritesResponse.$childSerializers;
            // serverTime is written when non-null or when the encoder forces defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || serverTime != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                  StringSerializer.INSTANCE, serverTime);
            }
            boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(
              descriptor);
            EmptyList empty = EmptyList.INSTANCE;
            // A collections list that areEqual reports as equal to EmptyList.INSTANCE is omitted
            // unless defaults are forced; items below follows the same rule.
            if (shouldEncodeElementDefault || !StringUtils.areEqual(collections, empty)) {
                compositeEncoder.encodeSerializableElement(descriptor, 1,
                  (KSerializer) fieldSerializers[1].getValue(), collections);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor)
                    || !StringUtils.areEqual(items, empty)) {
                compositeEncoder.encodeSerializableElement(descriptor, 2,
                  (KSerializer) fieldSerializers[2].getValue(), items);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point: it casts to FavoritesResponse, so a value of another type fails
         * with ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavoritesResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton; the static serializer() on the outer class goes
         * through here.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
