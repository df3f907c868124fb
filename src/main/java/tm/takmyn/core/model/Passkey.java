/*
 * Holds one passkey record of six fields and converts it to and from the serialization format
 * through the nested $serializer singleton, which Companion.serializer() returns. Decoding takes
 * fields in whatever order the input gives them. It records each field it meets as one bit in seen
 * and passes that mask to the seen-based constructor. The constructor requires id and name and
 * puts defaults in the other four. Encoding always writes id and name and skips an optional field
 * while it holds that same default, so a record keeps its values through a round trip. equals,
 * hashCode and toString cover all six fields in declaration order.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.er;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.qu0;
import unnamed.AssertionsKt;
import unnamed.wp0;
import unnamed.Hashing;

public final class Passkey {
   public static final Passkey.Companion Companion = new Passkey.Companion();
   /**
    * id and name are required on input: the constructor refuses any mask that lacks either bit.
    */
   public final String id;
   public final String name;
   /**
    * deviceType, createdAt and lastUsedAt are null when absent from the input, and backedUp is
    * false.
    */
   public final String deviceType;
   public final boolean backedUp;
   public final String createdAt;
   public final String lastUsedAt;

   // Used by the serializer: each bit of seen marks a field that was present in the input
   public Passkey(int seen, String id, String name, String deviceType, boolean backedUp, String createdAt, String lastUsedAt) {
      // Mask 3 holds the bits for id (1) and name (2). For example, seen = 5 gives 5 & 3 = 1, so a
      // missing name reaches qu0.N, and the throw null after it stops the object from being built.
      if (3 != (seen & 3)) {
         qu0.N(seen, 3, Passkey.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.name = name;
      // Each optional bit chooses between the decoded value and the default. With seen = 7, id,
      // name and deviceType are kept, but backedUp stays false and both timestamps stay null,
      // whatever values were passed in for them.
      if ((seen & 4) == 0) {
         this.deviceType = null;
      } else {
         this.deviceType = deviceType;
      }

      if ((seen & 8) == 0) {
         this.backedUp = false;
      } else {
         this.backedUp = backedUp;
      }

      if ((seen & 16) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if ((seen & 32) == 0) {
         this.lastUsedAt = null;
         return;
      }
      this.lastUsedAt = lastUsedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Passkey)) {
         return false;
      } else {
         Passkey passkey = (Passkey)other;
         // Fields are compared in declaration order through l12.n, and the check stops at the
         // first difference; backedUp is a primitive, so it is compared with != instead.
         if (!l12.n(this.id, passkey.id)) {
            return false;
         } else if (!l12.n(this.name, passkey.name)) {
            return false;
         } else if (!l12.n(this.deviceType, passkey.deviceType)) {
            return false;
         } else if (this.backedUp != passkey.backedUp) {
            return false;
         } else if (!l12.n(this.createdAt, passkey.createdAt)) {
            return false;
         } else {
            return l12.n(this.lastUsedAt, passkey.lastUsedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into the hash in declaration order and multiplies the running value by 31
      // between steps; a null optional adds 0. id.hashCode() is called with no null check.
      int hash = Hashing.addStringHash(this.id.hashCode() * 31, 31, this.name);
      String deviceType = this.deviceType;
      hash = Hashing.addBooleanHash((hash + (deviceType == null ? 0 : deviceType.hashCode())) * 31, this.backedUp, 31);
      String createdAt = this.createdAt;
      hash = (hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String lastUsedAt = this.lastUsedAt;
      return hash + (lastUsedAt != null ? lastUsedAt.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String id = this.id;
      String name = this.name;
      String deviceType = this.deviceType;
      boolean backedUp = this.backedUp;
      // Every field is printed, and a null optional shows as null.
      StringBuilder builder = new StringBuilder();
      builder.append("Passkey(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      builder.append(", deviceType=");
      builder.append(deviceType);
      builder.append(", backedUp=");
      builder.append(backedUp);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", lastUsedAt=");
      builder.append(this.lastUsedAt);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Passkey.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton shared by Companion and by PasskeyItemResponse; the descriptor is built
    * once, in the static block.
    */
   @wp0
   public static final class $serializer implements cm1 {
      public static final int $stable = 0;
      public static final Passkey.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Passkey.$serializer serializer = new Passkey.$serializer();
         INSTANCE = serializer;
         // The field indices 0 to 5 that childSerializers, deserialize and serialize use follow
         // the order of these l calls.
         jm3 serialDescriptor = new jm3("tm.takmyn.core.model.Passkey", serializer, 6);
         serialDescriptor.l("id", false);
         serialDescriptor.l("name", false);
         // The second argument is true for exactly the four fields that the constructor treats as
         // optional. The wire names are snake_case, so device_type fills deviceType.
         serialDescriptor.l("device_type", true);
         serialDescriptor.l("backed_up", true);
         serialDescriptor.l("created_at", true);
         serialDescriptor.l("last_used_at", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         kt4 stringSerializer = kt4.a;
         // Entries line up with the descriptor indices. Indices 2, 4 and 5 wrap kt4.a in bp5.W;
         // these are the three string fields that may be null. Index 3 uses er.a for backedUp.
         return new KSerializer[]{stringSerializer, stringSerializer, bp5.W(stringSerializer), er.a, bp5.W(stringSerializer), bp5.W(stringSerializer)};
      }

      @Override
      public final Passkey deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         cc0 input = cc0.of(decoder.beginStructure(descriptor));
         // running keeps the read loop going, and seen gathers one bit per field met, worth 1 <<
         // index. For input that holds id, name and backed_up, seen ends as 1 | 2 | 8 = 11.
         int running = 1;
         int seen = 0;
         boolean backedUp = false;
         String id = null;
         String name = null;
         String lastUsedAt = null;
         String createdAt = null;
         String deviceType = null;

         // The outer loop runs only once, because the code after the inner loop returns.
         while(true) {
            while(running != 0) {
               int index = input.t(descriptor);
               // input.t yields the next field index, and -1 ends the reading. Any index past 5 is
               // passed to AssertionsKt.throwUnknownField.
               if (index == -1) {
                  running = 0;
               } else if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              if (index != 5) {
                                 AssertionsKt.throwUnknownField(index);
                                 return null;
                              }

                              // The three nullable strings are read with input.v, which gets their
                              // current value passed back in; id and name use input.r, and
                              // backedUp uses input.p.
                              lastUsedAt = (String)input.v(descriptor, 5, kt4.a, lastUsedAt);
                              seen |= 32;
                           } else {
                              createdAt = (String)input.v(descriptor, 4, kt4.a, createdAt);
                              seen |= 16;
                           }
                        } else {
                           backedUp = input.p(descriptor, 3);
                           seen |= 8;
                        }
                     } else {
                        deviceType = (String)input.v(descriptor, 2, kt4.a, deviceType);
                        seen |= 4;
                     }
                  } else {
                     name = input.r(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  id = input.r(descriptor, 0);
                  seen |= 1;
               }
            }

            // input.a closes out the structure that decoder.b opened. Because it runs before the
            // constructor checks the mask, a missing id or name fails only after all the input has
            // been read.
            input.a(descriptor);
            return new Passkey(seen, id, name, deviceType, backedUp, createdAt, lastUsedAt);
         }
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Passkey passkey) {
         SerialDescriptor descriptor = this.getDescriptor();
         dc0 output = dc0.of(encoder.beginStructure(descriptor));
         output.o(descriptor, 0, passkey.id);
         output.o(descriptor, 1, passkey.name);
         // An optional field is written only when output.A(descriptor) is true or its value
         // differs from the default (null, or false for backedUp). Leaving out a default loses
         // nothing, because the decoding constructor puts it back.
         if (output.A(descriptor) || passkey.deviceType != null) {
            output.p(descriptor, 2, kt4.a, passkey.deviceType);
         }

         if (output.A(descriptor) || passkey.backedUp) {
            output.n(descriptor, 3, passkey.backedUp);
         }

         if (output.A(descriptor) || passkey.createdAt != null) {
            output.p(descriptor, 4, kt4.a, passkey.createdAt);
         }

         if (output.A(descriptor) || passkey.lastUsedAt != null) {
            output.p(descriptor, 5, kt4.a, passkey.lastUsedAt);
         }

         output.a(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ap2.x;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Passes the untyped serialize call on to the typed overload; a value that is not a
         // Passkey fails the cast.
         serialize(encoder, (Passkey)value);
      }
   }
}
