/*
 * Holds a list of items, and a serializer stored in $childSerializers handles that list. items is
 * optional on the wire: decoding puts in d01.f when the key is absent. Encoding leaves the key out
 * when the list equals d01.f, unless output.A(descriptor) is true. Unlike the other models, the
 * constructor has no required field and never rejects input.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.d01;
import unnamed.dc0;
import unnamed.f82;
import unnamed.ib2;
import unnamed.jm3;
import unnamed.l12;
import unnamed.AssertionsKt;
import unnamed.wp0;
import unnamed.xt0;
import unnamed.LazyInitializer;

public final class PasskeyList {
   public static final PasskeyList.Companion Companion = new PasskeyList.Companion();
   /**
    * Element 0 is wrapped by xt0.O around a LazyInitializer. childSerializers, deserialize and
    * serialize all reach the list serializer only through getValue() on this element.
    */
   public static final f82[] $childSerializers = new f82[]{xt0.O(ib2.PUBLICATION, new LazyInitializer((byte) 24))};
   public final List items;

   // Used by the serializer: an absent items field falls back to the empty list
   public PasskeyList(List items, int seen) {
      // seen = 0, as for an input object with no items key, gives items = d01.f; seen = 1 keeps
      // the decoded list.
      if ((seen & 1) == 0) {
         this.items = d01.f;
      } else {
         this.items = items;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasskeyList)) {
         return false;
      } else {
         PasskeyList list = (PasskeyList)other;
         return l12.n(this.items, list.items);
      }
   }

   @Override
   public final int hashCode() {
      // items.hashCode() is called with no null check.
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PasskeyList(items=");
      builder.append(this.items);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PasskeyList.$serializer.INSTANCE;
      }
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final int $stable = 0;
      public static final PasskeyList.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         PasskeyList.$serializer serializer = new PasskeyList.$serializer();
         INSTANCE = serializer;
         jm3 serialDescriptor = new jm3("tm.takmyn.core.model.PasskeyList", serializer, 1);
         // true goes with the default that the constructor fills in when the key is absent.
         serialDescriptor.l("items", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)PasskeyList.$childSerializers[0].getValue()};
      }

      @Override
      public final PasskeyList deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         cc0 input = cc0.of(decoder.beginStructure(descriptor));
         int running = 1;
         int seen = 0;
         List items = null;

         while(running != 0) {
            // Index 0 is the only field; -1 stops the loop, and any other index goes to
            // throwUnknownField.
            int index = input.t(descriptor);
            if (index != -1) {
               if (index != 0) {
                  AssertionsKt.throwUnknownField(index);
                  return null;
               }

               // Decodes through the serializer held in $childSerializers[0], with the current
               // items value passed back in.
               items = (List)input.y(descriptor, 0, (KSerializer)PasskeyList.$childSerializers[0].getValue(), items);
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.a(descriptor);
         // The arguments go in as (items, seen), the reverse of the other models' seen-first
         // constructors.
         return new PasskeyList(items, seen);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PasskeyList list) {
         SerialDescriptor descriptor = this.getDescriptor();
         dc0 output = dc0.of(encoder.beginStructure(descriptor));
         f82[] childSerializers = PasskeyList.$childSerializers;
         // Skips items when l12.n reports it equal to d01.f, unless output.A(descriptor) is true.
         // Decoding puts d01.f back when the key is missing, so the list keeps its value through a
         // round trip.
         if (output.A(descriptor) || !l12.n(list.items, d01.f)) {
            output.f(descriptor, 0, (KSerializer)childSerializers[0].getValue(), list.items);
         }

         output.a(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PasskeyList)value);
      }
   }
}
