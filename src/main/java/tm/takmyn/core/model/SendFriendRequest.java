/*
 * Holds an optional phone and email for a friend request and converts it to and from
 * kotlinx.serialization structures. The nested $serializer reads elements in a loop, records each
 * field it reads as a bit in seen, and hands seen to the bit-mask constructor, which leaves unread
 * fields null. Writing goes the other way and skips a null field unless output.A(desc) is true.
 * Companion.serializer returns the single $serializer instance. The descriptor, built once in the
 * static block, fixes element 0 as phone and element 1 as email, and the reads and writes here all
 * use those indices.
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
import unnamed.sw;
import unnamed.wp0;
import unnamed.z63;

public final class SendFriendRequest {
   public final String phone;
   public final String email;
   public static final Companion Companion = new Companion();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendFriendRequest)) {
         return false;
      } else {
         SendFriendRequest request = (SendFriendRequest)other;
         // Fields are compared in declaration order, and the method returns at the first mismatch.
         if (!l12.n(this.phone, request.phone)) {
            return false;
         } else {
            return l12.n(this.email, request.email);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null field counts as 0, so phone null with email "a" hashes to 0 * 31 + 97 = 97, the
      // same as the email hash alone.
      return ((this.phone == null ? 0 : this.phone.hashCode()) * 31 + (this.email == null ? 0 : this.email.hashCode()));
   }

   @Override
   public final String toString() {
      return z63.l("SendFriendRequest(phone=", this.phone, ", email=", this.email, ")");
   }

   // Bits in seen mark which fields were read; unread fields keep their default.
   public SendFriendRequest(int seen, String phone, String email) {
      // Bit 1 stands for phone and bit 2 for email. With seen 2, only email is kept and phone
      // stays null, even if a phone value was passed in.
      if ((seen & 1) == 0) {
         this.phone = null;
      } else {
         this.phone = phone;
      }

      if ((seen & 2) == 0) {
         this.email = null;
      } else {
         this.email = email;
      }

   }

   // Bits in defaults select fields that are left at their default.
   public SendFriendRequest(String phone, String email, int defaults) {
      // The bits mean the opposite of seen in the other constructor: defaults 2 keeps phone and
      // sets email to null. The int comes last here and first there, which is what tells the two
      // overloads apart.
      this.phone = (defaults & 1) != 0 ? null : phone;
      this.email = (defaults & 2) != 0 ? null : email;
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final SendFriendRequest.$serializer INSTANCE = new SendFriendRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         kt4 string = kt4.a;
         // The order matches descriptor indices 0 and 1, and both entries go through bp5.W.
         return new KSerializer[]{bp5.W(string), bp5.W(string)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SendFriendRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         cc0 input = cc0.of(decoder.beginStructure(desc));
         int seen = 0;
         String phone = null;
         String email = null;
         boolean reading = true;

         while(reading) {
            // -1 ends the loop, and 0 or 1 fills a field and sets its bit. Any other index goes to
            // sw.e and makes the method return null instead of an object.
            int index = input.t(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current phone is passed back in, so if index 0 comes twice, the second call
               // receives the first value.
               phone = (String)input.v(desc, 0, kt4.a, phone);
               seen |= 1;
               break;
            case 1:
               email = (String)input.v(desc, 1, kt4.a, email);
               seen |= 2;
               break;
            default:
               sw.e(index);
               return null;
            }
         }

         // input.a runs only after the loop ends through -1, before the object is built from the
         // collected bits.
         input.a(desc);
         return new SendFriendRequest(seen, phone, email);
      }

      public final void serialize(Encoder encoder, SendFriendRequest value) {
         String email = value.email;
         String phone = value.phone;
         SerialDescriptor desc = descriptor;
         dc0 output = dc0.of(encoder.beginStructure(desc));
         // A null phone, which is the constructor's default, is left out unless output.A(desc)
         // returns true.
         if (output.A(desc) || phone != null) {
            output.p(desc, 0, kt4.a, phone);
         }

         if (output.A(desc) || email != null) {
            output.p(desc, 1, kt4.a, email);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface; a value that is not a SendFriendRequest fails the
         // cast with ClassCastException.
         serialize(encoder, (SendFriendRequest)value);
      }

      static {
         // INSTANCE is declared above this block, so it is already assigned when passed here; 2 is
         // the element count.
         jm3 generated = new jm3("tm.takmyn.core.model.SendFriendRequest", INSTANCE, 2);
         generated.l("phone", true);
         generated.l("email", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SendFriendRequest.$serializer.INSTANCE;
      }
   }
}
