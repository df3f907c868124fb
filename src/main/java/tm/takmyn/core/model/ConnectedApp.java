/*
 * Holds one connected app record (client id, display name, optional homepage, a scopes list and
 * first/last use timestamps kept as strings) and converts it to and from a structured format
 * through the nested $serializer. Decoding reads elements by index into locals and records each
 * one it sees as a bit in seen1. It then hands everything to the seen1 constructor, which fills in
 * defaults for absent optional properties and refuses input without clientId. Encoding mirrors
 * this: clientId is always written, and each optional property is written only when it differs
 * from the constructor default or the output asks for defaults. The descriptor's element order (0
 * to 5) must match the switch cases, the bit values and the childSerializers array.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.CharUtils;
import unnamed.Decoder2;
import unnamed.DefaultValueProvider;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Encoder2;
import unnamed.Equality;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;

public final class ConnectedApp {
	public final String clientId;
	public final String name;
	public final String homepage;
	public final List scopes;
	public final String firstUsedAt;
	public final String lastUsedAt;
	public static final Companion Companion = new Companion();
	// Lazily created serializers, indexed by element; only "scopes" needs one.
	public static final LazyValue[] $childSerializers = {
		null,
		null,
		null,
		EffectRunner.createStrategy(LazyMode.PUBLICATION, new DefaultValueProvider((byte) 0)),
		null,
		null
	};

	// Used by the serializer: each bit of seen1 marks a property that was present in the input.
	public ConnectedApp(int seen1, String clientId, String name, String homepage, List scopes, String firstUsedAt, String lastUsedAt) {
		// Bit 1 is clientId, the one required property. Without it the missing-field helper is
		// called, and if that helper returns, the throw null still aborts construction with a
		// NullPointerException.
		if (1 != (seen1 & 1)) {
			Equality.throwMissingField(seen1, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.clientId = clientId;
		// Absent optional properties take the same defaults that serialize compares against when
		// it skips them, so a value written without defaults decodes back equal. For example,
		// seen1 = 3 (bits 1 and 2) keeps clientId and name, sets homepage and both timestamps to
		// null and sets scopes to the empty list.
		if ((seen1 & 2) == 0) {
			this.name = "";
		} else {
			this.name = name;
		}

		if ((seen1 & 4) == 0) {
			this.homepage = null;
		} else {
			this.homepage = homepage;
		}

		if ((seen1 & 8) == 0) {
			this.scopes = EmptyList.INSTANCE;
		} else {
			this.scopes = scopes;
		}

		if ((seen1 & 16) == 0) {
			this.firstUsedAt = null;
		} else {
			this.firstUsedAt = firstUsedAt;
		}

		if ((seen1 & 32) == 0) {
			this.lastUsedAt = null;
		} else {
			this.lastUsedAt = lastUsedAt;
		}

	}

	@Override
	public final boolean equals(Object other) {
		// Compares fields in declaration order and stops at the first mismatch, so two apps are
		// equal only when all six fields match.
		if (this == other) {
			return true;
		} else if (!(other instanceof ConnectedApp)) {
			return false;
		} else {
			ConnectedApp app;
			app = (ConnectedApp)other;
			if (!Objects2.equal(this.clientId, app.clientId)) {
				return false;
			} else if (!Objects2.equal(this.name, app.name)) {
				return false;
			} else if (!Objects2.equal(this.homepage, app.homepage)) {
				return false;
			} else if (!Objects2.equal(this.scopes, app.scopes)) {
				return false;
			} else if (!Objects2.equal(this.firstUsedAt, app.firstUsedAt)) {
				return false;
			} else {
				return Objects2.equal(this.lastUsedAt, app.lastUsedAt);
			}
		}
	}

	@Override
	public final int hashCode() {
		// clientId is hashed without a null check, while homepage and the two timestamps
		// contribute 0 when null. Each field is folded in with a multiplier of 31 in declaration
		// order.
		int result = this.clientId.hashCode();
		result = Hashing.hashStep(result * 31, 31, this.name);
		String text = this.homepage;
		int fieldHash;
		if (text != null) {
			fieldHash = text.hashCode();
		} else {
			fieldHash = 0;
		}

		// The running value for clientId, name and homepage is multiplied by 31 before scopes is
		// folded in. partial then takes firstUsedAt, is multiplied by 31 again and gets lastUsedAt
		// added, giving (partial + firstHash) * 31 + lastHash.
		int partial = Hashing.hashStepList((result + fieldHash) * 31, 31, this.scopes);
		text = this.firstUsedAt;
		if (text != null) {
			fieldHash = text.hashCode();
		} else {
			fieldHash = 0;
		}

		// result is reused here to hold only lastUsedAt's hash, and is no longer the running
		// total.
		text = this.lastUsedAt;
		if (text != null) {
			result = text.hashCode();
		} else {
			result = 0;
		}

		return (partial + fieldHash) * 31 + result;
	}

	@Override
	public final String toString() {
		return "ConnectedApp(clientId=" + this.clientId + ", name=" + this.name + ", homepage=" + this.homepage + ", scopes=" + this.scopes + ", firstUsedAt=" + this.firstUsedAt + ", lastUsedAt=" + this.lastUsedAt + ")";
	}

	public static final class Companion {
		/**
		 * Every call returns the same shared INSTANCE, so all callers share one descriptor.
		 */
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
			// The scopes serializer comes from the shared lazy slot 3, so this method, deserialize
			// and serialize all use the same instance. homepage and the two timestamps are wrapped
			// as nullable; clientId and name are not.
			KSerializer scopesSerializer = (KSerializer) ConnectedApp.$childSerializers[3].getValue();
			KSerializer[] serializers = new KSerializer[]{
				StringSerializer.INSTANCE,
				StringSerializer.INSTANCE,
				SerializerUtils.nullable(StringSerializer.INSTANCE),
				scopesSerializer,
				SerializerUtils.nullable(StringSerializer.INSTANCE),
				SerializerUtils.nullable(StringSerializer.INSTANCE)
			};
			return serializers;
		}

		static {
			// The names and their order here fix the indices used by deserialize, serialize and
			// the seen1 bits. The boolean marks an element as optional, so clientId (false) is the
			// only required one.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.ConnectedApp", INSTANCE, 6);
			serialDescriptor.addElement("clientId", false);
			serialDescriptor.addElement("name", true);
			serialDescriptor.addElement("homepage", true);
			serialDescriptor.addElement("scopes", true);
			serialDescriptor.addElement("firstUsedAt", true);
			serialDescriptor.addElement("lastUsedAt", true);
			descriptor = serialDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final ConnectedApp deserialize(Decoder decoder) {
			SerialDescriptor descriptor2 = descriptor;
			// beginStructure opens the object and endStructure after the loop closes it; the two
			// calls must stay paired around all element reads.
			Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor2));
			LazyValue[] childSerializers = ConnectedApp.$childSerializers;
			boolean decoding = true;
			int seen1 = 0;
			String clientId = null;
			String name = null;
			String homepage = null;
			List scopes = null;
			String firstUsedAt = null;
			String lastUsedAt = null;

			// Elements may arrive in any order and may repeat. The loop runs until the index is
			// -1, each case ORs its own bit into seen1, and a repeated element simply overwrites
			// its local.
			while (decoding) {
				int decodeElementIndex = input.decodeElementIndex(descriptor2);
				switch (decodeElementIndex) {
					case -1 -> decoding = false;
					case 0 -> {
						clientId = input.decodeStringElement(descriptor2, 0);
						seen1 |= 1;
					}
					case 1 -> {
						name = input.decodeStringElement(descriptor2, 1);
						seen1 |= 2;
					}
					case 2 -> {
						// The current homepage is passed as the previous value, so a repeated
						// element is decoded with the earlier one available.
						homepage = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, homepage);
						seen1 |= 4;
					}
					case 3 -> {
						scopes = (List) input.decodeSerializableElement(descriptor2, 3, (KSerializer) childSerializers[3].getValue(), scopes);
						seen1 |= 8;
					}
					case 4 -> {
						firstUsedAt = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, firstUsedAt);
						seen1 |= 16;
					}
					case 5 -> {
						lastUsedAt = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, lastUsedAt);
						seen1 |= 32;
					}
					// Any index outside 0 to 5 goes to throwBadIndex; the return null is reached
					// only if that helper returns.
					default -> {
						Assertions.throwBadIndex(decodeElementIndex);
						return null;
					}
				}
			}

			input.endStructure(descriptor2);
			return new ConnectedApp(seen1, clientId, name, homepage, scopes, firstUsedAt, lastUsedAt);
		}

		public final void serialize(Encoder encoder, ConnectedApp value) {
			SerialDescriptor descriptor2 = descriptor;
			Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor2));
			LazyValue[] childSerializers = ConnectedApp.$childSerializers;
			// clientId is written unconditionally because the constructor requires it on the way
			// back in.
			output.encodeStringElement(descriptor2, 0, value.clientId);
			// Each optional element is skipped when it equals its constructor default (empty name,
			// null, empty list), unless shouldEncodeElementDefault asks for defaults. A skipped
			// element comes back as that same default on decode.
			if (output.shouldEncodeElementDefault(descriptor2) || !Objects2.equal(value.name, "")) {
				output.encodeStringElement(descriptor2, 1, value.name);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.homepage != null) {
				output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.homepage);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || !Objects2.equal(value.scopes, EmptyList.INSTANCE)) {
				output.encodeSerializableElement(descriptor2, 3, (KSerializer) childSerializers[3].getValue(), value.scopes);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.firstUsedAt != null) {
				output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.firstUsedAt);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.lastUsedAt != null) {
				output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.lastUsedAt);
			}

			output.endStructure(descriptor2);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// This bridge casts the untyped value, so passing anything other than a ConnectedApp
			// fails with a ClassCastException before any output is written.
			this.serialize(encoder, (ConnectedApp) value);
		}
	}
}
