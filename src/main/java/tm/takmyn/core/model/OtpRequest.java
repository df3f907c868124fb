package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class OtpRequest {
   public static final Companion Companion = new Companion();
   public final String target;
   public final String purpose;
   public final String via;

   // Used by the serializer; seenMask marks which fields were present in the input.
   public OtpRequest(int seenMask, String target, String purpose, String via) {
      if (3 != (seenMask & 3)) {
         Coroutines.N(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.target = target;
      this.purpose = purpose;
      if ((seenMask & 4) == 0) {
         this.via = "auto";
      } else {
         this.via = via;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpRequest)) {
         return false;
      } else {
         OtpRequest request = (OtpRequest)other;
         if (!StringUtils.n(this.target, request.target)) {
            return false;
         } else if (!StringUtils.n(this.purpose, request.purpose)) {
            return false;
         } else if (!StringUtils.n(this.via, request.via)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.via.hashCode() + HashUtils.d(this.target.hashCode() * 31, 31, this.purpose);
   }

   @Override
   public final String toString() {
      return CancelSignal.m(ColorUtils.x("OtpRequest(target=", this.target, ", purpose=", this.purpose, ", via="), this.via, ")");
   }

   public OtpRequest(String target, String purpose, String via) {
      this.target = target;
      this.purpose = purpose;
      this.via = via;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OtpRequest.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final OtpRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final OtpRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(desc));
         boolean reading = true;
         int seen = 0;
         String target = null;
         String purpose = null;
         String via = null;

         do {
            int index = input.t(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        via = input.r(desc, 2);
                        seen |= 4;
                     } else {
                        AssertionsKt.e(index);
                        return null;
                     }
                  } else {
                     purpose = input.r(desc, 1);
                     seen |= 2;
                  }
               } else {
                  target = input.r(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         } while (reading);

         input.a(desc);
         return new OtpRequest(seen, target, purpose, via);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, OtpRequest value) {
         SerialDescriptor desc = descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
         String target = value.target;
         String via = value.via;
         output.o(desc, 0, target);
         output.o(desc, 1, value.purpose);
         if (output.A(desc) || !StringUtils.n(via, "auto")) {
            output.o(desc, 2, via);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (OtpRequest)value);
      }

      static {
         OtpRequest.$serializer serializer = new OtpRequest.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.OtpRequest", serializer, 3);
         builder.addElement("target", false);
         builder.addElement("purpose", false);
         builder.addElement("via", true);
         descriptor = builder;
      }
   }
}
