package tm.takmyn.core.net.hosts;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Checks;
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

/**
 * Health status reported by a host. Every field is optional and has a default.
 */
public final class HealthDto {
    public static final Companion Companion = new Companion();

    public final String status;

    public final boolean db;

    public final boolean readOnly;

    public final double busy;

    public final Double replicaLagS;

    // Bits of the mask mark which fields were present; absent ones take their defaults.
    public HealthDto(final int n, final String status, final boolean db, final boolean readOnly, final double busy, final Double replicaLagS) {
        if ((n & 0x1) == 0x0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((n & 0x2) == 0x0) {
            this.db = true;
        } else {
            this.db = db;
        }
        if ((n & 0x4) == 0x0) {
            this.readOnly = false;
        } else {
            this.readOnly = readOnly;
        }
        if ((n & 0x8) == 0x0) {
            this.busy = 0.0;
        } else {
            this.busy = busy;
        }
        if ((n & 0x10) == 0x0) {
            this.replicaLagS = null;
        } else {
            this.replicaLagS = replicaLagS;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthDto)) {
            return false;
        }
        final HealthDto healthDto = (HealthDto)o;
        return ObjectUtils.areEqual(this.status, healthDto.status) && this.db == healthDto.db && this.readOnly == healthDto.readOnly && Double.compare(this.busy, healthDto.busy) == 0 && ObjectUtils.areEqual(this.replicaLagS, healthDto.replicaLagS);
    }

    @Override
    public final int hashCode() {
        final String status = this.status;
        int combineBoolean = HashUtils.combineBoolean(HashUtils.combineBoolean((status == null ? 0 : status.hashCode()) * 31, this.db, 31), this.readOnly, 31);
        combineBoolean = HashUtils.combineDouble(this.busy, combineBoolean, 31);
        final Double replicaLagS = this.replicaLagS;
        int hashCode = 0;
        if (replicaLagS != null) {
            hashCode = replicaLagS.hashCode();
        }
        return combineBoolean + hashCode;
    }

    @Override
    public final String toString() {
        return "HealthDto(status=" + this.status + ", db=" + this.db + ", readOnly=" + this.readOnly + ", busy=" + this.busy + ", replicaLagS=" + this.replicaLagS + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer
    {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer nullable = OfflineFlagKey.getNullable((KSerializer)StringSerializer.INSTANCE);
            final KSerializer[] array = new KSerializer[5];
            array[0] = nullable;
            array[2] = (array[1] = (KSerializer)BooleanSerializer.INSTANCE);
            array[3] = (KSerializer)DoubleSerializer.INSTANCE;
            array[4] = OfflineFlagKey.getNullable((KSerializer)DoubleSerializer.INSTANCE);
            return array;
        }

        @Override
        public final HealthDto deserialize(final Decoder decoder) {
            String s = null;
            boolean b = false;
            boolean b2 = false;
            Double n = null;
            double decodeDoubleElement = 0.0;
            int n2 = 0;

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
                    case 1: {
                        b = beginStructure.decodeBooleanElement(descriptor, 1);
                        n2 |= 0x2;
                        break;
                    }
                    case 0: {
                        s = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object)s);
                        n2 |= 0x1;
                        break;
                    }
                    case 2: {
                        b2 = beginStructure.decodeBooleanElement(descriptor, 2);
                        n2 |= 0x4;
                        break;
                    }
                    case 3: {
                        decodeDoubleElement = beginStructure.decodeDoubleElement(descriptor, 3);
                        n2 |= 0x8;
                        break;
                    }
                    case 4: {
                        n = (Double)beginStructure.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, (Object)n);
                        n2 |= 0x10;
                        break;
                    }
                    default: {
                        Checks.unexpectedIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            return new HealthDto(n2, s, b, b2, decodeDoubleElement, n);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final HealthDto healthDto) {
            if (encoder == null) {
                throw new NullPointerException();
            }
            if (healthDto == null) {
                throw new NullPointerException();
            }
            final SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(descriptor));
            if (beginStructure.shouldEncodeElementDefault(descriptor) || healthDto.status != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, healthDto.status);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !healthDto.db) {
                beginStructure.encodeBooleanElement(descriptor, 1, healthDto.db);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || healthDto.readOnly) {
                beginStructure.encodeBooleanElement(descriptor, 2, healthDto.readOnly);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || Double.compare(healthDto.busy, 0.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 3, healthDto.busy);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || healthDto.replicaLagS != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, healthDto.replicaLagS);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (HealthDto)o);
        }

        private $serializer() {
        }

        static {
            final SerialDescriptorBuilder serialClassDesc = new SerialDescriptorBuilder("tm.takmyn.core.net.hosts.HealthDto", INSTANCE, 5);
            serialClassDesc.addElement("status", true);
            serialClassDesc.addElement("db", true);
            serialClassDesc.addElement("readOnly", true);
            serialClassDesc.addElement("busy", true);
            serialClassDesc.addElement("replicaLagS", true);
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
