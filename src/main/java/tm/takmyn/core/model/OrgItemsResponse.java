/*
 * Holds a response made of a total count and two lists, categories and items. It provides value
 * equality, hashing, a readable string and a kotlinx.serialization serializer. Decoding reads
 * elements by index in any order and records each field it finds in a bit mask. It passes that
 * mask to the constructor, which puts 0 or an empty list in place of any absent field. Encoding
 * writes a field only when it differs from that same default or when the output asks for defaults.
 * Both directions share the lazily built list serializers in the static array, which is indexed by
 * field position.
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
import unnamed.EmptyList;
import unnamed.EqualityUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;

public final class OrgItemsResponse {
    /**
     * The companion hands out the single shared serializer instance for this type.
     */
    public static final Companion Companion = new Companion();
    public final int total;
    public final List categories;
    public final List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrgItemsResponse)) return false;
        OrgItemsResponse that = (OrgItemsResponse) other;
        // The int total is compared first because it is the cheapest check, before the two list
        // comparisons.
        if (this.total != that.total) return false;
        if (!EqualityUtils.areEqual(this.categories, that.categories)) return false;
        return EqualityUtils.areEqual(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields that equals compares, so equal instances get equal
        // hashes.
        int hash = HashUtils.combine(Integer.hashCode(this.total) * 31, 31, this.categories);
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "OrgItemsResponse(total=" + this.total
                + ", categories=" + this.categories
                + ", items=" + this.items
                + ")";
    }

    // Bits of seenMask mark which fields were present when decoded; absent ones get their defaults.
    public OrgItemsResponse(int seenMask, int total, List categories, List items) {
        // For example, a mask of 5 sets bits 1 and 4, so total and items are kept. Categories
        // becomes the empty list even if a non-null argument was passed.
        this.total = ((seenMask & 1) == 0) ? 0 : total;
        this.categories = ((seenMask & 2) == 0) ? EmptyList.INSTANCE : categories;
        this.items = ((seenMask & 4) == 0) ? EmptyList.INSTANCE : items;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each slot matches a field index. Slot 0 is null because total uses IntSerializer directly.
     * Slots 1 and 2 hold the categories and items serializers, built on the first getValue call.
     * childSerializers, deserialize and serialize all read these same slots.
     */
    public static final LazyValue[] serializers = new LazyValue[]{
            (LazyValue) null,
            EffectRunner.createStrategy(
                    LazyMode.PUBLICATION,
                    new LazyInitializer((byte) 8)
            ),
            EffectRunner.createStrategy(
                    LazyMode.PUBLICATION,
                    new LazyInitializer((byte) 9)
            ),
    };

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (OrgItemsResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor's element order: total, categories, items.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    (KSerializer) serializers[1].getValue(),
                    (KSerializer) serializers[2].getValue(),
            };
        }

        @Override
        public final OrgItemsResponse deserialize(Decoder decoder) {
            boolean running = true;
            // Calling getClass dereferences the decoder, so a null decoder fails here before any
            // decoding starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = serializers;
            int seenMask = 0;
            int total = 0;
            Object items = null;
            Object categories = null;
            while (running) {
                // An index of -1 means no elements are left and ends the loop. Indices 0, 1 and 2
                // map to total, categories and items.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        total = input.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        // The value decoded so far for this element is passed back to the decoder
                        // along with the element serializer.
                        categories = input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), categories);
                        seenMask |= 2;
                    } else if (index == 2) {
                        items = input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), items);
                        seenMask |= 4;
                    } else {
                        // Any index outside 0 to 2 is handed to throwUnknownIndex.
                        AssertionsKt.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    running = false;
                }
            }
            input.endStructure(serialDescriptor);
            // A field that never appeared keeps its bit clear, so the constructor replaces its
            // placeholder (0 or null) with the default.
            return new OrgItemsResponse(seenMask, total, (List) categories, (List) items);
        }

        static {
            // Three elements are registered under the class's qualified name, each added with
            // true, matching the fact that every field has a default.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("tm.takmyn.core.model.OrgItemsResponse", INSTANCE, 3);
            pluginDescriptor.l("total", true);
            pluginDescriptor.l("categories", true);
            pluginDescriptor.l("items", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OrgItemsResponse value) {
            encoder.getClass();
            boolean encodeItems = true;
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = serializers;
            // Total is written only when it is non-zero, unless the output requests defaults. An
            // omitted total decodes back to 0.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.total != 0) {
                output.encodeIntElement(0, value.total, serialDescriptor);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !EqualityUtils.areEqual(value.categories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), value.categories);
            }
            // This is the same rule used for categories, written as a flag: items are skipped only
            // when they equal the empty list and defaults are not requested.
            if (!output.shouldEncodeElementDefault(serialDescriptor) && EqualityUtils.areEqual(value.items, EmptyList.INSTANCE)) {
                encodeItems = false;
            }
            if (encodeItems) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.items);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            return CharUtils.EMPTY_SERIALIZERS;
        }
    }
}
