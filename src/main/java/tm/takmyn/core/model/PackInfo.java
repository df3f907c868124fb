package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyUtils;
import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.PluginDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class PackInfo {
    public static final Companion Companion;
    public static final LazyValue[] serializers;
    public final String packId;      // "id"
    public final String packName;    // "name"
    public final String kind;
    public final int detail;
    public final List bbox;
    public final String updatedAt;
    public final long totalSize;
    public final List<PackFileInfo> files;

    static {
        Companion = new Companion();
        // Lazily created serializers for the "bbox" and "files" elements.
        LazyInitializer bboxInitializer = new LazyInitializer((byte) 18);
        LazyMode pub = LazyMode.PUBLICATION;
        serializers = new LazyValue[] { null, null, null, null,
                LazyUtils.lazy(pub, bboxInitializer), null, null,
                LazyUtils.lazy(pub, new LazyInitializer((byte) 19))
        };
    }

    public PackInfo(String packId, String packName, String kind, int detail,
                    List bbox, String updatedAt, long totalSize, List files) {
        packId.getClass();
        packName.getClass();
        kind.getClass();
        this.packId = packId;
        this.packName = packName;
        this.kind = kind;
        this.detail = detail;
        this.bbox = bbox;
        this.updatedAt = updatedAt;
        this.totalSize = totalSize;
        this.files = files;
    }

    // Bit n of seen is set when element n was read.
    public PackInfo(int seen, String packId, String packName, String kind, int detail, List bbox, String updatedAt, long totalSize, List files) {
        if (1 != (seen & 1)) {
            Coroutines.throwMissingField(seen, 1, tm.takmyn.core.model.PackInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packId = packId;
        if ((seen & 2) == 0) {
            this.packName = "";
        } else {
            this.packName = packName;
        }
        if ((seen & 4) == 0) {
            this.kind = "city";
        } else {
            this.kind = kind;
        }
        if ((seen & 8) == 0) {
            this.detail = 1;
        } else {
            this.detail = detail;
        }
        if ((seen & 16) == 0) {
            this.bbox = null;
        } else {
            this.bbox = bbox;
        }
        if ((seen & 32) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 64) == 0) {
            this.totalSize = 0L;
        } else {
            this.totalSize = totalSize;
        }
        if ((seen & 128) == 0) {
            this.files = EmptyList.INSTANCE;
        } else {
            this.files = files;
        }
    }

    /** The offline packs list's (OfflinePacksLoader) bytes a download of the whole pack transfers: each file's compressed form where it has one (as install fetches it). */
    public long downloadBytes() {
        long bytes = 0L;
        for (PackFileInfo file : files) {
            PackFileGz packed = file.gzip != null ? file.gzip : file.brotli;
            bytes += packed != null ? packed.size : file.size;
        }
        return bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackInfo)) return false;
        PackInfo o = (PackInfo) other;
        if (!StringUtils.areEqual(this.packId, o.packId)) return false;
        if (!StringUtils.areEqual(this.packName, o.packName)) return false;
        if (!StringUtils.areEqual(this.kind,o.kind)) return false;
        if (this.detail != o.detail) return false;
        if (!StringUtils.areEqual(this.bbox,o.bbox)) return false;
        if (!StringUtils.areEqual(this.updatedAt,o.updatedAt)) return false;
        if (this.totalSize != o.totalSize) return false;
        return StringUtils.areEqual(this.files, o.files);
    }

    @Override
    public final int hashCode() {
        int result = this.packId.hashCode();
        result = HashUtils.combineString(result * 31, 31, this.packName);
        result = HashUtils.combineString(result, 31, this.kind);
        result = ColorUtils.combineInt(this.detail, result, 31);
        result = (result + (this.bbox == null ? 0 : this.bbox.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = HashUtils.combineLong(result, 31, this.totalSize);
        return this.files.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PackInfo(id=" + this.packId +
                ", name=" + this.packName +
                ", kind=" + this.kind + ", detail=" + this.detail +
                ", bbox=" + this.bbox + ", updatedAt=" + this.updatedAt +
                ", totalSize=" + this.totalSize +
                ", files=" + this.files + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return tm.takmyn.core.model.PackInfo.$serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginDescriptor pluginDescriptor = new PluginDescriptor(
                    "tm.takmyn.core.model.PackInfo", serializer, 8);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("kind", true);
            pluginDescriptor.addElement("detail", true);
            pluginDescriptor.addElement("bbox", true);
            pluginDescriptor.addElement("updatedAt", true);
            pluginDescriptor.addElement("totalSize", true);
            pluginDescriptor.addElement("files", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer bboxSerializer = (KSerializer) serializers[4].getValue();
            KSerializer stringSerializer = StringSerializer.INSTANCE;

            return(KSerializer[])new KSerializer[]{
                    stringSerializer, stringSerializer,
                    stringSerializer, IntSerializer.INSTANCE,
                    OfflineFlagKey.nullable(bboxSerializer),
                    OfflineFlagKey.nullable(stringSerializer),
                    Longs.SERIALIZER,
                    (KSerializer) serializers[7].getValue()
            };
        }

        @Override
        public final PackInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor dd = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(dd));
            int index;
            String packId = null;    // "id"
            String packName = null;
            String kind = null;
            int detail = 0;
            List bbox = null;
            String updatedAt = null;
            long totalSize = 0L;

            List files = null;

            int seen = 0;
            boolean cont = true;

            while (cont) {
                index = input.decodeElementIndex(dd);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        packId = input.decodeStringElement(dd, 0);
                        seen |= 1;
                        break;
                    case 1:
                        packName = input.decodeStringElement(dd, 1);
                        seen |= 2;
                        break;
                    case 2:
                        kind = input.decodeStringElement(dd, 2);
                        seen |= 4;
                        break;
                    case 3:
                        detail = input.decodeIntElement(dd, 3);
                        seen |= 8;
                        break;
                    case 4:
                        bbox = (List) input.decodeNullableSerializableElement(
                                dd, 4, (KSerializer) serializers[4].getValue(), bbox);
                        seen |= 16;
                        break;
                    case 5:
                        updatedAt = (String) input.decodeNullableSerializableElement(
                                dd, 5, StringSerializer.INSTANCE, updatedAt);
                        seen |= 32;
                        break;
                    case 6:
                        totalSize = input.decodeLongElement(dd, 6);
                        seen |= 64;
                        break;
                    case 7:
                        files = (List) input.decodeSerializableElement(
                                dd, 7, (KSerializer) serializers[7].getValue(), files);
                        seen |= 128;
                        break;
                    default:
                        AssertionsKt.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(dd);
            return new PackInfo(seen, packId,packName,kind,detail,bbox,updatedAt,totalSize,files);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PackInfo value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor dd = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(dd));

            List files = value.files;
            long totalSize = value.totalSize;
            String updatedAt = value.updatedAt;
            List bbox = value.bbox;
            int detail = value.detail;
            String kind = value.kind;
            String id = value.packId;
            String name = value.packName;

            output.encodeStringElement(dd, 0, id);          // "id"
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(name, ""))
                output.encodeStringElement(dd, 1, value.packName);
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(kind, "city"))
                output.encodeStringElement(dd, 2, value.kind);
            if (output.shouldEncodeElementDefault(dd) || detail != 1)
                output.encodeIntElement(3, value.detail, dd);
            if (output.shouldEncodeElementDefault(dd) || bbox != null)
                output.encodeNullableSerializableElement(dd, 4, (KSerializer) serializers[4].getValue(), value.bbox);
            if (output.shouldEncodeElementDefault(dd) || updatedAt != null)
                output.encodeNullableSerializableElement(dd, 5, StringSerializer.INSTANCE, value.updatedAt);
            if (output.shouldEncodeElementDefault(dd) || totalSize != 0)
                output.encodeLongElement(dd, 6, value.totalSize);
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(files, EmptyList.INSTANCE))
                output.encodeSerializableElement(dd, 7, (KSerializer) serializers[7].getValue(), value.files);

            output.endStructure(dd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PackInfo) obj);
        }
    }
}
