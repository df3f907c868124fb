/*
 * Carries one required user id and converts it to and from a structured format. deserialize reads
 * element 0 as a long and notes it in the mask, and the mask constructor refuses to build an
 * instance when the id was not read. serialize always writes the id, zero included.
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
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.AssertionsKt;
import unnamed.Synthesized;
import unnamed.ColorUtils;

public final class BlockRequest {
    public static final Companion Companion = new Companion();
    public final long userId;

    // Used by the serializer: bit 0 of i marks whether userId was present in the input.
    public BlockRequest(long userId, int i) {
        // userId has no default: an empty structure gives i = 0, so throwMissingFields is called,
        // and if it returns, throw null raises a NullPointerException.
        if (1 != (i & 1)) {
            Coroutines.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BlockRequest) {
            return this.userId == ((BlockRequest) other).userId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode mixes the high and low 32 bits, so ids that differ only above bit 31 still
        // get different hashes.
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return ColorUtils.concatLong(this.userId, "BlockRequest(userId=", ")");
    }

    /**
     * Builds an instance directly; any long, including 0 and negative values, is accepted.
     */
    public BlockRequest(long userId) {
        this.userId = userId;
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            ClassDescriptor classDescriptor = new ClassDescriptor("tm.takmyn.core.model.BlockRequest", INSTANCE, 1);
            // Added with false, matching the constructor's requirement that bit 1 be set.
            classDescriptor.addElement("userId", false);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Longs.SERIALIZER};
        }

        @Override
        public final BlockRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            long userId = 0;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Assigning 1 rather than or-ing it in gives the same result here, because bit
                    // 1 is the only bit in use.
                    if (index == 0) {
                        userId = input.decodeLongElement(serialDescriptor, 0);
                        i = 1;
                    } else {
                        // Any index other than 0 goes to AssertionsKt.failUnknownIndex, and null
                        // is returned if that call comes back.
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // The arguments go in the order (userId, i), the reverse of the mask-first order used
            // by the other mask constructors.
            return new BlockRequest(userId, i);
        }

        public final void serialize(Encoder encoder, BlockRequest blockRequest) {
            encoder.getClass();
            blockRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // There is no default check: the id is written even when it is 0, because the reading
            // side rejects a structure without it.
            output.encodeLongElement(serialDescriptor, 0, blockRequest.userId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates, so a value of another class throws ClassCastException.
            serialize(encoder, (BlockRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
