/*
 * Describes one maneuver with a required type, optional street fields, distance and duration
 * doubles, begin and end ints, a lanes list, bearings and coordinates. It converts maneuvers to
 * and from kotlinx.serialization formats through the nested $serializer singleton. The two list
 * fields get their serializers from the shared $cachedSerializer array, which childSerializers,
 * deserialize and serialize all read at indices 2 and 8. Decoding sets one bit per element read,
 * from 1 for type up to 0x1000 for lon. The mask constructor throws when type is missing and fills
 * every other absent field with its default. Encoding drops any field still at that default unless
 * the output asks for defaults.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CommonUtils;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyArrays;
import unnamed.EmptyItems;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.ModelSerializer;
import unnamed.ObjectUtils;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerProvider;
import unnamed.SerializerUtils;
import unnamed.TextSerializer;

public final class Maneuver {
   public static final Companion Companion = new Companion();
   // Lazily created serializers of the list fields, indexed like the descriptor elements.
   public static final LazyValue[] $cachedSerializer;
   public final String type;
   public final String street;
   public final List streets;
   public final Integer roundaboutExit;
   public final double distanceM;
   public final double durationS;
   public final int begin;
   public final int end;
   public final List lanes;
   public final Double bearingBefore;
   public final Double bearingAfter;
   public final Double lat;
   public final Double lon;

   static {
      // Only positions 2 and 8 of the array hold a lazy value, and they are the ones used for
      // streets and lanes. Every other slot is null and is never read.
      SerializerProvider streetsProvider = new SerializerProvider((byte) 11);
      LazyMode mode = LazyMode.PUBLICATION;
      $cachedSerializer = new LazyValue[]{null, null, LazyUtils.lazy(mode, streetsProvider), null, null, null, null, null,
            LazyUtils.lazy(mode, new SerializerProvider((byte) 12)), null, null, null, null};
   }

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public Maneuver(int seenMask, String type, String street, List streets, Integer roundaboutExit, double distanceM,
         double durationS, int begin, int end, List lanes, Double bearingBefore, Double bearingAfter, Double lat,
         Double lon) {
      // Bit 1 (type) is the only required element. Without it, missingFields is called before any
      // field is assigned.
      if (1 != (seenMask & 1)) {
         SerializationErrors.missingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.type = type;
      if ((seenMask & 2) == 0) {
         this.street = null;
      } else {
         this.street = street;
      }

      // Missing list fields become the shared EmptyItems.INSTANCE rather than null. The encoder
      // compares against that same value to decide whether a list is omitted.
      if ((seenMask & 4) == 0) {
         this.streets = EmptyItems.INSTANCE;
      } else {
         this.streets = streets;
      }

      if ((seenMask & 8) == 0) {
         this.roundaboutExit = null;
      } else {
         this.roundaboutExit = roundaboutExit;
      }

      // Absent numeric fields default to 0.0 or 0, and absent boxed fields to null. For example,
      // mask 0x11 keeps only type and distanceM, and sets durationS, begin and end to zero.
      if ((seenMask & 0x10) == 0) {
         this.distanceM = 0.0;
      } else {
         this.distanceM = distanceM;
      }

      if ((seenMask & 0x20) == 0) {
         this.durationS = 0.0;
      } else {
         this.durationS = durationS;
      }

      if ((seenMask & 0x40) == 0) {
         this.begin = 0;
      } else {
         this.begin = begin;
      }

      if ((seenMask & 0x80) == 0) {
         this.end = 0;
      } else {
         this.end = end;
      }

      if ((seenMask & 0x100) == 0) {
         this.lanes = EmptyItems.INSTANCE;
      } else {
         this.lanes = lanes;
      }

      if ((seenMask & 0x200) == 0) {
         this.bearingBefore = null;
      } else {
         this.bearingBefore = bearingBefore;
      }

      if ((seenMask & 0x400) == 0) {
         this.bearingAfter = null;
      } else {
         this.bearingAfter = bearingAfter;
      }

      if ((seenMask & 0x800) == 0) {
         this.lat = null;
      } else {
         this.lat = lat;
      }

      // The early return for lon keeps the final field from being assigned twice.
      if ((seenMask & 0x1000) == 0) {
         this.lon = null;
         return;
      }
      this.lon = lon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Maneuver)) {
         return false;
      }
      Maneuver maneuver = (Maneuver) other;
      if (!ObjectUtils.areEqual(type, maneuver.type)) {
         return false;
      }
      if (!ObjectUtils.areEqual(street, maneuver.street)) {
         return false;
      }
      if (!ObjectUtils.areEqual(streets, maneuver.streets)) {
         return false;
      }
      if (!ObjectUtils.areEqual(roundaboutExit, maneuver.roundaboutExit)) {
         return false;
      }
      // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
      // unlike ==.
      if (Double.compare(distanceM, maneuver.distanceM) != 0) {
         return false;
      }
      if (Double.compare(durationS, maneuver.durationS) != 0) {
         return false;
      }
      // The int fields are compared directly.
      if (begin != maneuver.begin) {
         return false;
      }
      if (end != maneuver.end) {
         return false;
      }
      if (!ObjectUtils.areEqual(lanes, maneuver.lanes)) {
         return false;
      }
      if (!ObjectUtils.areEqual(bearingBefore, maneuver.bearingBefore)) {
         return false;
      }
      if (!ObjectUtils.areEqual(bearingAfter, maneuver.bearingAfter)) {
         return false;
      }
      if (!ObjectUtils.areEqual(lat, maneuver.lat)) {
         return false;
      }
      if (!ObjectUtils.areEqual(lon, maneuver.lon)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds every field in declaration order with multiplier 31. Nullable fields add 0 when
      // null, and the lists, doubles and ints go through the HashUtils and CommonUtils helpers
      // with the running hash and 31. type must be non-null, or this line throws.
      int hash = type.hashCode() * 31;
      int nullHash = 0;
      String street = this.street;
      int withStreets = HashUtils.hashValue((hash + (street == null ? 0 : street.hashCode())) * 31, 31, streets);
      Integer roundaboutExit = this.roundaboutExit;
      int withExit = (withStreets + (roundaboutExit == null ? 0 : roundaboutExit.hashCode())) * 31;
      int withDistance = HashUtils.hashDouble(this.distanceM, withExit, 31);
      int withDuration = HashUtils.hashDouble(durationS, withDistance, 31);
      int withBegin = CommonUtils.hashInt(begin, withDuration, 31);
      int withLanes = HashUtils.hashValue(CommonUtils.hashInt(end, withBegin, 31), 31, this.lanes);
      Double bearingBefore = this.bearingBefore;
      int withBefore = (withLanes + (bearingBefore == null ? 0 : bearingBefore.hashCode())) * 31;
      Double bearingAfter = this.bearingAfter;
      int withAfter = (withBefore + (bearingAfter == null ? 0 : bearingAfter.hashCode())) * 31;
      Double lat = this.lat;
      int withLat = (withAfter + (lat == null ? 0 : lat.hashCode())) * 31;
      Double lon = this.lon;
      return withLat + (lon != null ? lon.hashCode() : nullHash);
   }

   @Override
   public final String toString() {
      // Builds the text with every field in declaration order. The durationS label and value are
      // appended through HashUtils.appendDouble.
      StringBuilder builder = CommonUtils.builderOf("Maneuver(type=", type, ", street=", street, ", streets=");
      builder.append(streets);
      builder.append(", roundaboutExit=");
      builder.append(roundaboutExit);
      builder.append(", distanceM=");
      builder.append(distanceM);
      HashUtils.appendDouble(builder, ", durationS=", durationS, ", begin=");
      return builder.append(begin).append(", end=").append(end).append(", lanes=").append(lanes)
            .append(", bearingBefore=").append(bearingBefore).append(", bearingAfter=").append(bearingAfter)
            .append(", lat=").append(lat).append(", lon=").append(lon).append(")").toString();
   }

   /**
    * Takes all thirteen values as given and applies no defaults.
    */
   public Maneuver(String type, String street, List streets, Integer roundaboutExit, double distanceM, double durationS,
         int begin, int end, List lanes, Double bearingBefore, Double bearingAfter, Double lat, Double lon) {
      this.type = type;
      this.street = street;
      this.streets = streets;
      this.roundaboutExit = roundaboutExit;
      this.distanceM = distanceM;
      this.durationS = durationS;
      this.begin = begin;
      this.end = end;
      this.lanes = lanes;
      this.bearingBefore = bearingBefore;
      this.bearingAfter = bearingAfter;
      this.lat = lat;
      this.lon = lon;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public Maneuver(String type, String street, List streets, Integer roundaboutExit, double distanceM, double durationS,
         int begin, int end, Double bearingBefore, Double bearingAfter, Double lat, Double lon, int defaultsMask) {
      // Only bits 2, 4, 8, 0x10, 0x20 and 0x400 are tested here, and they map to street, streets,
      // roundaboutExit, distanceM, durationS and bearingAfter. lanes always becomes
      // EmptyItems.INSTANCE, since there is no lanes parameter. type, begin, end, bearingBefore,
      // lat and lon pass through unchanged. For example, mask 0x14 makes streets empty and
      // distanceM 0.0.
      this(type, (defaultsMask & 2) != 0 ? null : street, (defaultsMask & 4) != 0 ? EmptyItems.INSTANCE : streets,
            (defaultsMask & 8) != 0 ? null : roundaboutExit, (defaultsMask & 0x10) != 0 ? 0.0 : distanceM,
            (defaultsMask & 0x20) != 0 ? 0.0 : durationS, begin, end, EmptyItems.INSTANCE, bearingBefore,
            (defaultsMask & 0x400) != 0 ? null : bearingAfter, lat, lon);
   }

   @HiddenApi
   public static final class $serializer implements ModelSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The thirteen elements in this order fix the indices 0 to 12 used by the switch in
         // deserialize, by the encode calls and by the bits 1<<index. Only type is registered as
         // required.
         GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.Maneuver", INSTANCE, 13);
         generated.addElement("type", false);
         generated.addElement("street", true);
         generated.addElement("streets", true);
         generated.addElement("roundaboutExit", true);
         generated.addElement("distanceM", true);
         generated.addElement("durationS", true);
         generated.addElement("begin", true);
         generated.addElement("end", true);
         generated.addElement("lanes", true);
         generated.addElement("bearingBefore", true);
         generated.addElement("bearingAfter", true);
         generated.addElement("lat", true);
         generated.addElement("lon", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order must match the descriptor. The list entries come from the shared lazy
         // cache rather than being built here.
         LazyValue[] cached = Maneuver.$cachedSerializer;
         Object[] serializers = new KSerializer[13];
         TextSerializer text = TextSerializer.INSTANCE;
         serializers[0] = text;
         serializers[1] = SerializerUtils.nullable(text);
         serializers[2] = cached[2].getValue();
         // One IntSerializer serves the nullable roundaboutExit and the plain begin and end. One
         // DoubleSerializer likewise serves the two plain doubles and the four nullable ones.
         IntSerializer integer = IntSerializer.INSTANCE;
         serializers[3] = SerializerUtils.nullable(integer);
         DoubleSerializer decimal = DoubleSerializer.INSTANCE;
         serializers[4] = decimal;
         serializers[5] = decimal;
         serializers[6] = integer;
         serializers[7] = integer;
         serializers[8] = cached[8].getValue();
         serializers[9] = SerializerUtils.nullable(decimal);
         serializers[10] = SerializerUtils.nullable(decimal);
         serializers[11] = SerializerUtils.nullable(decimal);
         serializers[12] = SerializerUtils.nullable(decimal);
         return (KSerializer[]) serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Maneuver has no type parameters, so this returns an empty array.
         return EmptyArrays.SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Maneuver deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         // The list serializers are read from the same cache as in childSerializers, so encoding
         // and decoding agree.
         LazyValue[] cached = Maneuver.$cachedSerializer;
         boolean reading = true;
         int seenMask = 0;
         String type = null;
         String street = null;
         List streets = null;
         Integer roundaboutExit = null;
         List lanes = null;
         Double bearingBefore = null;
         Double bearingAfter = null;
         Double lat = null;
         Double lon = null;
         // The primitive locals start at zero. A decoded value reaches the object only when its
         // bit is set.
         double distanceM = 0.0;
         double durationS = 0.0;
         int begin = 0;
         int end = 0;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // Each case decodes one element by its descriptor index and sets bit 1<<index; for
            // example, index 7 (end) sets 128. -1 ends the loop, and any other index goes to
            // throwUnknownField.
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  type = input.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  street = (String)input.decodeNullableSerializableElement(descriptor, 1, TextSerializer.INSTANCE, street);
                  seenMask |= 2;
                  break;
               case 2:
                  // The list and nullable elements pass their current value to the decoder as the
                  // previous one.
                  streets = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)cached[2].getValue(), streets);
                  seenMask |= 4;
                  break;
               case 3:
                  roundaboutExit = (Integer)input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, roundaboutExit);
                  seenMask |= 8;
                  break;
               case 4:
                  distanceM = input.decodeDoubleElement(descriptor, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  durationS = input.decodeDoubleElement(descriptor, 5);
                  seenMask |= 32;
                  break;
               case 6:
                  begin = input.decodeIntElement(descriptor, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  end = input.decodeIntElement(descriptor, 7);
                  seenMask |= 128;
                  break;
               case 8:
                  lanes = (List)input.decodeSerializableElement(descriptor, 8, (KSerializer)cached[8].getValue(), lanes);
                  seenMask |= 256;
                  break;
               case 9:
                  bearingBefore = (Double)input.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, bearingBefore);
                  seenMask |= 512;
                  break;
               case 10:
                  bearingAfter = (Double)input.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, bearingAfter);
                  seenMask |= 1024;
                  break;
               case 11:
                  lat = (Double)input.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, lat);
                  seenMask |= 2048;
                  break;
               case 12:
                  lon = (Double)input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, lon);
                  seenMask |= 4096;
                  break;
               default:
                  AssertionsKt.throwUnknownField(index);
                  return null;
            }
         }

         // The structure is closed after all elements are read, and before the mask constructor
         // can reject a missing type.
         input.endStructure(descriptor);
         return new Maneuver(seenMask, type, street, streets, roundaboutExit, distanceM, durationS, begin, end, lanes, bearingBefore, bearingAfter, lat, lon);
      }

      public final void serialize(Encoder encoder, Maneuver maneuver) {
         SerialDescriptor descriptor = this.getDescriptor();
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         LazyValue[] cached = Maneuver.$cachedSerializer;
         String type = maneuver.type;
         Double lon = maneuver.lon;
         Double lat = maneuver.lat;
         Double bearingAfter = maneuver.bearingAfter;
         Double bearingBefore = maneuver.bearingBefore;
         List lanes = maneuver.lanes;
         int end = maneuver.end;
         int begin = maneuver.begin;
         double durationS = maneuver.durationS;
         double distanceM = maneuver.distanceM;
         Integer roundaboutExit = maneuver.roundaboutExit;
         List streets = maneuver.streets;
         String street = maneuver.street;
         // type is written unconditionally, because decoding has no default for it.
         output.encodeStringElement(descriptor, 0, type);
         if (output.shouldEncodeElementDefault(descriptor) || street != null) {
            output.encodeNullableSerializableElement(descriptor, 1, TextSerializer.INSTANCE, street);
         }

         // The defaults query is asked again for each element. The empty-list value is compared
         // with ObjectUtils.areEqual, and a list equal to it is omitted.
         boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor);
         EmptyItems empty = EmptyItems.INSTANCE;
         if (encodeDefaults || !ObjectUtils.areEqual(streets, empty)) {
            output.encodeSerializableElement(descriptor, 2, (KSerializer)cached[2].getValue(), streets);
         }

         if (output.shouldEncodeElementDefault(descriptor) || roundaboutExit != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, roundaboutExit);
         }

         // Because of Double.compare, -0.0 counts as non-default and is written, while 0.0 is
         // skipped.
         if (output.shouldEncodeElementDefault(descriptor) || Double.compare(distanceM, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 4, distanceM);
         }

         if (output.shouldEncodeElementDefault(descriptor) || Double.compare(durationS, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 5, durationS);
         }

         if (output.shouldEncodeElementDefault(descriptor) || begin != 0) {
            // encodeIntElement takes index, value and descriptor in that order, which differs from
            // the order of encodeDoubleElement.
            output.encodeIntElement(6, begin, descriptor);
         }

         if (output.shouldEncodeElementDefault(descriptor) || end != 0) {
            output.encodeIntElement(7, end, descriptor);
         }

         // lanes is skipped under the same empty-list rule as streets.
         if (output.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(lanes, empty)) {
            output.encodeSerializableElement(descriptor, 8, (KSerializer)cached[8].getValue(), lanes);
         }

         if (output.shouldEncodeElementDefault(descriptor) || bearingBefore != null) {
            output.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, bearingBefore);
         }

         if (output.shouldEncodeElementDefault(descriptor) || bearingAfter != null) {
            output.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, bearingAfter);
         }

         if (output.shouldEncodeElementDefault(descriptor) || lat != null) {
            output.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, lat);
         }

         // A null lon is omitted, and decoding restores null for it.
         if (output.shouldEncodeElementDefault(descriptor) || lon != null) {
            output.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, lon);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped serializer interface to the typed overload. A value that is not a
         // Maneuver fails the cast.
         serialize(encoder, (Maneuver) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Every call returns the same shared serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
