/*
 * Holds a set of feature switches and settings read from serialized data, with a generated kotlinx
 * serializer in the nested $serializer class. Decoding walks the element indices and records each
 * decoded element as a bit in a mask. It then passes the values and the mask to the mask-taking
 * constructor, which gives every absent element its default. Encoding does the reverse and skips
 * elements that still equal those defaults, unless the format asks for defaults. The defaults
 * appear in three places: the mask constructor, the no-argument constructor and the serialize
 * checks. They must change together, or a value skipped on write would read back as something
 * else.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CollectionUtils;
import unnamed.DefaultValueProvider;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class Features {
   /**
    * Companion.serializer() hands out the single $serializer instance, so callers reach the
    * serializer through this field.
    */
   public static final Features.Companion Companion = new Features.Companion();
   /**
    * Child serializers indexed by element number. childSerializers, deserialize and serialize each
    * read slot 8 from it and get the value through getValue.
    */
   public static final LazyValue[] $cachedSerializers$delegate;
   /**
    * Element 0. Like weather, taxi, friends and reviewsPremoderation, it defaults to true; otp is
    * the one boolean that defaults to false.
    */
   public final boolean traffic;
   public final boolean weather;
   public final boolean taxi;
   public final boolean friends;
   public final boolean otp;
   /**
    * Element 5. It defaults to the string "both", and serialize compares against that same literal
    * to decide whether to write it.
    */
   public final String registration;
   public final boolean reviewsPremoderation;
   /**
    * Element 7. It is nullable, is null when absent from the input, and is then left out on encode
    * unless defaults are requested.
    */
   public final SigninCodes signinCodes;
   /**
    * Element 8. A raw List whose element type is fixed only by the serializer in slot 8 of the
    * lazy array; the default is a one-element list from CollectionUtils.listOf.
    */
   public final List nationalEmailDomains;
   // Element 9, "banner" (named like its siblings): whether the route screen's banner shows; true by default.
   public final boolean bannerEnabled;

   static {
      // Only the domain list needs a lazily built serializer.
      DefaultValueProvider provider = new DefaultValueProvider((byte)16);
      // Slot 8 matches element index 8 (nationalEmailDomains). The other slots stay null because
      // the other serializers are taken directly and never read from here.
      $cachedSerializers$delegate = new LazyValue[]{null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, provider)};
   }

   // Bits in seenMask mark the fields present in the input; absent fields take their defaults.
   public Features(int seenMask, boolean traffic, boolean weather, boolean taxi, boolean friends, boolean otp, String registration, boolean reviewsPremoderation, SigninCodes signinCodes, List nationalEmailDomains, boolean bannerEnabled) {
      // Bit n (value 1 << n) stands for element n, so element 0 is tested with 1 and element 9
      // with 512. Example: a mask of 33 (1 + 32) keeps the passed traffic and registration and
      // gives the other eight fields their defaults, whatever the other arguments hold.
      if ((seenMask & 1) == 0) {
         this.traffic = true;
      } else {
         this.traffic = traffic;
      }

      if ((seenMask & 2) == 0) {
         this.weather = true;
      } else {
         this.weather = weather;
      }

      if ((seenMask & 4) == 0) {
         this.taxi = true;
      } else {
         this.taxi = taxi;
      }

      if ((seenMask & 8) == 0) {
         this.friends = true;
      } else {
         this.friends = friends;
      }

      if ((seenMask & 16) == 0) {
         this.otp = false;
      } else {
         this.otp = otp;
      }

      // This default must match the literal compared in serialize. Otherwise an omitted
      // registration would read back as a different value.
      if ((seenMask & 32) == 0) {
         this.registration = "both";
      } else {
         this.registration = registration;
      }

      if ((seenMask & 64) == 0) {
         this.reviewsPremoderation = true;
      } else {
         this.reviewsPremoderation = reviewsPremoderation;
      }

      if ((seenMask & 128) == 0) {
         this.signinCodes = null;
      } else {
         this.signinCodes = signinCodes;
      }

      // serialize recognizes this default by equality with another listOf result. So the list
      // contents, not the instance, decide whether it is written.
      if ((seenMask & 256) == 0) {
         this.nationalEmailDomains = CollectionUtils.listOf("sanly.tm");
      } else {
         this.nationalEmailDomains = nationalEmailDomains;
      }

      // Applies the same rule as the if/else blocks above, folded into one expression: an absent
      // element gives true, a present one gives the decoded value.
      this.bannerEnabled = (seenMask & 512) == 0 || bannerEnabled;
   }

   /**
    * Compares all ten fields in declaration order and stops at the first difference. Object fields
    * go through StringUtils.equal, booleans through !=.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Features)) {
         return false;
      } else {
         Features features = (Features)other;
         if (this.traffic != features.traffic) {
            return false;
         } else if (this.weather != features.weather) {
            return false;
         } else if (this.taxi != features.taxi) {
            return false;
         } else if (this.friends != features.friends) {
            return false;
         } else if (this.otp != features.otp) {
            return false;
         } else if (!StringUtils.equal(this.registration, features.registration)) {
            return false;
         } else if (this.reviewsPremoderation != features.reviewsPremoderation) {
            return false;
         } else if (!StringUtils.equal(this.signinCodes, features.signinCodes)) {
            return false;
         } else if (!StringUtils.equal(this.nationalEmailDomains, features.nationalEmailDomains)) {
            return false;
         } else if (this.bannerEnabled != features.bannerEnabled) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the fields in declaration order, multiplying by 31 between steps, so equal field values
    * give equal hashes. A null signinCodes adds 0, but nationalEmailDomains is dereferenced
    * directly and so must be non-null.
    */
   @Override
   public int hashCode() {
      int result = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.traffic) * 31, this.weather, 31), this.taxi, 31), this.friends, 31), this.otp, 31), 31, this.registration), this.reviewsPremoderation, 31);
      SigninCodes codes = this.signinCodes;
      int withCodes = (result + (codes == null ? 0 : codes.hashCode())) * 31;
      return (this.nationalEmailDomains.hashCode() + withCodes) * 31 + Boolean.hashCode(this.bannerEnabled);
   }

   /**
    * Produces Features(traffic=..., ..., bannerEnabled=...) in field order. The taxi and friends
    * values and their labels are handed to HashUtils.appendBooleans in a single call.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Features(traffic=");
      builder.append(this.traffic);
      builder.append(", weather=");
      builder.append(this.weather);
      builder.append(", taxi=");
      HashUtils.appendBooleans(builder, this.taxi, ", friends=", this.friends, ", otp=");
      return builder.append(this.otp).append(", registration=").append(this.registration).append(", reviewsPremoderation=").append(this.reviewsPremoderation).append(", signinCodes=").append(this.signinCodes).append(", nationalEmailDomains=").append(this.nationalEmailDomains).append(", bannerEnabled=").append(this.bannerEnabled).append(")").toString();
   }

   /**
    * Builds the all-default instance, with the same field values the mask constructor gives for a
    * mask of 0.
    */
   public Features() {
      List domains = CollectionUtils.listOf("sanly.tm");
      this.traffic = true;
      this.weather = true;
      this.taxi = true;
      this.friends = true;
      this.otp = false;
      this.registration = "both";
      this.reviewsPremoderation = true;
      this.signinCodes = null;
      this.nationalEmailDomains = domains;
      this.bannerEnabled = true;
   }

   /**
    * Gives access to the generated serializer and holds no state of its own.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return Features.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * The single shared serializer; the private constructor below allows no other instance.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      /**
       * Returns one serializer per element in descriptor order, 10 in total. Each entry's position
       * must match the element index used in deserialize and serialize.
       */
      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] serializers = Features.$cachedSerializers$delegate;
         KSerializer[] result = new KSerializer[10];
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         result[0] = booleanSerializer;
         result[1] = booleanSerializer;
         result[2] = booleanSerializer;
         result[3] = booleanSerializer;
         result[4] = booleanSerializer;
         result[5] = StringSerializer.INSTANCE;
         result[6] = booleanSerializer;
         // Element 7 is nullable, so its serializer comes from OfflineFlagKey.nullable applied to
         // the SigninCodes serializer. This matches the nullable decode and encode calls for that
         // index.
         result[7] = OfflineFlagKey.nullable(SigninCodes.$serializer.INSTANCE);
         result[8] = (KSerializer)serializers[8].getValue();
         result[9] = booleanSerializer;
         return result;
      }

      /**
       * Every local starts as a placeholder and seenMask starts at 0. Each decoded element
       * overwrites its local and sets its bit, and the constructor then swaps placeholders for
       * defaults wherever the bit is clear. Example: input holding only otp = true yields mask 16,
       * so traffic comes out true (its default), not the false placeholder.
       */
      @Override
      public final Features deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         SerialInput input = SerialInput.of(decoder.beginStructure(serialDesc));
         LazyValue[] serializers = Features.$cachedSerializers$delegate;
         boolean decoding = true;
         boolean traffic = false;
         boolean weather = false;
         boolean taxi = false;
         boolean friends = false;
         boolean otp = false;
         List domains = null;
         String registration = null;
         boolean reviewsPremoderation = false;
         SigninCodes codes = null;
         boolean bannerEnabled = false;
         int seenMask = 0;

         while(decoding) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               // An index of -1 means the structure has no more elements, which ends the loop.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  traffic = input.decodeBooleanElement(serialDesc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  weather = input.decodeBooleanElement(serialDesc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  taxi = input.decodeBooleanElement(serialDesc, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  friends = input.decodeBooleanElement(serialDesc, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  otp = input.decodeBooleanElement(serialDesc, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  registration = input.decodeStringElement(serialDesc, 5);
                  seenMask |= 32;
                  break;
               case 6:
                  reviewsPremoderation = input.decodeBooleanElement(serialDesc, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  // The previous value is passed back in, so a repeated element is decoded against
                  // what was already read.
                  codes = (SigninCodes)input.decodeNullableSerializableElement(serialDesc, 7, SigninCodes.$serializer.INSTANCE, codes);
                  seenMask |= 128;
                  break;
               case 8:
                  domains = (List)input.decodeSerializableElement(serialDesc, 8, (KSerializer)serializers[8].getValue(), domains);
                  seenMask |= 256;
                  break;
               case 9:
                  bannerEnabled = input.decodeBooleanElement(serialDesc, 9);
                  seenMask |= 512;
                  break;
               // Any index outside 0 to 9 is handed to AssertionsKt.fail. The return after it is
               // reached only if that call returns.
               default:
                  AssertionsKt.fail(index);
                  return null;
            }
         }

         // Closes the structure once the loop ends and before the object is built from the
         // collected values.
         input.endStructure(serialDesc);
         return new Features(seenMask, traffic, weather, taxi, friends, otp, registration, reviewsPremoderation, codes, domains, bannerEnabled);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements in index order. An element is skipped when shouldEncodeElementDefault is
       * false and its value equals the constructors' default. Example: with defaults not
       * requested, an instance differing only in taxi = false writes element 2 alone.
       */
      public final void serialize(Encoder encoder, Features value) {
         List domains = value.nationalEmailDomains;
         SigninCodes codes = value.signinCodes;
         boolean reviewsPremoderation = value.reviewsPremoderation;
         String registration = value.registration;
         boolean otp = value.otp;
         boolean friends = value.friends;
         boolean taxi = value.taxi;
         boolean weather = value.weather;
         boolean traffic = value.traffic;
         SerialDescriptor serialDesc = this.getDescriptor();
         SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDesc));
         LazyValue[] serializers = Features.$cachedSerializers$delegate;
         // Fields still at their default value are written only when the format asks for defaults.
         if (output.shouldEncodeElementDefault(serialDesc) || !traffic) {
            output.encodeBooleanElement(serialDesc, 0, traffic);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || !weather) {
            output.encodeBooleanElement(serialDesc, 1, weather);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || !taxi) {
            output.encodeBooleanElement(serialDesc, 2, taxi);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || !friends) {
            output.encodeBooleanElement(serialDesc, 3, friends);
         }

         // otp is written when true, the reverse of the neighbouring boolean checks, because its
         // default is false.
         if (output.shouldEncodeElementDefault(serialDesc) || otp) {
            output.encodeBooleanElement(serialDesc, 4, otp);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || !StringUtils.equal(registration, "both")) {
            output.encodeStringElement(serialDesc, 5, registration);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || !reviewsPremoderation) {
            output.encodeBooleanElement(serialDesc, 6, reviewsPremoderation);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || codes != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, SigninCodes.$serializer.INSTANCE, codes);
         }

         // A new default list is built on every call just for this equality check.
         if (output.shouldEncodeElementDefault(serialDesc) || !StringUtils.equal(domains, CollectionUtils.listOf("sanly.tm"))) {
            output.encodeSerializableElement(serialDesc, 8, (KSerializer)serializers[8].getValue(), domains);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || !value.bannerEnabled) {
            output.encodeBooleanElement(serialDesc, 9, value.bannerEnabled);
         }

         output.endStructure(serialDesc);
      }

      /**
       * Features has no type parameters, so there are no serializers to return for them.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.EMPTY_SERIALIZERS;
      }

      /**
       * Bridge for the untyped interface method; it casts and forwards to the typed serialize, so
       * a value that is not a Features fails the cast.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Features)value);
      }

      static {
         // The count 10 and the order of the addElement calls fix the element indices. The true
         // argument marks each element optional, in line with every field having a default in the
         // mask constructor.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.Features", INSTANCE, 10);
         serialDesc.addElement("traffic", true);
         serialDesc.addElement("weather", true);
         serialDesc.addElement("taxi", true);
         serialDesc.addElement("friends", true);
         serialDesc.addElement("otp", true);
         serialDesc.addElement("registration", true);
         serialDesc.addElement("reviewsPremoderation", true);
         serialDesc.addElement("signinCodes", true);
         serialDesc.addElement("nationalEmailDomains", true);
         serialDesc.addElement("banner", true);
         descriptor = serialDesc;
      }
   }
}
