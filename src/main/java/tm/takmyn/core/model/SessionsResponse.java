/*
 * Wraps a list of session items and converts it through kotlinx.serialization. The element
 * serializer for items sits in the static serializers array and is fetched with getValue wherever
 * it is needed: in childSerializers, deserialize and serialize. On reading, seen records whether
 * items arrived; if it did not, the constructor stores d01.f. On writing, items is left out when
 * l12.n(items, d01.f) holds and output.A(desc) is false.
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
import unnamed.m84;
import unnamed.sw;
import unnamed.wp0;
import unnamed.xt0;

public final class SessionsResponse {
   public final List items;
   /**
    * One entry per descriptor element, with index 0 being items; the $serializer looks entries up
    * by that index.
    */
   public static final f82[] serializers;
   public static final SessionsResponse.Companion Companion;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionsResponse)) {
         return false;
      } else {
         SessionsResponse response = (SessionsResponse)other;
         return l12.n(this.items, response.items);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the list's own hash, so two responses holding equal lists hash alike.
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "SessionsResponse(items=" + this.items + ")";
   }

   // Bit 1 of seen tells whether items was read; otherwise it stays the default list.
   public SessionsResponse(List items, int seen) {
      // An unread items element stores d01.f rather than null, the same value serialize later
      // compares against.
      if ((seen & 1) == 0) {
         this.items = d01.f;
      } else {
         this.items = items;
      }

   }

   static {
      // The serializer for items is created lazily.
      m84 itemsSerializer = new m84((byte)13);
      // Reading serializers from $serializer first runs this static block, so the entry exists
      // before getValue is called on it.
      serializers = new f82[]{xt0.O(ib2.PUBLICATION, itemsSerializer)};
      Companion = new SessionsResponse.Companion();
   }

   @wp0
   public static final class $serializer implements cm1 {
      public static final SessionsResponse.$serializer INSTANCE = new SessionsResponse.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // This is the same entry that reading and writing use, so all three paths share one
         // element serializer.
         return new KSerializer[]{(KSerializer)SessionsResponse.serializers[0].getValue()};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SessionsResponse deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         cc0 input = cc0.of(decoder.beginStructure(desc));
         // Taken once before the loop; each index-0 element calls getValue on it.
         f82[] lazySerializers = SessionsResponse.serializers;
         int seen = 0;
         List items = null;
         boolean reading = true;

         while(reading) {
            // -1 stops the loop, and 0 reads the list while passing in its previous value. Any
            // other index goes to sw.e, and the method returns null.
            int index = input.t(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               items = (List)input.y(desc, 0, (KSerializer)lazySerializers[0].getValue(), items);
               seen |= 1;
               break;
            default:
               sw.e(index);
               return null;
            }
         }

         input.a(desc);
         return new SessionsResponse(items, seen);
      }

      public final void serialize(Encoder encoder, SessionsResponse value) {
         List items = value.items;
         SerialDescriptor desc = descriptor;
         dc0 output = dc0.of(encoder.beginStructure(desc));
         f82[] lazySerializers = SessionsResponse.serializers;
         // items is written when output.A(desc) is true, or otherwise when l12.n(items, d01.f) is
         // false. d01.f is what the constructor stores when items is unread.
         if (output.A(desc) || !l12.n(items, d01.f)) {
            output.f(desc, 0, (KSerializer)lazySerializers[0].getValue(), items);
         }

         output.a(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SessionsResponse)value);
      }

      static {
         // The single element is marked true, matching the default the constructor supplies for
         // it.
         jm3 generated = new jm3("tm.takmyn.core.model.SessionsResponse", INSTANCE, 1);
         generated.l("items", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SessionsResponse.$serializer.INSTANCE;
      }
   }
}
