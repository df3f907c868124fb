/*
 * Holds a reference made of a numeric id and a name, with value equality and a
 * kotlinx.serialization serializer. Decoding collects the elements it finds into locals and a bit
 * mask, then passes both to the mask-taking constructor, which fills in defaults for any absent
 * fields. The id is required and the name defaults to an empty string. Encoding leaves the name
 * out when it equals that default, so decoding an encoded value gives back an equal one. The
 * Companion exposes the single serializer instance.
 */
package tm.takmyn.ui.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Longs;
import unnamed.Equality;
import unnamed.AssertionsKt;
import unnamed.SerialChecks;
import unnamed.GeneratedDeclaration;

public final class OrgRefLite {
    public static final Companion Companion = new Companion();
    public final long id;

    public final String name;

    /**
     * Mask constructor used by deserialization: bit 0 marks the id as read and bit 1 the name. A
     * mask of 1 keeps the id and sets the name to an empty string.
     */
    public OrgRefLite(long id, int i, String name) {
        int flags = i;
        if ((flags & 1) != 0) {
            this.id = id;
            if ((flags & 2) != 0) {
                this.name = name;
            } else {
                this.name = "";
            }
        } else {
            // Without bit 0 the id was absent from the input, and the missing-field helper gets
            // the mask and the descriptor. The throw that follows means construction never
            // completes without an id.
            SerialChecks.throwMissingFields(flags, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgRefLite)) {
            return false;
        }
        OrgRefLite orgRefLite = (OrgRefLite) obj;
        if (this.id != orgRefLite.id) {
            return false;
        }
        if (!Equality.equal(this.name, orgRefLite.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use only id and name; for id 2 and name "a" the
        // result is 97 + 2 * 31 = 159.
        return this.name.hashCode() + Long.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        StringBuilder sb = new StringBuilder("OrgRefLite(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two elements, indexed in declaration order: id at 0 is required and name at 1 is
            // optional, matching the mask bits the constructor checks.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.ui.account.OrgRefLite", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order, id first and then name.
            return new KSerializer[]{Longs.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final OrgRefLite deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            // The locals start as placeholders. Only elements present in the input set their mask
            // bit, so the constructor can tell a decoded value from a missing one.
            long id = 0;
            boolean reading = true;
            int mask = 0;
            String name = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 signals that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Any index beyond the two declared elements is rejected.
                    AssertionsKt.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new OrgRefLite(id, mask, name);
        }

        /**
         * The id is always written, and endStructure closes the structure that beginStructure
         * opened.
         */
        public final void serialize(Encoder encoder, OrgRefLite orgRefLite) {
            encoder.getClass();
            orgRefLite.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            long id = orgRefLite.id;
            String name = orgRefLite.name;
            beginStructure.encodeLongElement(serialDescriptor, 0, id);
            // the name is written only when it differs from its default or defaults are requested
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Equality.equal(name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, name);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to return.
            return CharUtils.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge that casts and delegates to the typed overload.
            serialize(encoder, (OrgRefLite) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
