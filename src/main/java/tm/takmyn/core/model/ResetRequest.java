/*
 * Holds three required strings, target, code and password, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton, which
 * Companion.serializer() returns. Decoding marks each element it reads in a bitmask and passes the
 * mask to the bitmask constructor. That constructor throws unless all three elements were seen,
 * since none has a default. The public constructor null-checks every argument, and encoding always
 * writes all three elements in index order.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.DataClassUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerChecks;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class ResetRequest {
    public static final Companion Companion = new Companion();
    public final String target;
    public final String code;
    public final String password;

    // Deserialization constructor; seen is the bitmask of decoded fields.
    public ResetRequest(int seen, String target, String code, String password) {
        // Bits 1, 2 and 4 stand for target, code and password. For example, seen = 3 masks to 3
        // and fails because password was never decoded.
        if (7 != (seen & 7)) {
            SerializerChecks.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissingFields returns. It closes this path for the
            // compiler, so the final fields need no assignment, and at run time it would raise
            // NullPointerException.
            throw null;
        }
        this.target = target;
        this.code = code;
        this.password = password;
    }

    public ResetRequest(String target, String code, String password) {
        // Each getClass() call is a null check, so a null argument throws NullPointerException
        // before any field is assigned.
        target.getClass();
        code.getClass();
        password.getClass();
        this.target = target;
        this.code = code;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetRequest)) {
            return false;
        }
        ResetRequest request = (ResetRequest) o;
        if (!StringUtils.areEqual(target, request.target)) {
            return false;
        }
        if (!StringUtils.areEqual(code, request.code)) {
            return false;
        }
        if (!StringUtils.areEqual(password, request.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. target and password are
        // dereferenced directly, so this relies on both being non-null.
        int result = Hashing.combineString(target.hashCode() * 31, 31, code);
        return password.hashCode() + result;
    }

    @Override
    public final String toString() {
        // startString builds the text up to the password label, and finishString appends the
        // password and the closing parenthesis.
        return CancelSignal.finishString(DataClassUtils.startString("ResetRequest(target=", target, ", code=", code, ", password="), password, ")");
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Each of the three elements is added with false, so none is optional. Input that
            // lacks any of them is rejected by the bitmask constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.ResetRequest", serializer, 3);
            desc.addElement("target", false);
            desc.addElement("code", false);
            desc.addElement("password", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order 0 to 2.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public ResetRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean running = true;
            int seen = 0;
            String target = null;
            String code = null;
            String password = null;
            while (running) {
                // -1 means no elements remain and ends the loop. Elements may arrive in any order,
                // and a repeated index overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        target = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        password = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 goes to failUnknownIndex, and the method returns
                        // null without building an object.
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // A missing element is detected inside this constructor call, which throws rather than
            // returning a partial request.
            return new ResetRequest(seen, target, code, password);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ResetRequest value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            String target = value.target;
            String code = value.code;
            String password = value.password;
            // There is no default check here because all three elements are required, so each one
            // is written every time.
            output.encodeStringElement(descriptor, 0, target);
            output.encodeStringElement(descriptor, 1, code);
            output.encodeStringElement(descriptor, 2, password);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. Passing anything other than a ResetRequest throws ClassCastException
            // at the cast.
            serialize(encoder, (ResetRequest) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
