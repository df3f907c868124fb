/*
 * Top-level reply read by the update check: an updatedAt string and an AppsProductsMap of product
 * records, converted to and from a structured format through the nested $serializer. Decoding
 * collects the elements present with a bit mask. The mask constructor then fills a missing
 * updatedAt with an empty string and missing products with a map whose two records are null.
 * Encoding leaves out fields equal to those same defaults unless the format asks for defaults. The
 * static serializer() forwards to Companion.serializer() and casts the result to the typed
 * serializer.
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

public final class AppsResponse {
    public static final Companion Companion = new Companion();
    public final AppsProductsMap products;
    public final String updatedAt;

    // The update check (AppUpdateCheckCoroutine) reads the product map as apps.
    public final AppsProductsMap getApps() {
        return products;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of the mask is set when field n was present in the decoded input; absent fields take their defaults.
    public AppsResponse(int i, String str, AppsProductsMap appsProductsMap) {
        AppsProductsMap appsProductsMap2;
        String str2;
        // Example: input carrying only products gives mask 2, so updatedAt becomes the empty
        // string and products is the decoded map.
        if ((i & 1) == 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        this.updatedAt = str2;
        if ((i & 2) == 0) {
            // (null, 3) sets bit 1 for the AppsProductsMap helper constructor, so both karta and
            // shop end up null.
            appsProductsMap2 = new AppsProductsMap((AppProductInfo) null, 3);
        } else {
            appsProductsMap2 = appsProductsMap;
        }
        this.products = appsProductsMap2;
    }

    /**
     * Stores both values as given, with no defaults applied.
     */
    public AppsResponse(String str, AppsProductsMap appsProductsMap) {
        this.updatedAt = str;
        this.products = appsProductsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppsResponse)) {
            return false;
        }
        AppsResponse appsResponse = (AppsResponse) obj;
        // updatedAt is compared first, and products is compared only when updatedAt matches.
        return StringUtils.areEqual(this.updatedAt, appsResponse.updatedAt) && StringUtils.areEqual(this.products, appsResponse.products);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so updatedAt and products must be non-null when
        // hashing. updatedAt is weighted by 31 and products is added unweighted.
        return this.products.hashCode() + (this.updatedAt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppsResponse(updatedAt=" + this.updatedAt + ", products=" + this.products + ")";
    }

    @SyntheticSerializer
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.AppsResponse", INSTANCE, 2);
            // Index 0 is updatedAt, which is also accepted as updated_at through the annotation
            // pushed right after it. Index 1 is products.
            generatedDescriptor.addElement("updatedAt", true);
            generatedDescriptor.pushAnnotation(new AlternativeNames(new String[]{"updated_at"}));
            generatedDescriptor.addElement("products", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor indices: the string serializer for updatedAt, then the
            // map serializer for products.
            return new KSerializer[]{StringTypeSerializer.INSTANCE, AppsProductsMap.$serializer.INSTANCE};
        }

        @Override
        public final AppsResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean z = true;
            int i = 0;
            String str = null;
            AppsProductsMap appsProductsMap = null;
            while (z) {
                // -1 ends the loop. A repeated key is decoded again and overwrites the earlier
                // value.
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
                        // The map decoded so far is handed back in as the previous value for this
                        // element.
                        appsProductsMap = (AppsProductsMap) beginStructure.decodeSerializableElement(serialDescriptor, 1, AppsProductsMap.$serializer.INSTANCE, appsProductsMap);
                        i |= 2;
                        break;
                    default:
                        // Unknown indices go to AssertionsKt.throwUnknownIndex, and no response is
                        // returned.
                        AssertionsKt.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AppsResponse(i, str, appsProductsMap);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppsResponse appsResponse) {
            AppsProductsMap appsProductsMap = appsResponse.products;
            String str = appsResponse.updatedAt;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Fields equal to their defaults are written only when the format asks for defaults.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(str, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, str);
            }
            // A new default map is built for the comparison, so omission depends on
            // AppsProductsMap equality, not identity; a map holding two null records is left out.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !StringUtils.areEqual(appsProductsMap, new AppsProductsMap((AppProductInfo) null, 3))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, AppsProductsMap.$serializer.INSTANCE, appsProductsMap);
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
            serialize(encoder, (AppsResponse) obj);
        }
    }

    // The Kotlin updater reads the serializer as AppsResponse.serializer().
    @SuppressWarnings("unchecked")
    public static KSerializer<AppsResponse> serializer() {
        // Companion.serializer() returns $serializer.INSTANCE, whose deserialize builds
        // AppsResponse values, so the cast matches the serializer actually returned.
        return (KSerializer<AppsResponse>) Companion.serializer();
    }
}
