/*
 * Carries a collection record (id, name, optional icon and color, sort) and converts it to and
 * from kotlinx.serialization formats via the nested $serializer. Decoding takes the elements in
 * whatever order the input gives, collects each value into a local and sets one bit per element in
 * validFields, then passes mask and values to the mask constructor. That constructor insists on
 * the id bit and substitutes defaults for the rest: name "", icon and color null, sort 0. Encoding
 * always writes id and omits any other field equal to its default unless
 * shouldEncodeElementDefault returns true, so an omitted field decodes back to that same default.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableAnnotation;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class CollectionDto {
	public static final Companion Companion = new Companion();
	// Kotlin callers name the serializer on the class (CollectionDto.serializer()).
	public static KSerializer<CollectionDto> serializer() {
		return Companion.serializer();
	}
	public final String color;
	public final long id;
	public final String icon;
	public final String name;
	public final int sort;

	/**
	 * Bits of seen: 1 id, 2 name, 4 icon, 8 color, 16 sort. With bit 1 clear the call goes to
	 * Coroutines.throwMissingFieldException with required mask 1 and never reaches the field
	 * assignments; e.g. seen 17 keeps id and sort and sets name "", icon and color null.
	 */
	public CollectionDto(int seen, int sort, long id, String name, String icon, String color) {
		if (1 != (seen & 1)) {
			Coroutines.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		if ((seen & 2) == 0) {
			// An absent name becomes "" rather than the null the deserializer starts with,
			// matching the "" check in serialize.
			this.name = "";
		} else {
			this.name = name;
		}
		if ((seen & 4) == 0) {
			this.icon = null;
		} else {
			this.icon = icon;
		}
		if ((seen & 8) == 0) {
			this.color = null;
		} else {
			this.color = color;
		}
		if ((seen & 16) == 0) {
			this.sort = 0;
		} else {
			this.sort = sort;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CollectionDto)) {
			return false;
		}
		CollectionDto collection = (CollectionDto) o;
		if (id != collection.id) {
			return false;
		}
		if (!StringUtils.equal(name, collection.name)) {
			return false;
		}
		if (!StringUtils.equal(icon, collection.icon)) {
			return false;
		}
		if (!StringUtils.equal(color, collection.color)) {
			return false;
		}
		return sort == collection.sort;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in the same order as equals, multiplying by 31 between steps; with icon
		// and color null the result is hash * 961 + sort, where hash comes from HashUtils.mixHash
		// over id and name, and int overflow simply wraps.
		int hash = HashUtils.mixHash(Long.hashCode(id) * 31, 31, name);
		String icon = this.icon;
		int iconHash = (hash + (icon == null ? 0 : icon.hashCode())) * 31;
		String color = this.color;
		int colorHash = (iconHash + (color != null ? color.hashCode() : 0)) * 31;
		return Integer.hashCode(sort) + colorHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = ColorUtils.startBuilder("CollectionDto(id=", id, ", name=", name);
		ColorUtils.appendFields(builder, ", icon=", icon, ", color=", color);
		builder.append(", sort=");
		builder.append(sort);
		builder.append(")");
		return builder.toString();
	}

	@SerializableAnnotation
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.CollectionDto", INSTANCE, 5);
			// Only id is required (false); the other four are optional, and their order here fixes
			// the indices 0 to 4 used by deserialize, serialize and childSerializers.
			descriptorBuilder.addElement("id", false);
			descriptorBuilder.addElement("name", true);
			descriptorBuilder.addElement("icon", true);
			descriptorBuilder.addElement("color", true);
			descriptorBuilder.addElement("sort", true);
			descriptor = descriptorBuilder;
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer), IntSerializer.INSTANCE};
		}

		@Override
		public final CollectionDto deserialize(Decoder decoder) {
			long id;
			String name;
			String icon;
			String color;
			int sort;
			int validFields;
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
			// Locals start at zero or null; any that stay unread are replaced by the constructor's
			// defaults because their mask bit is never set.
			id = 0L;
			sort = 0;
			color = null;
			icon = null;
			name = null;
			validFields = 0;
			boolean reading = true;

			int index;
			while (reading) {
				index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					// Index 0 sets bit 1, index 1 bit 2, index 2 bit 4, index 3 bit 8 and index 4
					// bit 16; a repeated index overwrites the earlier value and leaves its bit
					// set.
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									if (index == 4) {
										sort = input.decodeIntElement(descriptor, 4);
										validFields |= 16;
									} else {
										// Unknown indices are handed to
										// AssertionsKt.throwUnknownIndex instead of being skipped.
										AssertionsKt.throwUnknownIndex(index);
										return null;
									}
								} else {
									color = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, color);
									validFields |= 8;
								}
							} else {
								icon = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon);
								validFields |= 4;
							}
						} else {
							name = input.decodeStringElement(descriptor, 1);
							validFields |= 2;
						}
					} else {
						id = input.decodeLongElement(descriptor, 0);
						validFields |= 1;
					}
				} else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			return new CollectionDto(validFields, sort, id, name, icon, color);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, CollectionDto value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
			long id = value.id;
			int sort = value.sort;
			String color = value.color;
			String icon = value.icon;
			String name = value.name;
			// id has no default, so it is written unconditionally; input without it would hit the
			// constructor's missing-field path on decoding.
			output.encodeLongElement(descriptor, 0, id);
			// Each optional field is written only when shouldEncodeElementDefault is true or the
			// value differs from the constructor's default, e.g. a name of "" and a sort of 0 are
			// left out.
			if (output.shouldEncodeElementDefault(descriptor) || !StringUtils.equal(name, "")) {
				output.encodeStringElement(descriptor, 1, name);
			}
			if (output.shouldEncodeElementDefault(descriptor) || icon != null) {
				output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon);
			}
			if (output.shouldEncodeElementDefault(descriptor) || color != null) {
				output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, color);
			}
			if (output.shouldEncodeElementDefault(descriptor) || sort != 0) {
				output.encodeIntElement(4, sort, descriptor);
			}
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (CollectionDto) o);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
