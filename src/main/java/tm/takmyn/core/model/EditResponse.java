/*
 * Holds the numeric id and status string returned for an edit, and converts them to and from a
 * structured format through the nested $serializer. Both elements are optional. An absent id
 * becomes 0 and an absent status becomes "pending". The encoder leaves out whichever value equals
 * those defaults unless defaults are requested, so the two directions agree. Decoding collects the
 * id and status with bits 1 and 2 of seen1 and passes them to the constructor, whose argument
 * order is id, seen1, status.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.CharUtils;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EditResponse {
	public final long id;
	public final String status;
	public static final Companion Companion = new Companion();
	// Kotlin callers name the serializer on the class (EditResponse.serializer()).
	public static KSerializer<EditResponse> serializer() {
		return Companion.serializer();
	}

	// Used by the serializer: each bit of seen1 marks a property that was present in the input.
	public EditResponse(long id, int seen1, String status) {
		// Without bit 1 the id argument is ignored and 0 is used. For example, seen1 = 2 keeps
		// only status.
		if ((seen1 & 1) == 0) {
			this.id = 0L;
		} else {
			this.id = id;
		}

		if ((seen1 & 2) == 0) {
			this.status = "pending";
		} else {
			this.status = status;
		}

	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof EditResponse)) {
			return false;
		} else {
			EditResponse response;
			response = (EditResponse)other;
			// id is a primitive long, so it is compared by value before status is checked.
			if (this.id != response.id) {
				return false;
			} else {
				return Objects2.equal(this.status, response.status);
			}
		}
	}

	@Override
	public final int hashCode() {
		// status is hashed without a null check. For example, id 5 gives Long.hashCode(5) = 5, so
		// the result is 5 * 31 plus the status string's hash.
		int idHash = Long.hashCode(this.id);
		return idHash * 31 + this.status.hashCode();
	}

	@Override
	public final String toString() {
		return "EditResponse(id=" + this.id + ", status=" + this.status + ")";
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	@GeneratedDeclaration
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZERS;
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = new KSerializer[]{
				LongSerializer.INSTANCE,
				StringSerializer.INSTANCE
			};
			return serializers;
		}

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.EditResponse", INSTANCE, 2);
			// Both elements are marked optional, so empty input still decodes, to id 0 and status
			// "pending".
			serialDescriptor.addElement("id", true);
			serialDescriptor.addElement("status", true);
			descriptor = serialDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final EditResponse deserialize(Decoder decoder) {
			SerialDescriptor descriptor2 = descriptor;
			Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor2));
			boolean decoding = true;
			int seen1 = 0;
			// id starts at 0 only to satisfy the compiler; when index 0 never arrives, bit 1 stays
			// clear and the constructor sets 0 anyway.
			long id = 0L;
			String status = null;

			while (decoding) {
				int decodeElementIndex = input.decodeElementIndex(descriptor2);
				switch (decodeElementIndex) {
					case -1 -> decoding = false;
					case 0 -> {
						id = input.decodeLongElement(descriptor2, 0);
						seen1 |= 1;
					}
					case 1 -> {
						status = input.decodeStringElement(descriptor2, 1);
						seen1 |= 2;
					}
					// Any index other than 0 or 1 goes to throwBadIndex; the return null is
					// reached only if that helper returns.
					default -> {
						Assertions.throwBadIndex(decodeElementIndex);
						return null;
					}
				}
			}

			input.endStructure(descriptor2);
			return new EditResponse(id, seen1, status);
		}

		public final void serialize(Encoder encoder, EditResponse value) {
			String status = value.status;
			long id = value.id;
			SerialDescriptor descriptor2 = descriptor;
			Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor2));
			// An id of 0 is skipped unless defaults are requested; it decodes back as 0 because
			// the constructor supplies that default.
			if (output.shouldEncodeElementDefault(descriptor2) || id != 0L) {
				output.encodeLongElement(descriptor2, 0, id);
			}

			// A status equal to "pending" is skipped in the same way and restored by the
			// constructor default on decode.
			if (output.shouldEncodeElementDefault(descriptor2) || !Objects2.equal(status, "pending")) {
				output.encodeStringElement(descriptor2, 1, status);
			}

			output.endStructure(descriptor2);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// This bridge casts the untyped value; anything other than an EditResponse fails with
			// a ClassCastException.
			this.serialize(encoder, (EditResponse) value);
		}
	}
}
