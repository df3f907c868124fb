/*
 * Holds a list of points and an optional distance in a Double, with a kotlinx.serialization
 * serializer that turns a missing list into the empty list and a missing distance into null. The
 * list's serializer comes from slot 0 of the static lazySerializers array. childSerializers,
 * deserialize and serialize all read that slot by index, while the distance uses the nullable
 * double serializer directly. Encoding skips a list equal to the empty default and a null distance
 * unless defaults are requested.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.ObjectUtils;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;

public final class FriendTrail {
   public static final FriendTrail.Companion Companion = new FriendTrail.Companion();
   // Kotlin callers name the serializer on the class (FriendTrail.serializer()).
   public static KSerializer<FriendTrail> serializer() {
      return Companion.serializer();
   }
   // Serializers of the properties, created lazily; null where a shared one is used instead.
   public static final LazyValue[] lazySerializers;
   public final List points;
   public final Double distanceM;

   static {
      unnamed.SerializerSeed initializer = new unnamed.SerializerSeed((byte) 25);
      // Slot 0 must stay aligned with element index 0 (points), because every serializer path
      // reads it as lazySerializers[0]. Slot 1 stays null because the distance never reads it.
      lazySerializers = new LazyValue[]{LazyUtils.lazy(LazyMode.PUBLICATION, initializer), null};
   }

   // Used by the serializer: each bit of mask tells whether the matching property was present in the input.
   public FriendTrail(int mask, List points, Double distanceM) {
      // Reassigns the parameter before storing it, so an absent list becomes EmptyList.INSTANCE
      // rather than null. hashCode calls points.hashCode() with no null check.
      if ((mask & 1) == 0) {
         points = EmptyList.INSTANCE;
      }

      this.points = points;
      if ((mask & 2) == 0) {
         this.distanceM = null;
      } else {
         this.distanceM = distanceM;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FriendTrail)) {
         return false;
      } else {
         FriendTrail trail = (FriendTrail)other;
         if (!ObjectUtils.areEqual(this.points, trail.points)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.distanceM, trail.distanceM);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The list hash is multiplied by 31 and the distance hash added, with a null distance
      // contributing 0.
      int pointsHash = this.points.hashCode();
      Double distance = this.distanceM;
      int distanceHash;
      if (distance == null) {
         distanceHash = 0;
      } else {
         distanceHash = distance.hashCode();
      }

      return pointsHash * 31 + distanceHash;
   }

   @Override
   public final String toString() {
      return "FriendTrail(points=" + this.points + ", distanceM=" + this.distanceM + ')';
   }

   /**
    * Gives the same state as decoding an empty structure: an empty list and a null distance.
    */
   public FriendTrail() {
      this.points = EmptyList.INSTANCE;
      this.distanceM = null;
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("tm.takmyn.core.model.FriendTrail", INSTANCE, 2);
         // Both elements are optional, which lets the mask constructor supply their defaults when
         // they are missing.
         builder.addElement("points", true);
         builder.addElement("distanceM", true);
         descriptor = builder;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reading index 0 forces the lazy list serializer into existence; index 1 wraps the
         // double serializer so that null is allowed.
         return new KSerializer[]{(KSerializer)FriendTrail.lazySerializers[0].getValue(), SerializerUtils.nullable(DoubleSerializer.INSTANCE)};
      }

      @Override
      public final FriendTrail deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         LazyValue[] serializers = FriendTrail.lazySerializers;
         boolean decoding = true;
         int mask = 0;
         List points = null;
         Double distance = null;
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure
            if (index == -1) {
               decoding = false;
            } else if (index == 0) {
               // Uses decodeElement rather than the nullable variant, so a decoded list is treated
               // as non-null. The previous list is passed in for a repeated element.
               points = (List)input.decodeElement(descriptor, 0, (KSerializer)serializers[0].getValue(), points);
               mask |= 1;
            } else if (index == 1) {
               distance = (Double)input.decodeNullableElement(descriptor, 1, DoubleSerializer.INSTANCE, distance);
               mask |= 2;
            } else {
               SerializationErrors.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new FriendTrail(mask, points, distance);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FriendTrail trail) {
         Double distance = trail.distanceM;
         List points = trail.points;
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         LazyValue[] serializers = FriendTrail.lazySerializers;
         // Compares points with EmptyList.INSTANCE by equality, so a list equal to that default is
         // omitted when defaults are not encoded.
         if (output.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(points, EmptyList.INSTANCE)) {
            output.encodeElement(descriptor, 0, (KSerializer)serializers[0].getValue(), points);
         }

         // A null distance is left out unless defaults are encoded; a value such as 12.5 is always
         // written at index 1.
         if (output.shouldEncodeDefaults(descriptor) || distance != null) {
            output.encodeNullableElement(descriptor, 1, DoubleSerializer.INSTANCE, distance);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      /**
       * Untyped bridge for the serializer interface that casts to FriendTrail before delegating.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FriendTrail)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
