/*
 * Holds a page of search results: the query description, a total count, the list of items and an
 * optional bbox list. The nested $serializer decodes elements in any order into a bitmask. The
 * bitmask constructor fills gaps with an all-null SearchQueryInfo, zero, the shared empty list and
 * null. Encoding skips each element equal to that same default unless the output asks for
 * defaults, so absent and default values decode alike. Serializers for items and bbox come lazily
 * from $childSerializers, while query and total use fixed ones.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.EmptyCollections;
import unnamed.GeneratedCode;
import unnamed.HashUtils;
import unnamed.IntValueSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ModelSerializerFactory;
import unnamed.ObjectUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class SearchResponse {
    public static final Companion Companion = new Companion();
    public final List bbox;
    public final List items;
    /**
     * When the element is absent, decoding substitutes an all-null SearchQueryInfo. hashCode
     * dereferences this field, so the plain constructors need a non-null value too.
     */
    public final SearchQueryInfo query;
    public final int total;

    /**
     * Indexed by element: entries 0 and 1 are null because query and total use fixed serializers.
     * Entries 2 and 3 are lazy holders for items and bbox, read through getValue().
     */
    public static final LazyValue[] $childSerializers = {null, null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new ModelSerializerFactory((byte) 8)), EffectRunner.createStrategy(LazyMode.PUBLICATION, new ModelSerializerFactory((byte) 9))};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of i marks a field that was present; absent fields take their defaults.
    public SearchResponse(int i, SearchQueryInfo searchQueryInfo, int i2, List list, List list2) {
        // Example: input with only items sets bit 4, so i is 4. query then becomes the all-null
        // SearchQueryInfo (mask 63 nulls every argument), total becomes 0 and bbox becomes null.
        if ((i & 1) == 0) {
            this.query = new SearchQueryInfo((String) null, (String) null, (RubricRef) null, 63);
        } else {
            this.query = searchQueryInfo;
        }
        if ((i & 2) == 0) {
            this.total = 0;
        } else {
            this.total = i2;
        }
        if ((i & 4) == 0) {
            this.items = EmptyCollections.LIST;
        } else {
            this.items = list;
        }
        if ((i & 8) == 0) {
            this.bbox = null;
        } else {
            this.bbox = list2;
        }
    }

    public SearchResponse(SearchQueryInfo searchQueryInfo, int i, List list, List list2) {
        this.query = searchQueryInfo;
        this.total = i;
        this.items = list;
        this.bbox = list2;
    }

    /**
     * Uses the decoding defaults for everything except query, so it equals a decoded response that
     * held only this query.
     */
    public SearchResponse(SearchQueryInfo searchQueryInfo) {
        this(searchQueryInfo, 0, EmptyCollections.LIST, null);
    }

    /**
     * Passes the same items and bbox references, so the copy shares those lists with the source
     * response.
     */
    public static SearchResponse withQuery(SearchResponse searchResponse, SearchQueryInfo searchQueryInfo) {
        return new SearchResponse(searchQueryInfo, searchResponse.total, searchResponse.items, searchResponse.bbox);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResponse)) {
            return false;
        }
        SearchResponse searchResponse = (SearchResponse) obj;
        if (!ObjectUtils.areEqual(this.query, searchResponse.query)) {
            return false;
        }
        if (this.total != searchResponse.total) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.items, searchResponse.items)) {
            return false;
        }
        return ObjectUtils.areEqual(this.bbox, searchResponse.bbox);
    }

    @Override
    public final int hashCode() {
        // Feeds query (dereferenced, so it must be non-null), total and items through the helpers
        // with 31, then adds bbox's hash, or 0 when bbox is null.
        int hashCode = ColorUtils.mixInt(this.total, this.query.hashCode() * 31, 31);
        int e = HashUtils.mixList(hashCode, 31, this.items);
        List list = this.bbox;
        return e + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "SearchResponse(query=" + this.query + ", total=" + this.total + ", items=" + this.items + ", bbox=" + this.bbox + ")";
    }

    @GeneratedCode
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            StructDescriptor pluginGeneratedSerialDescriptor = new StructDescriptor("tm.takmyn.core.model.SearchResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("query", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("bbox", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only bbox's serializer is wrapped by OfflineFlagKey.nullable, since bbox alone may
            // be null; query and items are read as non-null.
            return new KSerializer[]{SearchQueryInfo.$serializer.INSTANCE, IntValueSerializer.INSTANCE, (KSerializer) SearchResponse.$childSerializers[2].getValue(), OfflineFlagKey.nullable((KSerializer) SearchResponse.$childSerializers[3].getValue())};
        }

        @Override
        public final SearchResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor2));
            LazyValue[] lazyValueArr = SearchResponse.$childSerializers;
            boolean reading = true;
            int i = 0;
            SearchQueryInfo searchQueryInfo = null;
            List list = null;
            List list2 = null;
            int i2 = 0;
            while (reading) {
                // -1 ends the loop. Each index 0 to 3 sets bit 1 << index for the constructor.
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        searchQueryInfo = (SearchQueryInfo) input.decodeSerializableElement(descriptor2, 0, SearchQueryInfo.$serializer.INSTANCE, searchQueryInfo);
                        i |= 1;
                    } else if (index == 1) {
                        i2 = input.decodeIntElement(descriptor2, 1);
                        i |= 2;
                    } else if (index == 2) {
                        list = (List) input.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), list);
                        i |= 4;
                    } else {
                        if (index != 3) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        // bbox is read as nullable, so an explicit null sets bit 8 and leaves bbox
                        // null, the same as its default.
                        list2 = (List) input.decodeNullableSerializableElement(descriptor2, 3, (KSerializer) lazyValueArr[3].getValue(), list2);
                        i |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor2);
            return new SearchResponse(i, searchQueryInfo, i2, list, list2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SearchResponse searchResponse) {
            SerialDescriptor descriptor2 = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor2));
            LazyValue[] lazyValueArr = SearchResponse.$childSerializers;
            // A fresh all-null SearchQueryInfo is built on each call only for this comparison.
            // query is omitted when all six of its fields are null, since decoding would rebuild
            // that same value.
            if (output.shouldEncodeElementDefault(descriptor2) || !ObjectUtils.areEqual(searchResponse.query, new SearchQueryInfo((String) null, (String) null, (RubricRef) null, 63))) {
                output.encodeSerializableElement(descriptor2, 0, SearchQueryInfo.$serializer.INSTANCE, searchResponse.query);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || searchResponse.total != 0) {
                output.encodeIntElement(1, searchResponse.total, descriptor2);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !ObjectUtils.areEqual(searchResponse.items, EmptyCollections.LIST)) {
                output.encodeSerializableElement(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), searchResponse.items);
            }
            // A null bbox is omitted unless defaults are requested; decoding then restores it to
            // null.
            if (output.shouldEncodeElementDefault(descriptor2) || searchResponse.bbox != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, (KSerializer) lazyValueArr[3].getValue(), searchResponse.bbox);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped entry to the typed overload; a value of another type fails the
            // cast.
            serialize(encoder, (SearchResponse) o);
        }
    }
}
