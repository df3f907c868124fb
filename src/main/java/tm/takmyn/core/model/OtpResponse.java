package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class OtpResponse {
   public static final Companion Companion = new Companion();
   public final boolean sent;
   public final int ttlSeconds;
   public final String channel;
   public final String sentTo;
   public final boolean smsFallback;

   // Used by the serializer; fields missing from seenMask take their defaults.
   public OtpResponse(int seenMask, boolean sent, int ttlSeconds, String channel, String sentTo, boolean smsFallback) {
      if ((seenMask & 1) == 0) {
         this.sent = false;
      } else {
         this.sent = sent;
      }
      if ((seenMask & 2) == 0) {
         this.ttlSeconds = 0;
      } else {
         this.ttlSeconds = ttlSeconds;
      }
      if ((seenMask & 4) == 0) {
         this.channel = null;
      } else {
         this.channel = channel;
      }
      if ((seenMask & 8) == 0) {
         this.sentTo = null;
      } else {
         this.sentTo = sentTo;
      }
      if ((seenMask & 0x10) == 0) {
         this.smsFallback = false;
      } else {
         this.smsFallback = smsFallback;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpResponse)) {
         return false;
      } else {
         OtpResponse response = (OtpResponse)other;
         if (this.sent != response.sent) {
            return false;
         } else if (this.ttlSeconds != response.ttlSeconds) {
            return false;
         } else if (!StringUtils.n(this.channel, response.channel)) {
            return false;
         } else if (!StringUtils.n(this.sentTo, response.sentTo)) {
            return false;
         } else {
            return this.smsFallback == response.smsFallback;
         }
      }
   }

   @Override
   public final int hashCode() {
      int sentHash = java.lang.Boolean.hashCode(this.sent) * 31;
      int sentToHash = 0;
      int result = ColorUtils.e(this.ttlSeconds, sentHash, 31);
      String value = this.channel;
      int channelHash;
      if (value == null) {
         channelHash = 0;
      } else {
         channelHash = value.hashCode();
      }

      value = this.sentTo;
      if (value != null) {
         sentToHash = value.hashCode();
      }

      return java.lang.Boolean.hashCode(this.smsFallback) + ((result + channelHash) * 31 + sentToHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OtpResponse(sent=");
      builder.append(this.sent);
      builder.append(", ttlS=");
      builder.append(this.ttlSeconds);
      builder.append(", channel=");
      ColorUtils.v(builder, this.channel, ", sentTo=", this.sentTo, ", smsFallback=");
      builder.append(this.smsFallback);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OtpResponse.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final OtpResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer channelSerializer = (KSerializer)OfflineFlagKey.W(StringSerializer.INSTANCE);
         KSerializer sentToSerializer = (KSerializer)OfflineFlagKey.W(StringSerializer.INSTANCE);
         return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, channelSerializer, sentToSerializer, (KSerializer)BooleanSerializer.INSTANCE};
      }

      @Override
      public final OtpResponse deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(desc));
         boolean reading = true;
         int seen = 0;
         boolean sent = false;
         int ttlSeconds = 0;
         boolean smsFallback = false;
         String channel = null;
         String sentTo = null;

         while (reading) {
            int index = input.t(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              smsFallback = input.p(desc, 4);
                              seen |= 16;
                           } else {
                              AssertionsKt.e(index);
                              return null;
                           }
                        } else {
                           sentTo = (String)input.v(desc, 3, StringSerializer.INSTANCE, sentTo);
                           seen |= 8;
                        }
                     } else {
                        channel = (String)input.v(desc, 2, StringSerializer.INSTANCE, channel);
                        seen |= 4;
                     }
                  } else {
                     ttlSeconds = input.m(desc, 1);
                     seen |= 2;
                  }
               } else {
                  sent = input.p(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.a(desc);
         return new OtpResponse(seen, sent, ttlSeconds, channel, sentTo, smsFallback);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, OtpResponse value) {
         boolean smsFallback = value.smsFallback;
         String sentTo = value.sentTo;
         String channel = value.channel;
         int ttlSeconds = value.ttlSeconds;
         boolean sent = value.sent;
         SerialDescriptor desc = descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
         if (output.A(desc) || sent) {
            output.n(desc, 0, sent);
         }

         if (output.A(desc) || ttlSeconds != 0) {
            output.i(1, ttlSeconds, desc);
         }

         if (output.A(desc) || channel != null) {
            output.p(desc, 2, StringSerializer.INSTANCE, channel);
         }

         if (output.A(desc) || sentTo != null) {
            output.p(desc, 3, StringSerializer.INSTANCE, sentTo);
         }

         if (output.A(desc) || smsFallback) {
            output.n(desc, 4, smsFallback);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (OtpResponse)value);
      }

      static {
         OtpResponse.$serializer serializer = new OtpResponse.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.OtpResponse", serializer, 5);
         builder.addElement("sent", true);
         builder.addElement("ttlS", true);
         builder.addElement("channel", true);
         builder.addElement("sentTo", true);
         builder.addElement("smsFallback", true);
         descriptor = builder;
      }
   }
}
