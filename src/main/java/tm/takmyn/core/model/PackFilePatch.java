package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.ColorUtils;
import unnamed.AssertionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.PluginDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class PackFilePatch {
    public static final Companion Companion = new Companion();
    public final String source;  // "from"
    public final String url;
    public final long size;
    public final String sha256;

    // Bit n of seen is set when element n was read.
    public PackFilePatch(int seen, long size, String source, String url, String sha256) {
        if (3 != (seen & 3)) {
            Coroutines.throwMissingField(seen, 3, tm.takmyn.core.model.PackFilePatch.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.url = url;
        this.size = (seen & 4) == 0 ? 0L : size;
        if ((seen & 8) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = sha256;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackFilePatch)) return false;
        PackFilePatch o = (PackFilePatch) other;
        if (!StringUtils.areEqual(this.source, o.source)) return false;
        if (!StringUtils.areEqual(this.url, o.url)) return false;
        if (this.size != o.size) return false;
        return StringUtils.areEqual(this.sha256, o.sha256);
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode();
        result = HashUtils.combineString(result * 31, 31, this.url);
        result = HashUtils.combineLong(result, 31, this.size);
        return result + (this.sha256 == null ? 0 : this.sha256.hashCode());
    }

    @Override
    public final String toString() {
        return "" + ColorUtils.builderOf("PackFilePatch(from=", this.source, ", url=", this.url, ", size=") +
                this.size + ", sha256=" + this.sha256 + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return tm.takmyn.core.model.PackFilePatch.$serializer.INSTANCE;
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
                    "tm.takmyn.core.model.PackFilePatch", serializer, 4);
            pluginDescriptor.addElement("from", false);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("size", true);
            pluginDescriptor.addElement("sha256", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = OfflineFlagKey.nullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, Longs.SERIALIZER, nullableString};
        }

        @Override
        public final PackFilePatch deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor dd = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(dd));
            int index;
            String from = null;     // "from"
            String url = null;
            long size = 0L;
            String sha256 = null;
            boolean cont = true;
            int seen = 0;
            while (cont) {
                index = input.decodeElementIndex(dd);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        from = input.decodeStringElement(dd, 0);
                        seen |= 1;
                        break;
                    case 1:
                        url = input.decodeStringElement(dd, 1);
                        seen |= 2;
                        break;
                    case 2:
                        size = input.decodeLongElement(dd, 2);
                        seen |= 4;
                        break;
                    case 3:
                        sha256 = (String) input.decodeNullableSerializableElement(
                                dd, 3, StringSerializer.INSTANCE, sha256);
                        seen |= 8;
                        break;
                    default:
                        AssertionsKt.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(dd);
            return new PackFilePatch(seen, size, from, url, sha256);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PackFilePatch value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor dd = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(dd));

            long size = value.size;
            String from = value.source;
            String sha256 = value.sha256;

            output.encodeStringElement(dd, 0, from);          // "from"
            output.encodeStringElement(dd, 1, value.url);
            if (output.shouldEncodeElementDefault(dd) || size != 0)
                output.encodeLongElement(dd, 2, value.size);
            if (output.shouldEncodeElementDefault(dd) || sha256 != null)
                output.encodeNullableSerializableElement(dd, 3, StringSerializer.INSTANCE, value.sha256);

            output.endStructure(dd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PackFilePatch) obj);
        }
    }
}
