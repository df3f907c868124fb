/*
 * Holds one app's product record (name, install page, web address, and the Android and iOS
 * distribution records) and converts it to and from a structured format through the nested
 * $serializer. Decoding walks the element indices the decoder reports, stores each value and sets
 * a presence bit. It then hands the mask to the mask constructor, which fills any missing field
 * with its default. Encoding writes a field only when the format asks for defaults or the value
 * differs from that same default, so both paths must use matching default values.
 * Companion.serializer() returns the one shared serializer instance.
 */
package tm.takmyn.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AlternativeNames;
import unnamed.CharUtils;
import unnamed.SerialInput;
import unnamed.GeneratedClassSerializer;
import unnamed.SerialOutput;
import unnamed.GeneratedDescriptor;
import unnamed.StringTypeSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.SyntheticSerializer;
import unnamed.HashUtils;

/**
 * Immutable value: every field is final and is set once by one of the two constructors.
 */
public final class AppProductInfo {
    public static final Companion Companion = new Companion();
    public final AndroidDistInfo android;
    public final IosDistInfo ios;
    public final String installPage;
    public final String name;
    public final String web;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of the mask is set when field n was present in the decoded input; absent fields take their defaults.
    public AppProductInfo(int i, String str, String str2, String str3, AndroidDistInfo androidDistInfo, IosDistInfo iosDistInfo) {
        AndroidDistInfo androidDistInfo2;
        IosDistInfo iosDistInfo2;
        String str4;
        String str5;
        // Worked example: input carrying only name and web gives mask 1|4 = 5, so bits 2, 8 and 16
        // are clear and installPage, android and ios take their defaults.
        if ((i & 1) == 0) {
            str4 = "Sampleapp";
        } else {
            str4 = str;
        }
        if ((i & 2) == 0) {
            str5 = "https://app-vendor.example/app";
        } else {
            str5 = str2;
        }
        this.name = str4;
        this.installPage = str5;
        if ((i & 4) == 0) {
            this.web = "https://app-vendor.example/";
        } else {
            this.web = str3;
        }
        if ((i & 8) == 0) {
            // A new default object is built on each such construction, so absent records are not
            // shared between instances.
            androidDistInfo2 = new AndroidDistInfo(null, null);
        } else {
            androidDistInfo2 = androidDistInfo;
        }
        this.android = androidDistInfo2;
        if ((i & 16) == 0) {
            iosDistInfo2 = new IosDistInfo();
        } else {
            iosDistInfo2 = iosDistInfo;
        }
        this.ios = iosDistInfo2;
    }

