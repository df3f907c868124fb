/*
 * Models a passkey registration body that holds a required JSON object, response, and an optional
 * name, and it carries its own serializer. Decoding walks the input's elements and records each
 * one found as a bit in a mask. It then passes the mask to the mask-taking constructor, which
 * refuses input without response and sets name to null when it was absent. Encoding always writes
 * response but writes name only when it is non-null or the encoder asks for defaults, so an
 * omitted name decodes back to the same null. Both directions depend on the element order set in
 * the static block: index 0 is response and index 1 is name.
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
import unnamed.bp5;
import unnamed.g42;
import unnamed.qu0;
import unnamed.wp0;

public final class PasskeyRegisterRequest {
	public final kotlinx.serialization.json.JsonObject response;
	public final String name;

	public static final Companion Companion = new Companion();

	public static final class Companion {
		public final KSerializer serializer() {
			KSerializer serializer = $serializer.INSTANCE;
			return serializer;
		}
	}

	// Used by the serializer; each bit of seen marks a field that was present in the input.
	public PasskeyRegisterRequest(int seen, kotlinx.serialization.json.JsonObject response, String name) {
		// Bit 0 stands for response. With seen equal to 2 (only name present), 2 & 1 is 0, so
		// construction ends in an exception instead of yielding an object with no response. The
		// throw null after the call makes sure control never falls through.
		if (1 != (seen & 1)) {
			qu0.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.response = response;
		// Bit 1 stands for name. When it is clear, the passed argument is ignored and the field is
		// null, the same value the one-argument constructor gives.
		if ((seen & 2) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
	}
	@Override public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PasskeyRegisterRequest)) return false;
		PasskeyRegisterRequest that = (PasskeyRegisterRequest) (PasskeyRegisterRequest) other;
		if (!Intrinsics.areEqual(this.response, that.response)) return false;
		if (!Intrinsics.areEqual(this.name, that.name)) return false;
		else return true;
	}

	@Override public int hashCode() {
		           // response is hashed without a null check and name adds 0 when null, so
		           // requests that equals finds alike also hash alike.
		           int result = this.response.hashCode();
		result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
		return result;
	}

	@Override public String toString() {
		return "PasskeyRegisterRequest(response=" + this.response + ", name=" + this.name + ")";
	}

	public PasskeyRegisterRequest(kotlinx.serialization.json.JsonObject response) {
		this.response = response;
		this.name = null;
	}

	@wp0
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override public final KSerializer[] childSerializers() {
			// The slots must follow the descriptor indices: slot 0 serves response and slot 1 the
			// nullable name.
			KSerializer[] serializers = new KSerializer[2];
			serializers[0] = (KSerializer) g42.INSTANCE;
			KSerializer string = bp5.getNullable(StringSerializer.INSTANCE);
			serializers[1] = (KSerializer)string;
			return serializers;
		}

		@Override public KSerializer[] typeParametersSerializers() {
			return (KSerializer[]) ap2.EMPTY_SERIALIZER_ARRAY;
		}

		@Override public final PasskeyRegisterRequest deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(descriptor));
			boolean reading = true;
			int seen = 0;
			kotlinx.serialization.json.JsonObject response = null;
			String name = null;

			while (reading) {
				// Each pass reads the next element index, and -1 ends the loop. A repeated key is
				// decoded again and overwrites the local, so the last value read is the one kept.
				int index = composite.decodeElementIndex(descriptor);
				if (index != -1) {
					switch(index) {
					case 0:
					response = (kotlinx.serialization.json.JsonObject) composite.decodeSerializableElement(descriptor, 0, g42.INSTANCE, response);
					seen |= 1;
					break;
					case 1:
					name = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
					seen |= 2;
					break;
					default:
					// Any index beyond the two declared elements goes to the unknown-index call.
					// The null return is reached only if that call does not throw.
					Assertions.throwUnknownIndex(index);
					return null;
					}
				} else {
					reading = false;
				}
			}
			composite.endStructure(descriptor);
			return new PasskeyRegisterRequest(seen, response, name);
		}

		public final void serialize(Encoder encoder, PasskeyRegisterRequest value) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
			composite.encodeSerializableElement(descriptor, 0, g42.INSTANCE, value.response);
			// A null name is skipped unless the encoder asks for defaults. Decoding then finds bit
			// 1 clear and restores null, so the round trip loses nothing.
			if (composite.shouldEncodeElementDefault(descriptor) || value.name != null) {
				composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
			}
			composite.endStructure(descriptor);
		}

		@Override public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (PasskeyRegisterRequest) value);
		}

		@Override public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		 static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PasskeyRegisterRequest", (GeneratedSerializer) serializer, 2);
			// The false flag marks response as required, which matches the bit-0 test in the
			// mask-taking constructor. The true flag on name makes it optional.
			builder.addElement("response", false);
			builder.addElement("name", true);
			descriptor = (SerialDescriptor) builder;
		}
	}
}
