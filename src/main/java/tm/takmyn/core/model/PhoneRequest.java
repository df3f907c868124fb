/*
 * Models a request carrying a single required phone string, plus its serializer. Decoding loops
 * over the input's elements, accepts only index 0, and passes a one-bit mask to the mask-taking
 * constructor. That constructor rejects input where phone never appeared. Encoding writes phone
 * every time, with no default check, because the field has no default. Equality, hashing and
 * string form depend on phone alone.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ap2;
import unnamed.qu0;
import unnamed.wp0;

public final class PhoneRequest {
	public final String phone;

	public static final Companion Companion = new Companion();

	public static final class Companion {
		public final KSerializer serializer() {
			KSerializer serializer = $serializer.INSTANCE;
			return serializer;
		}
	}

	// Used by the serializer; each bit of seen marks a field that was present in the input.
	public PhoneRequest(int seen, String phone) {
		// Bit 0 is the only bit. An empty input leaves seen at 0, 0 & 1 is 0, and construction
		// fails instead of producing an object with a null phone.
		if (1 != (seen & 1)) {
			qu0.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.phone = phone;
	}
	@Override public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PhoneRequest)) return false;
		PhoneRequest that = (PhoneRequest) (PhoneRequest) other;
		if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
		else return true;
	}

	@Override public int hashCode() {
		// The hash is simply the phone string's own hash, so two requests with equal phone strings
		// hash alike, as equals requires.
		return this.phone.hashCode();
	}

	@Override public String toString() {
		return "PhoneRequest(phone=" + this.phone + ")";
	}

	@wp0
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override public final KSerializer[] childSerializers() {
			// A single slot for the one string element, matching index 0 in the descriptor.
			KSerializer[] serializers = new KSerializer[1];
			KSerializer string = StringSerializer.INSTANCE;
			serializers[0] = (KSerializer)string;
			return serializers;
		}

		@Override public KSerializer[] typeParametersSerializers() {
			return (KSerializer[]) ap2.EMPTY_SERIALIZER_ARRAY;
		}

		@Override public final PhoneRequest deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(descriptor));
			boolean reading = true;
			int seen = 0;
			String phone = null;

			while (reading) {
				int index = composite.decodeElementIndex(descriptor);
				if (index != -1) {
					// With one element, plain assignment of 1 to seen is enough. A repeated phone
					// key just overwrites the local and sets the same bit again.
					if (index == 0) {
						phone = composite.decodeStringElement(descriptor, 0);
						seen = 1;
					} else {
						// Any index other than 0 goes to the unknown-index call, and the null
						// return is reached only if that call does not throw.
						Assertions.throwUnknownIndex(index);
						return null;
					}
				} else {
					reading = false;
				}
			}
			composite.endStructure(descriptor);
			return new PhoneRequest(seen, phone);
		}

		public final void serialize(Encoder encoder, PhoneRequest value) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
			// phone is written unconditionally, since the descriptor marks it required and there
			// is no default to omit.
			composite.encodeStringElement(descriptor, 0, value.phone);
			composite.endStructure(descriptor);
		}

		@Override public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (PhoneRequest) value);
		}

		@Override public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		 static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PhoneRequest", (GeneratedSerializer) serializer, 1);
			// Registered as not optional, in line with the bit-0 check that the constructor
			// enforces.
			builder.addElement("phone", false);
			descriptor = (SerialDescriptor) builder;
		}
	}
}
