/*
 * Describes a speed camera point by id, kind, an optional speed limit and direction, and latitude
 * and longitude, and converts it through kotlinx.serialization. id, lat and lon are required: the
 * bit-mask constructor checks them against mask 49 and stops through qu0.N when any is missing.
 * kind defaults to "speed" and the two boxed fields default to null. The nested $serializer reads
 * the six elements in a loop, sets one bit per element, and passes the bits to that constructor.
 * Writing always emits id, lat and lon, skips kind when l12.n(kind, "speed") holds, and skips a
 * null maxspeed or direction, each unless output.A(desc) is true.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.l12;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.sw;
import unnamed.ur0;
import unnamed.wp0;
import unnamed.zo2;

public final class SpeedCamera {
   public final long id;
   public final String kind;
   /**
    * Boxed so it can hold null, which the constructor assigns when element 2 is absent; direction
    * is boxed the same way for element 3.
    */
   public final Integer maxspeed;
   public final Double direction;
   public final double lat;
   public final double lon;
   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeedCamera)) {
         return false;
      } else {
         SpeedCamera camera = (SpeedCamera)other;
         // Fields are checked in declaration order, returning at the first difference.
         if (this.id != camera.id) {
            return false;
         } else if (!l12.n(this.kind, camera.kind)) {
            return false;
         } else if (!l12.n(this.maxspeed, camera.maxspeed)) {
            return false;
         } else if (!l12.n(this.direction, camera.direction)) {
            return false;
         } else {
            // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
            // That keeps equals consistent with the Double.hashCode used in hashCode.
            int compared = Double.compare(this.lat, camera.lat);
            if (compared != 0) {
               return false;
            } else {
               compared = Double.compare(this.lon, camera.lon);
               return compared == 0;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = zo2.d(Long.hashCode(this.id) * 31, 31, this.kind);
      Integer maxspeed = this.maxspeed;
      // A null maxspeed or direction adds 0 before the next multiply by 31.
      result = (result + (maxspeed == null ? 0 : maxspeed.hashCode())) * 31;
      Double direction = this.direction;
      result = (result + (direction == null ? 0 : direction.hashCode())) * 31;
      result = zo2.b(this.lat, result, 31);
      return Double.hashCode(this.lon) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = ur0.n("SpeedCamera(id=", this.id, ", kind=", this.kind);
      builder.append(", maxspeed=");
      builder.append(this.maxspeed);
      builder.append(", direction=");
      builder.append(this.direction);
      zo2.w(builder, ", lat=", this.lat, ", lon=");
      return builder.append(this.lon).append(")").toString();
   }

   // Bits in seen mark which fields were read; id, lat and lon are required.
   public SpeedCamera(int seen, long id, String kind, Integer maxspeed, Double direction, double lat, double lon) {
      // 49 is bits 1, 16 and 32, that is id, lat and lon. Seen 17 (id and lat) gives 17 & 49 = 17,
      // so the missing lon fails the check, whereas seen 63 with every field passes.
      if (49 != (seen & 49)) {
         qu0.N(seen, 49, SpeedCamera.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // An unread kind becomes "speed", the same string serialize compares against before writing
      // element 1.
      if ((seen & 2) == 0) {
         this.kind = "speed";
      } else {
         this.kind = kind;
      }

      if ((seen & 4) == 0) {
         this.maxspeed = null;
      } else {
         this.maxspeed = maxspeed;
      }

      if ((seen & 8) == 0) {
         this.direction = null;
      } else {
         this.direction = direction;
      }

      // lat and lon need no bit test, because the check above shows both were read.
      this.lat = lat;
      this.lon = lon;
   }

   /**
    * Returns the one $serializer instance, so every caller shares its descriptor.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return SpeedCamera.$serializer.INSTANCE;
      }
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final SpeedCamera.$serializer INSTANCE = new SpeedCamera.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order matches indices 0 to 5. maxspeed and direction go through bp5.W, while lat
         // and lon share the plain cu0.a.
         KSerializer maxspeedSerializer = bp5.W(l02.a);
         cu0 doubleSerializer = cu0.a;
         KSerializer directionSerializer = bp5.W(doubleSerializer);
         return new KSerializer[]{qi2.a, kt4.a, maxspeedSerializer, directionSerializer, doubleSerializer, doubleSerializer};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SpeedCamera deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         cc0 input = cc0.of(decoder.beginStructure(desc));
         long id = 0L;
         String kind = null;
         Integer maxspeed = null;
         Double direction = null;
         double lon = 0.0D;
         double lat = 0.0D;
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // -1 ends reading, and indices 0 to 5 each set their own bit, from 1 up to 32. Any
            // other index goes to sw.e, and the method returns null.
            int index = input.t(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.f(desc, 0);
               seen |= 1;
               break;
            case 1:
               kind = input.r(desc, 1);
               seen |= 2;
               break;
            case 2:
               // The boxed fields pass their previous value back in, unlike the long, string and
               // double reads.
               maxspeed = (Integer)input.v(desc, 2, l02.a, maxspeed);
               seen |= 4;
               break;
            case 3:
               direction = (Double)input.v(desc, 3, cu0.a, direction);
               seen |= 8;
               break;
            case 4:
               lat = input.x(desc, 4);
               seen |= 16;
               break;
            case 5:
               lon = input.x(desc, 5);
               seen |= 32;
               break;
            default:
               sw.e(index);
               return null;
            }
         }

         input.a(desc);
         return new SpeedCamera(seen, id, kind, maxspeed, direction, lat, lon);
      }

      public final void serialize(Encoder encoder, SpeedCamera value) {
         SerialDescriptor desc = descriptor;
         dc0 output = dc0.of(encoder.beginStructure(desc));
         long id = value.id;
         Double direction = value.direction;
         Integer maxspeed = value.maxspeed;
         String kind = value.kind;
         // id is written first and unconditionally, as lat and lon are at the end.
         output.z(desc, 0, id);
         // Example: with kind "speed" and output.A(desc) false, no kind element is written, and
         // reading back restores "speed" through the constructor default.
         if (output.A(desc) || !l12.n(kind, "speed")) {
            output.o(desc, 1, kind);
         }

         // A null maxspeed or direction is skipped on the same terms as kind.
         if (output.A(desc) || maxspeed != null) {
            output.p(desc, 2, l02.a, maxspeed);
         }

         if (output.A(desc) || direction != null) {
            output.p(desc, 3, cu0.a, direction);
         }

         output.w(desc, 4, value.lat);
         output.w(desc, 5, value.lon);
         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SpeedCamera)value);
      }

      static {
         // false marks id, lat and lon, exactly the bits in mask 49; true marks the three fields
         // that have defaults.
         jm3 generated = new jm3("tm.takmyn.core.model.SpeedCamera", INSTANCE, 6);
         generated.l("id", false);
         generated.l("kind", true);
         generated.l("maxspeed", true);
         generated.l("direction", true);
         generated.l("lat", false);
         generated.l("lon", false);
         descriptor = generated;
      }
   }
}
