/*
 * Holds a link as three strings, kind, value and title, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton that Companion.serializer
 * returns. Decoding collects whichever fields the input contains, records each one in a bit mask
 * and hands both to the mask constructor. That constructor fills absent fields with defaults: kind
 * "website", value empty and title null. Encoding leaves out any field still equal to that same
 * default unless the output asks for defaults, so decoding an encoded Link restores the same
 * values. equals, hashCode and toString all cover the three fields in the order kind, value,
 * title.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.EmptyArrays;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.HiddenApi;
import unnamed.ModelSerializer;
import unnamed.ObjectUtils;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerUtils;
import unnamed.TextSerializer;

public final class Link {
   public static final Companion Companion = new Companion();
   public final String kind;
   public final String value;
   public final String title;

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public Link(int seenMask, String kind, String value, String title) {
      // Bit 1 stands for kind (element 0), bit 2 for value and bit 4 for title. When a bit is
      // unset, the matching argument is ignored, so new Link(0, null, null, null) yields kind
      // "website", value "" and title null.
      this.kind = (seenMask & 1) == 0 ? "website" : kind;
      if ((seenMask & 2) == 0) {
         this.value = "";
      } else {
         this.value = value;
      }

      // The early return stops the later title assignment from running, because a final field may
      // be assigned only once on each path.
      if ((seenMask & 4) == 0) {
         this.title = null;
         return;
      }
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Link)) {
         return false;
      }
      Link link = (Link) other;
      // Fields are compared in declaration order, and the first mismatch ends the check.
      if (!ObjectUtils.areEqual(kind, link.kind)) {
         return false;
      }
      if (!ObjectUtils.areEqual(value, link.value)) {
         return false;
      }
      if (!ObjectUtils.areEqual(title, link.title)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Builds the hash field by field with multiplier 31: kind's hash times 31, then value folded
      // in by HashUtils.hashString, then title's hash, with 0 for a null title. kind must be
      // non-null here.
      int hash = HashUtils.hashString(kind.hashCode() * 31, 31, value);
      String title = this.title;
      return hash + (title == null ? 0 : title.hashCode());
   }

   @Override
   public final String toString() {
      // Joins the labels and values in field order, with title as the last value.
      return BuilderUtils.appendAndClose(CommonUtils.builderOf("Link(kind=", kind, ", value=", value, ", title="), title, ")");
   }

   /**
    * Takes all three values as given and applies no defaults. A null kind makes hashCode throw.
    */
   public Link(String kind, String value, String title) {
      this.kind = kind;
      this.value = value;
      this.title = title;
   }

   @HiddenApi
   public static final class $serializer implements ModelSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Adding the elements in this order fixes the indices 0, 1 and 2 that deserialize and
         // serialize use. The true flag marks each element as optional, which matches the defaults
         // filled in by the mask constructor.
         GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.Link", INSTANCE, 3);
         generated.addElement("kind", true);
         generated.addElement("value", true);
         generated.addElement("title", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order matches the descriptor: kind and value take plain strings, and title takes a
         // nullable string.
         TextSerializer text = TextSerializer.INSTANCE;
         return new KSerializer[]{text, text, SerializerUtils.nullable(text)};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptyArrays.SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Link deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         boolean reading = true;
         int seenMask = 0;
         String kind = null;
         String value = null;
         String title = null;

         // Reads elements in whatever order the decoder reports them until it returns -1, and sets
         // bit 1<<index for each one seen. A repeated element overwrites the earlier value.
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     AssertionsKt.throwUnknownField(index);
                     return null;
                  }

                  // The current title is passed in as the previous value for the decoder.
                  title = (String)input.decodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, title);
                  seenMask |= 4;
               } else {
                  value = input.decodeStringElement(descriptor, 1);
                  seenMask |= 2;
               }
            } else {
               kind = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         // The structure is closed after the loop and before the Link is built from the mask.
         input.endStructure(descriptor);
         return new Link(seenMask, kind, value, title);
      }

      public final void serialize(Encoder encoder, Link link) {
         SerialDescriptor descriptor = this.getDescriptor();
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         String kind = link.kind;
         String value = link.value;
         String title = link.title;
         // kind is written only when the output asks for defaults or kind differs from "website".
         // For example, kind "website" is skipped, and the mask constructor restores it on decode.
         if (output.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(kind, "website")) {
            output.encodeStringElement(descriptor, 0, kind);
         }

         if (output.shouldEncodeElementDefault(descriptor) || !ObjectUtils.areEqual(value, "")) {
            output.encodeStringElement(descriptor, 1, value);
         }

         // A null title is omitted unless defaults are requested, and decoding then restores null.
         if (output.shouldEncodeElementDefault(descriptor) || title != null) {
            output.encodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, title);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped serializer interface to the typed overload. A non-Link value fails
         // the cast with ClassCastException.
         serialize(encoder, (Link) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Every call returns the same shared serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
