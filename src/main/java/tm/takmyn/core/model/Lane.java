/*
 * Represents a single lane, made of its list of directions and the flags valid and active. It maps
 * to a three-element serial structure in which every element is optional. The directions
 * serializer sits in slot 0 of the static lazySerializers array, and childSerializers, deserialize
 * and serialize all fetch it from there. Reading collects one seen0 bit per element (1, 2, 4) for
 * the mask-taking constructor, which substitutes EmptyList.INSTANCE or false for whatever is
 * missing. Writing omits any field equal to that default unless the encoder asks for defaults.
 */
package tm.takmyn.core.model;

import java.util.List;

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
import unnamed.EmptyList;
import unnamed.Encoder2;
import unnamed.GeneratedMarker;
import unnamed.Hashing;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectDescriptor;
import unnamed.Objects2;
import unnamed.SerializerSpec;

/**
 * One lane: the directions it can be driven in, plus its
 * <code>valid</code> and <code>active</code> flags.
 */
public final class Lane {
   public static final Companion Companion = new Companion();
   public final List directions;
   public final boolean valid;
   public final boolean active;
   // Lazily created child serializers; only the directions entry needs one.
   public static final LazyValue[] lazySerializers;

   /**
    * Example: seen0 = 6 gives directions EmptyList.INSTANCE, with valid and active as passed.
    * seen0 = 1 keeps the given directions and sets both flags to false.
    */
   public Lane(int seen0, List directions, boolean valid, boolean active) {
      super();
      if ((seen0 & 1) == 0) {
         // This non-null default matters because hashCode calls directions.hashCode() directly.
         this.directions = EmptyList.INSTANCE;
      } else {
         this.directions = directions;
      }

      if ((seen0 & 2) == 0) {
         this.valid = false;
      } else {
         this.valid = valid;
      }

      if ((seen0 & 4) == 0) {
         this.active = false;
      } else {
         this.active = active;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Lane)) {
         return false;
      }
      Lane other = (Lane) o;
      return Objects2.areEqual(this.directions, other.directions)
            && this.valid == other.valid
            && this.active == other.active;
   }

   @Override
   public final int hashCode() {
      // directions.hashCode() is multiplied by 31, and valid is folded in through
      // Hashing.hashBoolean with the same multiplier. active's Boolean.hashCode is then added with
      // no further multiply.
      int result = Hashing.hashBoolean(this.directions.hashCode() * 31, this.valid, 31);
      return Boolean.hashCode(this.active) + result;
   }

   @Override
   public final String toString() {
      return "Lane(directions=" + this.directions + ", valid=" + this.valid + ", active=" + this.active + ")";
   }

   static {
      // Only slot 0 holds a lazy holder, created in PUBLICATION mode. Slots 1 and 2 are null, so
      // the boolean elements use BooleanSerializer directly.
      LazyValue[] serializers = new LazyValue[]{EffectRunner.createStrategy(LazyMode.PUBLICATION, new ByteTag((byte)29)), null, null};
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
         // Array positions must match descriptor indices 0 to 2: the list serializer first, then
         // two booleans.
         KSerializer directionsSerializer = (KSerializer)Lane.lazySerializers[0].getValue();
         return new KSerializer[]{directionsSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public final Lane deserialize(Decoder decoder) {
         boolean reading = true;
         int seen0 = 0;
         List directions = null;
         boolean valid = false;
         boolean active = false;
         SerialDescriptor desc = Lane.$serializer.INSTANCE.getDescriptor();
         Decoder2 input = Decoder2.of(decoder.beginStructure(desc));
         LazyValue[] lazy = Lane.lazySerializers;

         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The previous directions value is passed back, so the decoder can merge an element
               // that repeats.
               directions = (List)input.decodeSerializableElement(desc, 0, (KSerializer)lazy[0].getValue(), directions);
               seen0 |= 1;
               break;
            case 1:
               valid = input.decodeBooleanElement(desc, 1);
               seen0 |= 2;
               break;
            case 2:
               active = input.decodeBooleanElement(desc, 2);
               seen0 |= 4;
               break;
            default:
               // An index outside 0 to 2 is reported through Assertions.unknownIndex, and no Lane
               // is built.
               Assertions.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(desc);
         return new Lane(seen0, directions, valid, active);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Lane value) {
         SerialDescriptor desc = Lane.$serializer.descriptor;
         Encoder2 output = Encoder2.of(encoder.beginStructure(desc));
         LazyValue[] lazy = Lane.lazySerializers;
         // These checks mirror the constructor defaults: an empty list and false for each flag.
         // Example: with defaults off, a lane with no directions, valid true and active false
         // writes only element 1.
         if (output.shouldEncodeDefaults(desc) || !Objects2.areEqual(value.directions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, (KSerializer)lazy[0].getValue(), value.directions);
         }
         if (output.shouldEncodeDefaults(desc) || value.valid) {
            output.encodeBooleanElement(desc, 1, value.valid);
         }
         if (output.shouldEncodeDefaults(desc) || value.active) {
            output.encodeBooleanElement(desc, 2, value.active);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Lane)value);
      }

      static {
         // Element order sets indices 0 to 2 used by the switch and by the seen0 bits. All three
         // elements are flagged optional.
         ObjectDescriptor serialDesc = new ObjectDescriptor("tm.takmyn.core.model.Lane", INSTANCE, 3);
         serialDesc.addElement("directions", true);
         serialDesc.addElement("valid", true);
         serialDesc.addElement("active", true);
         descriptor = serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Lane.$serializer.INSTANCE;
      }
   }
}
