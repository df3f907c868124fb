package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyUtils;
import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.Coroutines;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class PackFileInfo {
   public static final Companion Companion = new Companion();
   public static final LazyValue[] serializers;
   public final String type;
   public final String url;
   public final long size;
   public final String sha256;
   public final String version;
   public final PackFileGz gzip;
   public final PackFileGz brotli;
   public final List patches;

   static {
      // Only the patches serializer needs to be created lazily.
      LazyInitializer initializer = new LazyInitializer((byte) 17);
      serializers = new LazyValue[]{null, null, null, null, null, null, null, LazyUtils.lazy(LazyMode.PUBLICATION, initializer)};
   }

   // Used by the serializer; fields missing from seenMask take their defaults.
   public PackFileInfo(int seenMask, String type, String url, long size, String sha256, String version, PackFileGz gzip, PackFileGz brotli, List patches) {
      if (3 != (seenMask & 3)) {
         Coroutines.N(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.type = type;
      this.url = url;
      if ((seenMask & 4) == 0) {
         this.size = 0L;
      } else {
         this.size = size;
      }
      if ((seenMask & 8) == 0) {
         this.sha256 = null;
      } else {
         this.sha256 = sha256;
      }
      if ((seenMask & 0x10) == 0) {
         this.version = null;
      } else {
         this.version = version;
      }
      if ((seenMask & 0x20) == 0) {
         this.gzip = null;
      } else {
         this.gzip = gzip;
      }
      if ((seenMask & 0x40) == 0) {
         this.brotli = null;
      } else {
         this.brotli = brotli;
      }
      if ((seenMask & 0x80) == 0) {
         this.patches = (List)EmptyList.INSTANCE;
      } else {
         this.patches = patches;
      }
   }

   public PackFileInfo(long size, String type, String url, String sha256, String version) {
      this.type = type;
      this.url = url;
      this.size = size;
      this.sha256 = sha256;
      this.version = version;
      this.gzip = null;
      this.brotli = null;
      this.patches = (List)EmptyList.INSTANCE;
   }

   // The offline packs list (OfflinePacksLoader) reads the file's type as its name and its sha256 as its checksum.
   public String getName() { return type; }

   public String getChecksum() { return sha256; }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackFileInfo)) {
         return false;
      } else {
         PackFileInfo info = (PackFileInfo)other;
         if (!StringUtils.n(this.type, info.type)) {
            return false;
         } else if (!StringUtils.n(this.url, info.url)) {
            return false;
         } else if (this.size != info.size) {
            return false;
         } else if (!StringUtils.n(this.sha256, info.sha256)) {
            return false;
         } else if (!StringUtils.n(this.version, info.version)) {
            return false;
         } else if (!StringUtils.n(this.gzip, info.gzip)) {
            return false;
         } else if (!StringUtils.n(this.brotli, info.brotli)) {
            return false;
         } else {
            return StringUtils.n(this.patches, info.patches);
         }
      }
   }

   @Override
   public final int hashCode() {
      int typeHash = this.type.hashCode();
      int brotliHash = 0;
      int withUrl = HashUtils.d(typeHash * 31, 31, this.url);
      long size = this.size;
      int result = HashUtils.c(withUrl, 31, size);
      String text = this.sha256;
      int sha256Hash;
      if (text == null) {
         sha256Hash = 0;
      } else {
         sha256Hash = text.hashCode();
      }

      text = this.version;
      int versionHash;
      if (text == null) {
         versionHash = 0;
      } else {
         versionHash = text.hashCode();
      }

      PackFileGz gzip = this.gzip;
      int gzipHash;
      if (gzip == null) {
         gzipHash = 0;
      } else {
         gzipHash = this.gzip.hashCode();
      }

      PackFileGz brotli = this.brotli;
      if (brotli != null) {
         brotliHash = this.brotli.hashCode();
      }

      return ((((result + sha256Hash) * 31 + versionHash) * 31 + gzipHash) * 31 + brotliHash) * 31 + this.patches.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PackFileInfo(type=");
      builder.append(this.type);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", gz=");
      builder.append(this.gzip);
      builder.append(", br=");
      builder.append(this.brotli);
      builder.append(", patches=");
      builder.append(this.patches);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PackFileInfo.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final PackFileInfo.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] lazySerializers = PackFileInfo.serializers;
         return new KSerializer[]{
            (KSerializer)StringSerializer.INSTANCE,
            (KSerializer)StringSerializer.INSTANCE,
            (KSerializer)Longs.INSTANCE,
            (KSerializer)OfflineFlagKey.W(StringSerializer.INSTANCE),
            (KSerializer)OfflineFlagKey.W(StringSerializer.INSTANCE),
            (KSerializer)OfflineFlagKey.W(PackFileGz.$serializer.INSTANCE),
            (KSerializer)OfflineFlagKey.W(PackFileGz.$serializer.INSTANCE),
            (KSerializer)lazySerializers[7].getValue()
         };
      }

      @Override
      public final PackFileInfo deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(desc));
         LazyValue[] lazySerializers = PackFileInfo.serializers;
         boolean reading = true;
         long size = 0L;
         List patches = null;
         PackFileGz gzip = null;
         PackFileGz brotli = null;
         int seen = 0;
         String url = null;
         String type = null;
         String version = null;
         String sha256 = null;

         while (reading) {
            int index = input.t(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  type = input.r(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  url = input.r(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  size = input.f(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  sha256 = (String)input.v(desc, 3, StringSerializer.INSTANCE, sha256);
                  seen |= 8;
                  break;
               case 4:
                  version = (String)input.v(desc, 4, StringSerializer.INSTANCE, version);
                  seen |= 16;
                  break;
               case 5:
                  gzip = (PackFileGz)input.v(desc, 5, PackFileGz.$serializer.INSTANCE, gzip);
                  seen |= 32;
                  break;
               case 6:
                  brotli = (PackFileGz)input.v(desc, 6, PackFileGz.$serializer.INSTANCE, brotli);
                  seen |= 64;
                  break;
               case 7:
                  patches = (List)input.y(desc, 7, (KSerializer)lazySerializers[7].getValue(), patches);
                  seen |= 128;
                  break;
               default:
                  AssertionsKt.e(index);
                  return null;
            }
         }

         input.a(desc);
         return new PackFileInfo(seen, type, url, size, sha256, version, gzip, brotli, patches);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PackFileInfo value) {
         SerialDescriptor desc = descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
         LazyValue[] lazySerializers = PackFileInfo.serializers;
         String type = value.type;
         List patches = value.patches;
         PackFileGz brotli = value.brotli;
         PackFileGz gzip = value.gzip;
         String version = value.version;
         String sha256 = value.sha256;
         long size = value.size;
         output.o(desc, 0, type);
         output.o(desc, 1, value.url);
         if (output.A(desc) || size != 0L) {
            output.z(desc, 2, size);
         }

         if (output.A(desc) || sha256 != null) {
            output.p(desc, 3, StringSerializer.INSTANCE, sha256);
         }

         if (output.A(desc) || version != null) {
            output.p(desc, 4, StringSerializer.INSTANCE, version);
         }

         if (output.A(desc) || gzip != null) {
            output.p(desc, 5, PackFileGz.$serializer.INSTANCE, gzip);
         }

         if (output.A(desc) || brotli != null) {
            output.p(desc, 6, PackFileGz.$serializer.INSTANCE, brotli);
         }

         if (output.A(desc) || !StringUtils.n(patches, EmptyList.INSTANCE)) {
            output.f(desc, 7, (KSerializer)lazySerializers[7].getValue(), patches);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PackFileInfo)value);
      }

      static {
         PackFileInfo.$serializer serializer = new PackFileInfo.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PackFileInfo", serializer, 8);
         builder.addElement("type", false);
         builder.addElement("url", false);
         builder.addElement("size", true);
         builder.addElement("sha256", true);
         builder.addElement("version", true);
         builder.addElement("gz", true);
         builder.addElement("br", true);
         builder.addElement("patches", true);
         descriptor = builder;
      }
   }
}
