/*
 * Holds a pack's install record and converts it to and from a kotlinx.serialization structure of
 * 14 named elements. Reading goes through $serializer.deserialize, which collects each element it
 * meets and sets one bit per element in a seen mask. It then hands everything to the mask-taking
 * constructor, which fills each absent property with its default. Writing goes through serialize,
 * which leaves out properties equal to those same defaults unless the encoder asks for defaults,
 * so an omitted value reads back equal to what was written. The map properties share the lazily
 * built serializers in lazySerializers, looked up by element index.
 */
package tm.takmyn.offline;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.EmptyMapObject;
import unnamed.GeneratedDescriptor;
import unnamed.HashFormatHelpers;
import unnamed.HiddenSerializer;
import unnamed.IntValueSerializer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.NullableSerializers;
import unnamed.ObjectChecks;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.SerializerSupplier;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

/**
 * Install record of a pack, stored as pack-meta.json in the pack's directory.
 */
public final class PackDiskMeta {
    /**
     * Singleton whose serializer() returns $serializer.INSTANCE, which is the entry point for
     * encoding and decoding this type.
     */
    @org.jetbrains.annotations.NotNull()
    public static final tm.takmyn.offline.PackDiskMeta.Companion Companion = new Companion();
    // Lazily created serializers of the map properties, indexed by element position.
    public static final LazyValue[] lazySerializers;
    /**
     * Element 0 is the only element the descriptor marks as required, so input without it fails in
     * the mask-taking constructor instead of getting a default.
     */
    public final java.lang.String id;
    /**
     * Element 1. It is null when absent from the input, and serialize skips it while it is null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String version;
    /**
     * Element 2. It defaults to the empty string when absent, and serialize skips it when it
     * equals "".
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;
    /**
     * Element 3. It defaults to EmptyMapObject.INSTANCE and is encoded with the serializer held in
     * lazySerializers[3].
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map names;
    /**
     * Element 4. It defaults to "city" when absent, and serialize writes it only when it differs
     * from "city".
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String kind;
    /**
     * Element 5. It defaults to 1, not 0, so a record with no detail element reads back as detail
     * 1.
     */
    public final int detail;
    /**
     * Element 6. Like version, it is null when absent and is not written while null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String bbox;
    /**
     * Element 7. It is null when absent and is written only when non-null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String updatedAt;
    /**
     * Element 8. It is a boxed Long so that "not set" can be null, which is also its default.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Long installedAt;
    /**
     * Elements 9 to 13 are all maps. Each defaults to the shared empty map and is encoded through
     * the lazySerializers slot equal to its element index.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map fileVersions;
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map fileSha256;
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map fileLocalSha256;
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map filePatchCount;
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map fileFullAt;

    static {
        // Only slots 3 and 9 to 13 get a lazy value, because those are the map elements. The other
        // slots stay null and are never read.
        SerializerSupplier namesSerializer = new SerializerSupplier((byte) 11);
        LazyMode mode = LazyMode.PUBLICATION;
        // The array position must equal the element index in the descriptor, because
        // childSerializers, deserialize and serialize all index it by that number.
        lazySerializers = new LazyValue[]{null, null, null, LazyFactory.create(mode, namesSerializer), null, null, null, null,
                null, LazyFactory.create(mode, new SerializerSupplier((byte) 12)),
                LazyFactory.create(mode, new SerializerSupplier((byte) 13)),
                LazyFactory.create(mode, new SerializerSupplier((byte) 14)),
                LazyFactory.create(mode, new SerializerSupplier((byte) 15)),
                LazyFactory.create(mode, new SerializerSupplier((byte) 16))};
    }

    // Used by the serializer; bits of seen mark the properties present in the input.
    public PackDiskMeta(int seen, String id, String version, String name, Map names, String kind, int detail, String bbox,
            String updatedAt, Long installedAt, Map fileVersions, Map fileSha256, Map fileLocalSha256,
            Map filePatchCount, Map fileFullAt) {
        // Bit 0 of seen marks id. For input holding only id and kind, seen is 1 | 0x10 = 0x11, so
        // 0x11 & 1 is 1 and construction goes on. Without id the mask is 0 there, and
        // throwMissingFields reports the gap against the descriptor.
        if (1 != (seen & 1)) {
            MissingFieldErrors.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // All five map defaults use this one instance, which is the same object serialize compares
        // against when deciding whether to skip a map.
        EmptyMapObject emptyMap = EmptyMapObject.INSTANCE;
        if ((seen & 8) == 0) {
            this.names = emptyMap;
        } else {
            this.names = names;
        }
        // Each element's bit is 1 shifted left by its index. For example, kind at index 4 is 0x10,
        // and fileFullAt at index 13 is 0x2000.
        if ((seen & 0x10) == 0) {
            this.kind = "city";
        } else {
            this.kind = kind;
        }
        if ((seen & 0x20) == 0) {
            this.detail = 1;
        } else {
            this.detail = detail;
        }
        if ((seen & 0x40) == 0) {
            this.bbox = null;
        } else {
            this.bbox = bbox;
        }
        if ((seen & 0x80) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 0x100) == 0) {
            this.installedAt = null;
        } else {
            this.installedAt = installedAt;
        }
        if ((seen & 0x200) == 0) {
            this.fileVersions = emptyMap;
        } else {
            this.fileVersions = fileVersions;
        }
        if ((seen & 0x400) == 0) {
            this.fileSha256 = emptyMap;
        } else {
            this.fileSha256 = fileSha256;
        }
        if ((seen & 0x800) == 0) {
            this.fileLocalSha256 = emptyMap;
        } else {
            this.fileLocalSha256 = fileLocalSha256;
        }
        if ((seen & 0x1000) == 0) {
            this.filePatchCount = emptyMap;
        } else {
            this.filePatchCount = filePatchCount;
        }
        // The early return keeps the field assignment below from running, so fileFullAt is
        // assigned exactly once on either path.
        if ((seen & 0x2000) == 0) {
            this.fileFullAt = emptyMap;
            return;
        }
        this.fileFullAt = fileFullAt;
    }

    /**
     * Applies no defaults and no checks: every property takes exactly the argument passed, so
     * callers supply all fourteen values themselves.
     */
    public PackDiskMeta(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.Nullable()
    java.lang.String version, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.util.Map names, @org.jetbrains.annotations.NotNull()
    java.lang.String kind, int detail, @org.jetbrains.annotations.Nullable()
    java.lang.String bbox, @org.jetbrains.annotations.Nullable()
    java.lang.String updatedAt, @org.jetbrains.annotations.Nullable()
    java.lang.Long installedAt, @org.jetbrains.annotations.NotNull()
    java.util.Map fileVersions, @org.jetbrains.annotations.NotNull()
    java.util.Map fileSha256, @org.jetbrains.annotations.NotNull()
    java.util.Map fileLocalSha256, @org.jetbrains.annotations.NotNull()
    java.util.Map filePatchCount, @org.jetbrains.annotations.NotNull()
    java.util.Map fileFullAt) {
        super();
        this.id = id;
        this.version = version;
        this.name = name;
        this.names = names;
        this.kind = kind;
        this.detail = detail;
        this.bbox = bbox;
        this.updatedAt = updatedAt;
        this.installedAt = installedAt;
        this.fileVersions = fileVersions;
        this.fileSha256 = fileSha256;
        this.fileLocalSha256 = fileLocalSha256;
        this.filePatchCount = filePatchCount;
        this.fileFullAt = fileFullAt;
    }

