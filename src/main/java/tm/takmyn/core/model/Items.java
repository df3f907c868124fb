/*
 * Wraps a list of items of one type for serialization, with the element serializer supplied at
 * runtime. Items.serializer and Companion.serializer each build a new $serializer around that
 * element serializer. Each $serializer owns a descriptor with the single optional element items.
 * The list is read and written through a ProbeSerializer built from the element serializer. An
 * absent list becomes EmptyList.INSTANCE, and a list equal to it is left out on output unless
 * defaults are requested.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.Decoder2;
import unnamed.EmptyList;
import unnamed.Encoder2;
import unnamed.GeneratedMarker;
import unnamed.ObjectDescriptor;
import unnamed.Objects2;
import unnamed.ProbeSerializer;
import unnamed.SerializerSpec;

/**
 * Wire-format envelope for a list of items; the generic type parameter
 * is forwarded to the item serializer.
 */
public final class Items<T> {
   public static final Companion Companion = new Companion();
   public final List items;
   // Kotlin callers name the serializer on the class (Items.serializer(itemSerializer)).
   public static KSerializer serializer(KSerializer typeSerial0) {
      // Delegates to Companion, so each call returns a new $serializer instance.
      return Companion.serializer(typeSerial0);
   }

   static {
      new ObjectDescriptor("tm.takmyn.core.model.Items", null, 1).addElement("items", true);
   }

   /**
    * Arguments are the list first, then the mask. When bit 1 of seen0 is clear, EmptyList.INSTANCE
    * is stored instead of the passed value.
    */
   public Items(List items, int seen0) {
      if ((seen0 & 1) == 0) {
         this.items = EmptyList.INSTANCE;
      } else {
         this.items = items;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Items)) {
         return false;
      }
      Items other = (Items) o;
      return Objects2.areEqual(this.items, other.items);
   }

   @Override
   public final int hashCode() {
      // Calls items.hashCode() with no null check, so items must be non-null.
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "Items(items=" + this.items + ")";
   }

   @GeneratedMarker
   public static final class $serializer<T> implements SerializerSpec {
      public static final int $stable = 8;
      private final SerialDescriptor descriptor;
      /**
       * Assigned by the public constructor right after this() has built the descriptor.
       */
      private KSerializer typeSerial0;

      private $serializer() {
         // Each instance builds its own descriptor rather than sharing a static one, since
         // instances differ by their item serializer.
         ObjectDescriptor serialDesc = new ObjectDescriptor("tm.takmyn.core.model.Items", this, 1);
         serialDesc.addElement("items", true);
         this.descriptor = serialDesc;
      }

      private final KSerializer getTypeSerial0() {
         return this.typeSerial0;
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{new ProbeSerializer(this.typeSerial0)};
      }

      @Override
      public final Items<T> deserialize(Decoder decoder) {
         boolean reading = true;
         int seen0 = 0;
         List items = null;
         SerialDescriptor descriptor = this.descriptor;
         Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor));

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A new ProbeSerializer wraps typeSerial0 on each decode. There is only one
               // element, so assigning 1 to seen0 sets the same bit as or-ing it in.
               items = (List)input.decodeSerializableElement(descriptor, 0, new ProbeSerializer(this.typeSerial0), items);
               seen0 = 1;
               break;
            default:
               Assertions.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new Items<>(items, seen0);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return this.descriptor;
      }

      public final void serialize(Encoder encoder, Items<T> value) {
         List items = value.items;
         SerialDescriptor descriptor = this.descriptor;
         Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor));
         KSerializer typeSerial0 = this.typeSerial0;
         // A list equal to EmptyList.INSTANCE is omitted unless defaults are requested. Reading
         // that output back gives EmptyList.INSTANCE again through the constructor.
         if (output.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 0, new ProbeSerializer(typeSerial0), items);
         }
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] typeParametersSerializers() {
         // Exposes the runtime element serializer as the only type-parameter serializer.
         return new KSerializer[]{this.typeSerial0};
      }

      public $serializer(KSerializer typeSerial0) {
         this();
         this.typeSerial0 = typeSerial0;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Items)value);
      }
   }

   public static final class Companion {
      public final <T> KSerializer serializer(KSerializer typeSerial0) {
         return new Items.$serializer<T>(typeSerial0);
      }
   }
}
