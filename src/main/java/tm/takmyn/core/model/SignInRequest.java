/*
 * Carries a sign-in target and code plus an optional name, and converts it through
 * kotlinx.serialization. target and code are required: the bit-mask constructor checks bits 1 and
 * 2 of seen and stops through qu0.N when either is absent, while name falls back to null. The
 * nested $serializer reads target and code with input.r and reads name through kt4.a wrapped by
 * bp5.W, then feeds the collected bits to that constructor. Writing always emits target and code
 * and drops a null name unless output.A(desc) is true. The two-argument constructor builds
 * requests that have no name.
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
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.qu0;
import unnamed.sw;
import unnamed.ur0;
import unnamed.wp0;
import unnamed.z63;
import unnamed.zo2;

public final class SignInRequest {
   public final String target;
   public final String code;
   public final String name;
   public static final Companion Companion = new Companion();

   // Bits in seen mark which fields were read; target and code are required.
   public SignInRequest(int seen, String target, String code, String name) {
      // 3 is bits 1 and 2 together. Seen 5 (target and name) gives 5 & 3 = 1, so the check fails
      // because code is missing, while seen 3 or 7 passes.
      if (3 != (seen & 3)) {
         qu0.N(seen, 3, SignInRequest.$serializer.INSTANCE.getDescriptor());
         // If qu0.N returns, throw null raises a NullPointerException, so the constructor never
         // finishes with a required field unset.
         throw null;
      }

      // No bit test is needed here, because the check above already shows both fields were read.
      this.target = target;
      this.code = code;
      if ((seen & 4) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignInRequest)) {
         return false;
      } else {
         SignInRequest request = (SignInRequest)other;
         if (!l12.n(this.target, request.target)) {
            return false;
         } else if (!l12.n(this.code, request.code)) {
            return false;
         } else {
            return l12.n(this.name, request.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // target and code are hashed without null checks, while a null name adds 0.
      int result = zo2.d(this.target.hashCode() * 31, 31, this.code);
      String name = this.name;
      return result + (name == null ? 0 : name.hashCode());
   }

   @Override
   public final String toString() {
      return z63.m(ur0.x("SignInRequest(target=", this.target, ", code=", this.code, ", name="), this.name, ")");
   }

   /**
    * Builds a request directly with name null, which serialize then omits unless output.A(desc) is
    * true.
    */
   public SignInRequest(String target, String code) {
      this.target = target;
      this.code = code;
      this.name = null;
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final SignInRequest.$serializer INSTANCE = new SignInRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         kt4 string = kt4.a;
         // Indices 0 and 1 use kt4.a as it is, and only name at index 2 goes through bp5.W,
         // mirroring which fields may be absent.
         return new KSerializer[]{string, string, bp5.W(string)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SignInRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         cc0 input = cc0.of(decoder.beginStructure(desc));
         int seen = 0;
         String target = null;
         String code = null;
         String name = null;
         boolean reading = true;

         while(reading) {
            int index = input.t(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Required strings use input.r, which takes no previous value, unlike the name read
               // below.
               target = input.r(desc, 0);
               seen |= 1;
               break;
            case 1:
               code = input.r(desc, 1);
               seen |= 2;
               break;
            case 2:
               name = (String)input.v(desc, 2, kt4.a, name);
               seen |= 4;
               break;
            default:
               // Any index other than -1, 0, 1 or 2 goes to sw.e, and deserialize returns null.
               sw.e(index);
               return null;
            }
         }

         input.a(desc);
         return new SignInRequest(seen, target, code, name);
      }

      public final void serialize(Encoder encoder, SignInRequest value) {
         SerialDescriptor desc = descriptor;
         dc0 output = dc0.of(encoder.beginStructure(desc));
         String target = value.target;
         String name = value.name;
         // Written unconditionally, since the reading constructor rejects input that lacks either
         // of them.
         output.o(desc, 0, target);
         output.o(desc, 1, value.code);
         if (output.A(desc) || name != null) {
            output.p(desc, 2, kt4.a, name);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SignInRequest)value);
      }

      static {
         // false marks target and code, the two fields the constructor checks in seen; true marks
         // name, which defaults to null.
         jm3 generated = new jm3("tm.takmyn.core.model.SignInRequest", INSTANCE, 3);
         generated.l("target", false);
         generated.l("code", false);
         generated.l("name", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SignInRequest.$serializer.INSTANCE;
      }
   }
}
