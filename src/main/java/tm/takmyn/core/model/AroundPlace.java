/*
 * Wraps a single title string and converts it to and from a structured format, with "" as the
 * value of an absent title. deserialize reads at most element 0 into title, sets bit 1 of the
 * mask, and passes both to the only constructor, which substitutes "" when the bit is clear.
 * serialize skips the title when it equals "" unless shouldEncodeElementDefault returns true, so
 * an empty title is written as nothing and read back as empty.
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

public final class AroundPlace {
    public static final Companion Companion = new Companion();
    public final String title;

    // Used by the serializer: bit 0 of i marks whether the title was present in the input.
    public AroundPlace(int i, String title) {
        // A missing title becomes "" rather than null, and hashCode depends on this because it
        // calls title.hashCode() directly.
        if ((i & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AroundPlace)) {
            return false;
        }
        return StringUtils.areEqual(this.title, ((AroundPlace) other).title);
    }

    @Override
    public final int hashCode() {
        // Equal to the title's own hash, so an AroundPlace with an empty title hashes to 0.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return CancelSignal.concatThree("AroundPlace(title=", this.title, ")");
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The single element is added with true, matching the "" default that the constructor
            // fills in when the title is missing.
            ClassDescriptor classDescriptor = new ClassDescriptor("tm.takmyn.core.model.AroundPlace", INSTANCE, 1);
            classDescriptor.addElement("title", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TextSerializer.INSTANCE};
        }

        @Override
        public final AroundPlace deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int i = 0;
            String title = null;
            // Only index 0 is accepted. -1 ends the loop, and any other index goes to
            // AssertionsKt.failUnknownIndex, after which null is returned if that call comes back.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        title = input.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else {
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // i is 1 if a title was read, and 0 for an empty structure, which yields title "".
            return new AroundPlace(i, title);
        }

        public final void serialize(Encoder encoder, AroundPlace aroundPlace) {
            encoder.getClass();
            aroundPlace.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // The comparison uses the same "" that the constructor uses as its default; changing
            // one without the other would make an omitted title read back as a different value.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(aroundPlace.title, "")) {
                output.encodeStringElement(serialDescriptor, 0, aroundPlace.title);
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
            serialize(encoder, (AroundPlace) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
