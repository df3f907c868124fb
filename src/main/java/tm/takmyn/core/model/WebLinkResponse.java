package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ObjectUtils;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

public final class WebLinkResponse {
    public static final Companion Companion = new Companion();
    public final String url;
    public final int expiresIn;

    // Bits of the mask mark which fields were present; absent ones take their defaults.
    public WebLinkResponse(final int n, final int expiresIn, final String s) {
        this.url = ((n & 0x1) == 0x0) ? "" : s;
        if ((n & 0x2) == 0x0) {
            this.expiresIn = 60;
        }
        else {
            this.expiresIn = expiresIn;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebLinkResponse)) {
            return false;
        }
        final WebLinkResponse webLinkResponse = (WebLinkResponse)o;
        return ObjectUtils.areEqual(this.url, webLinkResponse.url) && this.expiresIn == webLinkResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() * 31 + Integer.hashCode(this.expiresIn);
    }

    @Override
    public final String toString() {
        return "WebLinkResponse(url=" + this.url + ", expiresIn=" + this.expiresIn + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer
    {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { StringSerializer.INSTANCE, IntSerializer.INSTANCE };
        }

        @Override
        public final WebLinkResponse deserialize(final Decoder decoder) {
            String str = null;
            int n2 = 0;
            int expiresIn = 0;

            if (decoder == null) {
                throw new NullPointerException();
            }
            final SerialInput beginStructure = SerialInput.of(decoder.beginStructure(descriptor));
            boolean elementIndex = true;
            while (elementIndex) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        elementIndex = false;
                        break;
                    }
                    case 0: {
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        n2 |= 0x1;
                        break;
                    }
                    case 1: {
                        expiresIn = beginStructure.decodeIntElement(descriptor, 1);
                        n2 |= 0x2;
                        break;
                    }
                    default: {
                        Checks.unexpectedIndex(decodeElementIndex);
                        return null;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            return new WebLinkResponse(n2, expiresIn, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final WebLinkResponse webLinkResponse) {
            if (encoder == null) {
                throw new NullPointerException();
            }
            if (webLinkResponse == null) {
                throw new NullPointerException();
            }
            final SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(descriptor));
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(webLinkResponse.url, "")) {
                beginStructure.encodeStringElement(descriptor, 0, webLinkResponse.url);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || webLinkResponse.expiresIn != 60) {
                beginStructure.encodeIntElement(1, webLinkResponse.expiresIn, descriptor);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (WebLinkResponse)o);
        }

        private $serializer() {
        }

        static {
            final SerialDescriptorBuilder serialClassDesc = new SerialDescriptorBuilder("tm.takmyn.core.model.WebLinkResponse", INSTANCE, 2);
            serialClassDesc.addElement("url", true);
            serialClassDesc.addElement("expires_in", true);
            serialClassDesc.addAnnotation(new JsonNamesAnnotation(new String[] { "expiresIn" }));
            descriptor = serialClassDesc;
        }
    }

    public static final class Companion
    {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
