/*
 * Carries a phone number and a verification code, and maps them to and from kotlinx.serialization
 * structures through the nested $serializer, reached via Companion.serializer(). Both elements are
 * required. The decoder sets one mask bit per element it reads, and the only constructor accepts
 * the values only when both bits are set. The encoder writes both strings every time, with no
 * default checks, because neither element has a default.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CancelSignal;
import unnamed.Coroutines;
import unnamed.DescriptorBuilder;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class VerifyPhoneRequest {
	public static final Companion Companion = new Companion();
	public final String phoneNumber;
	public final String verificationCode;

	// Used by the serializer; each bit of mask marks a field that was present in the input.
	public VerifyPhoneRequest(int mask, String phoneNumber, String verificationCode) {
		// Mask 3 means phone (bit 1) and code (bit 2) were both read. A mask of 2, with only the
		// code, gives 2 & 3 = 2 and takes the missing-field path.
		if (3 != (mask & 3)) {
			Coroutines.throwMissingField(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.phoneNumber = phoneNumber;
		this.verificationCode = verificationCode;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof VerifyPhoneRequest)) return false;
		VerifyPhoneRequest r = (VerifyPhoneRequest) obj;
		if (!StringUtils.equalsNullable(phoneNumber, r.phoneNumber)) return false;
		return StringUtils.equalsNullable(verificationCode, r.verificationCode);
	}

	@Override
	public final int hashCode() {
		// 31 times the phone hash plus the code hash, over the same two fields that equals
		// compares.
		return 31 * phoneNumber.hashCode() + verificationCode.hashCode();
	}

	@Override
	public final String toString() {
		return CancelSignal.concat("VerifyPhoneRequest(phone=", phoneNumber, ", code=", verificationCode, ")");
	}

	@GeneratedMarker
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, VerifyPhoneRequest value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));

			// Written unconditionally because both descriptor elements are flagged required.
			output.encodeStringElement(serialDescriptor, 0, value.phoneNumber);

			output.encodeStringElement(serialDescriptor, 1, value.verificationCode);

			output.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (VerifyPhoneRequest) value);
		}

		@Override
		public final VerifyPhoneRequest deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
			boolean reading = true;
			int mask = 0;
			String phone = null;
			String code = null;
			while (reading) {
				int index;
				// Index 0 is phone and 1 is code; -1 ends the loop, and anything else goes to
				// SerialErrors.throwUnknownField.
				switch (index = input.decodeElementIndex(serialDescriptor)) {
					case 0: {
						phone = input.decodeStringElement(serialDescriptor, 0);
						mask |= 1;
						continue;
					}
					case 1: {
						code = input.decodeStringElement(serialDescriptor, 1);
						mask |= 2;
						continue;
					}
					case -1: {
						reading = false;
						continue;
					}
					default:
						SerialErrors.throwUnknownField(index);
						return null;
				}
			}
			input.endStructure(serialDescriptor);
			// The mask passed here is what makes a missing element fail in the constructor rather
			// than leave a null field.
			return new VerifyPhoneRequest(mask, phone, code);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Two string serializers, in descriptor order: phone, then code.
			return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
		}

		static {
			// Both elements are flagged false, the required state that the 3 mask check enforces.
			DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.VerifyPhoneRequest", INSTANCE, 2);
			builder.addElement("phone", false);
			builder.addElement("code", false);
			descriptor = builder;
		}

		private $serializer() {
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
