/*
 * Holds one reverse-geocoding hit and converts it to and from a kotlinx.serialization structure
 * with five indexed elements: title, subtitle, lat, lon and buildingId. $serializer.deserialize
 * records in the bit mask seen0 which indices arrived, bit 1 for index 0 up to bit 16 for index 4.
 * It passes that mask to the mask-taking constructor, which fills absent optional fields with
 * null. serialize always writes lat and lon, and writes each nullable field only when it is
 * non-null or the output asks for defaults. The element order in the static descriptor, the switch
 * indices and the bit values must stay in step.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.CharUtils;
import unnamed.Decoder2;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.Encoder2;
import unnamed.Equality;
import unnamed.GeneratedMarker;
import unnamed.Hashing;
import unnamed.Longs;
import unnamed.ObjectDescriptor;
import unnamed.Objects2;
import unnamed.SerializerSpec;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.bp5;

/**
 * Reverse geocoding result. Both <code>title</code> and
 * <code>subtitle</code> are nullable, as is <code>buildingId</code>;
 * <code>lat</code> and <code>lon</code> are required.
 */
public final class GeoReverse {
   /**
    * Companion.serializer() hands out the shared $serializer singleton, so every caller uses the
    * same descriptor.
    */
   public static final Companion Companion = new Companion();
   public final String title;
   public final String subtitle;
   public final double lat;
   public final double lon;
   public final Long buildingId;

   /**
    * seen0 has one bit per element in descriptor order. Bits 4 and 8 (lat and lon) make up the
    * required mask 12, and every other field falls back to null when its bit is unset.
    */
   public GeoReverse(int seen0, String title, String subtitle, double lat, double lon, Long buildingId) {
      super();
      // Example: seen0 = 13 (bits 1, 4 and 8) passes because 13 & 12 == 12, giving a title with a
      // null subtitle and a null buildingId. seen0 = 5 fails because 5 & 12 == 4, so the lon bit
      // is missing.
      if ((12 != (12 & seen0))) {
         // On the failure path the seen mask, the required mask 12 and the descriptor go to
         // Equality.missingFieldError, and no field is assigned.
         Equality.missingFieldError(seen0, 12, GeoReverse.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen0 & 1) == 0) {
            this.title = null;
         } else {
            this.title = title;
         }

         if ((seen0 & 2) == 0) {
            this.subtitle = null;
         } else {
            this.subtitle = subtitle;
         }

         // lat and lon are stored with no bit check because the guard above has already shown that
         // both were seen.
         this.lat = lat;
         this.lon = lon;
         if ((seen0 & 16) == 0) {
            this.buildingId = null;
         } else {
            this.buildingId = buildingId;
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof GeoReverse)) {
         return false;
      }
      GeoReverse other = (GeoReverse) o;
      // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which is not how
      // == treats doubles.
      return Objects2.areEqual(this.title, other.title)
            && Objects2.areEqual(this.subtitle, other.subtitle)
            && Double.compare(this.lat, other.lat) == 0
            && Double.compare(this.lon, other.lon) == 0
            && Objects2.areEqual(this.buildingId, other.buildingId);
   }

   @Override
   public final int hashCode() {
      // Fields are combined in declaration order with multiplier 31, and a null String or Long
      // adds 0. The two doubles are folded in through Hashing.hashDouble.
      int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
      result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
      result = Hashing.hashDouble(this.lat, result, 31);
      result = Hashing.hashDouble(this.lon, result, 31);
      return result + (this.buildingId != null ? this.buildingId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "GeoReverse(title=" + this.title + ", subtitle=" + this.subtitle + ", lat=" + this.lat + ", lon=" + this.lon + ", buildingId=" + this.buildingId + ")";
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
         // Positions must match descriptor indices 0 to 4. The three nullable elements wrap their
         // base serializer with bp5.getNullable.
         return new KSerializer[]{bp5.getNullable(StringSerializer.INSTANCE), bp5.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, bp5.getNullable(Longs.INSTANCE)};
      }

      @Override
      public final GeoReverse deserialize(Decoder decoder) {
         // Locals start at null or 0.0 and are overwritten as indices arrive. The current value is
         // passed back on each decode, so the decoder can merge an index that repeats.
         boolean reading = true;
         int seen0 = 0;
         String title = null;
         String subtitle = null;
         double lat = 0.0;
         double lon = 0.0;
         Long buildingId = null;
         SerialDescriptor desc = GeoReverse.$serializer.INSTANCE.getDescriptor();
         Decoder2 input = Decoder2.of(decoder.beginStructure(desc));

         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            // -1 marks the end of the structure and stops the loop.
            case -1:
               reading = false;
               break;
            case 0:
               title = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
               seen0 |= 1;
               break;
            case 1:
               subtitle = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
               seen0 |= 2;
               break;
            case 2:
               lat = input.decodeDoubleElement(desc, 2);
               seen0 |= 4;
               break;
            case 3:
               lon = input.decodeDoubleElement(desc, 3);
               seen0 |= 8;
               break;
            case 4:
               buildingId = (Long)input.decodeNullableSerializableElement(desc, 4, Longs.INSTANCE, buildingId);
               seen0 |= 16;
               break;
            default:
               // An index outside 0 to 4 is reported through Assertions.unknownIndex, and no
               // object is built.
               Assertions.unknownIndex(index);
               return null;
            }
         }

         // The structure is closed before construction, so a missing lat or lon is only detected
         // in the constructor, after the input has been consumed.
         input.endStructure(desc);
         return new GeoReverse(seen0, title, subtitle, lat, lon, buildingId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, GeoReverse value) {
         SerialDescriptor desc = GeoReverse.$serializer.descriptor;
         Encoder2 output = Encoder2.of(encoder.beginStructure(desc));
         // A null optional field is left out unless defaults are requested. On reading, the reader
         // then sees no index for it, and the constructor restores null.
         if (output.shouldEncodeDefaults(desc) || value.title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.title);
         }
         if (output.shouldEncodeDefaults(desc) || value.subtitle != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.subtitle);
         }
         output.encodeDoubleElement(desc, 2, value.lat);
         output.encodeDoubleElement(desc, 3, value.lon);
         if (output.shouldEncodeDefaults(desc) || value.buildingId != null) {
            output.encodeNullableSerializableElement(desc, 4, Longs.INSTANCE, value.buildingId);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (GeoReverse)value);
      }

      static {
         // Element names and their order set the indices used above. The boolean marks title,
         // subtitle and buildingId as optional, and lat and lon as required.
         ObjectDescriptor serialDesc = new ObjectDescriptor("tm.takmyn.core.model.GeoReverse", INSTANCE, 5);
         serialDesc.addElement("title", true);
         serialDesc.addElement("subtitle", true);
         serialDesc.addElement("lat", false);
         serialDesc.addElement("lon", false);
         serialDesc.addElement("buildingId", true);
         descriptor = serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return GeoReverse.$serializer.INSTANCE;
      }
   }
}
