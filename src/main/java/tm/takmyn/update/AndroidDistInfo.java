/*
 * Pairs an optional Google Play string with an optional APK release record. The nested $serializer
 * converts the pair to and from a structured format. Both elements are nullable and optional:
 * decoding records which ones were read in a bitmask, and the (int, String, ApkReleaseInfo)
 * constructor leaves any unread one null. Encoding skips null fields unless the format asks for
 * defaults. The googlePlay element is also accepted under the name google_play. Equality and
 * hashing cover both fields.
 */
package tm.takmyn.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.BuiltinSerializers;
import unnamed.CharUtils;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class AndroidDistInfo {
    public static final Companion Companion = new Companion();
    /**
     * Null when the apk element was absent. When present, it is decoded by ApkReleaseInfo's own
     * serializer, which fills in that record's missing fields.
     */
    public final ApkReleaseInfo apk;
    public final String googlePlay;

    // The update check (AppUpdateCheckCoroutine) reads the APK release as release.
    public final ApkReleaseInfo getRelease() {
        return apk;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidDistInfo)) {
            return false;
        }
        AndroidDistInfo androidDistInfo = (AndroidDistInfo) other;
        if (!StringUtils.areEqual((Object) this.googlePlay, (Object) androidDistInfo.googlePlay)) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.apk, (Object) androidDistInfo.apk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String googlePlay = this.googlePlay;
        // The result is the googlePlay hash times 31 plus the apk hash, with null counted as 0.
        // For example, both fields null gives 0.
        int hashCode = googlePlay == null ? 0 : googlePlay.hashCode();
        ApkReleaseInfo apk = this.apk;
        return (apk == null ? 0 : apk.hashCode()) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "AndroidDistInfo(googlePlay=" + this.googlePlay + ", apk=" + this.apk + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Either argument may be null; equals and hashCode both handle null fields.
     */
    public AndroidDistInfo(String googlePlay, ApkReleaseInfo apk) {
        this.googlePlay = googlePlay;
        this.apk = apk;
    }

    /**
     * Used by deserialize. Bit 0 of seen marks googlePlay as read and bit 1 marks apk, and an
     * unset bit leaves the field null. For example, seen 2 keeps apk and sets googlePlay to null.
     */
    public AndroidDistInfo(int seen, String googlePlay, ApkReleaseInfo apk) {
        if ((seen & 1) == 0) {
            this.googlePlay = null;
        } else {
            this.googlePlay = googlePlay;
        }
        if ((seen & 2) == 0) {
            this.apk = null;
        } else {
            this.apk = apk;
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
            // Both element serializers are nullable wrappers, in descriptor order: googlePlay
            // first, then apk.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(ApkReleaseInfo.$serializer.INSTANCE)};
        }

        @Override
        public final AndroidDistInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput serialInput = SerialInput.of(decoder.beginStructure(serialDescriptor));
            String googlePlay = null;
            ApkReleaseInfo apk = null;
            boolean reading = true;
            int seen = 0;
            // Reads until decodeElementIndex returns -1. Elements may arrive in any order, and
            // each one read sets its bit in seen.
            while (reading) {
                int index = serialInput.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    googlePlay = (String) serialInput.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, googlePlay);
                    seen |= 1;
                } else if (index == 1) {
                    apk = (ApkReleaseInfo) serialInput.decodeNullableSerializableElement(serialDescriptor, 1, ApkReleaseInfo.$serializer.INSTANCE, apk);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is reported as an unknown field.
                    AssertionsKt.throwUnknownField(index);
                    return null;
                }
            }
            serialInput.endStructure(serialDescriptor);
            // The argument order (seen, googlePlay, apk) follows descriptor index order.
            return new AndroidDistInfo(seen, googlePlay, apk);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AndroidDistInfo androidDistInfo) {
            encoder.getClass();
            androidDistInfo.getClass();
            ApkReleaseInfo apk = androidDistInfo.apk;
            String googlePlay = androidDistInfo.googlePlay;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput serialOutput = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Null fields are omitted unless defaults are to be encoded. Decoding then restores
            // them as null, so a round trip yields an equal object.
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || googlePlay != null) {
                serialOutput.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, googlePlay);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || apk != null) {
                serialOutput.encodeNullableSerializableElement(serialDescriptor, 1, ApkReleaseInfo.$serializer.INSTANCE, apk);
            }
            serialOutput.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AndroidDistInfo) value);
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.AndroidDistInfo", INSTANCE, 2);
            generatedDescriptor.addElement("googlePlay", true);
            // Registers google_play as an alternative name for the googlePlay element just added,
            // so input using either key fills the same field.
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"google_play"}));
            generatedDescriptor.addElement("apk", true);
            descriptor = generatedDescriptor;
        }
    }
}
