/*
 * Carries three nullable strings (name, icon, color) and converts them to and from
 * kotlinx.serialization formats via the nested $serializer. Callers can build one directly with
 * the three-argument constructor; deserialize instead fills locals, records a bit per element read
 * and calls the mask constructor, which sets any field whose bit is clear to null. Because
 * serialize leaves out null fields unless shouldEncodeElementDefault returns true, and null is
 * also the default on decoding, an omitted field and an explicit null both decode to null.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableAnnotation;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class CollectionRequest {
	public static final Companion Companion = new Companion();
	// Kotlin callers name the serializer on the class (CollectionRequest.serializer()).
	public static KSerializer<CollectionRequest> serializer() {
		return Companion.serializer();
	}
	public final String color;
	public final String icon;
	public final String name;

	/**
	 * Bits 1, 2 and 4 of seen stand for name, icon and color; e.g. seen 5 keeps name and color and
	 * sets icon to null whatever was passed. No bit is required, so seen 0 gives an all-null
	 * object.
	 */
	public CollectionRequest(int seen, String name, String icon, String color) {
		if ((seen & 1) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
		if ((seen & 2) == 0) {
			this.icon = null;
		} else {
			this.icon = icon;
		}
		if ((seen & 4) == 0) {
			this.color = null;
		} else {
			this.color = color;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CollectionRequest)) {
			return false;
		}
		CollectionRequest request = (CollectionRequest) o;
		// True only when StringUtils.equal reports a match for each of the three fields; the
		// negated disjunction is the same as requiring all three checks to pass.
		return !(!StringUtils.equal(name, request.name) || !StringUtils.equal(icon, request.icon) || !StringUtils.equal(color, request.color));
	}

	@Override
	public final int hashCode() {
		String name = this.name;
		// Standard 31-based combination with null counted as 0: all fields null give 0, and name
		// "a" alone gives 97 * 31 * 31 = 93217.
		int nameHash = (name == null ? 0 : name.hashCode()) * 31;
		String icon = this.icon;
		int iconHash = (nameHash + (icon == null ? 0 : icon.hashCode())) * 31;
		String color = this.color;
		return iconHash + (color != null ? color.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return CancelSignal.finishConcat(ColorUtils.startConcat("CollectionRequest(name=", name, ", icon=", icon, ", color="), color, ")");
	}

	/**
	 * Sets all three fields as given, nulls included, without any mask.
	 */
	public CollectionRequest(String name, String icon, String color) {
		this.name = name;
		this.icon = icon;
		this.color = color;
	}

	@SerializableAnnotation
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;

		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.CollectionRequest", INSTANCE, 3);
			// All three elements are optional, so any subset may be missing from the input.
			descriptorBuilder.addElement("name", true);
			descriptorBuilder.addElement("icon", true);
			descriptorBuilder.addElement("color", true);
			descriptor = descriptorBuilder;
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
		}

		@Override
		public final CollectionRequest deserialize(Decoder decoder) {
			String name;
			String icon;
			String color;
			int validFields;
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
			color = null;
			icon = null;
			name = null;
			validFields = 0;
			boolean reading = true;

			int index;
			while (reading) {
				// Reads until -1; index 0 sets bit 1, index 1 bit 2, index 2 bit 4, and any other
				// index goes to AssertionsKt.throwUnknownIndex.
				index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								color = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, color);
								validFields |= 4;
								continue;
							}
							AssertionsKt.throwUnknownIndex(index);
							return null;
						} else {
							icon = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, icon);
							validFields |= 2;
						}
					} else {
						// Each nullable read receives the field's current value as its
						// previous-value argument, which is null unless the same index appeared
						// earlier.
						name = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
						validFields |= 1;
					}
				} else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			return new CollectionRequest(validFields, name, icon, color);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, CollectionRequest value) {
			// Calling getClass on a null encoder or value throws NullPointerException before
			// anything is written.
			encoder.getClass();
			value.getClass();
			String color = value.color;
			String icon = value.icon;
			String name = value.name;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
			// A null field is left out unless shouldEncodeElementDefault is true; an explicit null
			// is written only in that case.
			if (output.shouldEncodeElementDefault(descriptor) || name != null) {
				output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
			}
			if (output.shouldEncodeElementDefault(descriptor) || icon != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, icon);
			}
			if (output.shouldEncodeElementDefault(descriptor) || color != null) {
				output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, color);
			}
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (CollectionRequest) o);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
