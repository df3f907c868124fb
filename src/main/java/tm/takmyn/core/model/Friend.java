/*
 * Represents a friend entry: a user plus status, location sharing, access settings in both
 * directions, presence, phone, location and a family value, with a generated kotlinx serializer.
 * Decoding fills locals by element index, records each one in a bit mask and calls the mask
 * constructor. That constructor rejects input lacking the required user element and gives absent
 * elements their defaults. Encoding writes user unconditionally and skips the other elements while
 * they equal those defaults, unless the format requests defaults. The defaults live in both the
 * mask constructor and the serialize checks, and must change together.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.FieldErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class Friend {
   /**
    * Element 0 and the only required element; the mask constructor throws through FieldErrors when
    * it is missing.
    */
   public final UserShort user;
   /**
    * Element 1; it defaults to "accepted" when absent.
    */
   public final String status;
   public final boolean shareLocation;
   /**
    * Element 3; a new FriendAccess() when absent, unlike theirAccess, which defaults to null.
    */
   public final FriendAccess myAccess;
   public final FriendAccess theirAccess;
   public final FriendPresence presence;
   public final String phone;
   public final FriendLocation location;
   /**
    * Element 8; isChild and isParent compare it against "child" and "parent".
    */
   public final String family;
   /**
    * Companion.serializer() returns the shared $serializer instance.
    */
   public static final Friend.Companion Companion = new Friend.Companion();
   // Kotlin callers name the serializer on the class (Friend.serializer()).
   public static KSerializer<Friend> serializer() {
      // Delegates to Companion, so both entry points yield the same $serializer instance.
      return Companion.serializer();
   }

   // Bits in seenMask mark the fields present in the input; "user" is required, the rest take defaults.
   public Friend(int seenMask, UserShort user, String status, boolean shareLocation, FriendAccess myAccess, FriendAccess theirAccess, FriendPresence presence, String phone, FriendLocation location, String family) {
      // The required-field check runs before any field is assigned. Example: a mask of 6 (status
      // and shareLocation present, user absent) fails here; the mask, the required bit 1 and the
      // descriptor go to FieldErrors.throwMissingFields.
      if (1 != (seenMask & 1)) {
         FieldErrors.throwMissingFields(seenMask, 1, Friend.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.user = user;
      if ((seenMask & 2) == 0) {
         this.status = "accepted";
      } else {
         this.status = status;
      }

      if ((seenMask & 4) == 0) {
         this.shareLocation = false;
      } else {
         this.shareLocation = shareLocation;
      }

      // A fresh FriendAccess is made for each instance. serialize treats a myAccess equal to new
      // FriendAccess() as the default and omits it.
      if ((seenMask & 8) == 0) {
         this.myAccess = new FriendAccess();
      } else {
         this.myAccess = myAccess;
      }

      if ((seenMask & 16) == 0) {
         this.theirAccess = null;
      } else {
         this.theirAccess = theirAccess;
      }

      if ((seenMask & 32) == 0) {
         this.presence = null;
      } else {
         this.presence = presence;
      }

      if ((seenMask & 64) == 0) {
         this.phone = null;
      } else {
         this.phone = phone;
      }

      if ((seenMask & 128) == 0) {
         this.location = null;
      } else {
         this.location = location;
      }

      if ((seenMask & 256) == 0) {
         this.family = null;
      } else {
         this.family = family;
      }
   }

   // A set bit in mask keeps the friend's current value instead of the given argument.
   public static Friend copy$default(Friend friend, boolean shareLocation, FriendAccess myAccess, FriendPresence presence, String phone, FriendLocation location, int mask) {
      // Only fields guarded by mask bits 4, 8, 32, 64 and 128 can change; user, status,
      // theirAccess and family always come from friend. Example: mask 4 | 64 = 68 keeps
      // shareLocation and phone from friend and takes myAccess, presence and location from the
      // arguments.
      UserShort user = friend.user;
      String status = friend.status;
      boolean newShareLocation = (mask & 4) != 0 ? friend.shareLocation : shareLocation;
      FriendAccess newMyAccess = (mask & 8) != 0 ? friend.myAccess : myAccess;
      FriendAccess theirAccess = friend.theirAccess;
      FriendPresence newPresence = (mask & 32) != 0 ? friend.presence : presence;
      String newPhone = (mask & 64) != 0 ? friend.phone : phone;
      FriendLocation newLocation = (mask & 128) != 0 ? friend.location : location;
      String family = friend.family;
      // Goes through the plain constructor, so neither defaults nor the required-field check
      // apply, and a null argument stays null.
      return new Friend(user, status, newShareLocation, newMyAccess, theirAccess, newPresence, newPhone, newLocation, family);
   }

   /**
    * True when family equals "child". isParent does the same for "parent", so at most one of the
    * two can hold.
    */
   public final boolean isChild() {
      return StringUtils.equal(this.family, "child");
   }

   public final boolean isParent() {
      return StringUtils.equal(this.family, "parent");
   }

   /**
    * Compares all nine fields in declaration order and stops at the first mismatch; shareLocation
    * uses !=, the rest go through StringUtils.equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Friend)) {
         return false;
      } else {
         Friend friend = (Friend)other;
         if (!StringUtils.equal(this.user, friend.user)) {
            return false;
         } else if (!StringUtils.equal(this.status, friend.status)) {
            return false;
         } else if (this.shareLocation != friend.shareLocation) {
            return false;
         } else if (!StringUtils.equal(this.myAccess, friend.myAccess)) {
            return false;
         } else if (!StringUtils.equal(this.theirAccess, friend.theirAccess)) {
            return false;
         } else if (!StringUtils.equal(this.presence, friend.presence)) {
            return false;
         } else if (!StringUtils.equal(this.phone, friend.phone)) {
            return false;
         } else if (!StringUtils.equal(this.location, friend.location)) {
            return false;
         } else if (!StringUtils.equal(this.family, friend.family)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the fields in the order equals checks them, multiplying by 31 at each step. user and
    * myAccess are dereferenced directly, so they must be non-null, while each nullable field adds
    * 0 when null. The family term is added last, with no further multiply.
    */
   @Override
   public int hashCode() {
      int result = HashUtils.hashBoolean(HashUtils.hashString(this.user.hashCode() * 31, 31, this.status), this.shareLocation, 31);
      int withMyAccess = (this.myAccess.hashCode() + result) * 31;
      FriendAccess theirAccess = this.theirAccess;
      int withTheirAccess = (withMyAccess + (theirAccess == null ? 0 : theirAccess.hashCode())) * 31;
      FriendPresence presence = this.presence;
      int withPresence = (withTheirAccess + (presence == null ? 0 : presence.hashCode())) * 31;
      String phone = this.phone;
      int withPhone = (withPresence + (phone == null ? 0 : phone.hashCode())) * 31;
      FriendLocation location = this.location;
      int withLocation = (withPhone + (location == null ? 0 : location.hashCode())) * 31;
      String family = this.family;
      return withLocation + (family != null ? family.hashCode() : 0);
   }

   /**
    * Lists all nine fields in declaration order. The family value and the closing parenthesis are
    * appended through StringBuilders.appendLast.
    */
   @Override
   public String toString() {
      return StringBuilders.appendLast(new StringBuilder("Friend(user=").append(this.user).append(", status=").append(this.status).append(", shareLocation=").append(this.shareLocation).append(", myAccess=").append(this.myAccess).append(", theirAccess=").append(this.theirAccess).append(", presence=").append(this.presence).append(", phone=").append(this.phone).append(", location=").append(this.location).append(", family="), this.family, ")");
   }

   /**
    * Assigns every argument as given, with no defaults and no checks; copy$default builds its
    * results through it.
    */
   public Friend(UserShort user, String status, boolean shareLocation, FriendAccess myAccess, FriendAccess theirAccess, FriendPresence presence, String phone, FriendLocation location, String family) {
      this.user = user;
      this.status = status;
      this.shareLocation = shareLocation;
      this.myAccess = myAccess;
      this.theirAccess = theirAccess;
      this.presence = presence;
      this.phone = phone;
      this.location = location;
      this.family = family;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Friend.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final Friend.$serializer INSTANCE = new Friend.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      /**
       * One serializer per element in descriptor order. Elements 4 to 8 use
       * OfflineFlagKey.nullable wrappers, matching the nullable decode and encode calls at those
       * indices.
       */
      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{UserShort.$serializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, FriendAccess.$serializer.INSTANCE, OfflineFlagKey.nullable(FriendAccess.$serializer.INSTANCE), OfflineFlagKey.nullable(FriendPresence.$serializer.INSTANCE), OfflineFlagKey.nullable(StringSerializer.INSTANCE), OfflineFlagKey.nullable(FriendLocation.Companion.serializer()), OfflineFlagKey.nullable(StringSerializer.INSTANCE)};
      }

      /**
       * Locals start as placeholders, and each decoded element sets its bit so the mask
       * constructor can replace unset ones with defaults. Example: input holding only user and
       * presence yields mask 33, so status becomes "accepted" and myAccess a new FriendAccess.
       */
      @Override
      public Friend deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         SerialInput input = SerialInput.of(decoder.beginStructure(serialDesc));
         boolean decoding = true;
         boolean shareLocation = false;
         UserShort user = null;
         String status = null;
         FriendAccess myAccess = null;
         FriendAccess theirAccess = null;
         FriendPresence presence = null;
         String phone = null;
         FriendLocation location = null;
         String family = null;
         int seenMask = 0;

         while(decoding) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // Passing the current user back in means a repeated user element is decoded
                  // against the earlier value.
                  user = (UserShort)input.decodeSerializableElement(serialDesc, 0, UserShort.$serializer.INSTANCE, user);
                  seenMask |= 1;
                  break;
               case 1:
                  status = input.decodeStringElement(serialDesc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  shareLocation = input.decodeBooleanElement(serialDesc, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  myAccess = (FriendAccess)input.decodeSerializableElement(serialDesc, 3, FriendAccess.$serializer.INSTANCE, myAccess);
                  seenMask |= 8;
                  break;
               case 4:
                  theirAccess = (FriendAccess)input.decodeNullableSerializableElement(serialDesc, 4, FriendAccess.$serializer.INSTANCE, theirAccess);
                  seenMask |= 16;
                  break;
               case 5:
                  presence = (FriendPresence)input.decodeNullableSerializableElement(serialDesc, 5, FriendPresence.$serializer.INSTANCE, presence);
                  seenMask |= 32;
                  break;
               case 6:
                  phone = (String)input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, phone);
                  seenMask |= 64;
                  break;
               case 7:
                  location = (FriendLocation)input.decodeNullableSerializableElement(serialDesc, 7, FriendLocation.Companion.serializer(), location);
                  seenMask |= 128;
                  break;
               case 8:
                  family = (String)input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, family);
                  seenMask |= 256;
                  break;
               // Any index outside 0 to 8 is handed to AssertionsKt.fail.
               default:
                  AssertionsKt.fail(index);
                  return null;
            }
         }

         // Closes the structure before the constructor runs its required-field check.
         input.endStructure(serialDesc);
         return new Friend(seenMask, user, status, shareLocation, myAccess, theirAccess, presence, phone, location, family);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Reads every field first, then writes user unconditionally, since it is required and has no
       * default to fall back on when read back.
       */
      public void serialize(Encoder encoder, Friend value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDesc));
         UserShort.$serializer userSerializer = UserShort.$serializer.INSTANCE;
         UserShort user = value.user;
         String family = value.family;
         FriendLocation location = value.location;
         String phone = value.phone;
         FriendPresence presence = value.presence;
         FriendAccess theirAccess = value.theirAccess;
         FriendAccess myAccess = value.myAccess;
         boolean shareLocation = value.shareLocation;
         String status = value.status;
         output.encodeSerializableElement(serialDesc, 0, userSerializer, user);
         // Fields still at their default value are written only when the format asks for defaults.
         if (output.shouldEncodeElementDefault(serialDesc) || !StringUtils.equal(status, "accepted")) {
            output.encodeStringElement(serialDesc, 1, status);
         }

         // shareLocation defaults to false, so only true is written unless defaults are requested.
         if (output.shouldEncodeElementDefault(serialDesc) || shareLocation) {
            output.encodeBooleanElement(serialDesc, 2, shareLocation);
         }

         // The skip relies on FriendAccess equality: a myAccess equal to a fresh default instance
         // is left out and rebuilt the same way on decode.
         if (output.shouldEncodeElementDefault(serialDesc) || !StringUtils.equal(myAccess, new FriendAccess())) {
            output.encodeSerializableElement(serialDesc, 3, FriendAccess.$serializer.INSTANCE, myAccess);
         }

         // Elements 4 to 8 default to null, so each is written only when set or when defaults are
         // requested.
         if (output.shouldEncodeElementDefault(serialDesc) || theirAccess != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, FriendAccess.$serializer.INSTANCE, theirAccess);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || presence != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, FriendPresence.$serializer.INSTANCE, presence);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, phone);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || location != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, FriendLocation.Companion.serializer(), location);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || family != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, family);
         }

         output.endStructure(serialDesc);
      }

      /**
       * Friend has no type parameters, so there are no serializers to return for them.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return CharUtils.EMPTY_SERIALIZERS;
      }

      /**
       * Bridge for the untyped interface method; it casts and forwards to the typed serialize.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Friend)value);
      }

      static {
         // Nine elements. The order of the addElement calls fixes each index, which deserialize,
         // serialize and childSerializers rely on.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.Friend", INSTANCE, 9);
         // false marks user as required, matching the bit-1 check in the mask constructor; every
         // other element is optional.
         serialDesc.addElement("user", false);
         serialDesc.addElement("status", true);
         serialDesc.addElement("shareLocation", true);
         serialDesc.addElement("myAccess", true);
         serialDesc.addElement("theirAccess", true);
         serialDesc.addElement("presence", true);
         serialDesc.addElement("phone", true);
         serialDesc.addElement("location", true);
         serialDesc.addElement("family", true);
         descriptor = serialDesc;
      }
   }
}
