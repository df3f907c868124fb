/*
 * Wraps one required Passkey under the key item, and hands that value to
 * Passkey.$serializer.INSTANCE for both encoding and decoding. Decoding runs a full Passkey decode
 * inside this object's read loop. A Passkey lacking id or name therefore fails in that nested
 * step, while a missing item fails in this class's own constructor. equals and hashCode forward to
 * the Passkey it holds.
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
import unnamed.jm3;
import unnamed.l12;
import unnamed.qu0;
import unnamed.AssertionsKt;
import unnamed.wp0;

public final class PasskeyItemResponse {
   public static final PasskeyItemResponse.Companion Companion = new PasskeyItemResponse.Companion();
   public final Passkey item;

   // Used by the serializer: bit 0 of seen marks that the item field was present
   public PasskeyItemResponse(int seen, Passkey item) {
      // The only field bit is 1. An input object with no item key leaves seen = 0, which reaches
      // qu0.N, and the throw null keeps the object from being built.
      if (1 != (seen & 1)) {
         qu0.N(seen, 1, PasskeyItemResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasskeyItemResponse)) {
         return false;
      } else {
         PasskeyItemResponse response = (PasskeyItemResponse)other;
         return l12.n(this.item, response.item);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the Passkey's own hashCode, called with no null check, so an item that is equal by
      // value hashes alike.
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PasskeyItemResponse(item=");
      builder.append(this.item);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PasskeyItemResponse.$serializer.INSTANCE;
      }
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final int $stable = 0;
      public static final PasskeyItemResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         PasskeyItemResponse.$serializer serializer = new PasskeyItemResponse.$serializer();
         INSTANCE = serializer;
         jm3 serialDescriptor = new jm3("tm.takmyn.core.model.PasskeyItemResponse", serializer, 1);
         // false matches the constructor, which requires item.
         serialDescriptor.l("item", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The child serializer is Passkey's own, so the item value carries the six-field layout
         // declared in Passkey.$serializer.
         return new KSerializer[]{Passkey.$serializer.INSTANCE};
      }

      @Override
      public final PasskeyItemResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         cc0 input = cc0.of(decoder.beginStructure(descriptor));
         int running = 1;
         int seen = 0;
         Passkey item = null;

         while(running != 0) {
            // Index 0 is the only field. Any other index goes to throwUnknownField, and -1 ends
            // the loop.
            int index = input.t(descriptor);
            if (index != -1) {
               if (index != 0) {
                  AssertionsKt.throwUnknownField(index);
                  return null;
               }

               // The nested Passkey decode runs here, and its own mask check applies before item
               // is assigned.
               item = (Passkey)input.y(descriptor, 0, Passkey.$serializer.INSTANCE, item);
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.a(descriptor);
         return new PasskeyItemResponse(seen, item);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PasskeyItemResponse response) {
         SerialDescriptor descriptor = this.getDescriptor();
         dc0 output = dc0.of(encoder.beginStructure(descriptor));
         // item is always written through Passkey's serializer, which in turn leaves out that
         // Passkey's default-valued optional fields.
         output.f(descriptor, 0, Passkey.$serializer.INSTANCE, response.item);
         output.a(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PasskeyItemResponse)value);
      }
   }
}
