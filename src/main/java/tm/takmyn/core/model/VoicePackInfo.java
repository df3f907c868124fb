/*
 * Holds one voice-pack entry in fifteen immutable public fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads
 * properties by index into locals and records each one in the seen bitmask. It then hands
 * everything to the bitmask constructor, which fills defaults for absent properties. Encoding
 * always writes id, and writes every other property only when output.A returns true or the value
 * differs from that same constructor default, so a skipped property reads back as the default it
 * was skipped for. Each property's index is shared by the descriptor, childSerializers, the decode
 * switch and the encode calls, and all four must stay in step.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.HashUtils;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.er;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.l12;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.wp0;

/**
 * Equality, hash and text form all cover all fifteen fields, so two entries that differ only in
 * region are unequal and usually hash differently.
 */
public final class VoicePackInfo {
    public static final Companion Companion = new Companion();

    /**
     * The only property with no fallback: the constructor won't accept a seen mask that lacks its
     * bit, and serialize writes it unconditionally.
     */
    public final String id;
    public final String lang;
    public final String name;
    public final String speaker;
    public final String license;
    public final boolean test;
    public final int clips;
    public final String version;
    public final String url;
    /**
     * Held as a long, decoded with input.f and written with output.z, so values above
     * Integer.MAX_VALUE (2147483647) are kept; an absent size reads as 0L.
     */
    public final long size;
    public final String sha256;
    public final String updatedAt;
    public final String kind;
    public final String voice;
    public final String region;