    /**
     * Two records are equal only when all fourteen properties match. The object properties go
     * through ObjectChecks.areEqual, which lets nullable ones be compared, and detail is compared
     * as a plain int.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackDiskMeta)) {
            return false;
        }
        PackDiskMeta meta = (PackDiskMeta) other;
        if (!ObjectChecks.areEqual(id, meta.id)) {
            return false;
        }
        if (!ObjectChecks.areEqual(version, meta.version)) {
            return false;
        }
        if (!ObjectChecks.areEqual(name, meta.name)) {
            return false;
        }
        if (!ObjectChecks.areEqual(names, meta.names)) {
            return false;
        }
        if (!ObjectChecks.areEqual(kind, meta.kind)) {
            return false;
        }
        if (detail != meta.detail) {
            return false;
        }
        if (!ObjectChecks.areEqual(bbox, meta.bbox)) {
            return false;
        }
        if (!ObjectChecks.areEqual(updatedAt, meta.updatedAt)) {
            return false;
        }
        if (!ObjectChecks.areEqual(installedAt, meta.installedAt)) {
            return false;
        }
        if (!ObjectChecks.areEqual(fileVersions, meta.fileVersions)) {
            return false;
        }
        if (!ObjectChecks.areEqual(fileSha256, meta.fileSha256)) {
            return false;
        }
        if (!ObjectChecks.areEqual(fileLocalSha256, meta.fileLocalSha256)) {
            return false;
        }
        if (!ObjectChecks.areEqual(filePatchCount, meta.filePatchCount)) {
            return false;
        }
        if (!ObjectChecks.areEqual(fileFullAt, meta.fileFullAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the properties in the same order as equals, multiplying the running value
        // by 31 at each step, with null properties adding 0. For example, if withInstalledAt is 10
        // and fileVersions hashes to 5, withFileVersions is (5 + 10) * 31 = 465. The last property
        // is added without a final multiply.
        int result = id.hashCode() * 31;
        String version = this.version;
        int withName = HashFormatHelpers.addStringHash((result + (version == null ? 0 : version.hashCode())) * 31, 31, name);
        int withKind = HashFormatHelpers.addStringHash((this.names.hashCode() + withName) * 31, 31, this.kind);
        int withDetail = DataClassHelpers.addIntHash(detail, withKind, 31);
        String bbox = this.bbox;
        int withBbox = (withDetail + (bbox == null ? 0 : bbox.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int withUpdatedAt = (withBbox + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Long installedAt = this.installedAt;
        int withInstalledAt = (withUpdatedAt + (installedAt != null ? installedAt.hashCode() : 0)) * 31;
        int withFileVersions = (fileVersions.hashCode() + withInstalledAt) * 31;
        int withFileSha256 = (fileSha256.hashCode() + withFileVersions) * 31;
        int withFileLocalSha256 = (fileLocalSha256.hashCode() + withFileSha256) * 31;
        int withFilePatchCount = (filePatchCount.hashCode() + withFileLocalSha256) * 31;
        return fileFullAt.hashCode() + withFilePatchCount;
    }

    @Override
    public final String toString() {
        // Lists every property in declaration order, with the same names used by the descriptor.
        StringBuilder builder = DataClassHelpers.startBuilder("PackDiskMeta(id=", id, ", version=", version, ", name=");
        builder.append(name);
        builder.append(", names=");
        builder.append(names);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", detail=");
        builder.append(detail);
        builder.append(", bbox=");
        DataClassHelpers.appendPairs(builder, bbox, ", updatedAt=", updatedAt, ", installedAt=");
        return builder.append(installedAt).append(", fileVersions=").append(fileVersions).append(", fileSha256=")
                .append(fileSha256).append(", fileLocalSha256=").append(fileLocalSha256).append(", filePatchCount=")
                .append(filePatchCount).append(", fileFullAt=").append(fileFullAt).append(")").toString();
    }

    /**
     * Maps between PackDiskMeta and the element indices 0 to 13 of its descriptor. The index
     * numbers in the descriptor, childSerializers, deserialize, serialize and lazySerializers must
     * all agree.
     */
    @HiddenSerializer
    public static final class $serializer implements PluginSerializer {
        @org.jetbrains.annotations.NotNull()
        public static final tm.takmyn.offline.PackDiskMeta.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares 14 elements, and the order of the addElement calls below fixes each
            // element's index.
            GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.offline.PackDiskMeta", INSTANCE, 14);
            // The false flag marks id as required, and the true flag on the other thirteen marks
            // them as optional. This matches the defaults set in the mask-taking constructor.
            generated.addElement("id", false);
            generated.addElement("version", true);
            generated.addElement("name", true);
            generated.addElement("names", true);
            generated.addElement("kind", true);
            generated.addElement("detail", true);
            generated.addElement("bbox", true);
            generated.addElement("updatedAt", true);
            generated.addElement("installedAt", true);
            generated.addElement("fileVersions", true);
            generated.addElement("fileSha256", true);
            generated.addElement("fileLocalSha256", true);
            generated.addElement("filePatchCount", true);
            generated.addElement("fileFullAt", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Returns one serializer per element in index order. The nullable elements are wrapped
         * with NullableSerializers.nullable, and the map slots come from lazySerializers, so
         * reading them here builds those lazy values.
         */
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final KSerializer[] childSerializers() {
            LazyValue[] lazies = PackDiskMeta.lazySerializers;
            Object[] serializers = new KSerializer[14];
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = NullableSerializers.nullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = lazies[3].getValue();
            serializers[4] = stringSerializer;
            serializers[5] = IntValueSerializer.INSTANCE;
            serializers[6] = NullableSerializers.nullable(stringSerializer);
            serializers[7] = NullableSerializers.nullable(stringSerializer);
            serializers[8] = NullableSerializers.nullable(LongSerializer.INSTANCE);
            serializers[9] = lazies[9].getValue();
            serializers[10] = lazies[10].getValue();
            serializers[11] = lazies[11].getValue();
            serializers[12] = lazies[12].getValue();
            serializers[13] = lazies[13].getValue();
            return (KSerializer[]) serializers;
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final tm.takmyn.offline.PackDiskMeta deserialize(@org.jetbrains.annotations.NotNull()
        kotlinx.serialization.encoding.Decoder decoder) {
            // Elements may arrive in any order. Each one is stored in its local variable and
            // marked in seen, and the constructor then sorts out which values to keep.
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = StructureDecoder.of(decoder.beginStructure(descriptor));
            LazyValue[] lazies = PackDiskMeta.lazySerializers;
            Map fileLocalSha256 = null;
            Map fileSha256 = null;
            Map fileVersions = null;
            Long installedAt = null;
            Map filePatchCount = null;
            String updatedAt = null;
            // Starts at zero, so any element the input lacks keeps its bit clear and is replaced
            // by its default later.
            int seen = 0;
            Map fileFullAt = null;
            String version = null;
            String name = null;
            Map names = null;
            String kind = null;
            int detail = 0;
            String bbox = null;
            boolean reading = true;
            String id = null;
            while (reading) {
                // An index of -1 ends the loop. Any other index picks the element to read next, so
                // a repeated element overwrites its earlier value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed in as the old value. Before any read it
                        // is null.
                        version = (String) input.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, version);
                        seen |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        names = (Map) input.decodeElement(descriptor, 3, (KSerializer) lazies[3].getValue(), names);
                        seen |= 8;
                        break;
                    case 4:
                        kind = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        detail = input.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        bbox = (String) input.decodeNullableElement(descriptor, 6, StringValueSerializer.INSTANCE, bbox);
                        seen |= 0x40;
                        break;
                    case 7:
                        updatedAt = (String) input.decodeNullableElement(descriptor, 7, StringValueSerializer.INSTANCE, updatedAt);
                        seen |= 0x80;
                        break;
                    case 8:
                        installedAt = (Long) input.decodeNullableElement(descriptor, 8, LongSerializer.INSTANCE, installedAt);
                        seen |= 0x100;
                        break;
                    case 9:
                        fileVersions = (Map) input.decodeElement(descriptor, 9, (KSerializer) lazies[9].getValue(), fileVersions);
                        seen |= 0x200;
                        break;
                    case 10:
                        fileSha256 = (Map) input.decodeElement(descriptor, 10, (KSerializer) lazies[10].getValue(), fileSha256);
                        seen |= 0x400;
                        break;
                    case 11:
                        fileLocalSha256 = (Map) input.decodeElement(descriptor, 11, (KSerializer) lazies[11].getValue(), fileLocalSha256);
                        seen |= 0x800;
                        break;
                    case 12:
                        filePatchCount = (Map) input.decodeElement(descriptor, 12, (KSerializer) lazies[12].getValue(), filePatchCount);
                        seen |= 0x1000;
                        break;
                    case 13:
                        fileFullAt = (Map) input.decodeElement(descriptor, 13, (KSerializer) lazies[13].getValue(), fileFullAt);
                        seen |= 0x2000;
                        break;
                    // An index outside 0 to 13 raises an error through throwUnknownIndex, and no
                    // record is built.
                    default:
                        UnknownFieldErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The locals of elements that never arrived still hold their starting values. The
            // constructor ignores them because their seen bits are clear.
            return new PackDiskMeta(seen, id, version, name, names, kind, detail, bbox, updatedAt, installedAt, fileVersions,
                    fileSha256, fileLocalSha256, filePatchCount, fileFullAt);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Properties equal to their defaults are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, PackDiskMeta meta) {
            // Copies every property into a local first, then writes the elements in index order
            // between beginStructure and endStructure.
            Map fileFullAt = meta.fileFullAt;
            Map filePatchCount = meta.filePatchCount;
            Map fileLocalSha256 = meta.fileLocalSha256;
            Map fileSha256 = meta.fileSha256;
            Map fileVersions = meta.fileVersions;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = StructureEncoder.of(encoder.beginStructure(descriptor));
            LazyValue[] lazies = PackDiskMeta.lazySerializers;
            String id = meta.id;
            Long installedAt = meta.installedAt;
            String updatedAt = meta.updatedAt;
            String bbox = meta.bbox;
            int detail = meta.detail;
            String kind = meta.kind;
            Map names = meta.names;
            String name = meta.name;
            String version = meta.version;
            // Written unconditionally, because id has no default to fall back on when reading.
            output.encodeStringElement(descriptor, 0, id);
            if (output.shouldEncodeDefaults(descriptor) || version != null) {
                output.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, version);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 2, name);
            }
            // When the encoder asks for defaults, every element is written. Otherwise each
            // optional element is compared with its default from the mask-taking constructor and
            // skipped on a match.
            boolean encodeDefaults = output.shouldEncodeDefaults(descriptor);
            EmptyMapObject emptyMap = EmptyMapObject.INSTANCE;
            if (encodeDefaults || !ObjectChecks.areEqual(names, emptyMap)) {
                output.encodeElement(descriptor, 3, (KSerializer) lazies[3].getValue(), names);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(kind, "city")) {
                output.encodeStringElement(descriptor, 4, kind);
            }
            // The default here is 1, which matches the value the constructor fills in. A record
            // with detail 1 therefore round-trips without the element being written.
            if (output.shouldEncodeDefaults(descriptor) || detail != 1) {
                output.encodeIntElement(5, detail, descriptor);
            }
            if (output.shouldEncodeDefaults(descriptor) || bbox != null) {
                output.encodeNullableElement(descriptor, 6, StringValueSerializer.INSTANCE, bbox);
            }
            if (output.shouldEncodeDefaults(descriptor) || updatedAt != null) {
                output.encodeNullableElement(descriptor, 7, StringValueSerializer.INSTANCE, updatedAt);
            }
            if (output.shouldEncodeDefaults(descriptor) || installedAt != null) {
                output.encodeNullableElement(descriptor, 8, LongSerializer.INSTANCE, installedAt);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(fileVersions, emptyMap)) {
                output.encodeElement(descriptor, 9, (KSerializer) lazies[9].getValue(), fileVersions);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(fileSha256, emptyMap)) {
                output.encodeElement(descriptor, 10, (KSerializer) lazies[10].getValue(), fileSha256);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(fileLocalSha256, emptyMap)) {
                output.encodeElement(descriptor, 11, (KSerializer) lazies[11].getValue(), fileLocalSha256);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(filePatchCount, emptyMap)) {
                output.encodeElement(descriptor, 12, (KSerializer) lazies[12].getValue(), filePatchCount);
            }
            if (output.shouldEncodeDefaults(descriptor) || !ObjectChecks.areEqual(fileFullAt, emptyMap)) {
                output.encodeElement(descriptor, 13, (KSerializer) lazies[13].getValue(), fileFullAt);
            }
            output.endStructure(descriptor);
        }

        /**
         * Casts the value and delegates to the typed overload. Passing any other type fails with a
         * ClassCastException.
         */
        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PackDiskMeta) value);
        }
    }

    /**
     * Its only method returns the singleton serializer used by readers and writers of this type.
     */
    public static final class Companion {

        private Companion() {
            super();
        }

        @org.jetbrains.annotations.NotNull()
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
