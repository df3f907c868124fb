/*
 * Wraps a single status string that defaults to "sent", with a kotlinx.serialization serializer
 * for it. Decoding records whether a status element was seen in a one-bit mask. The mask
 * constructor then substitutes "sent" when the input had none. Encoding leaves the status out when
 * it equals "sent", unless the output asks for defaults, so the default survives a round trip
 * through its absence.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MessageBuilder;
import unnamed.ObjectUtils;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

public final class FriendRequestSentResponse {
   public static final FriendRequestSentResponse.Companion Companion = new FriendRequestSentResponse.Companion();
   public final String status;

   // Used by the serializer: an absent status defaults to "sent".
   public FriendRequestSentResponse(int mask, String status) {
      if ((mask & 1) == 0) {
         this.status = "sent";
      } else {
         this.status = status;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FriendRequestSentResponse)) {
         return false;
      } else {
         // Only status decides equality, which is why hashCode hashes status alone.
         return ObjectUtils.areEqual(this.status, ((FriendRequestSentResponse)other).status);
      }
   }

   @Override
   public final int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public final String toString() {
      return MessageBuilder.concat("FriendRequestSentResponse(status=", this.status, ")");
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("tm.takmyn.core.model.FriendRequestSentResponse", INSTANCE, 1);
         // The element is flagged optional, so a structure without it still decodes, and the mask
         // constructor fills in "sent".
         builder.addElement("status", true);
         descriptor = builder;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Unlike the nullable child serializers of the sibling models, this plain string
         // serializer is not wrapped as nullable.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final FriendRequestSentResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         int mask = 0;
         String status = null;
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure
            if (index == -1) {
               decoding = false;
            } else if (index == 0) {
               // Assigning 1 instead of or-ing a bit is enough, because there is only one element.
               status = input.decodeStringElement(descriptor, 0);
               mask = 1;
            } else {
               SerializationErrors.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new FriendRequestSentResponse(mask, status);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FriendRequestSentResponse response) {
         String status = response.status;
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         // For example, status "pending" is written, while status "sent" is left out and decoded
         // back as "sent" by the mask constructor.
         if (output.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(status, "sent")) {
            output.encodeStringElement(descriptor, 0, status);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge for the serializer interface that casts before delegating to the typed
         // method.
         serialize(encoder, (FriendRequestSentResponse)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