    /**
     * Stores the arguments as given without substituting defaults, so callers decide what each
     * field holds.
     */
    public AppProductInfo(String str, String str2, String str3, AndroidDistInfo androidDistInfo, IosDistInfo iosDistInfo) {
        this.name = str;
        this.installPage = str2;
        this.web = str3;
        this.android = androidDistInfo;
        this.ios = iosDistInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the field comparison when an object is compared with itself.
        // Otherwise all five fields go through StringUtils.areEqual in order, and a mismatch stops
        // the chain.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppProductInfo)) {
            return false;
        }
        AppProductInfo appProductInfo = (AppProductInfo) obj;
        return StringUtils.areEqual(this.name, appProductInfo.name) && StringUtils.areEqual(this.installPage, appProductInfo.installPage) && StringUtils.areEqual(this.web, appProductInfo.web) && StringUtils.areEqual(this.android, appProductInfo.android) && StringUtils.areEqual(this.ios, appProductInfo.ios);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order name, installPage, web, android, ios, using multiplier 31
        // through HashUtils.mixString. It calls hashCode on name, android and ios directly, so
        // those three must be non-null when hashing.
        return this.ios.hashCode() + ((this.android.hashCode() + HashUtils.mixString(HashUtils.mixString(this.name.hashCode() * 31, 31, this.installPage), 31, this.web)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.installPage;
        String str3 = this.web;
        AndroidDistInfo androidDistInfo = this.android;
        IosDistInfo iosDistInfo = this.ios;
        // Lists the fields in descriptor order (name, installPage, web, android, ios), not in the
        // order the fields are declared.
        return "AppProductInfo(name=" + str + ", installPage=" + str2 + ", web=" + str3 + ", android=" + androidDistInfo + ", ios=" + iosDistInfo + ")";
    }

    @SyntheticSerializer
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        /**
         * Single shared instance. The private constructor keeps others from being made, and
         * Companion.serializer() returns this one.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements. The index order set here (name 0, installPage 1, web 2, android 3,
            // ios 4) is what deserialize, serialize and childSerializers all rely on.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.AppProductInfo", INSTANCE, 5);
            // The true flag marks the element optional, matching the constructor default used when
            // it is missing.
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("installPage", true);
            // Attaches to the element just added, so install_page is also accepted as a key for
            // installPage. Moving this line would attach the alternative name to a different
            // element.
            generatedDescriptor.pushAnnotation(new AlternativeNames(new String[]{"install_page"}));
            generatedDescriptor.addElement("web", true);
            generatedDescriptor.addElement("android", true);
            generatedDescriptor.addElement("ios", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must line up with the descriptor indices: three string serializers, then the
            // Android and iOS record serializers.
            KSerializer[] kSerializerArr = new KSerializer[5];
            StringTypeSerializer stringTypeSerializer = StringTypeSerializer.INSTANCE;
            kSerializerArr[0] = stringTypeSerializer;
            kSerializerArr[1] = stringTypeSerializer;
            kSerializerArr[2] = stringTypeSerializer;
            kSerializerArr[3] = AndroidDistInfo.$serializer.INSTANCE;
            kSerializerArr[4] = IosDistInfo.$serializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final AppProductInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            // z keeps the loop running, and i accumulates one presence bit per element index.
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            AndroidDistInfo androidDistInfo = null;
            IosDistInfo iosDistInfo = null;
            while (z) {
                // -1 means no more elements, and 0 to 4 are descriptor indices. A key that appears
                // twice is decoded again and its later value wins, with the bit staying set.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The value decoded so far for this element is passed back in as its
                        // previous value.
                        androidDistInfo = (AndroidDistInfo) beginStructure.decodeSerializableElement(serialDescriptor, 3, AndroidDistInfo.$serializer.INSTANCE, androidDistInfo);
                        i |= 8;
                        break;
                    case 4:
                        iosDistInfo = (IosDistInfo) beginStructure.decodeSerializableElement(serialDescriptor, 4, IosDistInfo.$serializer.INSTANCE, iosDistInfo);
                        i |= 16;
                        break;
                    default:
                        // Any other index is handed to AssertionsKt.throwUnknownIndex, and
                        // decoding ends without building a record.
                        AssertionsKt.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Fields never seen are still null here. Their clear bits make the constructor replace
            // them with defaults.
            return new AppProductInfo(i, str, str2, str3, androidDistInfo, iosDistInfo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppProductInfo appProductInfo) {
            IosDistInfo iosDistInfo = appProductInfo.ios;
            AndroidDistInfo androidDistInfo = appProductInfo.android;
            String str = appProductInfo.web;
            String str2 = appProductInfo.installPage;
            String str3 = appProductInfo.name;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Fields equal to their defaults are written only when the format asks for defaults.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(str3, "Sampleapp")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, str3);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(str2, "https://app-vendor.example/app")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, str2);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(str, "https://app-vendor.example/")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, str);
            }
            // A freshly built AndroidDistInfo(null, null) is the comparison target, so omission
            // depends on AndroidDistInfo equality, not identity.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(androidDistInfo, new AndroidDistInfo(null, null))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, AndroidDistInfo.$serializer.INSTANCE, androidDistInfo);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(iosDistInfo, new IosDistInfo())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, IosDistInfo.$serializer.INSTANCE, iosDistInfo);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (AppProductInfo) obj);
        }
    }
}
