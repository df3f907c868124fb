package tm.takmyn.core.net.hosts;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Checks;
import unnamed.ColorUtils;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.ObjectUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

/** A host entry. Every field is optional and has a default. */
public final class HostDto {
    public static final Companion Companion = new Companion();

    public final String id;

    public final String url;

    public final String role;

    public final String region;

    public final double weight;

    public final boolean read;

    public final boolean download;

    public HostDto(final String id, final String url, final String role, final String region, final double weight, final boolean read, final boolean download) {
        if (id == null) {
            throw new NullPointerException();
        }
        if (role == null) {
            throw new NullPointerException();
        }
        this.id = id;
        this.url = url;
        this.role = role;
        this.region = region;
        this.weight = weight;
        this.read = read;
        this.download = download;
    }

    // Bits of the mask mark which fields were present; absent ones take their defaults.
    public HostDto(final int n, final String id, final String url, final String role, final String region, final double weight, final boolean read, final boolean download) {
        if ((n & 0x1) == 0x0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((n & 0x2) == 0x0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((n & 0x4) == 0x0) {
            this.role = "mirror";
        } else {
            this.role = role;
        }
        if ((n & 0x8) == 0x0) {
            this.region = null;
        } else {
            this.region = region;
        }
        if ((n & 0x10) == 0x0) {
            this.weight = 1.0;
        } else {
            this.weight = weight;
        }
        if ((n & 0x20) == 0x0) {
            this.read = true;
        } else {
            this.read = read;
        }
        if ((n & 0x40) == 0x0) {
            this.download = true;
        } else {
            this.download = download;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostDto)) {
            return false;
        }
        final HostDto hostDto = (HostDto)o;
        return ObjectUtils.areEqual(this.id, hostDto.id) && ObjectUtils.areEqual(this.url, hostDto.url) && ObjectUtils.areEqual(this.role, hostDto.role) && ObjectUtils.areEqual(this.region, hostDto.region) && Double.compare(this.weight, hostDto.weight) == 0 && this.read == hostDto.read && this.download == hostDto.download;
    }

    @Override
    public final int hashCode() {
        final int combineString = HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, 31, this.url), 31, this.role);
        final String region = this.region;
        int hashCode;
        if (region == null) {
            hashCode = 0;
        }
        else {
            hashCode = region.hashCode();
        }
        final int combineBoolean = HashUtils.combineBoolean(HashUtils.combineDouble(this.weight, (combineString + hashCode) * 31, 31), this.read, 31);
        return Boolean.hashCode(this.download) + combineBoolean;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = ColorUtils.builderOf("HostDto(id=", this.id, ", url=", this.url, ", role=");
        ColorUtils.appendAll(sb, this.role, ", region=", this.region, ", weight=");
        return sb.append(this.weight).append(", read=").append(this.read).append(", download=").append(this.download).append(")").toString();
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer
    {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer instance = StringSerializer.INSTANCE;
            final KSerializer nullable = OfflineFlagKey.getNullable((KSerializer)instance);
            final KSerializer[] array = new KSerializer[7];
            array[0] = instance;
            array[1] = instance;
            array[2] = instance;
            array[3] = nullable;
            array[4] = (KSerializer)DoubleSerializer.INSTANCE;
            array[6] = (array[5] = (KSerializer)BooleanSerializer.INSTANCE);
            return array;
        }

        @Override
        public final HostDto deserialize(final Decoder decoder) {
            boolean b = false;
            boolean b2 = false;
            String s = null;
            String s2 = null;
            String s3 = null;
            String s4 = null;
            double decodeDoubleElement = 0.0;
            int n = 0;

            if (decoder == null) {
                throw new NullPointerException();
            }
            final SerialInput beginStructure = SerialInput.of(decoder.beginStructure(descriptor));
            boolean elementIndex = true;
            while (elementIndex) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        elementIndex = false;
                        break;
                    }
                    case 0: {
                        s = beginStructure.decodeStringElement(descriptor, 0);
                        n |= 0x1;
                        break;
                    }
                    case 1: {
                        s2 = beginStructure.decodeStringElement(descriptor, 1);
                        n |= 0x2;
                        break;
                    }
                    case 2: {
                        s3 = beginStructure.decodeStringElement(descriptor, 2);
                        n |= 0x4;
                        break;
                    }
                    case 3: {
                        s4 = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object)s4);
                        n |= 0x8;
                        break;
                    }
                    case 4: {
                        decodeDoubleElement = beginStructure.decodeDoubleElement(descriptor, 4);
                        n |= 0x10;
                        break;
                    }
                    case 5: {
                        b = beginStructure.decodeBooleanElement(descriptor, 5);
                        n |= 0x20;
                        break;
                    }
                    case 6: {
                        b2 = beginStructure.decodeBooleanElement(descriptor, 6);
                        n |= 0x40;
                        break;
                    }
                    default: {
                        Checks.unexpectedIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            return new HostDto(n, s, s2, s3, s4, decodeDoubleElement, b, b2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final HostDto hostDto) {
            if (encoder == null) {
                throw new NullPointerException();
            }
            if (hostDto == null) {
                throw new NullPointerException();
            }
            final SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(descriptor));
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(hostDto.id, "")) {
                beginStructure.encodeStringElement(descriptor, 0, hostDto.id);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(hostDto.url, "")) {
                beginStructure.encodeStringElement(descriptor, 1, hostDto.url);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(hostDto.role, "mirror")) {
                beginStructure.encodeStringElement(descriptor, 2, hostDto.role);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || hostDto.region != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hostDto.region);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || Double.compare(hostDto.weight, 1.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 4, hostDto.weight);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !hostDto.read) {
                beginStructure.encodeBooleanElement(descriptor, 5, hostDto.read);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !hostDto.download) {
                beginStructure.encodeBooleanElement(descriptor, 6, hostDto.download);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (HostDto)o);
        }

        private $serializer() {
        }

        static {
            final SerialDescriptorBuilder serialClassDesc = new SerialDescriptorBuilder("tm.takmyn.core.net.hosts.HostDto", INSTANCE, 7);
            serialClassDesc.addElement("id", true);
            serialClassDesc.addElement("url", true);
            serialClassDesc.addElement("role", true);
            serialClassDesc.addElement("region", true);
            serialClassDesc.addElement("weight", true);
            serialClassDesc.addElement("read", true);
            serialClassDesc.addElement("download", true);
            descriptor = serialClassDesc;
        }
    }

    public static final class Companion
    {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
