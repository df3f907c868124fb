/*
 * Describes iOS distribution with an optional appStore string and two flags, pwa and
 * pwaOfflineMaps, and serializes it through the nested $serializer. The defaults are appStore
 * null, pwa true and pwaOfflineMaps false. They are set in the no-argument constructor and
 * repeated in the mask constructor for elements missing from the input. Encoding checks each field
 * against the same defaults, so pwa true and pwaOfflineMaps false are left out unless the format
 * asks for defaults. AppProductInfo builds a fresh default instance both when ios is absent and
 * when deciding whether to write it.
 */
package tm.takmyn.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AlternativeNames;
import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.GeneratedClassSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.StringTypeSerializer;
import unnamed.StringUtils;
import unnamed.AssertionsKt;
import unnamed.SyntheticSerializer;
import unnamed.CancelSignal;
import unnamed.HashUtils;

public final class IosDistInfo {
    public static final Companion Companion = new Companion();
    public final String appStore;
    public final boolean pwa;
    public final boolean pwaOfflineMaps;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of the mask is set when field n was present in the decoded input; absent fields take their defaults.
    public IosDistInfo(int i, String str, boolean z, boolean z2) {
        boolean z3;
        boolean z4;
        if ((i & 1) == 0) {
            this.appStore = null;
        } else {
            this.appStore = str;
        }
        // pwa defaults to true, so a missing pwa element reads as enabled. This must stay in step
        // with serialize, which omits pwa only when it is true.
        if ((i & 2) == 0) {
            z3 = true;
        } else {
            z3 = z;
        }
        this.pwa = z3;
        if ((i & 4) == 0) {
            z4 = false;
        } else {
            z4 = z2;
        }
        this.pwaOfflineMaps = z4;
    }

    /**
     * Its values must equal the mask constructor's fallbacks, since AppProductInfo compares ios
     * against new IosDistInfo() to decide whether to write it.
     */
    public IosDistInfo() {
        this.appStore = null;
        this.pwa = true;
        this.pwaOfflineMaps = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IosDistInfo)) {
            return false;
        }
        IosDistInfo iosDistInfo = (IosDistInfo) obj;
        // The two flags are compared directly, and only appStore goes through
        // StringUtils.areEqual.
        return StringUtils.areEqual(this.appStore, iosDistInfo.appStore) && this.pwa == iosDistInfo.pwa && this.pwaOfflineMaps == iosDistInfo.pwaOfflineMaps;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.appStore;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // A null appStore counts as 0, and pwa is mixed in through HashUtils.mixBoolean.
        // pwaOfflineMaps adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.pwaOfflineMaps) + HashUtils.mixBoolean(i * 31, this.pwa, 31);
    }

    @Override
    public final String toString() {
        String str = this.appStore;
        boolean z = this.pwa;
        // Builds the text up to the last label, then hands pwaOfflineMaps and the closing
        // parenthesis to CancelSignal.finishString.
        return CancelSignal.finishString(new StringBuilder("IosDistInfo(appStore=").append(str).append(", pwa=").append(z).append(", pwaOfflineMaps="), this.pwaOfflineMaps, ")");
    }

    @SyntheticSerializer
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.update.IosDistInfo", INSTANCE, 3);
            generatedDescriptor.addElement("appStore", true);
            // Each AlternativeNames annotation follows the element it belongs to: app_store for
            // appStore and pwa_offline_maps for pwaOfflineMaps. pwa has no alternative name.
            generatedDescriptor.pushAnnotation(new AlternativeNames(new String[]{"app_store"}));
            generatedDescriptor.addElement("pwa", true);
            generatedDescriptor.addElement("pwaOfflineMaps", true);
            generatedDescriptor.pushAnnotation(new AlternativeNames(new String[]{"pwa_offline_maps"}));
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // appStore uses the string serializer wrapped by OfflineFlagKey.nullable and both
            // flags use BooleanSerializer, in the order of indices 0 to 2.
            KSerializer nullable = OfflineFlagKey.nullable(StringTypeSerializer.INSTANCE);
            KSerializer[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = nullable;
            kSerializerArr[1] = BooleanSerializer.INSTANCE;
            kSerializerArr[2] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final IosDistInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean z = true;
            int i = 0;
            // These start false, but a flag that never appears keeps its bit clear, so the
            // constructor still gives pwa its default of true. Example: input with only appStore
            // gives mask 1, so pwa is true and pwaOfflineMaps false.
            boolean z2 = false;
            boolean z3 = false;
            String str = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The nullable decode lets an explicit null appStore be stored with its
                        // presence bit set.
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringTypeSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        z2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        z3 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    default:
                        // Unknown indices go to AssertionsKt.throwUnknownIndex, and no instance is
                        // returned.
                        AssertionsKt.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new IosDistInfo(i, str, z2, z3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IosDistInfo iosDistInfo) {
            boolean z = iosDistInfo.pwaOfflineMaps;
            boolean z2 = iosDistInfo.pwa;
            String str = iosDistInfo.appStore;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // Fields equal to their defaults are written only when the format asks for defaults.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || str != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringTypeSerializer.INSTANCE, str);
            }
            // pwa is written only when false and pwaOfflineMaps only when true, since the other
            // value of each is its default. A default instance therefore writes no elements unless
            // defaults are requested.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !z2) {
                beginStructure.encodeBooleanElement(serialDescriptor, 1, z2);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || z) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, z);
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
            serialize(encoder, (IosDistInfo) obj);
        }
    }
}
