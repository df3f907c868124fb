/*
 * Wire and storage shape of the host list served by /v1/hosts: an optional primary base URL, a
 * list of HostDto entries and a probe interval in seconds. The nested $serializer reads and writes
 * it field by field with kotlinx.serialization. On input, a seen-bit mask lets missing fields take
 * their defaults (null, empty list, 300). On output, a field equal to its default is skipped
 * unless the format asks for defaults. HostsRepository decodes it from the network, rewrites it
 * with copy$default and persists it inside StoredHosts.
 */
package tm.takmyn.core.net.hosts;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.EmptyList;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazySerializerInit;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class HostsDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by field position; only slot 1 (hosts) needs a list serializer, and the other slots
     * stay null because their serializers are fixed.
     */
    public static final LazyValue[] $childSerializers;

    public final String primary;
    public final List hosts;
    public final int probeIntervalS;

    static {
        LazySerializerInit hostsSerializer = new LazySerializerInit((byte) 14);
        // The hosts serializer is created on first access through LazyUtils.lazy instead of when
        // the class loads.
        $childSerializers = new LazyValue[]{null, LazyUtils.lazy(LazyMode.PUBLICATION, hostsSerializer), null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Plain constructor with no mask; note that the interval comes first in its argument list.
     */
    public HostsDto(int probeIntervalS, String primary, List hosts) {
        this.primary = primary;
        this.hosts = hosts;
        this.probeIntervalS = probeIntervalS;
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Three elements in declaration order; the index passed to each decode and encode call
            // must match these positions, and the true flags mark each element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.net.hosts.HostsDto", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("primary", true);
            pluginGeneratedSerialDescriptor.addElement("hosts", true);
            pluginGeneratedSerialDescriptor.addElement("probeIntervalS", true);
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
            LazyValue[] childSerializers = HostsDto.$childSerializers;
            // Same order as the descriptor: a nullable string for primary, the lazily built list
            // serializer, then Int.
            return new KSerializer[]{OfflineFlagKey.nullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[1].getValue(), IntSerializer.INSTANCE};
        }

        @Override
        public final HostsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            LazyValue[] childSerializers = HostsDto.$childSerializers;
            // Bits 1, 2 and 4 record that primary, hosts and probeIntervalS appeared; the mask
            // constructor replaces any unseen field with its default.
            int seen = 0;
            List hosts = null;
            String primary = null;
            boolean reading = true;
            int probeIntervalS = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    primary = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, primary);
                    seen |= 1;
                } else if (index == 1) {
                    hosts = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), hosts);
                    seen |= 2;
                } else {
                    // Any index outside 0..2 goes to AssertionsKt.unknownField.
                    if (index != 2) {
                        AssertionsKt.unknownField(index);
                        return null;
                    }
                    probeIntervalS = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // For example, input holding only "hosts" gives seen=2, so primary becomes null and
            // probeIntervalS becomes 300.
            return new HostsDto(seen, probeIntervalS, primary, hosts);
        }

        public final void serialize(Encoder encoder, HostsDto hostsDto) {
            int probeIntervalS = hostsDto.probeIntervalS;
            List hosts = hostsDto.hosts;
            String primary = hostsDto.primary;
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            LazyValue[] childSerializers = HostsDto.$childSerializers;
            // Each field is written only when the format wants defaults or the value differs from
            // its default (null, empty list, 300), so an all-default DTO can encode as an empty
            // object.
            if (output.shouldEncodeElementDefault(descriptor) || primary != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, primary);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !StringUtils.areEqual(hosts, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), hosts);
            }
            if (output.shouldEncodeElementDefault(descriptor) || probeIntervalS != 300) {
                output.encodeIntElement(2, probeIntervalS, descriptor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped serializer interface; a value that is not a HostsDto fails
            // the cast.
            serialize(encoder, (HostsDto) value);
        }
    }

    // Constructor used by the serializer; bits of the mask tell which fields were present.
    public HostsDto(int seen, int probeIntervalS, String primary, List hosts) {
        this.primary = (seen & 1) == 0 ? null : primary;
        // A missing list becomes EmptyList instead of null, so callers can iterate hosts without a
        // null check.
        this.hosts = (seen & 2) == 0 ? EmptyList.INSTANCE : hosts;
        if ((seen & 4) == 0) {
            // 300 is also the value serialize skips, so an omitted interval round-trips back to
            // 300.
            this.probeIntervalS = 300;
        } else {
            this.probeIntervalS = probeIntervalS;
        }
    }

    // Copies the DTO with a new primary; bit 2 of the mask keeps the current hosts.
    public static HostsDto copy$default(HostsDto hostsDto, String primary, ArrayList hosts, int mask) {
        List list = hosts;
        // refreshHosts passes mask 6 (bit set), which keeps the server's list; applyHosts passes
        // mask 4 (bit clear), which stores the filtered list it built.
        if ((mask & 2) != 0) {
            list = hostsDto.hosts;
        }
        // The interval is always carried over unchanged.
        int probeIntervalS = hostsDto.probeIntervalS;
        return new HostsDto(probeIntervalS, primary, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostsDto)) {
            return false;
        }
        HostsDto hostsDto = (HostsDto) obj;
        // Equal only when primary, hosts and interval all match.
        return StringUtils.areEqual(this.primary, hostsDto.primary) && StringUtils.areEqual(this.hosts, hostsDto.hosts) && this.probeIntervalS == hostsDto.probeIntervalS;
    }

    @Override
    public final int hashCode() {
        String str = this.primary;
        // A null primary contributes 0 before being combined with the hosts list and the interval.
        return Integer.hashCode(this.probeIntervalS) + HashUtils.hashStep((str == null ? 0 : str.hashCode()) * 31, 31, this.hosts);
    }

    @Override
    public final String toString() {
        return "HostsDto(primary=" + this.primary + ", hosts=" + this.hosts + ", probeIntervalS=" + this.probeIntervalS + ")";
    }
}
