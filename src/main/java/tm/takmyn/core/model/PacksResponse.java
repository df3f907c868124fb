package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyUtils;
import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.PluginDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.StringUtils;

public final class PacksResponse {
    public static final Companion Companion = new Companion();
    public static final LazyValue[] serializers;
    public final long version;
    public final List items;
    public final List voices;
    public final List voiceStreets;

    static {
        // Lazily created serializers for the three list elements.
        LazyInitializer initializer = new LazyInitializer((byte) 21);
        LazyMode pub = LazyMode.PUBLICATION;
        serializers = new LazyValue[] { null,
                LazyUtils.lazy(pub, initializer),
                LazyUtils.lazy(pub, new LazyInitializer((byte) 22)),
                LazyUtils.lazy(pub, new LazyInitializer((byte) 23))
        };
    }

    // Bit n of seen is set when element n was read.
    public PacksResponse(int seen, long version, List items, List voices, List voiceStreets) {
        if (0 != (seen & '\u0001')) {
            this.version = version;
        } else {
            this.version = 0L;
        }

        List DEFAULT = EmptyList.INSTANCE;
        if ((seen & '\u0002') == 0)
            this.items = (List)(DEFAULT);
        else
            this.items = items;

        if ((seen & '\u0004') == 0)
            this.voices = (List)(DEFAULT);
        else
            this.voices = voices;

        if ((seen & '\b') == 0)
            this.voiceStreets = (List)(DEFAULT);
        else
            this.voiceStreets = voiceStreets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PacksResponse)) return false;
        PacksResponse o = (PacksResponse) other;
        if (this.version != o.version) return false;
        if (!StringUtils.areEqual(this.items, o.items)) return false;
        if (!StringUtils.areEqual(this.voices, o.voices)) return false;

        return StringUtils.areEqual(this.voiceStreets, o.voiceStreets);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.version);
        result = HashUtils.combineList(result * 31, 31, this.items);
        result = HashUtils.combineList(result, 31, this.voices);
        return result + this.voiceStreets.hashCode();
    }

    @Override
    public final String toString() {
        return "PacksResponse(version=" + this.version +
                ", items=" + this.items + ", voices=" +
                this.voices + ", voiceStreets=" + this.voiceStreets + ")";
    }

    // Companion.serializer() as the Kotlin callers reach it (PacksResponse.serializer()).
    public static KSerializer<PacksResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return tm.takmyn.core.model.PacksResponse.$serializer.INSTANCE;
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
            PluginDescriptor pluginDescriptor =
                    new PluginDescriptor("tm.takmyn.core.model.PacksResponse", serializer, 4);
            pluginDescriptor.addElement("version", true);
            pluginDescriptor.addElement("items", true);
            pluginDescriptor.addElement("voices", true);
            pluginDescriptor.addElement("voiceStreets", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    Longs.SERIALIZER,
                    (KSerializer) serializers[1].getValue(),
                    (KSerializer) serializers[2].getValue(),
                    (KSerializer) serializers[3].getValue()
            };
        }

        @Override
        public final PacksResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor dd = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(dd));
            int index;
            long version = 0L;
            List items = null;
            List voices = null;
            List voiceStreets = null;
            boolean cont = true;
            int seen = 0;
            while (cont) {
                index = input.decodeElementIndex(dd);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        version = input.decodeLongElement(dd, 0);
                        seen |= 1;
                        break;
                    case 1:
                        items = (List) input.decodeSerializableElement(
                                dd, 1, (KSerializer) serializers[1].getValue(), items);
                        seen |= 2;
                        break;
                    case 2:
                        voices = (List) input.decodeSerializableElement(
                                dd, 2, (KSerializer) serializers[2].getValue(), voices);
                        seen |= 4;
                        break;
                    case 3:
                        voiceStreets = (List) input.decodeSerializableElement(
                                dd, 3, (KSerializer) serializers[3].getValue(), voiceStreets);
                        seen |= 8;
                        break;
                    default:
                        AssertionsKt.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(dd);
            return new PacksResponse(seen, version, items, voices, voiceStreets);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PacksResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor dd = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(dd));

            List voiceStreets = value.voiceStreets;
            List voices = value.voices;
            List items = value.items;
            long version = value.version;
            if (output.shouldEncodeElementDefault(dd) || version != 0L)
                output.encodeLongElement(dd, 0, value.version);
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(items, EmptyList.INSTANCE))
                output.encodeSerializableElement(dd, 1, (KSerializer) serializers[1].getValue(), value.items);
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(voices, EmptyList.INSTANCE))
                output.encodeSerializableElement(dd, 2, (KSerializer) serializers[2].getValue(), value.voices);
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(voiceStreets, EmptyList.INSTANCE))
                output.encodeSerializableElement(dd, 3, (KSerializer) serializers[3].getValue(), value.voiceStreets);

            output.endStructure(dd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PacksResponse) obj);
        }
    }
}
