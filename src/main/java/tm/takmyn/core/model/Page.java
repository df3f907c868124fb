package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.PluginDescriptor;
import unnamed.ProbeSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.StringUtils;

public final class Page<T> {
    public static final Companion Companion = new Companion();
    public final int total;
    public final List<T> items;

    static {
        PluginDescriptor pluginDescriptor =
                new PluginDescriptor("tm.takmyn.core.model.Page", null, 2);
        pluginDescriptor.addElement("total", true);
        pluginDescriptor.addElement("items", true);
    }

    // Bit n of seen is set when element n was read.
    public Page(int seen, int total, List items) {
        this.total = (seen & 1) == 0 ? 0 : total;

        if ((seen & 2) == 0)
            this.items = EmptyList.INSTANCE;
        else
            this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Page)) return false;
        Page o = (Page) other;
        if (this.total != o.total) return false;
        return StringUtils.areEqual(this.items, o.items);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.total);
        return result * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(total=" + this.total + ", items=" + this.items + ")";
    }

    public Page(List items, int total) {
        this.total = total;
        this.items = items;
    }

    // Page.serializer(typeSerial), as the Kotlin callers reach the companion's serializer.
    public static KSerializer serializer(KSerializer typeSerial) {
        return Companion.serializer(typeSerial);
    }

    public static final class Companion {
        public final <T> KSerializer serializer(KSerializer typeSerial) {
            typeSerial.getClass();
            return new tm.takmyn.core.model.Page.$serializer<>(typeSerial);
        }
    }

    @Generated
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;

        private KSerializer typeSerial;

        private $serializer() {
            PluginDescriptor pluginDescriptor =
                    new PluginDescriptor("tm.takmyn.core.model.Page", this, 2);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("items", true);
            descriptor =  pluginDescriptor;
        }

        public $serializer(KSerializer typeSerial) {
            this();
            typeSerial.getClass();
            this.typeSerial = typeSerial;
        }

        private final KSerializer getTypeSerial() {
            return typeSerial;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    new ProbeSerializer(typeSerial)
            };
        }

        @Override
        public final Page<T> deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor dd = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(dd));
            int index;
            int total = 0;
            List items = null;
            boolean cont = true;
            int seen = 0;
            while (cont) {
                index = input.decodeElementIndex(dd);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        total = input.decodeIntElement(dd, 0);
                        seen |= 1;
                        break;
                    case 1:
                        items = (List) input.decodeSerializableElement(
                                dd, 1, new ProbeSerializer(typeSerial), items);
                        seen |= 2;
                        break;
                    default:
                        AssertionsKt.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(dd);
            return new Page<>(seen, total, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Page<T> value) {
            encoder.getClass();
            value.getClass();
            List items = value.items;
            int total = value.total;
            SerialDescriptor dd = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(dd));

            KSerializer typeSerial = this.typeSerial;

            if (output.shouldEncodeElementDefault(dd) || total != 0)
                output.encodeIntElement(0, total, dd);
            if (output.shouldEncodeElementDefault(dd) ||
                    !StringUtils.areEqual(items, EmptyList.INSTANCE))
                output.encodeSerializableElement(dd, 1, new ProbeSerializer(typeSerial), items);

            output.endStructure(dd);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Page) obj);
        }
    }
}
