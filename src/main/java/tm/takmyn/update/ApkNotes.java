/*
 * Holds three release-note strings keyed tk, ru and en, each defaulting to the empty string. The
 * nested $serializer converts them to and from a structured format. Decoding marks each element
 * found in a bitmask, and the (int, String, String, String) constructor substitutes an empty
 * string for any unmarked one. Encoding skips empty strings unless defaults are requested, so an
 * absent key and an empty value read back the same. ApkReleaseInfo uses the all-empty instance
 * from the no-argument constructor when its notes element is missing, and compares against it when
 * deciding whether to write notes.
 */
package tm.takmyn.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class ApkNotes {
    public static final Companion Companion = new Companion();
    /**
     * Each field holds the element named in toString: tkNotes is element tk at index 0, ruNotes is
     * ru at index 1, and enNotes is en at index 2.
     */
    public final String enNotes;
    public final String ruNotes;
    public final String tkNotes;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkNotes)) {
            return false;
        }
        ApkNotes apkNotes = (ApkNotes) other;
        if (!StringUtils.areEqual((Object) this.tkNotes, (Object) apkNotes.tkNotes)) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.ruNotes, (Object) apkNotes.ruNotes)) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.enNotes, (Object) apkNotes.enNotes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the tk hash times 31, mixes in ru with multiplier 31 through
        // HashUtils.mixString, then adds the en hash. All three fields are dereferenced, so none
        // may be null.
        return this.enNotes.hashCode() + HashUtils.mixString(this.tkNotes.hashCode() * 31, 31, this.ruNotes);
    }

    @Override
    public final String toString() {
        // Prints the serial names tk, ru and en rather than the field names.
        StringBuilder builder = ColorUtils.startBuilder("ApkNotes(tk=", this.tkNotes, ", ru=", this.ruNotes, ", en=");
        return CancelSignal.finishBuilder(builder, this.enNotes, ")");
    }

    /**
     * All-empty notes. This instance is equal to any ApkNotes whose three strings are empty.
     */
    public ApkNotes() {
        this.tkNotes = "";
        this.ruNotes = "";
        this.enNotes = "";
    }

    /**
     * Bits 1, 2 and 4 of seen mark tk, ru and en as read. For example, seen 5 keeps tk and en and
     * sets ru to the empty string.
     */
    public ApkNotes(int seen, String tk, String ru, String en) {
        if ((seen & 1) == 0) {
            this.tkNotes = "";
        } else {
            this.tkNotes = tk;
        }
        if ((seen & 2) == 0) {
            this.ruNotes = "";
        } else {
            this.ruNotes = ru;
        }
        if ((seen & 4) == 0) {
            this.enNotes = "";
        } else {
            this.enNotes = en;
        }
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One shared string serializer per element, in index order: tk, ru, en.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final ApkNotes deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput serialInput = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int seen = 0;
            // These locals start as null but reach the fields only when their seen bit is set.
            // Unread elements become empty strings instead.
            String en = null;
            String tk = null;
            String ru = null;
            while (reading) {
                int index = serialInput.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tk = serialInput.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ru = serialInput.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    en = serialInput.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index outside 0 to 2 is reported as an unknown field.
                    AssertionsKt.throwUnknownField(index);
                    return null;
                }
            }
            serialInput.endStructure(serialDescriptor);
            return new ApkNotes(seen, tk, ru, en);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApkNotes apkNotes) {
            encoder.getClass();
            apkNotes.getClass();
            String en = apkNotes.enNotes;
            String ru = apkNotes.ruNotes;
            String tk = apkNotes.tkNotes;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput serialOutput = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // An empty string is omitted unless defaults are requested. The constructor turns the
            // absent element back into an empty string, so the decoded object is equal to the
            // encoded one.
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) tk, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 0, tk);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) ru, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 1, ru);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) en, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 2, en);
            }
            serialOutput.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApkNotes) value);
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.ApkNotes", INSTANCE, 3);
            // All three elements are optional, which matches the empty-string defaults in the
            // constructor.
            generatedDescriptor.addElement("tk", true);
            generatedDescriptor.addElement("ru", true);
            generatedDescriptor.addElement("en", true);
            descriptor = generatedDescriptor;
        }
    }
}
