/*
 * Pairs an optional text with an optional emoji, both strings, and serializes them through
 * kotlinx.serialization as a two-element structure. The serializer decodes whichever elements
 * appear, records each one in a bit mask, and passes that mask to the mask constructor, which
 * nulls whatever was missing. On output it writes a value only when it is non-null or the output
 * asks for defaults. Equality, hashing and the text form all use both strings.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MessageBuilder;
import unnamed.ObjectUtils;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;

public final class FriendPresence {
   public static final FriendPresence.Companion Companion = new FriendPresence.Companion();
   public final String text;
   public final String emoji;

   // Used by the serializer: each bit of mask tells whether the matching property was present in the input.
   public FriendPresence(int mask, String text, String emoji) {
      // Bit value 1 keeps text and bit value 2 keeps emoji; mask 2, for instance, yields a null
      // text and the decoded emoji.
      if ((mask & 1) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }

      if ((mask & 2) == 0) {
         this.emoji = null;
      } else {
         this.emoji = emoji;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FriendPresence)) {
         return false;
      } else {
         FriendPresence presence = (FriendPresence)other;
         if (!ObjectUtils.areEqual(this.text, presence.text)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.emoji, presence.emoji);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Reuses one local for both strings, and a null string hashes to 0. For example, text "a"
      // with no emoji gives 97*31 = 3007.
      String value = this.text;
      int emojiHash = 0;
      int textHash;
      if (value == null) {
         textHash = 0;
      } else {
         textHash = value.hashCode();
      }

      value = this.emoji;
      if (value != null) {
         emojiHash = value.hashCode();
      }

      return textHash * 31 + emojiHash;
   }

   @Override
   public final String toString() {
      return MessageBuilder.concat("FriendPresence(text=", this.text, ", emoji=", this.emoji, ")");
   }

   public FriendPresence(String text, String emoji) {
      this.text = text;
      this.emoji = emoji;
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Two optional elements, so either may be absent. Indices 0 and 1 here are the ones
         // deserialize and serialize switch on.
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("tm.takmyn.core.model.FriendPresence", INSTANCE, 2);
         builder.addElement("text", true);
         builder.addElement("emoji", true);
         descriptor = builder;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer)};
      }

      @Override
      public final FriendPresence deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         boolean decoding = true;
         int mask = 0;
         String text = null;
         String emoji = null;
         // Elements may come in any order, and each hit sets its bit so the constructor can tell a
         // missing element from a decoded one.
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure
            if (index == -1) {
               decoding = false;
            } else if (index == 0) {
               text = (String)input.decodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, text);
               mask |= 1;
            } else if (index == 1) {
               emoji = (String)input.decodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, emoji);
               mask |= 2;
            } else {
               // An index outside 0 and 1 goes to unknownIndex, and no object is built.
               SerializationErrors.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new FriendPresence(mask, text, emoji);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FriendPresence presence) {
         String emoji = presence.emoji;
         String text = presence.text;
         SerialDescriptor descriptor = $serializer.descriptor;
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         // An empty string counts as present and is written; only null is skipped when defaults
         // are not encoded.
         if (output.shouldEncodeDefaults(descriptor) || text != null) {
            output.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, text);
         }

         if (output.shouldEncodeDefaults(descriptor) || emoji != null) {
            output.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, emoji);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      /**
       * Untyped bridge for the serializer interface that casts to FriendPresence before
       * delegating.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FriendPresence)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
