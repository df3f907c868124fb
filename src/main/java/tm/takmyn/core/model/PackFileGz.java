package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class PackFileGz {
   public static final Companion Companion = new Companion();
   public final String url;
   public final long size;
   public final String sha256;

   // Used by the serializer; seenMask marks which fields were present in the input.
   public PackFileGz(int seenMask, long size, String url, String sha256) {
      if (1 != (seenMask & 1)) {
         Coroutines.N(seenMask, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.url = url;
      this.size = (seenMask & 2) == 0 ? 0L : size;
      if ((seenMask & 4) == 0) {
         this.sha256 = null;
      } else {
         this.sha256 = sha256;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackFileGz)) {
         return false;
      } else {
         PackFileGz gz = (PackFileGz)other;
         if (!StringUtils.n(this.url, gz.url)) {
            return false;
         } else if (this.size != gz.size) {
            return false;
         } else {
            return StringUtils.n(this.sha256, gz.sha256);
         }
      }
   }

   @Override
   public final int hashCode() {
      int urlHash = this.url.hashCode();
      int result = HashUtils.c(urlHash * 31, 31, this.size);
      String checksum = this.sha256;
      int checksumHash = 0;
      if (checksum != null) {
         checksumHash = checksum.hashCode();
      }

      return result + checksumHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PackFileGz(url=");
      builder.append(this.url);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PackFileGz.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final PackFileGz.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)Longs.INSTANCE, (KSerializer)OfflineFlagKey.W(StringSerializer.INSTANCE)};
      }

      @Override
      public final PackFileGz deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(desc));
         boolean reading = true;
         int seen = 0;
         String sha256 = null;
         long size = 0L;
         String url = null;

         while (reading) {
            int index = input.t(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        sha256 = (String)input.v(desc, 2, StringSerializer.INSTANCE, sha256);
                        seen |= 4;
                     } else {
                        AssertionsKt.e(index);
                        return null;
                     }
                  } else {
                     size = input.f(desc, 1);
                     seen |= 2;
                  }
               } else {
                  url = input.r(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.a(desc);
         return new PackFileGz(seen, size, url, sha256);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PackFileGz value) {
         SerialDescriptor desc = descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
         String url = value.url;
         String sha256 = value.sha256;
         long size = value.size;
         output.o(desc, 0, url);
         if (output.A(desc) || size != 0L) {
            output.z(desc, 1, size);
         }

         if (output.A(desc) || sha256 != null) {
            output.p(desc, 2, StringSerializer.INSTANCE, sha256);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PackFileGz)value);
      }

      static {
         PackFileGz.$serializer serializer = new PackFileGz.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PackFileGz", serializer, 3);
         builder.addElement("url", false);
         builder.addElement("size", true);
         builder.addElement("sha256", true);
         descriptor = builder;
      }
   }
}
