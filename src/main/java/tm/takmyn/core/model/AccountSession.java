/*
 * Holds one account session record as an immutable value: a numeric id, three optional strings and
 * a current flag. Equality compares every field, and the class comes with a kotlinx.serialization
 * serializer. The serializer's descriptor fixes element indices 0 to 4. deserialize reads elements
 * in any order, records each index it sees as a bit in a mask, and passes the mask to the
 * six-argument constructor. That constructor rejects a missing id and fills every other absent
 * field with null or false. serialize always writes id and skips fields still at those defaults
 * unless the encoder asks for defaults, so a round trip restores the same values.
 */
package tm.takmyn.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;

public final class AccountSession {
    /**
     * Single shared holder whose serializer() returns $serializer.INSTANCE, giving callers one
     * entry point to the serializer.
     */
    public static final Companion Companion = new Companion();
    public final long id;
    public final String device;
    public final String createdAt;
    public final String lastUsedAt;
    /**
     * Set to false when the current element is absent from decoded input, and left out again on
     * encoding unless defaults are requested.
     */
    public final boolean current;

    /**
     * Compares all five fields; the strings go through Objects.equals, so two null values count as
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountSession)) {
            return false;
        }
        AccountSession session = (AccountSession) o;
        if (id != session.id) {
            return false;
        }
        if (!Objects.equals(device, session.device)) {
            return false;
        }
        if (!Objects.equals(createdAt, session.createdAt)) {
            return false;
        }
        if (!Objects.equals(lastUsedAt, session.lastUsedAt)) {
            return false;
        }
        return current == session.current;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for a null
        // string, so objects that are equal under equals get the same hash. Example: id 1, all
        // strings null, current false gives 31, 961, 29791, then 29791 * 31 + 1237 = 924758.
        int result = Long.hashCode(this.id) * 31;
        String device = this.device;
        int hashCode = (result + (device == null ? 0 : device.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode2 = (hashCode + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String lastUsedAt = this.lastUsedAt;
        return Boolean.hashCode(this.current) + ((hashCode2 + (lastUsedAt != null ? lastUsedAt.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints null fields as the text null, for example
        // AccountSession(id=1, device=null, ...).
        long id = this.id;
        String device = this.device;
        String createdAt = this.createdAt;
        String lastUsedAt = this.lastUsedAt;
        boolean current = this.current;
        StringBuilder sb = new StringBuilder("AccountSession(id=");
        sb.append(id);
        sb.append(", device=");
        sb.append(device);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", lastUsedAt=");
        sb.append(lastUsedAt);
        sb.append(", current=");
        sb.append(current);
        sb.append(")");
        return sb.toString();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The one serializer instance shared by Companion.serializer() and the missing-field
         * checks in the constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. Its element order defines the indices used by
         * childSerializers, deserialize and serialize, so all of them must change together.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AccountSession", INSTANCE, 5);
            // The second argument marks whether the element may be absent: id is required, and the
            // other four are optional and get defaults in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("device", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("lastUsedAt", true);
            pluginGeneratedSerialDescriptor.addElement("current", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order matches descriptor indices 0 to 4. The three strings are wrapped
            // with getNullable so that a null value can be written and read.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer deviceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer lastUsedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{LongSerializer.INSTANCE, deviceSerializer, createdAtSerializer, lastUsedAtSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final AccountSession deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder b = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // One bit per decoded field.
            int mask = 0;
            // These locals start at the constructor's defaults, but the constructor decides by
            // mask bits, not by these values.
            boolean current = false;
            long id = 0L;
            String device = null;
            String createdAt = null;
            String lastUsedAt = null;
            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex gives the next element's index, or -1 once the structure has
                // no more elements. Formats may deliver indices in any order.
                int t = b.decodeElementIndex(descriptor);
                if (t == -1) {
                    decoding = false;
                } else if (t == 0) {
                    id = b.decodeLongElement(descriptor, 0);
                    mask |= 1;
                } else if (t == 1) {
                    // The value already held is passed as the previous value, so a repeated
                    // element decodes with the earlier result available to the string serializer.
                    device = (String) b.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, device);
                    mask |= 2;
                } else if (t == 2) {
                    createdAt = (String) b.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, createdAt);
                    mask |= 4;
                } else if (t == 3) {
                    lastUsedAt = (String) b.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastUsedAt);
                    mask |= 8;
                } else {
                    // Any index outside 0 to 4 is reported through
                    // SerializationErrors.unknownField, and the method returns null without
                    // calling endStructure.
                    if (t != 4) {
                        SerializationErrors.unknownField(t);
                        return null;
                    }
                    current = b.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                }
            }
            b.endStructure(descriptor);
            // Example: input with only id and current gives mask 1 | 16 = 17, so device, createdAt
            // and lastUsedAt become null in the constructor.
            return new AccountSession(mask, id, device, createdAt, lastUsedAt, current);
        }

        public final void serialize(Encoder encoder, AccountSession accountSession) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder b = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // id is written on every call because it is the one required element and has no
            // default to omit.
            b.encodeLongElement(descriptor, 0, accountSession.id);
            // An element still at its default (null here, false for current) is skipped unless
            // shouldEncodeElementDefault says the format wants defaults. The decoder then restores
            // the same default from the missing mask bit.
            if (b.shouldEncodeElementDefault(descriptor) || accountSession.device != null) {
                b.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accountSession.device);
            }
            if (b.shouldEncodeElementDefault(descriptor) || accountSession.createdAt != null) {
                b.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, accountSession.createdAt);
            }
            if (b.shouldEncodeElementDefault(descriptor) || accountSession.lastUsedAt != null) {
                b.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, accountSession.lastUsedAt);
            }
            if (b.shouldEncodeElementDefault(descriptor) || accountSession.current) {
                b.encodeBooleanElement(descriptor, 4, accountSession.current);
            }
            b.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (AccountSession) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit 1 (id) must be set, or throwMissingFieldException reports the seen
     * mask against required mask 1. For each clear optional bit, the passed argument is ignored
     * and the default is stored.
     */
    public AccountSession(int mask, long id, String device, String createdAt, String lastUsedAt, boolean current) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((mask & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 8) == 0) {
            this.lastUsedAt = null;
        } else {
            this.lastUsedAt = lastUsedAt;
        }
        if ((mask & 16) == 0) {
            this.current = false;
        } else {
            this.current = current;
        }
    }
}
