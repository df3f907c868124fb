/*
 * Describes a venue's opening hours and converts them to and from a three-element serial structure
 * of is24x7, days and comment, all optional. The days serializer lives in a lazy holder at index 1
 * of the static lazySerializers array. childSerializers, deserialize and serialize all read it
 * from there. On input, deserialize sets one seen0 bit per element it meets, and the mask-taking
 * constructor substitutes false, EmptyMap.INSTANCE or null for absent ones. On output, serialize
 * skips any field equal to that same default unless the encoder asks for defaults.
 */
package tm.takmyn.core.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ByteTag;
import unnamed.CharUtils;
import unnamed.Decoder2;
import unnamed.EffectRunner;
import unnamed.Encoder2;
import unnamed.EmptyMap;
import unnamed.GeneratedMarker;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectDescriptor;
import unnamed.Objects2;
import unnamed.SerializerSpec;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.bp5;

/**
 * Opening hours of a venue: a round-the-clock flag, the per-day map and
 * an optional free-text comment.
 */
public final class Hours {
   public static final Companion Companion = new Companion();
   public final boolean is24x7;
   public final Map days;
   public final String comment;
   // Lazily created child serializers; only the days entry needs one.
   public static final LazyValue[] lazySerializers;

   /**
    * Direct constructor with no defaulting: each argument is stored exactly as given.
    */
   public Hours(boolean is24x7, Map days, String comment) {
      super();
      this.is24x7 = is24x7;
      this.days = days;
      this.comment = comment;
   }

   /**
    * Example: seen0 = 4 gives is24x7 false, days EmptyMap.INSTANCE and the comment as passed.
    * seen0 = 0 gives all defaults, so an empty input structure still builds.
    */
   public Hours(int seen0, boolean is24x7, Map days, String comment) {
      super();
      if ((seen0 & 1) == 0) {
         this.is24x7 = false;
      } else {
         this.is24x7 = is24x7;
      }

      if ((seen0 & 2) == 0) {
         // hashCode calls days.hashCode() with no null check. This non-null default keeps that
         // call working when days is absent from the input.
         this.days = EmptyMap.INSTANCE;
      } else {
         this.days = days;
      }

      if ((seen0 & 4) == 0) {
         this.comment = null;
      } else {
         this.comment = comment;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Hours)) {
         return false;
      }
      Hours other = (Hours) o;
      return this.is24x7 == other.is24x7
            && Objects2.areEqual(this.days, other.days)
            && Objects2.areEqual(this.comment, other.comment);
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination in field order, where a null comment adds 0.
      int result = Boolean.hashCode(this.is24x7) * 31;
      result = (this.days.hashCode() + result) * 31;
      return result + (this.comment == null ? 0 : this.comment.hashCode());
   }

   @Override
   public final String toString() {
      return "Hours(is24x7=" + this.is24x7 + ", days=" + this.days + ", comment=" + this.comment + ")";
   }

   static {
      // Only index 1 (days) gets a lazy holder, created in PUBLICATION mode. Indices 0 and 2 stay
      // null and are never read through this array.
      LazyValue[] serializers = new LazyValue[]{null, EffectRunner.createStrategy(LazyMode.PUBLICATION, new ByteTag((byte)15)), null};
      lazySerializers = serializers;
   }

   @GeneratedMarker
   public static final class $serializer implements SerializerSpec {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] lazy = Hours.lazySerializers;
         // lazy[1].getValue() resolves the days serializer from its lazy holder. The array order
         // must match descriptor indices 0 to 2.
         return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer)lazy[1].getValue(), bp5.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final Hours deserialize(Decoder decoder) {
         boolean reading = true;
         int seen0 = 0;
         boolean is24x7 = false;
         Map days = null;
         String comment = null;
         SerialDescriptor desc = Hours.$serializer.INSTANCE.getDescriptor();
         Decoder2 input = Decoder2.of(decoder.beginStructure(desc));
         LazyValue[] lazy = Hours.lazySerializers;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               is24x7 = input.decodeBooleanElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               // The previous days value is passed back, so the decoder can merge a days element
               // that repeats.
               days = (Map)input.decodeSerializableElement(desc, 1, (KSerializer)lazy[1].getValue(), days);
               seen0 |= 2;
               break;
            case 2:
               comment = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, comment);
               seen0 |= 4;
               break;
            default:
               Assertions.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(desc);
         return new Hours(seen0, is24x7, days, comment);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Hours value) {
         SerialDescriptor desc = Hours.$serializer.descriptor;
         Encoder2 output = Encoder2.of(encoder.beginStructure(desc));
         LazyValue[] lazy = Hours.lazySerializers;
         if (output.shouldEncodeDefaults(desc) || value.is24x7) {
            output.encodeBooleanElement(desc, 0, value.is24x7);
         }
         // days is skipped only when it equals EmptyMap.INSTANCE, the same default the constructor
         // restores when bit 2 is absent.
         if (output.shouldEncodeDefaults(desc) || !Objects2.areEqual(value.days, EmptyMap.INSTANCE)) {
            output.encodeSerializableElement(desc, 1, (KSerializer)lazy[1].getValue(), value.days);
         }
         if (output.shouldEncodeDefaults(desc) || value.comment != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.comment);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Hours)value);
      }

      static {
         // All three elements are flagged optional, matching the fallbacks in the mask-taking
         // constructor.
         ObjectDescriptor serialDesc = new ObjectDescriptor("tm.takmyn.core.model.Hours", INSTANCE, 3);
         serialDesc.addElement("is24x7", true);
         serialDesc.addElement("days", true);
         serialDesc.addElement("comment", true);
         descriptor = serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Hours.$serializer.INSTANCE;
      }
   }
}
