/*
 * Carries an email address, a verification code and a primary flag, and maps them to and from
 * kotlinx.serialization structures through the nested $serializer, returned by
 * Companion.serializer(). The decoder gathers elements in any order, sets one mask bit each and
 * hands them to the mask constructor. That constructor demands both strings and defaults primary
 * to false. The encoder always writes both strings, and writes primary only when it is true or the
 * output asks for defaults. The mask constructor takes the mask third, after the two strings.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CancelSignal;
import unnamed.Coroutines;
import unnamed.DataHelpers;
import unnamed.DescriptorBuilder;
import unnamed.FormatHelpers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class VerifyEmailRequest {
	public static final Companion Companion = new Companion();
	public final String emailAddress;
	public final String verificationCode;
	public final boolean primary;

	// Used by the serializer; each bit of mask marks a field that was present in the input.
	public VerifyEmailRequest(String emailAddress, String verificationCode, int mask, boolean primary) {
		// Bits 1 and 2 are email and code. For example, mask 5 (email and primary) gives 5 & 3 =
		// 1, not 3, and takes the missing-field path, while mask 3 yields primary false.
		if (3 != (mask & 3)) {
			Coroutines.throwMissingField(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.emailAddress = emailAddress;
		this.verificationCode = verificationCode;
		if ((mask & 4) == 0) {
			this.primary = false;
		} else {
			this.primary = primary;
		}
	}

	public VerifyEmailRequest(String emailAddress, String verificationCode, boolean primary) {
		// getClass() on a null reference throws NullPointerException, so both strings must be
		// non-null before any field is set.
		emailAddress.getClass();
		verificationCode.getClass();
		this.emailAddress = emailAddress;
		this.verificationCode = verificationCode;
		this.primary = primary;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof VerifyEmailRequest)) return false;
		VerifyEmailRequest r = (VerifyEmailRequest) obj;
		if (!StringUtils.equalsNullable(emailAddress, r.emailAddress)) return false;
		if (!StringUtils.equalsNullable(verificationCode, r.verificationCode)) return false;
		return primary == r.primary;
	}

	@Override
	public final int hashCode() {
		// Combines the same three fields as equals, email first, then code, then primary, so equal
		// requests hash alike.
		int r = DataHelpers.hashString(emailAddress.hashCode() * 31, 31, verificationCode);
		return Boolean.hashCode(primary) + r;
	}

	@Override
	public final String toString() {
		return CancelSignal.finishBoolean(
			FormatHelpers.beginWithStrings("VerifyEmailRequest(email=", emailAddress, ", code=", verificationCode, ", primary="),
			primary, ")");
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

		public final void serialize(Encoder encoder, VerifyEmailRequest value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));

			String emailAddress = value.emailAddress;
			output.encodeStringElement(serialDescriptor, 0, emailAddress);

			output.encodeStringElement(serialDescriptor, 1, value.verificationCode);

			// false is the default, so it is left out unless the output asks for defaults; a
			// missing primary decodes back to false.
			if (output.shouldEncodeElementDefault(serialDescriptor) || value.primary) {
				output.encodeBooleanElement(serialDescriptor, 2, value.primary);
			}

			output.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (VerifyEmailRequest) value);
		}

		@Override
		public final VerifyEmailRequest deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
			boolean reading = true;
			int mask = 0;
			String email = null;
			String code = null;
			boolean primary = false;
			while (reading) {
				int index;
				// Indices follow the descriptor: 0 is email, 1 is code and 2 is primary. -1 ends
				// the loop, and any other index goes to SerialErrors.throwUnknownField.
				switch (index = input.decodeElementIndex(serialDescriptor)) {
					case 0: {
						email = input.decodeStringElement(serialDescriptor, 0);
						mask |= 1;
						continue;
					}
					case 1: {
						code = input.decodeStringElement(serialDescriptor, 1);
						mask |= 2;
						continue;
					}
					case 2: {
						primary = input.decodeBooleanElement(serialDescriptor, 2);
						mask |= 4;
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
			// Arguments go in the mask constructor's order: the two strings first, then the mask,
			// then primary.
			return new VerifyEmailRequest(email, code, mask, primary);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Plain, non-nullable serializers for all three slots, in descriptor order.
			return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
		}

		static {
			DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.VerifyEmailRequest", INSTANCE, 3);
			// email and code are flagged false, the two elements that the 3 mask check in the
			// constructor requires.
			builder.addElement("email", false);
			builder.addElement("code", false);
			builder.addElement("primary", true);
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
