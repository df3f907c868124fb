/*
 * Carries a token string, a User and a created flag, and converts them to and from a structured
 * format, with User's own serializer handling the nested object. token and user are required:
 * deserialize marks them as bits 1 and 2, and the mask constructor fails unless both are set.
 * created (bit 4) defaults to false when missing. serialize always writes token and user, and
 * writes created only when it is true or shouldEncodeElementDefault returns true, so a false flag
 * is left out and reads back as false.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.SerialInput;
import unnamed.ClassSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ClassDescriptor;
import unnamed.TextSerializer;
import unnamed.StringUtils;
import unnamed.Coroutines;
import unnamed.AssertionsKt;
import unnamed.Synthesized;
import unnamed.CancelSignal;

public final class AuthResponse {
    public static final Companion Companion = new Companion();
    public final String token;
    public final User user;
    public final boolean created;

    // Makes sure User's companion is initialised along with this class.
    static {
        User.Companion userCompanion = User.Companion;
    }

    // Used by the serializer: each bit of i marks a field that was present in the input.
    public AuthResponse(int i, String token, User user, boolean created) {
        // 3 is the mask of the required fields token and user, and (i & 3) must equal 3. For
        // example, i = 5 (token and created read, user missing) gives 1, so throwMissingFields is
        // called; if it returns, throw null raises a NullPointerException. Either way no instance
        // is built.
        if (3 != (i & 3)) {
            Coroutines.throwMissingFields(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.user = user;
        // created alone may be absent; i = 3 leaves it false.
        if ((i & 4) == 0) {
            this.created = false;
        } else {
            this.created = created;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) other;
        if (!StringUtils.areEqual(this.token, authResponse.token)) {
            return false;
        }
        if (!StringUtils.areEqual(this.user, authResponse.user)) {
            return false;
        }
        return this.created == authResponse.created;
    }

    @Override
    public final int hashCode() {
        // Computes (token.hashCode() * 31 + user.hashCode()) * 31 + Boolean.hashCode(created),
        // using the same field order as equals.
        return Boolean.hashCode(this.created) + ((this.user.hashCode() + (this.token.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return CancelSignal.appendBooleanAndBuild(new StringBuilder("AuthResponse(token=").append(this.token).append(", user=").append(this.user).append(", created="), this.created, ")");
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // token and user are added with false and created with true, mirroring the required
            // mask 3 and the false default in the constructor.
            ClassDescriptor classDescriptor = new ClassDescriptor("tm.takmyn.core.model.AuthResponse", INSTANCE, 3);
            classDescriptor.addElement("token", false);
            classDescriptor.addElement("user", false);
            classDescriptor.addElement("created", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 1 uses User's serializer, the same instance used when reading and writing
            // user below.
            User.$serializer serializer = User.$serializer.INSTANCE;
            return new KSerializer[]{TextSerializer.INSTANCE, serializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final AuthResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            String token = null;
            User user = null;
            boolean created = false;
            int i = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Index 0 reads a string into token, index 1 decodes a User with
                    // User.$serializer (given the current user value), and index 2 reads created.
                    // -1 ends the loop, and any other index goes to AssertionsKt.failUnknownIndex,
                    // with null returned if that call comes back.
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                created = input.decodeBooleanElement(serialDescriptor, 2);
                                i |= 4;
                            } else {
                                AssertionsKt.failUnknownIndex(index);
                                return null;
                            }
                        } else {
                            user = (User) input.decodeElement(serialDescriptor, 1, User.$serializer.INSTANCE, user);
                            i |= 2;
                        }
                    } else {
                        token = input.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Missing required fields are not caught here but by the constructor's mask check.
            return new AuthResponse(i, token, user, created);
        }

        public final void serialize(Encoder encoder, AuthResponse authResponse) {
            encoder.getClass();
            authResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            String token = authResponse.token;
            boolean created = authResponse.created;
            // token and user are written unconditionally because the reading side requires them;
            // only created is subject to the default check.
            output.encodeStringElement(serialDescriptor, 0, token);
            output.encodeElement(serialDescriptor, 1, User.$serializer.INSTANCE, authResponse.user);
            if (output.shouldEncodeElementDefault(serialDescriptor) || created) {
                output.encodeBooleanElement(serialDescriptor, 2, created);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates, so a value of another class throws ClassCastException.
            serialize(encoder, (AuthResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
