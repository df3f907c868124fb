/*
 * Holds three values describing a cached packs list: etag, lang and schema. It converts them to
 * and from a kotlinx.serialization structure with three optional elements. The public constructor
 * stamps schema as 3. Input that lacks the schema element reads back as 0, so equals tells old and
 * new records apart. As in the other generated types, serialize skips values equal to the defaults
 * that the mask-taking constructor restores.
 */
package tm.takmyn.offline;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.GeneratedDescriptor;
import unnamed.HashFormatHelpers;
import unnamed.HiddenSerializer;
import unnamed.IntValueSerializer;
import unnamed.NullableSerializers;
import unnamed.ObjectChecks;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

/**
 * Cache metadata of the installable-packs list: its ETag, language and schema version.
 */
public final class PacksListCacheMeta {
    @org.jetbrains.annotations.NotNull()
    public static final tm.takmyn.offline.PacksListCacheMeta.Companion Companion = new Companion();
    /**
     * Element 0. It is null when absent and written only when non-null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String etag;
    /**
     * Element 1. It is null when absent and written only when non-null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String lang;
    /**
     * Element 2. It is 3 for records built with the public constructor and 0 for input without the
     * element.
     */
    public final int schema;

    // Used by the serializer; bits of seen mark the properties present in the input.
    public PacksListCacheMeta(int seen, int schema, String etag, String lang) {
        // Bit 0 marks etag, bit 1 marks lang and bit 2 marks schema. There is no required element,
        // so even an empty structure gives a record.
        if ((seen & 1) == 0) {
            this.etag = null;
        } else {
            this.etag = etag;
        }
        if ((seen & 2) == 0) {
            this.lang = null;
        } else {
            this.lang = lang;
        }
        // With the bit clear, schema becomes 0 rather than 3. For example, input holding only etag
        // gives seen = 1 and schema 0.
        if ((seen & 4) == 0) {
            this.schema = 0;
            return;
        }
        this.schema = schema;
    }

    /**
     * Callers cannot choose schema here; it is always set to 3.
     */
    public PacksListCacheMeta(@org.jetbrains.annotations.Nullable()
    java.lang.String etag, @org.jetbrains.annotations.Nullable()
    java.lang.String lang) {
        super();
        this.etag = etag;
        this.lang = lang;
        // Schema version written by this build.
        schema = 3;
    }

    /**
     * schema takes part in equality. A record read from input without schema (0) is never equal to
     * one from the public constructor (3), even when etag and lang match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PacksListCacheMeta)) {
            return false;
        }
        PacksListCacheMeta meta = (PacksListCacheMeta) other;
        if (!ObjectChecks.areEqual(etag, meta.etag)) {
            return false;
        }
        if (!ObjectChecks.areEqual(lang, meta.lang)) {
            return false;
        }
        return schema == meta.schema;
    }

    @Override
    public final int hashCode() {
        String etag = this.etag;
        // Starts from the etag hash, or 0 for null, and multiplies by 31 before each further
        // property. schema is added last without a multiply.
        int result = (etag == null ? 0 : etag.hashCode()) * 31;
        String lang = this.lang;
        int withLang = (result + (lang != null ? lang.hashCode() : 0)) * 31;
        return Integer.hashCode(schema) + withLang;
    }

    @Override
    public final String toString() {
        // Formats the record as PacksListCacheMeta(etag=..., lang=..., schema=N).
        return HashFormatHelpers.appendIntAndClose(
                DataClassHelpers.startBuilder("PacksListCacheMeta(etag=", etag, ", lang=", lang, ", schema="), schema, ")");
    }

    @HiddenSerializer
    public static final class $serializer implements PluginSerializer {
        @org.jetbrains.annotations.NotNull()
        public static final tm.takmyn.offline.PacksListCacheMeta.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, all with the optional flag set, in the index order used by
            // deserialize and serialize.
            GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.offline.PacksListCacheMeta", INSTANCE, 3);
            generated.addElement("etag", true);
            generated.addElement("lang", true);
            generated.addElement("schema", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * The serializers are listed in element order: two nullable strings, then the int for
         * schema.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            return new KSerializer[]{NullableSerializers.nullable(stringSerializer),
                    NullableSerializers.nullable(stringSerializer), IntValueSerializer.INSTANCE};
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final tm.takmyn.offline.PacksListCacheMeta deserialize(@org.jetbrains.annotations.NotNull()
        kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = StructureDecoder.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            int seen = 0;
            // Stays 0 unless element 2 is read. The constructor also falls back to 0 from the seen
            // mask.
            int schema = 0;
            String etag = null;
            String lang = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        etag = (String) input.decodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, etag);
                        seen |= 1;
                        break;
                    case 1:
                        lang = (String) input.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, lang);
                        seen |= 2;
                        break;
                    case 2:
                        schema = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    // Any index other than 0 to 2 raises an error through throwUnknownIndex, and
                    // no record is built.
                    default:
                        UnknownFieldErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Arguments come in the constructor's order (seen, schema, etag, lang), which differs
            // from the element order. Swapping schema into the wrong position would not compile,
            // because it is the only int.
            return new PacksListCacheMeta(seen, schema, etag, lang);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Properties equal to their defaults are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, PacksListCacheMeta meta) {
            int schema = meta.schema;
            String lang = meta.lang;
            String etag = meta.etag;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = StructureEncoder.of(encoder.beginStructure(descriptor));
            if (output.shouldEncodeDefaults(descriptor) || etag != null) {
                output.encodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, etag);
            }
            if (output.shouldEncodeDefaults(descriptor) || lang != null) {
                output.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, lang);
            }
            // Skipped only when schema is 0. A record built by the public constructor holds 3, so
            // schema is always written for it.
            if (output.shouldEncodeDefaults(descriptor) || schema != 0) {
                output.encodeIntElement(2, schema, descriptor);
            }
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            // Casts the value and delegates to the typed overload. Passing any other type fails
            // with a ClassCastException.
            serialize(encoder, (PacksListCacheMeta) value);
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Returns the singleton $serializer used to encode and decode this type.
         */
        @org.jetbrains.annotations.NotNull()
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
