/*
 * Pairs a key string with a name string and converts them to and from a structured format, using
 * "" as the value of any absent element. deserialize records element 0 (key) as bit 1 and element
 * 1 (name) as bit 2, and the mask constructor then fills "" for each clear bit. serialize omits a
 * field equal to "" unless shouldEncodeElementDefault returns true. The two-argument constructor
 * stores its arguments as given, for building instances directly.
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
import unnamed.ClassDescriptor;
import unnamed.TextSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.Synthesized;
import unnamed.CancelSignal;

public final class Attribute {
    public static final Companion Companion = new Companion();
    public final String key;
    public final String name;

    // Used by the serializer: each bit of i marks a field that was present in the input.
    public Attribute(int i, String key, String name) {
        // Each field is defaulted on its own: a mask of 2 means only name was read, which gives
        // key "" and the decoded name.
        if ((i & 1) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) other;
        // The key is compared before the name, and the first mismatch returns false.
        if (!StringUtils.areEqual(this.key, attribute.key)) {
            return false;
        }
        return StringUtils.areEqual(this.name, attribute.name);
    }

    @Override
    public final int hashCode() {
        // Computes key.hashCode() * 31 + name.hashCode(); for key "a" and name "" that is 97 * 31
        // + 0 = 3007.
        return this.name.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String key = this.key;
        String name = this.name;
        return CancelSignal.concatFive("Attribute(key=", key, ", name=", name, ")");
    }

    /**
     * Performs no checks or defaulting, unlike the mask constructor; the fields hold exactly what
     * is passed.
     */
    public Attribute(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Both elements are added with true, matching the "" defaults. Their order puts key at
            // index 0 with bit 1 and name at index 1 with bit 2.
            ClassDescriptor classDescriptor = new ClassDescriptor("tm.takmyn.core.model.Attribute", INSTANCE, 2);
            classDescriptor.addElement("key", true);
            classDescriptor.addElement("name", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TextSerializer.INSTANCE, TextSerializer.INSTANCE};
        }

        @Override
        public final Attribute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int i = 0;
            String key = null;
            String name = null;
            // Reads until the index is -1. An index other than 0 or 1 goes to
            // AssertionsKt.failUnknownIndex, and null is returned if that call comes back.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        key = input.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // i ends between 0 and 3; for example, input holding only key gives 1, so name becomes
            // "".
            return new Attribute(i, key, name);
        }

        public final void serialize(Encoder encoder, Attribute attribute) {
            encoder.getClass();
            attribute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Each field is tested separately against the constructor's "" default, so an
            // Attribute with an empty key but a set name writes only element 1.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(attribute.key, "")) {
                output.encodeStringElement(serialDescriptor, 0, attribute.key);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(attribute.name, "")) {
                output.encodeStringElement(serialDescriptor, 1, attribute.name);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Attribute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
