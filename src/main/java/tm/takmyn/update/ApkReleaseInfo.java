/*
 * Describes one APK release: URL, version code and name, size, SHA-256 checksum, minimum SDK,
 * update time and notes. The nested $serializer converts it to and from a structured format. Every
 * element is optional: decoding records each element read as a bit in a mask, and the
 * nine-argument constructor fills unread ones with defaults (empty strings, zero, 24 for minSdk,
 * and an empty ApkNotes). Encoding omits any field equal to its default unless the format asks for
 * defaults, so a round trip reproduces an equal object. isValid checks version, size, url and
 * checksum, but not minSdk, updatedAt or notes.
 */
package tm.takmyn.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.StringsExt;

public final class ApkReleaseInfo {
    public static final Companion Companion = new Companion();
    public final int versionCode;
    public final String versionName;
    public final String url;
    /**
     * isValid requires this to be positive.
     */
    public final long sizeBytes;
    public final String sha256;
    /**
     * Defaults to 24 when absent, and encoding compares against the same 24 when deciding whether
     * to omit it.
     */
    public final int minSdk;
    public final String updatedAt;
    public final ApkNotes notes;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Returns true only when versionCode is positive, UpdateChecks.compareToCurrent returns a
     * positive value for it, versionName and url are not blank, sizeBytes is positive, and
     * UpdateChecks.isValidSha256 accepts sha256. For example, a record decoded with no versionCode
     * has 0 and fails at the first check.
     */
    public final boolean isValid() {
        int versionCode = this.versionCode;
        if (versionCode > 0) {
            // The conditions are evaluated left to right and stop at the first false one.
            // isValidSha256 is reached only after the version, name, size and url checks pass.
            if (UpdateChecks.compareToCurrent(versionCode) > 0 && !StringsExt.isBlank(this.versionName) && this.sizeBytes > 0L
                    && !StringsExt.isBlank(this.url) && UpdateChecks.isValidSha256(this.sha256)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkReleaseInfo)) {
            return false;
        }
        ApkReleaseInfo apkReleaseInfo = (ApkReleaseInfo) other;
        if (!StringUtils.areEqual((Object) this.url, (Object) apkReleaseInfo.url)) {
            return false;
        }
        if (this.versionCode != apkReleaseInfo.versionCode) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.versionName, (Object) apkReleaseInfo.versionName)) {
            return false;
        }
        if (this.sizeBytes != apkReleaseInfo.sizeBytes) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.sha256, (Object) apkReleaseInfo.sha256)) {
            return false;
        }
        if (this.minSdk != apkReleaseInfo.minSdk) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.updatedAt, (Object) apkReleaseInfo.updatedAt)) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.notes, (Object) apkReleaseInfo.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order url, versionCode, versionName, sizeBytes, sha256, minSdk,
        // updatedAt, notes, multiplying by 31 at each step through the HashUtils and ColorUtils
        // helpers. These are the same fields equals compares. The string and notes fields are
        // dereferenced without null checks.
        int hashCode = this.url.hashCode() * 31;
        int partial = HashUtils.mixString(HashUtils.mixLong(HashUtils.mixString(ColorUtils.mixInt(this.versionCode, hashCode, 31), 31, this.versionName), 31, this.sizeBytes), 31, this.sha256);
        int partial2 = HashUtils.mixString(ColorUtils.mixInt(this.minSdk, partial, 31), 31, this.updatedAt);
        return this.notes.hashCode() + partial2;
    }

    @Override
    public final String toString() {
        return "ApkReleaseInfo(url=" + this.url + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", sizeBytes=" + this.sizeBytes
                + ", sha256=" + this.sha256 + ", minSdk=" + this.minSdk + ", updatedAt=" + this.updatedAt + ", notes=" + this.notes + ")";
    }

    /**
     * Used by deserialize. seen carries one bit per element index, from 1 for url up to 128 for
     * notes. For example, input with only url and version_code gives seen 3, so versionName,
     * sha256 and updatedAt become empty, sizeBytes becomes 0, minSdk 24, and notes an empty
     * ApkNotes.
     */
    public ApkReleaseInfo(int seen, String url, int versionCode, String versionName, long sizeBytes, String sha256, int minSdk, String updatedAt, ApkNotes notes) {
        if ((seen & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen & 2) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }
        if ((seen & 4) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        if ((seen & 8) == 0) {
            this.sizeBytes = 0L;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seen & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        if ((seen & 32) == 0) {
            this.minSdk = 24;
        } else {
            this.minSdk = minSdk;
        }
        if ((seen & 64) == 0) {
            this.updatedAt = "";
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 128) == 0) {
            // A fresh all-empty ApkNotes stands in for missing notes. It is equal by value to the
            // instance serialize compares against, so it is not written back out.
            this.notes = new ApkNotes();
        } else {
            this.notes = notes;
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
            // Element serializers in descriptor index order. notes uses ApkNotes' own serializer,
            // so its missing fields get ApkNotes' defaults.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = intSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = ApkNotes.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public final ApkReleaseInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput serialInput = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int seen = 0;
            // These locals start at zero or null, but the constructor ignores them unless the
            // matching seen bit is set. That is why minSdk's 0 here never replaces the default of
            // 24.
            int versionCode = 0;
            int minSdk = 0;
            String url = null;
            String versionName = null;
            String sha256 = null;
            String updatedAt = null;
            long sizeBytes = 0L;
            ApkNotes notes = null;
            while (reading) {
                int index = serialInput.decodeElementIndex(serialDescriptor);
                // Each case sets bit 1 << index. A result of -1 ends the loop, and any other index
                // outside 0 to 7 is reported as unknown.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        url = serialInput.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        versionCode = serialInput.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        seen |= 4;
                        versionName = serialInput.decodeStringElement(serialDescriptor, 2);
                        break;
                    case 3:
                        sizeBytes = serialInput.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        seen |= 16;
                        sha256 = serialInput.decodeStringElement(serialDescriptor, 4);
                        break;
                    case 5:
                        seen |= 32;
                        minSdk = serialInput.decodeIntElement(serialDescriptor, 5);
                        break;
                    case 6:
                        seen |= 64;
                        updatedAt = serialInput.decodeStringElement(serialDescriptor, 6);
                        break;
                    case 7:
                        // Passes the notes read so far to ApkNotes' serializer as the previous
                        // value.
                        notes = (ApkNotes) serialInput.decodeSerializableElement(serialDescriptor, 7, ApkNotes.$serializer.INSTANCE, notes);
                        seen |= 128;
                        break;
                    default:
                        AssertionsKt.throwUnknownField(index);
                        return null;
                }
            }
            serialInput.endStructure(serialDescriptor);
            return new ApkReleaseInfo(seen, url, versionCode, versionName, sizeBytes, sha256, minSdk, updatedAt, notes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApkReleaseInfo apkReleaseInfo) {
            encoder.getClass();
            apkReleaseInfo.getClass();
            ApkNotes notes = apkReleaseInfo.notes;
            String updatedAt = apkReleaseInfo.updatedAt;
            int minSdk = apkReleaseInfo.minSdk;
            String sha256 = apkReleaseInfo.sha256;
            long sizeBytes = apkReleaseInfo.sizeBytes;
            String versionName = apkReleaseInfo.versionName;
            int versionCode = apkReleaseInfo.versionCode;
            String url = apkReleaseInfo.url;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput serialOutput = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Each element is written only if it differs from the default the constructor would
            // substitute, or if the format asks for defaults.
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) url, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 0, url);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || versionCode != 0) {
                // encodeIntElement takes the index first and the descriptor last, unlike the
                // string and long variants. Keep this order when adding int fields.
                serialOutput.encodeIntElement(1, versionCode, serialDescriptor);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) versionName, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 2, versionName);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || sizeBytes != 0L) {
                serialOutput.encodeLongElement(serialDescriptor, 3, sizeBytes);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) sha256, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 4, sha256);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || minSdk != 24) {
                serialOutput.encodeIntElement(5, minSdk, serialDescriptor);
            }
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual((Object) updatedAt, (Object) "")) {
                serialOutput.encodeStringElement(serialDescriptor, 6, updatedAt);
            }
            // Builds a new all-empty ApkNotes and compares by value, so notes containing any
            // non-empty string are written.
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.areEqual(notes, new ApkNotes())) {
                serialOutput.encodeSerializableElement(serialDescriptor, 7, ApkNotes.$serializer.INSTANCE, notes);
            }
            serialOutput.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApkReleaseInfo) value);
        }

        static {
            // Eight optional elements whose order must match the seen bits and childSerializers.
            // Each pushAnnotation after an addElement lists a snake_case alternative name for the
            // element just added, such as size_bytes for sizeBytes.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.ApkReleaseInfo", INSTANCE, 8);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("versionCode", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"version_code"}));
            generatedDescriptor.addElement("versionName", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"version_name"}));
            generatedDescriptor.addElement("sizeBytes", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"size_bytes"}));
            generatedDescriptor.addElement("sha256", true);
            generatedDescriptor.addElement("minSdk", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"min_sdk"}));
            generatedDescriptor.addElement("updatedAt", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"updated_at"}));
            generatedDescriptor.addElement("notes", true);
            descriptor = generatedDescriptor;
        }
    }

    // The Kotlin updater reads the serializer as ApkReleaseInfo.serializer().
    @SuppressWarnings("unchecked")
    public static KSerializer<ApkReleaseInfo> serializer() {
        return (KSerializer<ApkReleaseInfo>) Companion.serializer();
    }
}
