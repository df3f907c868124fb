/*
 * Holds the description of a search query: the query text, a normalized form, a rubric,
 * layoutFixed and corrected strings, and an around place, any of which may be null. Values come
 * from the plain constructors or from the nested $serializer. The serializer decodes elements in
 * any order, tracks which appeared in a bitmask and passes the mask to the bitmask constructor, so
 * missing ones stay null. Encoding writes only non-null elements unless the output asks for
 * defaults, so an all-null instance encodes as an empty structure. copy$default builds variants
 * with new query text while keeping the remaining fields.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.GeneratedCode;
import unnamed.ObjectUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.StringValueSerializer;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class SearchQueryInfo {
    public static final Companion Companion = new Companion();
    /**
     * May be null; hashCode reads only its title when it is present.
     */
    public final AroundPlace around;
    public final String corrected;
    public final String layoutFixed;
    public final String normalized;
    /**
     * Serialized under the element name q rather than query, and printed as q= by toString.
     */
    public final String query;
    public final RubricRef rubric;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of i marks a field that was present; absent fields stay null.
    public SearchQueryInfo(int i, String str, String str2, RubricRef rubricRef, String str3, String str4, AroundPlace aroundPlace) {
        // Example: an i of 5 sets bits 1 and 4, so query and rubric come from the arguments.
        // normalized, layoutFixed, corrected and around become null whatever was passed for them.
        if ((i & 1) == 0) {
            this.query = null;
        } else {
            this.query = str;
        }
        if ((i & 2) == 0) {
            this.normalized = null;
        } else {
            this.normalized = str2;
        }
        if ((i & 4) == 0) {
            this.rubric = null;
        } else {
            this.rubric = rubricRef;
        }
        if ((i & 8) == 0) {
            this.layoutFixed = null;
        } else {
            this.layoutFixed = str3;
        }
        if ((i & 16) == 0) {
            this.corrected = null;
        } else {
            this.corrected = str4;
        }
        if ((i & 32) == 0) {
            this.around = null;
        } else {
            this.around = aroundPlace;
        }
    }

    /**
     * Stores all six values exactly as given, with no checks; any of them may be null.
     */
    public SearchQueryInfo(String str, String str2, RubricRef rubricRef, String str3, String str4, AroundPlace aroundPlace) {
        this.query = str;
        this.normalized = str2;
        this.rubric = rubricRef;
        this.layoutFixed = str3;
        this.corrected = str4;
        this.around = aroundPlace;
    }

    // Copies with a new query; bits 8 and 16 of i keep the old layoutFixed and corrected values.
    public static SearchQueryInfo copy$default(SearchQueryInfo searchQueryInfo, String str, String str2, String str3, int i) {
        // The str argument always becomes the new query whatever i holds, and normalized, rubric
        // and around are always carried over. With i = 24 both layoutFixed and corrected come from
        // the source. With i = 8 only layoutFixed does, and str3 becomes corrected.
        if ((i & 8) != 0) {
            str2 = searchQueryInfo.layoutFixed;
        }
        if ((i & 16) != 0) {
            str3 = searchQueryInfo.corrected;
        }
        AroundPlace aroundPlace = searchQueryInfo.around;
        return new SearchQueryInfo(str, searchQueryInfo.normalized, searchQueryInfo.rubric, str2, str3, aroundPlace);
    }

    /**
     * Bits 1, 2 and 4 of i replace query, normalized and rubric with null, and the last three
     * fields are always null. A mask of 63 therefore yields an all-null instance, which
     * SearchResponse uses as its default query.
     */
    public SearchQueryInfo(String str, String str2, RubricRef rubricRef, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : rubricRef, (String) null, (String) null, (AroundPlace) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQueryInfo)) {
            return false;
        }
        SearchQueryInfo searchQueryInfo = (SearchQueryInfo) obj;
        // Compares all six fields with null-aware equality in declaration order, so two all-null
        // instances are equal.
        if (!ObjectUtils.areEqual(this.query, searchQueryInfo.query)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.normalized, searchQueryInfo.normalized)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.rubric, searchQueryInfo.rubric)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.layoutFixed, searchQueryInfo.layoutFixed)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.corrected, searchQueryInfo.corrected)) {
            return false;
        }
        return ObjectUtils.areEqual(this.around, searchQueryInfo.around);
    }

    @Override
    public final int hashCode() {
        String str = this.query;
        // Each null field contributes 0, and the running total is multiplied by 31 before the next
        // field is added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.normalized;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        RubricRef rubricRef = this.rubric;
        int hashCode3 = (hashCode2 + (rubricRef == null ? 0 : rubricRef.hashCode())) * 31;
        String str3 = this.layoutFixed;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.corrected;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        AroundPlace aroundPlace = this.around;
        // Only the title's hash stands for around, so title must be non-null whenever around is
        // set. A null around contributes 0.
        return hashCode5 + (aroundPlace != null ? aroundPlace.title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.query;
        String str2 = this.normalized;
        RubricRef rubricRef = this.rubric;
        String str3 = this.layoutFixed;
        String str4 = this.corrected;
        AroundPlace aroundPlace = this.around;
        // The text labels the query field q, matching its serialized name, and prints null for
        // absent fields.
        return ColorUtils.builderOf("SearchQueryInfo(q=", str, ", normalized=", str2, ", rubric=").append(rubricRef).append(", layoutFixed=")
                .append(str3).append(", corrected=").append(str4).append(", around=").append(aroundPlace).append(")").toString();
    }

    @GeneratedCode
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements in a fixed order. Each addElement position is the index used in
            // deserialize, serialize and childSerializers, and the bit 1 << index in the
            // constructor mask.
            StructDescriptor pluginGeneratedSerialDescriptor = new StructDescriptor("tm.takmyn.core.model.SearchQueryInfo", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("q", true);
            pluginGeneratedSerialDescriptor.addElement("normalized", true);
            pluginGeneratedSerialDescriptor.addElement("rubric", true);
            pluginGeneratedSerialDescriptor.addElement("layoutFixed", true);
            pluginGeneratedSerialDescriptor.addElement("corrected", true);
            pluginGeneratedSerialDescriptor.addElement("around", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Every element serializer is wrapped by OfflineFlagKey.nullable, matching fields that
            // may all hold null. The order follows the element indices.
            return new KSerializer[]{OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(RubricRef.Companion.serializer()), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(AroundPlace.$serializer.INSTANCE)};
        }

        @Override
        public final SearchQueryInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor2));
            boolean reading = true;
            int i = 0;
            String str = null;
            String str2 = null;
            RubricRef rubricRef = null;
            String str3 = null;
            String str4 = null;
            AroundPlace aroundPlace = null;
            while (reading) {
                // -1 ends the loop. Indices 0 to 5 may come in any order, and each sets bit 1 <<
                // index.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // Each decode passes the value read so far as the previous value. An
                        // explicit null in the input still sets the bit and leaves the same null
                        // the default would.
                        str = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringValueSerializer.INSTANCE, str);
                        i |= 1;
                        continue;
                    case 1:
                        str2 = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringValueSerializer.INSTANCE, str2);
                        i |= 2;
                        continue;
                    case 2:
                        rubricRef = (RubricRef) input.decodeNullableSerializableElement(descriptor2, 2, RubricRef.Companion.serializer(), rubricRef);
                        i |= 4;
                        continue;
                    case 3:
                        str3 = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringValueSerializer.INSTANCE, str3);
                        i |= 8;
                        continue;
                    case 4:
                        str4 = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringValueSerializer.INSTANCE, str4);
                        i |= 16;
                        continue;
                    case 5:
                        aroundPlace = (AroundPlace) input.decodeNullableSerializableElement(descriptor2, 5, AroundPlace.$serializer.INSTANCE, aroundPlace);
                        i |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 is reported as an unknown field.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor2);
            return new SearchQueryInfo(i, str, str2, rubricRef, str3, str4, aroundPlace);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SearchQueryInfo searchQueryInfo) {
            SerialDescriptor descriptor2 = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor2));
            // A null element is skipped unless the output asks for defaults. Decoding restores a
            // skipped element to null, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(descriptor2) || searchQueryInfo.query != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringValueSerializer.INSTANCE, searchQueryInfo.query);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || searchQueryInfo.normalized != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringValueSerializer.INSTANCE, searchQueryInfo.normalized);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || searchQueryInfo.rubric != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, RubricRef.Companion.serializer(), searchQueryInfo.rubric);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || searchQueryInfo.layoutFixed != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringValueSerializer.INSTANCE, searchQueryInfo.layoutFixed);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || searchQueryInfo.corrected != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringValueSerializer.INSTANCE, searchQueryInfo.corrected);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || searchQueryInfo.around != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, AroundPlace.$serializer.INSTANCE, searchQueryInfo.around);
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
            serialize(encoder, (SearchQueryInfo) o);
        }
    }
}
