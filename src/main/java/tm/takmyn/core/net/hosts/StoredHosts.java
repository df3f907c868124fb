/*
 * Pairs a HostsDto with the base URL it was fetched for; HostsRepository stores it as the JSON
 * value under the "hosts" preference key. Its $serializer writes both fields every time and treats
 * both as required, so input missing either one goes to throwMissingFields. HostsRepository
 * compares source with the normalized base before replaying dto, which keeps a list saved for one
 * base from being applied to another.
 */
package tm.takmyn.core.net.hosts;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class StoredHosts {

    public static final Companion Companion = new Companion();
    public final HostsDto dto;
    public final String source;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.net.hosts.StoredHosts", INSTANCE, 2);
            // The false flags mark both elements required, which the mask check in the serializer
            // constructor enforces.
            pluginGeneratedSerialDescriptor.addElement("source", false);
            pluginGeneratedSerialDescriptor.addElement("dto", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // dto uses the nested HostsDto serializer, so the stored hosts follow its
            // default-skipping rules.
            return new KSerializer[]{StringSerializer.INSTANCE, HostsDto.$serializer.INSTANCE};
        }

        @Override
        public final StoredHosts deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            String source = null;
            HostsDto hostsDto = null;
            boolean reading = true;
            // Bit 1 records source and bit 2 records dto.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    source = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        AssertionsKt.unknownField(index);
                        // Any index other than 0 or 1 goes to AssertionsKt.unknownField.
                        return null;
                    }
                    hostsDto = (HostsDto) input.decodeSerializableElement(descriptor, 1, HostsDto.$serializer.INSTANCE, hostsDto);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            return new StoredHosts(seen, source, hostsDto);
        }

        public final void serialize(Encoder encoder, StoredHosts storedHosts) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            // Both fields are written unconditionally, with no default check as there is in
            // HostsDto.
            output.encodeStringElement(descriptor, 0, storedHosts.source);
            output.encodeSerializableElement(descriptor, 1, HostsDto.$serializer.INSTANCE, storedHosts.dto);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoredHosts) value);
        }
    }

    // Constructor used by the serializer; both fields are required.
    public StoredHosts(int seen, String source, HostsDto dto) {
        // For example, input with only source gives seen=1, and 1 & 3 = 1 is not 3, so
        // throwMissingFields receives the seen mask 1 and the required mask 3.
        if (3 != (seen & 3)) {
            Coroutines.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.dto = dto;
    }

    /**
     * Direct constructor used by applyHosts when persisting.
     */
    public StoredHosts(String source, HostsDto dto) {
        this.source = source;
        this.dto = dto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredHosts)) {
            return false;
        }
        StoredHosts storedHosts = (StoredHosts) other;
        // Equal only when both the source URL and the DTO match.
        return StringUtils.areEqual(this.source, storedHosts.source) && StringUtils.areEqual(this.dto, storedHosts.dto);
    }

    @Override
    public final int hashCode() {
        return this.dto.hashCode() + this.source.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StoredHosts(source=" + this.source + ", dto=" + this.dto + ")";
    }
}
