/*
 * Holds nine nullable strings, from privacy to supportPhone, and converts them to and from a
 * structured format through one shared serializer reached via Companion.serializer(). Each field
 * is tied to one element index from 0 to 8 in the descriptor and to bit 2^index of a presence
 * mask. deserialize reads elements in whatever order the decoder reports them, sets the matching
 * bit, and hands the values and the mask to the mask constructor, which turns every unset field
 * into null. serialize writes a field only when it is non-null or shouldEncodeElementDefault
 * returns true, so a null field is normally left out and reads back as null. equals, hashCode and
 * toString all cover the nine fields in declaration order.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.ClassSerializer;
import unnamed.SerialOutput;
import unnamed.ClassDescriptor;
import unnamed.TextSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.ColorUtils;
import unnamed.Synthesized;
import unnamed.CancelSignal;

/**
 * Instances cannot change after construction: every field is final and public, and both
 * constructors only assign fields.
 */
public final class AppLinks {
    public static final Companion Companion = new Companion();
    public final String privacy;
    public final String terms;
    public final String legal;
    public final String returns;
    public final String cookies;
    public final String thirdParty;
    public final String accountDeletion;
    public final String supportEmail;
    public final String supportPhone;

    /**
     * Stores its arguments as given, with no null checks, so code building an instance by hand
     * decides which links are absent; the serializer uses the mask constructor instead.
     */
    public AppLinks(String privacy, String terms, String legal, String returns, String cookies, String thirdParty, String accountDeletion, String supportEmail, String supportPhone) {
        this.privacy = privacy;
        this.terms = terms;
        this.legal = legal;
        this.returns = returns;
        this.cookies = cookies;
        this.thirdParty = thirdParty;
        this.accountDeletion = accountDeletion;
        this.supportEmail = supportEmail;
        this.supportPhone = supportPhone;
    }

