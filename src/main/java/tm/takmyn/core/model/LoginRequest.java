/*
 * Holds a login request made of a required target plus an optional password and code. It converts
 * the request to and from kotlinx.serialization formats through the nested $serializer singleton
 * that Companion.serializer exposes. Decoding records every element it reads in a bit mask. The
 * mask constructor then rejects input that lacks target through SerializationErrors.missingFields,
 * and sets any absent password or code to null. Encoding always writes target, but writes password
 * and code only when they are non-null or the output asks for defaults, so null values round-trip
 * as absent fields. equals, hashCode and toString cover the fields in the order target, password,
 * code.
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
import unnamed.HiddenApi;
import unnamed.ModelSerializer;
import unnamed.ObjectUtils;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.SerializerUtils;
import unnamed.TextSerializer;

public final class LoginRequest {
   public static final Companion Companion = new Companion();
   public final String target;
   public final String password;
   public final String code;

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public LoginRequest(int seenMask, String target, String password, String code) {
      // Bit 1 stands for target, the only element registered as required. For example, input with
      // only a password gives mask 2, and 2 & 1 is 0. missingFields then receives the mask, the
      // required bits and the descriptor before any field is assigned.
      if (1 != (seenMask & 1)) {
         SerializationErrors.missingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.target = target;
      // An absent password or code falls back to null, which is the same value the encoder omits.
      if ((seenMask & 2) == 0) {
         this.password = null;
      } else {
         this.password = password;
      }

      if ((seenMask & 4) == 0) {
         this.code = null;
         return;
      }
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginRequest)) {
         return false;
      }
      LoginRequest request = (LoginRequest) other;
      if (!ObjectUtils.areEqual(target, request.target)) {
         return false;
      }
      if (!ObjectUtils.areEqual(password, request.password)) {
         return false;
      }
      if (!ObjectUtils.areEqual(code, request.code)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Computes (target*31 + password)*31 + code, counting a null password or code as 0. target
      // must be non-null, or this line throws.
      int hash = target.hashCode() * 31;
      String password = this.password;
      int withPassword = (hash + (password == null ? 0 : password.hashCode())) * 31;
      String code = this.code;
      return withPassword + (code != null ? code.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Includes all three values, password and code among them, in field order.
      return BuilderUtils.appendAndClose(CommonUtils.builderOf("LoginRequest(target=", target, ", password=", password, ", code="), code, ")");
   }

   /**
    * Takes the values as given, with no defaults and no check for a required field.
    */
   public LoginRequest(String target, String password, String code) {
      this.target = target;
      this.password = password;
      this.code = code;
   }

   @HiddenApi
   public static final class $serializer implements ModelSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.core.model.LoginRequest", INSTANCE, 3);
         // false marks target as required, and the mask constructor enforces this through bit 1.
         // password and code are optional.
         generated.addElement("target", false);
         generated.addElement("password", true);
         generated.addElement("code", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         TextSerializer text = TextSerializer.INSTANCE;
         // target uses the plain string serializer, while password and code use nullable ones, in
         // descriptor index order.
         return new KSerializer[]{text, SerializerUtils.nullable(text), SerializerUtils.nullable(text)};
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
      public final LoginRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
         boolean reading = true;
         int seenMask = 0;
         String target = null;
         String password = null;
         String code = null;

         // Loops over the element indices the decoder reports until it returns -1. Each value is
         // stored and its bit is set: 1 for target, 2 for password, 4 for code.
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

                  // The current value is passed as the previous one, so a repeated element
                  // replaces it.
                  code = (String)input.decodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, code);
                  seenMask |= 4;
               } else {
                  password = (String)input.decodeNullableSerializableElement(descriptor, 1, TextSerializer.INSTANCE, password);
                  seenMask |= 2;
               }
            } else {
               target = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         }

         // The structure is closed before construction, so a missing-target error is raised only
         // after the whole input has been read.
         input.endStructure(descriptor);
         return new LoginRequest(seenMask, target, password, code);
      }

      public final void serialize(Encoder encoder, LoginRequest request) {
         SerialDescriptor descriptor = this.getDescriptor();
         SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
         String target = request.target;
         String code = request.code;
         String password = request.password;
         // target is written unconditionally, since decoding has no default for it and would fail
         // without it.
         output.encodeStringElement(descriptor, 0, target);
         // A null password is omitted unless defaults are requested. Decoding then restores null,
         // so a request that has only a target round-trips unchanged.
         if (output.shouldEncodeElementDefault(descriptor) || password != null) {
            output.encodeNullableSerializableElement(descriptor, 1, TextSerializer.INSTANCE, password);
         }

         // A null code is handled the same way as password.
         if (output.shouldEncodeElementDefault(descriptor) || code != null) {
            output.encodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, code);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped serializer interface to the typed overload. A value of another type
         // fails the cast.
         serialize(encoder, (LoginRequest) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Every call returns the same shared serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
