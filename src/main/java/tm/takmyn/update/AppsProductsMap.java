/*
 * Pairs two optional product records, karta and shop, and converts the pair to and from a
 * structured format through the nested $serializer. Either record may be null: decoding sets a
 * presence bit per element and the mask constructor leaves missing ones null. Encoding skips null
 * records unless the format asks for defaults. The (record, int) constructor always leaves shop
 * null, and AppsResponse calls it with 3 to build its default empty map.
 */
package tm.takmyn.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.GeneratedClassSerializer;
import unnamed.SerialOutput;
import unnamed.GeneratedDescriptor;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.SyntheticSerializer;

public final class AppsProductsMap {
    public static final Companion Companion = new Companion();
    public final AppProductInfo karta;
    public final AppProductInfo shop;

    // The update check (AppUpdateCheckCoroutine) reads this app's entry as apk.
    public final AppProductInfo getApk() {
        return karta;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of the mask is set when field n was present in the decoded input; absent fields stay null.
    public AppsProductsMap(int i, AppProductInfo appProductInfo, AppProductInfo appProductInfo2) {
        // Absent and explicitly null elements both end up as null here, so the two cases cannot be
        // told apart after decoding.
        if ((i & 1) == 0) {
            this.karta = null;
        } else {
            this.karta = appProductInfo;
        }
        if ((i & 2) == 0) {
            this.shop = null;
        } else {
            this.shop = appProductInfo2;
        }
    }

    /**
     * Stores both records as given; either may be null.
     */
    public AppsProductsMap(AppProductInfo appProductInfo, AppProductInfo appProductInfo2) {
        this.karta = appProductInfo;
        this.shop = appProductInfo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppsProductsMap)) {
            return false;
        }
        AppsProductsMap appsProductsMap = (AppsProductsMap) obj;
        // Identity and type checks run first, then the records are compared pairwise with
        // StringUtils.areEqual, karta before shop.
        return StringUtils.areEqual(this.karta, appsProductsMap.karta) && StringUtils.areEqual(this.shop, appsProductsMap.shop);
    }

    @Override
    public final int hashCode() {
        AppProductInfo appProductInfo = this.karta;
        int i = 0;
        // A null record counts as 0, so a map with both records null hashes to 0*31 + 0 = 0.
        // Because karta is weighted by 31, swapping the two records usually changes the result.
        int hashCode = (appProductInfo == null ? 0 : appProductInfo.hashCode()) * 31;
        AppProductInfo appProductInfo2 = this.shop;
        if (appProductInfo2 != null) {
            i = appProductInfo2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "AppsProductsMap(karta=" + this.karta + ", shop=" + this.shop + ")";
    }

    /**
     * If bit 1 of i is set the given record is dropped and karta is null, and shop is null in
     * every case. Example: (x, 3) gives karta null and shop null, the default AppsResponse uses,
     * while (x, 0) keeps x as karta.
     */
    public AppsProductsMap(AppProductInfo appProductInfo, int i) {
        this((i & 1) != 0 ? null : appProductInfo, (AppProductInfo) null);
    }

    @SyntheticSerializer
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two optional elements: karta at index 0 and shop at index 1. Both serialize and
            // deserialize use these indices.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.AppsProductsMap", INSTANCE, 2);
            generatedDescriptor.addElement("karta", true);
            generatedDescriptor.addElement("shop", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            AppProductInfo.$serializer serializer = AppProductInfo.$serializer.INSTANCE;
            // Both entries wrap the record serializer with OfflineFlagKey.nullable, matching the
            // nullable element calls in deserialize and serialize.
            return new KSerializer[]{OfflineFlagKey.nullable(serializer), OfflineFlagKey.nullable(serializer)};
        }

        @Override
        public final AppsProductsMap deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean z = true;
            int i = 0;
            AppProductInfo appProductInfo = null;
            AppProductInfo appProductInfo2 = null;
            while (z) {
                // -1 ends the loop. A repeated key is decoded again and overwrites the earlier
                // value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Decoded with the nullable variant, so an explicit null in the input is
                        // stored as null with its presence bit set.
                        appProductInfo = (AppProductInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AppProductInfo.$serializer.INSTANCE, appProductInfo);
                        i |= 1;
                        break;
                    case 1:
                        appProductInfo2 = (AppProductInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, AppProductInfo.$serializer.INSTANCE, appProductInfo2);
                        i |= 2;
                        break;
                    default:
                        // Unknown indices go to AssertionsKt.throwUnknownIndex, and no map is
                        // returned.
                        AssertionsKt.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AppsProductsMap(i, appProductInfo, appProductInfo2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppsProductsMap appsProductsMap) {
            AppProductInfo appProductInfo = appsProductsMap.shop;
            AppProductInfo appProductInfo2 = appsProductsMap.karta;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Null fields are written only when the format asks for defaults.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || appProductInfo2 != null) {
                // karta is written first under index 0 and shop second under index 1, matching the
                // descriptor.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, AppProductInfo.$serializer.INSTANCE, appProductInfo2);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || appProductInfo != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, AppProductInfo.$serializer.INSTANCE, appProductInfo);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; values of another type fail the cast.
            serialize(encoder, (AppsProductsMap) obj);
        }
    }
}