    // Used by the serializer: each bit of i marks a field that was present in the input.
    public AppLinks(int i, String privacy, String terms, String legal, String returns, String cookies, String thirdParty, String accountDeletion, String supportEmail, String supportPhone) {
        // Bit values follow descriptor order: privacy 1, terms 2, legal 4, returns 8, cookies 16,
        // thirdParty 32, accountDeletion 64, supportEmail 128, supportPhone 256. For example, a
        // mask of 129 (1 + 128) keeps privacy and supportEmail and sets the other seven fields to
        // null, whatever was passed for them.
        if ((i & 1) == 0) {
            this.privacy = null;
        } else {
            this.privacy = privacy;
        }
        if ((i & 2) == 0) {
            this.terms = null;
        } else {
            this.terms = terms;
        }
        if ((i & 4) == 0) {
            this.legal = null;
        } else {
            this.legal = legal;
        }
        if ((i & 8) == 0) {
            this.returns = null;
        } else {
            this.returns = returns;
        }
        if ((i & 16) == 0) {
            this.cookies = null;
        } else {
            this.cookies = cookies;
        }
        if ((i & 32) == 0) {
            this.thirdParty = null;
        } else {
            this.thirdParty = thirdParty;
        }
        if ((i & 64) == 0) {
            this.accountDeletion = null;
        } else {
            this.accountDeletion = accountDeletion;
        }
        if ((i & 128) == 0) {
            this.supportEmail = null;
        } else {
            this.supportEmail = supportEmail;
        }
        if ((i & 256) == 0) {
            this.supportPhone = null;
        } else {
            this.supportPhone = supportPhone;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLinks)) {
            return false;
        }
        AppLinks appLinks = (AppLinks) other;
        if (!StringUtils.areEqual(this.privacy, appLinks.privacy)) {
            return false;
        }
        if (!StringUtils.areEqual(this.terms, appLinks.terms)) {
            return false;
        }
        if (!StringUtils.areEqual(this.legal, appLinks.legal)) {
            return false;
        }
        if (!StringUtils.areEqual(this.returns, appLinks.returns)) {
            return false;
        }
        if (!StringUtils.areEqual(this.cookies, appLinks.cookies)) {
            return false;
        }
        if (!StringUtils.areEqual(this.thirdParty, appLinks.thirdParty)) {
            return false;
        }
        if (!StringUtils.areEqual(this.accountDeletion, appLinks.accountDeletion)) {
            return false;
        }
        if (!StringUtils.areEqual(this.supportEmail, appLinks.supportEmail)) {
            return false;
        }
        return StringUtils.areEqual(this.supportPhone, appLinks.supportPhone);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the nine fields in declaration order, with a
        // null field counting as 0, and int overflow wraps around. i holds supportPhone's share
        // and stays 0 when that field is null. An instance with all fields null hashes to 0; with
        // only supportPhone set to "a" the result is 97, and with only supportEmail set to "a" it
        // is 97 * 31 = 3007.
        int i = 0;
        String privacy = this.privacy;
        int hash = (privacy == null ? 0 : privacy.hashCode()) * 31;
        String terms = this.terms;
        int hash2 = (hash + (terms == null ? 0 : terms.hashCode())) * 31;
        String legal = this.legal;
        int hash3 = (hash2 + (legal == null ? 0 : legal.hashCode())) * 31;
        String returns = this.returns;
        int hash4 = (hash3 + (returns == null ? 0 : returns.hashCode())) * 31;
        String cookies = this.cookies;
        int hash5 = (hash4 + (cookies == null ? 0 : cookies.hashCode())) * 31;
        String thirdParty = this.thirdParty;
        int hash6 = (hash5 + (thirdParty == null ? 0 : thirdParty.hashCode())) * 31;
        String accountDeletion = this.accountDeletion;
        int hash7 = (hash6 + (accountDeletion == null ? 0 : accountDeletion.hashCode())) * 31;
        String supportEmail = this.supportEmail;
        int hash8 = (hash7 + (supportEmail == null ? 0 : supportEmail.hashCode())) * 31;
        String supportPhone = this.supportPhone;
        if (supportPhone != null) {
            i = supportPhone.hashCode();
        }
        return hash8 + i;
    }

    @Override
    public final String toString() {
        String privacy = this.privacy;
        String terms = this.terms;
        String legal = this.legal;
        String returns = this.returns;
        String cookies = this.cookies;
        String thirdParty = this.thirdParty;
        String accountDeletion = this.accountDeletion;
        String supportEmail = this.supportEmail;
        String supportPhone = this.supportPhone;
        // The labels and values are passed in the order the text is built: each appendParts call
        // begins with the value whose label ended the previous call. The final call adds
        // supportPhone and the closing parenthesis.
        StringBuilder builder = ColorUtils.newBuilder("AppLinks(privacy=", privacy, ", terms=", terms, ", legal=");
        ColorUtils.appendParts(builder, legal, ", returns=", returns, ", cookies=");
        ColorUtils.appendParts(builder, cookies, ", thirdParty=", thirdParty, ", accountDeletion=");
        ColorUtils.appendParts(builder, accountDeletion, ", supportEmail=", supportEmail, ", supportPhone=");
        return CancelSignal.appendAndBuild(builder, supportPhone, ")");
    }

    @Synthesized
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element names and their order here determine the indices used by deserialize and
            // serialize and the bit each field gets in the mask, so adding, removing or reordering
            // an element means changing all three places together. Every element is added with
            // true, and the mask constructor gives each one the default null when its bit is
            // missing.
            ClassDescriptor classDescriptor = new ClassDescriptor("tm.takmyn.core.model.AppLinks", INSTANCE, 9);
            classDescriptor.addElement("privacy", true);
            classDescriptor.addElement("terms", true);
            classDescriptor.addElement("legal", true);
            classDescriptor.addElement("returns", true);
            classDescriptor.addElement("cookies", true);
            classDescriptor.addElement("thirdParty", true);
            classDescriptor.addElement("accountDeletion", true);
            classDescriptor.addElement("supportEmail", true);
            classDescriptor.addElement("supportPhone", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order, each being
            // TextSerializer.INSTANCE wrapped by OfflineFlagKey.nullable, matching the nullable
            // element calls used when reading and writing.
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            return new KSerializer[]{OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final AppLinks deserialize(Decoder decoder) {
            // getClass() is called only for its null check: a null decoder throws
            // NullPointerException here, before any input is read.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // All reads go through input, and the endStructure call after the loop must close the
            // structure opened here.
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            String privacy = null;
            boolean reading = true;
            int i = 0;
            String terms = null;
            String legal = null;
            String returns = null;
            String cookies = null;
            String thirdParty = null;
            String accountDeletion = null;
            String supportEmail = null;
            String supportPhone = null;
            // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and an
            // absent element is never visited, so its local stays null and its bit stays clear.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The field's current local value is passed along with the element. The
                        // bit is set even when the decoded value is null, so an explicit null in
                        // the input and an absent element both end as null.
                        privacy = (String) input.decodeNullableElement(serialDescriptor, 0, TextSerializer.INSTANCE, privacy);
                        i |= 1;
                        break;
                    case 1:
                        terms = (String) input.decodeNullableElement(serialDescriptor, 1, TextSerializer.INSTANCE, terms);
                        i |= 2;
                        break;
                    case 2:
                        legal = (String) input.decodeNullableElement(serialDescriptor, 2, TextSerializer.INSTANCE, legal);
                        i |= 4;
                        break;
                    case 3:
                        returns = (String) input.decodeNullableElement(serialDescriptor, 3, TextSerializer.INSTANCE, returns);
                        i |= 8;
                        break;
                    case 4:
                        cookies = (String) input.decodeNullableElement(serialDescriptor, 4, TextSerializer.INSTANCE, cookies);
                        i |= 16;
                        break;
                    case 5:
                        thirdParty = (String) input.decodeNullableElement(serialDescriptor, 5, TextSerializer.INSTANCE, thirdParty);
                        i |= 32;
                        break;
                    case 6:
                        accountDeletion = (String) input.decodeNullableElement(serialDescriptor, 6, TextSerializer.INSTANCE, accountDeletion);
                        i |= 64;
                        break;
                    case 7:
                        supportEmail = (String) input.decodeNullableElement(serialDescriptor, 7, TextSerializer.INSTANCE, supportEmail);
                        i |= 128;
                        break;
                    case 8:
                        supportPhone = (String) input.decodeNullableElement(serialDescriptor, 8, TextSerializer.INSTANCE, supportPhone);
                        i |= 256;
                        break;
                    default:
                        // An index outside 0..8 is passed to AssertionsKt.failUnknownIndex; if
                        // that call returns, deserialize returns null instead of an instance.
                        AssertionsKt.failUnknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before the instance is built. At this point i carries one
            // bit per element seen, for example 3 when only privacy and terms were read.
            input.endStructure(serialDescriptor);
            return new AppLinks(i, privacy, terms, legal, returns, cookies, thirdParty, accountDeletion, supportEmail, supportPhone);
        }

        public final void serialize(Encoder encoder, AppLinks appLinks) {
            // Both getClass() calls only check for null, so a null encoder or a null value fails
            // before anything is written.
            encoder.getClass();
            appLinks.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // shouldEncodeElementDefault is asked again for each of the nine fields, and the index
            // passed with each field must equal its position in the descriptor.
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.privacy != null) {
                output.encodeNullableElement(serialDescriptor, 0, TextSerializer.INSTANCE, appLinks.privacy);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.terms != null) {
                output.encodeNullableElement(serialDescriptor, 1, TextSerializer.INSTANCE, appLinks.terms);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.legal != null) {
                output.encodeNullableElement(serialDescriptor, 2, TextSerializer.INSTANCE, appLinks.legal);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.returns != null) {
                output.encodeNullableElement(serialDescriptor, 3, TextSerializer.INSTANCE, appLinks.returns);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.cookies != null) {
                output.encodeNullableElement(serialDescriptor, 4, TextSerializer.INSTANCE, appLinks.cookies);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.thirdParty != null) {
                output.encodeNullableElement(serialDescriptor, 5, TextSerializer.INSTANCE, appLinks.thirdParty);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.accountDeletion != null) {
                output.encodeNullableElement(serialDescriptor, 6, TextSerializer.INSTANCE, appLinks.accountDeletion);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.supportEmail != null) {
                output.encodeNullableElement(serialDescriptor, 7, TextSerializer.INSTANCE, appLinks.supportEmail);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || appLinks.supportPhone != null) {
                output.encodeNullableElement(serialDescriptor, 8, TextSerializer.INSTANCE, appLinks.supportPhone);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // AppLinks has no type parameters, so there are no type-argument serializers to
            // report.
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppLinks) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance rather than a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
