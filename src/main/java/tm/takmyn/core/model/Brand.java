/*
 * Holds a brand's required id, a name that defaults to empty and a branch count that defaults to
 * zero, together with a kotlinx.serialization serializer. Decoding gathers elements in any order
 * into locals and records which ones arrived in a bitmask. It hands both to the mask-taking
 * constructor, which fills defaults and rejects input lacking id. Encoding writes id every time
 * and writes the other two only when they differ from their defaults or the output asks for
 * defaults. A second constructor sets all three fields directly.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialOutput;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.StringUtils;
import unnamed.Longs;
import unnamed.Coroutines;
import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.SynthesizedDeclaration;
import unnamed.HashUtils;

public final class Brand {
    public static final Companion Companion = new Companion();

    /**
     * Required element; decoding fails without it.
     */
    public final long id;

    /**
     * Becomes "" when absent from decoded input.
     */
    public final String name;

    /**
     * Becomes 0 when absent from decoded input.
     */
    public final int branchesCount;

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element indices (id 0, name 1, branchesCount 2) come from this addElement order;
            // only id is marked non-optional.
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("tm.takmyn.core.model.Brand", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("branchesCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions match the element indices declared above.
            return new KSerializer[]{Longs.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final Brand deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            boolean decodeSequentially = true;
            long id = 0;
            String name = null;
            int branchesCount = 0;
            // Bitmask of elements read: 1 id, 2 name, 4 branchesCount. For input holding only id
            // it stays at 1, so the constructor sets name to "" and branchesCount to 0.
            int seen = 0;
            while (decodeSequentially) {
                // -1 ends the loop; any index above 2 goes to throwUnknownField.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    decodeSequentially = false;
                } else if (index == 0) {
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index != 2) {
                    AssertionsKt.throwUnknownField(index);
                    return null;
                } else {
                    branchesCount = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // The arguments run mask, count, id, name, which follows the constructor's parameter
            // order rather than the field declaration order.
            return new Brand(seen, branchesCount, id, name);
        }

        public final void serialize(Encoder encoder, Brand self) {
            SerialDescriptor descriptor = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            output.encodeLongElement(getDescriptor(), 0, self.id);
            // Optional fields are written only when they differ from their defaults, unless defaults are forced
            if (output.shouldEncodeElementDefault(getDescriptor()) || !StringUtils.areEqual(self.name, "")) {
                output.encodeStringElement(getDescriptor(), 1, self.name);
            }
            // Zero is the default count, so it is skipped unless defaults are forced; a Brand with
            // count 0 therefore encodes the same as one decoded without the element.
            if (output.shouldEncodeElementDefault(getDescriptor()) || self.branchesCount != 0) {
                output.encodeIntElement(2, self.branchesCount, descriptor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Brand) o);
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input
    public Brand(int seen, int branchesCount, long id, String name) {
        // A missing id throws with the descriptor's details, so a Brand can leave this constructor
        // only with an id taken from the input.
        if ((seen & 1) == 0) {
            Coroutines.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.branchesCount = 0;
        } else {
            this.branchesCount = branchesCount;
        }
    }

    /**
     * Applies no defaults or presence checks and stores name exactly as passed.
     */
    public Brand(long id, int branchesCount, String name) {
        this.id = id;
        this.name = name;
        this.branchesCount = branchesCount;
    }

    /**
     * Compares id, then name through StringUtils.areEqual, then branchesCount, returning false at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brand)) {
            return false;
        }
        Brand brand = (Brand) obj;
        if (this.id != brand.id) {
            return false;
        }
        if (!StringUtils.areEqual(this.name, brand.name)) {
            return false;
        }
        if (this.branchesCount != brand.branchesCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id's hash times 31 with name through HashUtils.mixHash, then adds
        // branchesCount's hash; each part comes from a field that equals also compares.
        return Integer.hashCode(this.branchesCount) + HashUtils.mixHash(Long.hashCode(this.id) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order inside the Brand(...) text.
        return ColorUtils.newBuilder("Brand(id=", this.id, ", name=", this.name).append(", branchesCount=").append(this.branchesCount).append(")").toString();
    }
}
