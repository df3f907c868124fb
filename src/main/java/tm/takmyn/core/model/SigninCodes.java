/*
 * Holds two flags, phone and email, and converts them through kotlinx.serialization. The
 * $serializer reads boolean elements 0 and 1 with input.p and sets a bit in seen for each. The
 * constructor keeps a value only when its bit is set and uses false otherwise. On writing, a flag
 * is emitted only when it is true or output.A(desc) is true, so a false flag and a missing element
 * both read back as false.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.er;
import unnamed.jm3;
import unnamed.sw;
import unnamed.wp0;

public final class SigninCodes {
   public final boolean phone;
   public final boolean email;
   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SigninCodes)) {
         return false;
      } else {
         SigninCodes codes = (SigninCodes)other;
         // A plain == comparison works because the fields are primitive booleans.
         if (this.phone != codes.phone) {
            return false;
         } else {
            return this.email == codes.email;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: phone true and email false give 1231 * 31 + 1237 = 39398.
      return Boolean.hashCode(this.phone) * 31 + Boolean.hashCode(this.email);
   }

   @Override
   public final String toString() {
      return "SigninCodes(phone=" + this.phone + ", email=" + this.email + ")";
   }

   // Bits in seen mark which fields were read; unread fields stay false.
   public SigninCodes(int seen, boolean phone, boolean email) {
      // Bit 1 is phone and bit 2 is email. Seen 1 keeps phone and forces email to false, whatever
      // the argument holds.
      if ((seen & 1) == 0) {
         this.phone = false;
      } else {
         this.phone = phone;
      }

      if ((seen & 2) == 0) {
         this.email = false;
      } else {
         this.email = email;
      }

   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final SigninCodes.$serializer INSTANCE = new SigninCodes.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The same serializer serves both elements, matching indices 0 and 1.
         er bool = er.a;
         return new KSerializer[]{bool, bool};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SigninCodes deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         cc0 input = cc0.of(decoder.beginStructure(desc));
         // Both start false, but the constructor decides through the seen bits, not these initial
         // values.
         boolean phone = false;
         boolean email = false;
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // -1 ends reading; any index other than 0 or 1 goes to sw.e and makes the method
            // return null.
            int index = input.t(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               phone = input.p(desc, 0);
               seen |= 1;
               break;
            case 1:
               email = input.p(desc, 1);
               seen |= 2;
               break;
            default:
               sw.e(index);
               return null;
            }
         }

         input.a(desc);
         return new SigninCodes(seen, phone, email);
      }

      public final void serialize(Encoder encoder, SigninCodes value) {
         boolean email = value.email;
         boolean phone = value.phone;
         SerialDescriptor desc = descriptor;
         dc0 output = dc0.of(encoder.beginStructure(desc));
         // A false flag equals the default and is skipped unless output.A(desc) is true; a true
         // flag is always written.
         if (output.A(desc) || phone) {
            output.n(desc, 0, phone);
         }

         if (output.A(desc) || email) {
            output.n(desc, 1, email);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SigninCodes)value);
      }

      static {
         // Both elements are marked true, in line with the false default the constructor applies.
         jm3 generated = new jm3("tm.takmyn.core.model.SigninCodes", INSTANCE, 2);
         generated.l("phone", true);
         generated.l("email", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SigninCodes.$serializer.INSTANCE;
      }
   }
}
