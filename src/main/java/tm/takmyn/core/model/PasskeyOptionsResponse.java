/*
 * Wraps one required options value of type kotlinx.serialization.json.JsonObject and converts it through
 * the nested $serializer singleton, with g42.a as the serializer for that field. The only
 * constructor is the seen-based one, so even outside deserialization an instance needs seen with
 * bit 0 set. Encoding always writes options. equals compares options through l12.n, and hashCode
 * uses only its f member.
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

public final class PasskeyOptionsResponse {
   public static final PasskeyOptionsResponse.Companion Companion = new PasskeyOptionsResponse.Companion();
   public final kotlinx.serialization.json.JsonObject options;

   // Used by the serializer: bit 0 of seen marks that the options field was present
   public PasskeyOptionsResponse(int seen, kotlinx.serialization.json.JsonObject options) {
      // seen = 0, as from an input object with no options key, reaches qu0.N, and the throw null
      // after it means no instance is built.
      if (1 != (seen & 1)) {
         qu0.N(seen, 1, PasskeyOptionsResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.options = options;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasskeyOptionsResponse)) {
         return false;
      } else {
         PasskeyOptionsResponse response = (PasskeyOptionsResponse)other;
         return l12.n(this.options, response.options);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the f member of options, not options itself.
      return this.options.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PasskeyOptionsResponse(options=");
      builder.append(this.options);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PasskeyOptionsResponse.$serializer.INSTANCE;
      }
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final int $stable = 0;
      public static final PasskeyOptionsResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         PasskeyOptionsResponse.$serializer serializer = new PasskeyOptionsResponse.$serializer();
         INSTANCE = serializer;
         jm3 serialDescriptor = new jm3("tm.takmyn.core.model.PasskeyOptionsResponse", serializer, 1);
         // One field at index 0; false matches the constructor, which requires it.
         serialDescriptor.l("options", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{g42.a};
      }

      @Override
      public final PasskeyOptionsResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         cc0 input = cc0.of(decoder.beginStructure(descriptor));
         int running = 1;
         int seen = 0;
         kotlinx.serialization.json.JsonObject options = null;

         // Reads until input.t returns -1. Index 0 fills options through input.y, with the
         // previous value passed back in, and any other index goes to throwUnknownField.
         while(running != 0) {
            int index = input.t(descriptor);
            if (index != -1) {
               if (index != 0) {
                  AssertionsKt.throwUnknownField(index);
                  return null;
               }

               options = (kotlinx.serialization.json.JsonObject)input.y(descriptor, 0, g42.a, options);
               // seen is set to 1 directly, because bit 0 is the only bit.
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.a(descriptor);
         return new PasskeyOptionsResponse(seen, options);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PasskeyOptionsResponse response) {
         SerialDescriptor descriptor = this.getDescriptor();
         dc0 output = dc0.of(encoder.beginStructure(descriptor));
         // options is always written, since the class gives it no default to skip.
         output.f(descriptor, 0, g42.a, response.options);
         output.a(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PasskeyOptionsResponse)value);
      }
   }
}
