/*
 * Carries a like count and a flag saying whether the current user liked the item. Both are
 * converted to and from a two-element serial structure in which each element is optional.
 * deserialize records bit 1 for likes and bit 2 for likedByMe in seen0 and passes the mask to the
 * constructor, which falls back to 0 and false for missing elements. serialize writes each field
 * only when it differs from that fallback or the encoder asks for defaults.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ObjectDescriptor;
import unnamed.SerializerSpec;

/**
 * Response body for like / unlike: the like count and whether the
 * current user has liked the item.
 */
public final class LikeResponse {
   public static final Companion Companion = new Companion();
   public final int likes;
   public final boolean likedByMe;

   /**
    * Parameters come as seen0, likedByMe, likes, which is not field order, so the boolean goes
    * before the int, as deserialize passes them. Example: seen0 = 1 keeps likes and forces
    * likedByMe to false.
    */
   public LikeResponse(int seen0, boolean likedByMe, int likes) {
      super();
      if ((seen0 & 1) == 0) {
         this.likes = 0;
      } else {
         this.likes = likes;
      }

      if ((seen0 & 2) == 0) {
         this.likedByMe = false;
      } else {
         this.likedByMe = likedByMe;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LikeResponse)) {
         return false;
      }
      LikeResponse other = (LikeResponse) o;
      return this.likes == other.likes && this.likedByMe == other.likedByMe;
   }

   @Override
   public final int hashCode() {
      // The count times 31, plus the flag's Boolean.hashCode.
      int result = Integer.hashCode(this.likes) * 31;
      return Boolean.hashCode(this.likedByMe) + result;
   }

   @Override
   public final String toString() {
      return "LikeResponse(likes=" + this.likes + ", likedByMe=" + this.likedByMe + ")";
   }

   @GeneratedMarker
   public static final class $serializer implements SerializerSpec {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Index 0 is the int count and index 1 the boolean, matching the descriptor below.
         return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public final LikeResponse deserialize(Decoder decoder) {
         boolean reading = true;
         int seen0 = 0;
         int likes = 0;
         boolean likedByMe = false;
         SerialDescriptor desc = LikeResponse.$serializer.INSTANCE.getDescriptor();
         Decoder2 input = Decoder2.of(decoder.beginStructure(desc));

         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               likes = input.decodeIntElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               likedByMe = input.decodeBooleanElement(desc, 1);
               seen0 |= 2;
               break;
            default:
               Assertions.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(desc);
         // Arguments follow the constructor's order, likedByMe before likes, not the field order.
         return new LikeResponse(seen0, likedByMe, likes);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LikeResponse value) {
         SerialDescriptor desc = LikeResponse.$serializer.descriptor;
         Encoder2 output = Encoder2.of(encoder.beginStructure(desc));
         // A zero count is omitted unless defaults are requested, and on reading the clear bit
         // restores 0. encodeIntAt takes index, value and descriptor, a different order from
         // encodeBooleanElement.
         if (output.shouldEncodeDefaults(desc) || value.likes != 0) {
            output.encodeIntAt(0, value.likes, desc);
         }
         if (output.shouldEncodeDefaults(desc) || value.likedByMe) {
            output.encodeBooleanElement(desc, 1, value.likedByMe);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (LikeResponse)value);
      }

      static {
         // Both elements are flagged optional, so an empty input structure gives likes 0 and
         // likedByMe false.
         ObjectDescriptor serialDesc = new ObjectDescriptor("tm.takmyn.core.model.LikeResponse", INSTANCE, 2);
         serialDesc.addElement("likes", true);
         serialDesc.addElement("likedByMe", true);
         descriptor = serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return LikeResponse.$serializer.INSTANCE;
      }
   }
}