    // Each bit of seen marks a property that was present in the serialized form; absent ones get defaults.
    public VoicePackInfo(
        int seen,
        String id,
        String lang,
        String name,
        String speaker,
        String license,
        boolean test,
        int clips,
        String version,
        String url,
        long size,
        String sha256,
        String updatedAt,
        String kind,
        String voice,
        String region
    ) {
        // Bit value 1 is id. A mask without it never yields an object: qu0.N is called with the
        // mask, the constant 1 and the descriptor, and if that call returns, throw null raises a
        // NullPointerException.
        if ((seen & 1) == 0) {
            qu0.N(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each bit is 1 << index in descriptor order, so lang is 2 and region is 16384 (1 << 14);
        // for example seen = 1 | 2 | 512 = 515 keeps id, lang and size, gives name, version and
        // url empty strings, and sets all the nullable strings to null.
        if ((seen & 2) == 0) {
            this.lang = "";
        } else {
            this.lang = lang;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // speaker, license, sha256, updatedAt, kind, voice and region fall back to null rather
        // than an empty string, matching the null checks that serialize and hashCode apply to
        // them.
        if ((seen & 8) == 0) {
            this.speaker = null;
        } else {
            this.speaker = speaker;
        }
        if ((seen & 16) == 0) {
            this.license = null;
        } else {
            this.license = license;
        }
        // Absent primitives take zero values (false, 0, 0L), the same values serialize skips, so
        // they round-trip unchanged.
        if ((seen & 32) == 0) {
            this.test = false;
        } else {
            this.test = test;
        }
        if ((seen & 64) == 0) {
            this.clips = 0;
        } else {
            this.clips = clips;
        }
        if ((seen & 128) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen & 256) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen & 512) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 1024) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = sha256;
        }
        if ((seen & 2048) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 4096) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 8192) == 0) {
            this.voice = null;
        } else {
            this.voice = voice;
        }
        if ((seen & 16384) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all fields in declaration order and returns at the first mismatch; the strings,
        // nullable ones included, go through l12.n, while test, clips and size are compared with
        // != on their primitive values.
        if (this == other) return true;
        if (!(other instanceof VoicePackInfo)) return false;
        VoicePackInfo that = (VoicePackInfo) other;
        if (!l12.n(this.id, that.id)) return false;
        if (!l12.n(this.lang, that.lang)) return false;
        if (!l12.n(this.name, that.name)) return false;
        if (!l12.n(this.speaker, that.speaker)) return false;
        if (!l12.n(this.license, that.license)) return false;
        if (this.test != that.test) return false;
        if (this.clips != that.clips) return false;
        if (!l12.n(this.version, that.version)) return false;
        if (!l12.n(this.url, that.url)) return false;
        if (this.size != that.size) return false;
        if (!l12.n(this.sha256, that.sha256)) return false;
        if (!l12.n(this.updatedAt, that.updatedAt)) return false;
        if (!l12.n(this.kind, that.kind)) return false;
        if (!l12.n(this.voice, that.voice)) return false;
        if (!l12.n(this.region, that.region)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into an accumulator with multiplier 31 in the same order equals checks
        // them, so equal objects give equal hashes; int arithmetic wraps silently on overflow,
        // which does not matter for a hash.
        int result = HashUtils.d(HashUtils.d(this.id.hashCode() * 31, 31, this.lang), 31, this.name);
        String speaker = this.speaker;
        // Nullable strings are folded inline and contribute 0 when null, so with speaker null this
        // step is just result = (result + 0) * 31.
        result = (result + (speaker == null ? 0 : speaker.hashCode())) * 31;
        String license = this.license;
        result = HashUtils.f((result + (license == null ? 0 : license.hashCode())) * 31, this.test, 31);
        result = HashUtils.c(HashUtils.d(HashUtils.d(ColorUtils.e(this.clips, result, 31), 31, this.version), 31, this.url), 31, this.size);
        String sha256 = this.sha256;
        result = (result + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String kind = this.kind;
        result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        String voice = this.voice;
        result = (result + (voice == null ? 0 : voice.hashCode())) * 31;
        String region = this.region;
        // region is the last field, so its hash is added without a trailing multiply by 31.
        return result + (region == null ? 0 : region.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; StringBuilder.append prints a null
        // reference as the text null, so an absent speaker shows as speaker=null.
        StringBuilder builder = new StringBuilder("VoicePackInfo(id=");
        builder.append(this.id).append(", lang=").append(this.lang).append(", name=");
        builder.append(this.name).append(", speaker=").append(this.speaker).append(", license=");
        builder.append(this.license).append(", test=").append(this.test);
        builder.append(", clips=").append(this.clips).append(", version=").append(this.version);
        builder.append(", url=").append(this.url).append(", size=").append(this.size);
        builder.append(", sha256=").append(this.sha256).append(", updatedAt=").append(this.updatedAt);
        builder.append(", kind=").append(this.kind).append(", voice=").append(this.voice);
        builder.append(", region=").append(this.region).append(')');
        return builder.toString();
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance as the KSerializer for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @wp0
    public static final class $serializer implements cm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Registers the serial name and 15 elements. Registration order assigns the indices 0
            // to 14 that deserialize switches on and serialize writes to, so a name inserted
            // anywhere but the end shifts every later index. id is registered with false and all
            // others with true, in line with id being the one property the constructor insists on.
            jm3 desc = new jm3("tm.takmyn.core.model.VoicePackInfo", INSTANCE, 15);
            desc.l("id", false);
            desc.l("lang", true);
            desc.l("name", true);
            desc.l("speaker", true);
            desc.l("license", true);
            desc.l("test", true);
            desc.l("clips", true);
            desc.l("version", true);
            desc.l("url", true);
            desc.l("size", true);
            desc.l("sha256", true);
            desc.l("updatedAt", true);
            desc.l("kind", true);
            desc.l("voice", true);
            desc.l("region", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array is positional, and entry i serves element i. Plain kt4.a sits at 0, 1, 2,
            // 7 and 8, the strings decoded with input.r. bp5.W(kt4.a) sits at 3, 4 and 10 to 14,
            // the strings decoded with input.v that may stay null. er.a, l02.a and qi2.a cover
            // test, clips and size at 5, 6 and 9.
            kt4 string = kt4.a;
            KSerializer nullableString = bp5.W(string);
            KSerializer nullableString2 = bp5.W(string);
            KSerializer nullableString3 = bp5.W(string);
            KSerializer nullableString4 = bp5.W(string);
            KSerializer nullableString5 = bp5.W(string);
            KSerializer nullableString6 = bp5.W(string);
            KSerializer nullableString7 = bp5.W(string);
            return new KSerializer[]{string, string, string, nullableString, nullableString2, er.a, l02.a, string, string, qi2.a, nullableString3, nullableString4, nullableString5, nullableString6, nullableString7};
        }

        @Override
        public final VoicePackInfo deserialize(Decoder decoder) {
            // Locals start at placeholder values; any that are never assigned are ignored by the
            // constructor, because their seen bit stays clear and the default is used instead.
            String id = null;
            String lang = null;
            String name = null;
            String speaker = null;
            String license = null;
            boolean test = false;
            int clips = 0;
            String version = null;
            String url = null;
            long size = 0L;
            String sha256 = null;
            String updatedAt = null;
            String kind = null;
            String voice = null;
            String region = null;
            int seen = 0;

            // The handle opened by decoder.b is closed with input.a only after the loop ends, and
            // the object is built after that.
            cc0 input = cc0.of(decoder.beginStructure(getDescriptor()));
            boolean keepOnReading = true;
            // Properties may arrive in any order, and the loop runs until input.t returns -1; a
            // repeated index overwrites the earlier value and sets the same bit again, so the last
            // occurrence wins.
            while (keepOnReading) {
                int field = input.t(getDescriptor());
                switch (field) {
                    case 0:
                        id = input.r(getDescriptor(), 0);
                        seen |= 1;
                        break;
                    case 1:
                        lang = input.r(getDescriptor(), 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = input.r(getDescriptor(), 2);
                        seen |= 4;
                        break;
                    case 3:
                        // For each nullable property, the current local is passed back in as the
                        // last argument of input.v.
                        speaker = (String) input.v(getDescriptor(), 3, kt4.a, speaker);
                        seen |= 8;
                        break;
                    case 4:
                        license = (String) input.v(getDescriptor(), 4, kt4.a, license);
                        seen |= 16;
                        break;
                    case 5:
                        test = input.p(getDescriptor(), 5);
                        seen |= 32;
                        break;
                    case 6:
                        clips = input.m(getDescriptor(), 6);
                        seen |= 64;
                        break;
                    case 7:
                        version = input.r(getDescriptor(), 7);
                        seen |= 128;
                        break;
                    case 8:
                        url = input.r(getDescriptor(), 8);
                        seen |= 256;
                        break;
                    case 9:
                        size = input.f(getDescriptor(), 9);
                        seen |= 512;
                        break;
                    case 10:
                        sha256 = (String) input.v(getDescriptor(), 10, kt4.a, sha256);
                        seen |= 1024;
                        break;
                    case 11:
                        updatedAt = (String) input.v(getDescriptor(), 11, kt4.a, updatedAt);
                        seen |= 2048;
                        break;
                    case 12:
                        kind = (String) input.v(getDescriptor(), 12, kt4.a, kind);
                        seen |= 4096;
                        break;
                    case 13:
                        voice = (String) input.v(getDescriptor(), 13, kt4.a, voice);
                        seen |= 8192;
                        break;
                    case 14:
                        region = (String) input.v(getDescriptor(), 14, kt4.a, region);
                        seen |= 16384;
                        break;
                    case -1:
                        keepOnReading = false;
                        break;
                    default:
                        // Any index other than 0 to 14 or -1 goes to AssertionsKt.e(field), after
                        // which the method returns null instead of an instance.
                        AssertionsKt.e(field);
                        return null;
                }
            }
            input.a(getDescriptor());
            return new VoicePackInfo(seen, id, lang, name, speaker, license, test, clips, version, url, size, sha256, updatedAt, kind, voice, region);
        }

        public final void serialize(Encoder encoder, VoicePackInfo value) {
            // Writes id first and unconditionally, then each remaining property in index order,
            // skipping a property when output.A is false and its value equals the constructor
            // default. For example, with output.A false, a pack with only id and size = 1048576
            // set writes indices 0 and 9 and nothing else.
            dc0 output = dc0.of(encoder.beginStructure(this.getDescriptor()));
            String id = value.id;
            String lang = value.lang;
            String name = value.name;
            String speaker = value.speaker;
            String license = value.license;
            boolean test = value.test;
            int clips = value.clips;
            String version = value.version;
            String url = value.url;
            long size = value.size;
            String sha256 = value.sha256;
            String updatedAt = value.updatedAt;
            String kind = value.kind;
            String voice = value.voice;
            String region = value.region;

            output.o(getDescriptor(), 0, id);
            // The defaults tested here must stay identical to those in the constructor; if they
            // drift apart, a value equal to this default but not to the constructor's is dropped
            // on write and comes back changed.
            if (output.A(getDescriptor()) || !l12.n(lang, "")) {
                output.o(getDescriptor(), 1, lang);
            }
            if (output.A(getDescriptor()) || !l12.n(name, "")) {
                output.o(getDescriptor(), 2, name);
            }
            if (output.A(getDescriptor()) || speaker != null) {
                output.p(getDescriptor(), 3, kt4.a, speaker);
            }
            if (output.A(getDescriptor()) || license != null) {
                output.p(getDescriptor(), 4, kt4.a, license);
            }
            // test is written only when true, clips only when nonzero and size only when not 0L,
            // the same zero values the constructor falls back to.
            if (output.A(getDescriptor()) || test) {
                output.n(getDescriptor(), 5, test);
            }
            if (output.A(getDescriptor()) || clips != 0) {
                output.i(6, clips, getDescriptor());
            }
            if (output.A(getDescriptor()) || !l12.n(version, "")) {
                output.o(getDescriptor(), 7, version);
            }
            if (output.A(getDescriptor()) || !l12.n(url, "")) {
                output.o(getDescriptor(), 8, url);
            }
            if (output.A(getDescriptor()) || size != 0L) {
                output.z(getDescriptor(), 9, size);
            }
            if (output.A(getDescriptor()) || sha256 != null) {
                output.p(getDescriptor(), 10, kt4.a, sha256);
            }
            if (output.A(getDescriptor()) || updatedAt != null) {
                output.p(getDescriptor(), 11, kt4.a, updatedAt);
            }
            if (output.A(getDescriptor()) || kind != null) {
                output.p(getDescriptor(), 12, kt4.a, kind);
            }
            if (output.A(getDescriptor()) || voice != null) {
                output.p(getDescriptor(), 13, kt4.a, voice);
            }
            if (output.A(getDescriptor()) || region != null) {
                output.p(getDescriptor(), 14, kt4.a, region);
            }
            // Closes the structure opened by encoder.b, so no property may be written after this
            // call.
            output.a(getDescriptor());
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VoicePackInfo) value);
        }
    }
}
