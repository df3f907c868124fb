/*
 * Carries five optional sharing values (three Boolean flags, a precision string and a location
 * flag), each null when not given, plus a kotlinx.serialization serializer that reads and writes
 * them as one structure. Decoding walks the element indices the decoder reports and sets one bit
 * in a mask for each property it finds. It then hands the values and the mask to the mask
 * constructor, which stores null for every property whose bit stayed clear. Encoding writes a
 * property only when it is non-null or the output asks for defaults, so an encoded object normally
 * holds just the fields that were set. Equality, hashing and the text form all cover the five
 * properties.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ObjectUtils;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;

public final class FriendPatch {
   public static final FriendPatch.Companion Companion = new FriendPatch.Companion();
   public final Boolean shareLocation;
   public final String precision;
   public final Boolean sharePhone;
   public final Boolean shareTrail;
   public final Boolean shareTrip;

   // Used by the serializer: each bit of mask tells whether the matching property was present in the input.
   public FriendPatch(int mask, Boolean shareLocation, String precision, Boolean sharePhone, Boolean shareTrail, Boolean shareTrip) {
      // Bit value 1 maps to shareLocation, 2 to precision, 4 to sharePhone, 8 to shareTrail and 16
      // to shareTrip, the same order as the descriptor elements. An argument whose bit is clear is
      // ignored; for example, mask 5 keeps shareLocation and sharePhone and nulls the other three.
      if ((mask & 1) == 0) {
         this.shareLocation = null;
      } else {
         this.shareLocation = shareLocation;
      }

      if ((mask & 2) == 0) {
         this.precision = null;
      } else {
         this.precision = precision;
      }

      if ((mask & 4) == 0) {
         this.sharePhone = null;
      } else {
         this.sharePhone = sharePhone;
      }

      if ((mask & 8) == 0) {
         this.shareTrail = null;
      } else {
         this.shareTrail = shareTrail;
      }

      if ((mask & 16) == 0) {
         this.shareTrip = null;
      } else {
         this.shareTrip = shareTrip;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FriendPatch)) {
         return false;
      } else {
         FriendPatch patch = (FriendPatch)other;
         // Compares the properties in declaration order with null-aware equality and returns false
         // at the first mismatch, so two instances with all five values null are equal.
         if (!ObjectUtils.areEqual(this.shareLocation, patch.shareLocation)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.precision, patch.precision)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.sharePhone, patch.sharePhone)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.shareTrail, patch.shareTrail)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.shareTrip, patch.shareTrip);
         }
      }
   }

   @Override
   public final int hashCode() {
      Boolean shareLocation = this.shareLocation;
      // Folds the five hashes with the multiply-by-31 scheme, counting a null value as 0. For
      // example, shareLocation=TRUE with every other value null gives 1231*31^4, since each later
      // step only multiplies by 31 or adds 0.
      int result = (shareLocation == null ? 0 : shareLocation.hashCode()) * 31;
      String precision = this.precision;
      result = (result + (precision == null ? 0 : precision.hashCode())) * 31;
      Boolean sharePhone = this.sharePhone;
      result = (result + (sharePhone == null ? 0 : sharePhone.hashCode())) * 31;
      Boolean shareTrail = this.shareTrail;
      result = (result + (shareTrail == null ? 0 : shareTrail.hashCode())) * 31;
      Boolean shareTrip = this.shareTrip;
      return result + (shareTrip != null ? shareTrip.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FriendPatch(shareLocation=");
      builder.append(this.shareLocation);
      builder.append(", precision=");
      builder.append(this.precision);
      builder.append(", sharePhone=");
      builder.append(this.sharePhone);
      builder.append(", shareTrail=");
      builder.append(this.shareTrail);
      builder.append(", shareTrip=");
      builder.append(this.shareTrip);
      builder.append(')');
      return builder.toString();
   }

   public FriendPatch(Boolean shareLocation, String precision, Boolean sharePhone, Boolean shareTrail, Boolean shareTrip) {
      this.shareLocation = shareLocation;
      this.precision = precision;
      this.sharePhone = sharePhone;
      this.shareTrail = shareTrail;
      this.shareTrip = shareTrip;
   }

   // Each set bit of defaults replaces the matching argument with null.
   public FriendPatch(Boolean shareLocation, String precision, Boolean sharePhone, Boolean shareTrail, Boolean shareTrip, int defaults) {
      // For example, defaults 3 with every argument non-null yields null shareLocation and
      // precision and keeps the other three arguments.
      this((defaults & 1) != 0 ? null : shareLocation, (defaults & 2) != 0 ? null : precision, (defaults & 4) != 0 ? null : sharePhone,
            (defaults & 8) != 0 ? null : shareTrail, (defaults & 16) != 0 ? null : shareTrip);
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Five elements, each flagged optional, in the index order that deserialize and serialize
         // switch on. Renaming or reordering them changes the wire names and the indices both
         // methods rely on.
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("tm.takmyn.core.model.FriendPatch", INSTANCE, 5);
         builder.addElement("shareLocation", true);
         builder.addElement("precision", true);
         builder.addElement("sharePhone", true);
         builder.addElement("shareTrail", true);
         builder.addElement("shareTrip", true);
         descriptor = builder;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // Every child serializer is wrapped as nullable to match the nullable properties, and the
         // array order must follow the element indices.
         return new KSerializer[]{SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer)};
      }

      @Override
      public final FriendPatch deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         int mask = 0;
         Boolean shareLocation = null;
         String precision = null;
         Boolean sharePhone = null;
         Boolean shareTrail = null;
         Boolean shareTrip = null;
         // Loops until the decoder reports the end, so elements may arrive in any order. A
         // repeated element overwrites the earlier value, which is passed in as the previous
         // value.
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure
            if (index == -1) {
               decoding = false;
            } else if (index == 0) {
               shareLocation = (Boolean)input.decodeNullableElement(descriptor, 0, BooleanSerializer.INSTANCE, shareLocation);
               mask |= 1;
            } else if (index == 1) {
               precision = (String)input.decodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, precision);
               mask |= 2;
            } else if (index == 2) {
               sharePhone = (Boolean)input.decodeNullableElement(descriptor, 2, BooleanSerializer.INSTANCE, sharePhone);
               mask |= 4;
            } else if (index == 3) {
               shareTrail = (Boolean)input.decodeNullableElement(descriptor, 3, BooleanSerializer.INSTANCE, shareTrail);
               mask |= 8;
            } else if (index == 4) {
               shareTrip = (Boolean)input.decodeNullableElement(descriptor, 4, BooleanSerializer.INSTANCE, shareTrip);
               mask |= 16;
            } else {
               // An index the descriptor does not define goes to unknownIndex, and no object is
               // built.
               SerializationErrors.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         // A property missing from the input keeps its bit clear, so the mask constructor stores
         // null for it.
         return new FriendPatch(mask, shareLocation, precision, sharePhone, shareTrail, shareTrip);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FriendPatch patch) {
         // Copies the properties into locals, then writes them in element index order between
         // beginStructure and endStructure.
         Boolean shareTrip = patch.shareTrip;
         Boolean shareTrail = patch.shareTrail;
         Boolean sharePhone = patch.sharePhone;
         String precision = patch.precision;
         Boolean shareLocation = patch.shareLocation;
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         // A null value is skipped unless shouldEncodeDefaults is true, in which case the null is
         // written explicitly. For example, an object with only shareTrip=false set encodes a
         // single element, index 4.
         if (output.shouldEncodeDefaults(descriptor) || shareLocation != null) {
            output.encodeNullableElement(descriptor, 0, BooleanSerializer.INSTANCE, shareLocation);
         }

         if (output.shouldEncodeDefaults(descriptor) || precision != null) {
            output.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, precision);
         }

         if (output.shouldEncodeDefaults(descriptor) || sharePhone != null) {
            output.encodeNullableElement(descriptor, 2, BooleanSerializer.INSTANCE, sharePhone);
         }

         if (output.shouldEncodeDefaults(descriptor) || shareTrail != null) {
            output.encodeNullableElement(descriptor, 3, BooleanSerializer.INSTANCE, shareTrail);
         }

         if (output.shouldEncodeDefaults(descriptor) || shareTrip != null) {
            output.encodeNullableElement(descriptor, 4, BooleanSerializer.INSTANCE, shareTrip);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      /**
       * Untyped bridge required by the serializer interface; a value of any other type fails the
       * cast with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FriendPatch)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
