/*
 * Wraps a single list of items and converts it to and from a structured format through the nested
 * $serializer, using the lazily created serializer in slot 0 for the list. The one element is
 * optional. When it is absent, decoding leaves seen1 at 0 and the constructor substitutes the
 * empty list. Encoding omits the list when it equals that empty list, unless the output asks for
 * defaults, so an omitted list round-trips to the same value.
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
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConnectedAppsResponse {
	public final List items;
	public static final Companion Companion = new Companion();
	// Lazily created serializer for "items".
	public static final LazyValue[] $childSerializers = {
		EffectRunner.createStrategy(LazyMode.PUBLICATION, new DefaultValueProvider((byte) 1))
	};

	// Used by the serializer: bit 1 of seen1 marks that "items" was present in the input.
	public ConnectedAppsResponse(List items, int seen1) {
		// Without bit 1 the items argument is ignored, even if it is non-null, and the empty list
		// is used.
		if ((seen1 & 1) == 0) {
			this.items = EmptyList.INSTANCE;
			return;
		}
		this.items = items;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ConnectedAppsResponse)) {
			return false;
		} else {
			ConnectedAppsResponse response = (ConnectedAppsResponse)other;
			return Objects2.equal(this.items, response.items);
		}
	}

	@Override
	public final int hashCode() {
		// items is hashed directly with no null check, so the hash equals the list's own hash.
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		return "ConnectedAppsResponse(items=" + this.items + ")";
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
			LazyValue[] childSerializers = ConnectedAppsResponse.$childSerializers;
			KSerializer itemsSerializer = (KSerializer) childSerializers[0].getValue();
			KSerializer[] serializers = new KSerializer[]{itemsSerializer};
			return serializers;
		}

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.ConnectedAppsResponse", INSTANCE, 1);
			// true makes items optional, so input without it decodes instead of failing.
			serialDescriptor.addElement("items", true);
			descriptor = serialDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final ConnectedAppsResponse deserialize(Decoder decoder) {
			SerialDescriptor descriptor2 = descriptor;
			Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor2));
			LazyValue[] childSerializers = ConnectedAppsResponse.$childSerializers;
			int seen1 = 0;
			List items = null;
			boolean decoding = true;

			// The loop reads indices until -1 ends the object; a repeated items element overwrites
			// the earlier list.
			while (decoding) {
				int index = input.decodeElementIndex(descriptor2);
				if (index == -1) {
					decoding = false;
				} else {
					// 0 is the only valid index; anything else goes to throwBadIndex, and the
					// return null is reached only if that helper returns.
					if (index != 0) {
						Assertions.throwBadIndex(index);
						return null;
					}

					items = (List) input.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), items);
					// seen1 is assigned 1 rather than ORed because items is the only element and
					// therefore the only bit.
					seen1 = 1;
				}
			}

			input.endStructure(descriptor2);
			return new ConnectedAppsResponse(items, seen1);
		}

		public final void serialize(Encoder encoder, ConnectedAppsResponse value) {
			List items = value.items;
			SerialDescriptor descriptor2 = descriptor;
			Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor2));
			LazyValue[] childSerializers = ConnectedAppsResponse.$childSerializers;
			// The list is left out when it equals the empty-list default and defaults are not
			// requested; decode then restores the same empty list.
			if (output.shouldEncodeElementDefault(descriptor2) || !Objects2.equal(items, EmptyList.INSTANCE)) {
				output.encodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), items);
			}
			output.endStructure(descriptor2);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// This bridge casts the untyped value; anything other than a ConnectedAppsResponse
			// fails with a ClassCastException.
			this.serialize(encoder, (ConnectedAppsResponse) value);
		}
	}
}
