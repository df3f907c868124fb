/*
 * Models a password change body with a required password and an optional currentPassword, and it
 * bundles the serializer that reads and writes it. Deserialization gathers the elements it meets
 * into locals and a bit mask, then builds the object through the mask-taking constructor. That
 * constructor rejects input lacking password and nulls currentPassword when its bit is absent.
 * Serialization writes password unconditionally and includes currentPassword only when it is set
 * or defaults are requested. Index 0 is password and index 1 is currentPassword, both in the
 * descriptor and in the child serializer array.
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
import unnamed.qu0;
import unnamed.wp0;

public final class PasswordRequest {
	public final String password;

	public final String currentPassword;

	public static final Companion Companion = new Companion();

	public static final class Companion {
		public final KSerializer serializer() {
			KSerializer serializer = $serializer.INSTANCE;
			return serializer;
		}
	}

	// Used by the serializer; each bit of seen marks a field that was present in the input.
	public PasswordRequest(int seen, String password, String currentPassword) {
		// Bit 0 marks password. Input holding only currentPassword gives seen equal to 2, and 2 &
		// 1 is 0, so no object is built; throw null keeps control from continuing if the call
		// returns.
		if (1 != (seen & 1)) {
			qu0.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.password = password;
		// Bit 1 marks currentPassword. Without it the argument is discarded and the field stays
		// null, which is also the value serialize treats as omittable.
		if ((seen & 2) == 0) {
			this.currentPassword = null;
		} else {
			this.currentPassword = currentPassword;
		}
	}
	@Override public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PasswordRequest)) return false;
		PasswordRequest that = (PasswordRequest) (PasswordRequest) other;
		if (!Intrinsics.areEqual(this.password, that.password)) return false;
		if (!Intrinsics.areEqual(this.currentPassword, that.currentPassword)) return false;
		else return true;
	}

	@Override public int hashCode() {
		           // password is hashed directly, while currentPassword contributes 0 when null,
		           // in step with the null-safe comparisons in equals.
		           int result = this.password.hashCode();
		result = 31 * result + (this.currentPassword == null ? 0 : this.currentPassword.hashCode());
		return result;
	}

	@Override public String toString() {
		return "PasswordRequest(password=" + this.password + ", currentPassword=" + this.currentPassword + ")";
	}

	@wp0
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override public final KSerializer[] childSerializers() {
			KSerializer[] serializers = new KSerializer[2];
			// One plain string serializer backs both slots, and the second slot wraps it with
			// bp5.getNullable because currentPassword may be null.
			KSerializer string = StringSerializer.INSTANCE;
			serializers[0] = (KSerializer)string;
			serializers[1] = (KSerializer)bp5.getNullable(string);
			return serializers;
		}

		@Override public KSerializer[] typeParametersSerializers() {
			return (KSerializer[]) ap2.EMPTY_SERIALIZER_ARRAY;
		}

		@Override public final PasswordRequest deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(descriptor));
			boolean reading = true;
			int seen = 0;
			String password = null;
			String currentPassword = null;

			while (reading) {
				// The loop runs until decodeElementIndex yields -1. Keys may arrive in any order,
				// because each case writes its own local and its own bit.
				int index = composite.decodeElementIndex(descriptor);
				if (index != -1) {
					switch(index) {
					case 0:
					// password is read as a plain string element, unlike currentPassword, which
					// goes through the nullable path so that an explicit null can be decoded.
					password = composite.decodeStringElement(descriptor, 0);
					seen |= 1;
					break;
					case 1:
					currentPassword = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, currentPassword);
					seen |= 2;
					break;
					default:
					Assertions.throwUnknownIndex(index);
					return null;
					}
				} else {
					reading = false;
				}
			}
			composite.endStructure(descriptor);
			return new PasswordRequest(seen, password, currentPassword);
		}

		public final void serialize(Encoder encoder, PasswordRequest value) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
			composite.encodeStringElement(descriptor, 0, value.password);
			// Omitting a null currentPassword is safe for round trips: on decode its bit stays
			// clear and the constructor supplies null again.
			if (composite.shouldEncodeElementDefault(descriptor) || value.currentPassword != null) {
				composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.currentPassword);
			}
			composite.endStructure(descriptor);
		}

		@Override public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (PasswordRequest) value);
		}

		@Override public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		 static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.PasswordRequest", (GeneratedSerializer) serializer, 2);
			// password is registered as required and currentPassword as optional, which matches
			// the single mandatory bit checked in the constructor.
			builder.addElement("password", false);
			builder.addElement("currentPassword", true);
			descriptor = (SerialDescriptor) builder;
		}
	}
}
