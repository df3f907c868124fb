/*
 * Models a registration payload with target, password and name strings plus an optional code, and
 * supplies its kotlinx serializer. The first three elements are required. serialize always writes
 * them, and the seen constructor rejects decoded input unless all three bits are present. code
 * defaults to null and is written only when non-null or when defaults are requested. The
 * four-argument constructor stores whatever it is given, while deserialize goes through the seen
 * constructor.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.FieldErrors;
import unnamed.GeneratedApi;
import unnamed.HashUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class RegisterRequest {

    public final String target;

    public final String password;

    public final String name;

    public final String code;

    /**
     * Stores the four values as passed, with no checks; code may be null, matching its serialized
     * default.
     */
    public RegisterRequest(String target, String password, String name, String code) {
        this.target = target;
        this.password = password;
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        // Fields are compared in order target, password, name, code; the first mismatch returns
        // false.
        if (!StringUtils.areEqual(this.target, registerRequest.target)) {
            return false;
        }
        if (!StringUtils.areEqual(this.password, registerRequest.password)) {
            return false;
        }
        if (!StringUtils.areEqual(this.name, registerRequest.name)) {
            return false;
        }
        return StringUtils.areEqual(this.code, registerRequest.code);
    }

    @Override
    public final int hashCode() {
        // Starts from the target hash times 31, folds in password and then name through
        // HashUtils.combine with factor 31, and adds the code hash or 0 for null. target is
        // dereferenced directly, so it must be non-null here.
        int hash = HashUtils.combine(HashUtils.combine(this.target.hashCode() * 31, 31, this.password), 31, this.name);
        String code = this.code;
        return hash + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        // Builds RegisterRequest(target=..., password=..., name=..., code=...) in field order
        // through the ColorUtils helpers.
        StringBuilder sb = ColorUtils.newBuilderOf("RegisterRequest(target=", this.target, ", password=", this.password, ", name=");
        return ColorUtils.appendAllAndBuild(sb, this.name, ", code=", this.code, ")");
    }

    @GeneratedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, RegisterRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            String target = value.target;
            String code = value.code;
            // target, password and name are written unconditionally because the descriptor marks
            // them required.
            output.encodeStringElement(descriptor, 0, target);
            output.encodeStringElement(descriptor, 1, value.password);
            output.encodeStringElement(descriptor, 2, value.name);
            // code is omitted when null unless the encoder asks for defaults; decoding restores
            // null for an absent code.
            if (output.shouldEncodeDefaults(descriptor) || code != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, code);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RegisterRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // The same string serializer serves the three required strings; only the entry for
            // code is wrapped as nullable, in element order 0 to 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.core.model.RegisterRequest", INSTANCE, 4);
            // false for the three required elements and true for code, which mirrors the required
            // mask 7 and the code default in the seen constructor.
            structDescriptor.addElement("target", false);
            structDescriptor.addElement("password", false);
            structDescriptor.addElement("name", false);
            structDescriptor.addElement("code", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final RegisterRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean reading = true;
            // Bits 1, 2, 4 and 8 mark target, password, name and code; a repeated element
            // overwrites its value and sets the same bit again.
            int seen = 0;
            String target = null;
            String password = null;
            String name = null;
            String code = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        target = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        password = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        code = (String) input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, code);
                        seen |= 8;
                        break;
                    default:
                        // Unknown indices go to FieldErrors.throwUnknownField and no object is
                        // returned.
                        FieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new RegisterRequest(seen, target, password, name, code);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public RegisterRequest(int seen, String target, String password, String name, String code) {
        // Mask 7 covers the three required bits. For example, seen 13 (target, name and code)
        // gives 13 & 7 = 5, not 7, so the missing password leads to throwMissingFields with seen
        // 13, mask 7 and the descriptor. throw null then ends the constructor if the helper
        // returns.
        if (7 != (seen & 7)) {
            Coroutines.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.target = target;
        this.password = password;
        this.name = name;
        // Only code has a default: absent means null, and present keeps the decoded value, which
        // may itself be null.
        if ((seen & 8) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
