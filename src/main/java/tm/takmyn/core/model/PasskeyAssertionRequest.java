/*
 * Wraps one required response value of type kotlinx.serialization.json.JsonObject and converts it through
 * the nested $serializer singleton. Callers build it directly with the one-argument constructor.
 * The deserializer instead passes a seen mask to the two-argument constructor, which rejects input
 * that has no response. g42.a handles the field in childSerializers, deserialize and serialize
 * alike, and encoding always writes it.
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
import unnamed.g42;
import unnamed.jm3;
import unnamed.l12;
import unnamed.qu0;
import unnamed.AssertionsKt;
import unnamed.wp0;

public final class PasskeyAssertionRequest {
   public static final PasskeyAssertionRequest.Companion Companion = new PasskeyAssertionRequest.Companion();
   public final kotlinx.serialization.json.JsonObject response;

   /**
    * Stores response as given, with no presence check.
    */
   public PasskeyAssertionRequest(kotlinx.serialization.json.JsonObject response) {
      this.response = response;
   }

   // Used by the serializer: bit 0 of seen marks that the response field was present
   public PasskeyAssertionRequest(int seen, kotlinx.serialization.json.JsonObject response) {
      // Bit 0 is the only field bit. seen = 0, as from input with no response key, reaches qu0.N,
      // and the throw null after it means no instance is built.
      if (1 != (seen & 1)) {
         qu0.N(seen, 1, PasskeyAssertionRequest.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.response = response;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasskeyAssertionRequest)) {
         return false;
      } else {
         PasskeyAssertionRequest request = (PasskeyAssertionRequest)other;
         return l12.n(this.response, request.response);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the f member of response, not response itself, so two requests whose f values are
      // equal hash alike.
      return this.response.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PasskeyAssertionRequest(response=");
      builder.append(this.response);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PasskeyAssertionRequest.$serializer.INSTANCE;
      }
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final int $stable = 0;
      public static final PasskeyAssertionRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         PasskeyAssertionRequest.$serializer serializer = new PasskeyAssertionRequest.$serializer();
         INSTANCE = serializer;
         // One field, so 0 is the only valid index. The false argument matches the constructor,
         // which requires this field.
         jm3 serialDescriptor = new jm3("tm.takmyn.core.model.PasskeyAssertionRequest", serializer, 1);
         serialDescriptor.l("response", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{g42.a};
      }

      @Override
      public final PasskeyAssertionRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         cc0 input = cc0.of(decoder.beginStructure(descriptor));
         int running = 1;
         int seen = 0;
         kotlinx.serialization.json.JsonObject response = null;

         // Reads until input.t returns -1. Index 0 fills response through input.y, with the
         // previous value passed back in, and any other index goes to throwUnknownField.
         while(running != 0) {
            int index = input.t(descriptor);
            if (index != -1) {
               if (index != 0) {
                  AssertionsKt.throwUnknownField(index);
                  return null;
               }

               response = (kotlinx.serialization.json.JsonObject)input.y(descriptor, 0, g42.a, response);
               // seen is set to 1 rather than OR-ed, because bit 0 is the only bit there is.
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.a(descriptor);
         return new PasskeyAssertionRequest(seen, response);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PasskeyAssertionRequest request) {
         SerialDescriptor descriptor = this.getDescriptor();
         dc0 output = dc0.of(encoder.beginStructure(descriptor));
         // response is always written, with no default check, since the class gives it no default.
         output.f(descriptor, 0, g42.a, request.response);
         output.a(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PasskeyAssertionRequest)value);
      }
   }
}
