/*
 * Carries an edit submission (a required kind, an optional target type and id, a JSON object
 * payload, a comment and lat/lon coordinates) and converts it to and from a structured format
 * through the nested $serializer. Code can build one with the plain seven-argument constructor. It
 * can also use the defaults-mask constructor, which substitutes null, or an empty JsonObject for
 * payload, for each argument whose bit is set. The serializer instead uses the seen1 constructor
 * after decoding. Both masks share the descriptor's layout, where bit 1 << i belongs to element i
 * and kind holds bit 1. Encoding always writes kind and writes every other element only when it
 * differs from its default or defaults are requested.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.Assertions;
import unnamed.CharUtils;
import unnamed.Decoder2;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyMap;
import unnamed.Encoder2;
import unnamed.Equality;
import unnamed.GeneratedDeclaration;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;

public final class EditRequest {
	public final String kind;
	public final String targetType;
	public final Long targetId;
	public final JsonObject payload;
	public final String comment;
	public final Double lat;
	public final Double lon;
	public static final Companion Companion = new Companion();
	// Kotlin callers name the serializer on the class (EditRequest.serializer()).
	public static KSerializer<EditRequest> serializer() {
		return Companion.serializer();
	}

	// Used by the serializer: each bit of seen1 marks a property that was present in the input.
	public EditRequest(int seen1, String kind, String targetType, Long targetId, JsonObject payload, String comment, Double lat, Double lon) {
		// Bit 1 is kind, the only required element. If the missing-field helper returns, the throw
		// null still stops construction with a NullPointerException.
		if (1 != (seen1 & 1)) {
			Equality.throwMissingField(seen1, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.kind = kind;
		if ((seen1 & 2) == 0) {
			this.targetType = null;
		} else {
			this.targetType = targetType;
		}

		if ((seen1 & 4) == 0) {
			this.targetId = null;
		} else {
			this.targetId = targetId;
		}

		// An absent payload becomes a fresh empty JsonObject, not null. This is the same value
		// serialize compares against when it decides to skip the payload.
		if ((seen1 & 8) == 0) {
			this.payload = new JsonObject(EmptyMap.INSTANCE);
		} else {
			this.payload = payload;
		}

		if ((seen1 & 16) == 0) {
			this.comment = null;
		} else {
			this.comment = comment;
		}

		if ((seen1 & 32) == 0) {
			this.lat = null;
		} else {
			this.lat = lat;
		}

		if ((seen1 & 64) == 0) {
			this.lon = null;
		} else {
			this.lon = lon;
		}

	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof EditRequest)) {
			return false;
		} else {
			EditRequest request;
			request = (EditRequest)other;
			if (!Objects2.equal(this.kind, request.kind)) {
				return false;
			} else if (!Objects2.equal(this.targetType, request.targetType)) {
				return false;
			} else if (!Objects2.equal(this.targetId, request.targetId)) {
				return false;
			} else if (!Objects2.equal(this.payload, request.payload)) {
				return false;
			} else if (!Objects2.equal(this.comment, request.comment)) {
				return false;
			} else if (!Objects2.equal(this.lat, request.lat)) {
				return false;
			} else {
				return Objects2.equal(this.lon, request.lon);
			}
		}
	}

	@Override
	public final int hashCode() {
		// kind and payload are hashed without null checks; targetType, targetId, comment, lat and
		// lon contribute 0 when null.
		int kindHash = this.kind.hashCode();
		String text = this.targetType;
		int textHash;
		if (text != null) {
			textHash = text.hashCode();
		} else {
			textHash = 0;
		}

		Long id = this.targetId;
		int numberHash;
		if (id != null) {
			numberHash = id.hashCode();
		} else {
			numberHash = 0;
		}

		// Folds kind, targetType, targetId and payload with multipliers of 31 and leaves the
		// result multiplied by 31 once more, ready for comment to be added.
		int partial = (((kindHash * 31 + textHash) * 31 + numberHash) * 31 + this.payload.hashCode()) * 31;
		text = this.comment;
		if (text != null) {
			textHash = text.hashCode();
		} else {
			textHash = 0;
		}

		Double coordinate = this.lat;
		if (coordinate != null) {
			numberHash = coordinate.hashCode();
		} else {
			numberHash = 0;
		}

		coordinate = this.lon;
		int lonHash;
		if (coordinate != null) {
			lonHash = coordinate.hashCode();
		} else {
			lonHash = 0;
		}

		// Completes the chain as ((partial + commentHash) * 31 + latHash) * 31 + lonHash, so field
		// order matters and swapping lat and lon changes the hash.
		return ((partial + textHash) * 31 + numberHash) * 31 + lonHash;
	}

	@Override
	public final String toString() {
		return "EditRequest(kind=" + this.kind + ", targetType=" + this.targetType + ", targetId=" + this.targetId + ", payload=" + this.payload + ", comment=" + this.comment + ", lat=" + this.lat + ", lon=" + this.lon + ")";
	}

	/**
	 * Assigns every argument as given, with no defaults and no null checks; a null payload here
	 * stays null.
	 */
	public EditRequest(String kind, String targetType, Long targetId, JsonObject payload, String comment, Double lat, Double lon) {
		this.kind = kind;
		this.targetType = targetType;
		this.targetId = targetId;
		this.payload = payload;
		this.comment = comment;
		this.lat = lat;
		this.lon = lon;
	}

	// Each set bit in defaults replaces the matching optional argument with its default: null,
	// or an empty JSON object for payload.
	public EditRequest(String kind, String targetType, Long targetId, JsonObject payload, String comment, Double lat, Double lon, int defaults) {
		// kind is never defaulted, and the mask bits 2 to 64 line up with the seen1 bits. For
		// example, defaults = 24 (8 | 16) replaces payload with an empty JsonObject and comment
		// with null, and keeps the other five arguments as passed.
		this(kind, (defaults & 2) != 0 ? null : targetType, (defaults & 4) != 0 ? null : targetId, (defaults & 8) != 0 ? new JsonObject(EmptyMap.INSTANCE) : payload,
				(defaults & 16) != 0 ? null : comment, (defaults & 32) != 0 ? null : lat, (defaults & 64) != 0 ? null : lon);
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
			// The array order must match the descriptor. Every element except kind and payload is
			// wrapped as nullable, and payload uses the JSON object serializer directly.
			KSerializer[] serializers = new KSerializer[]{
				StringSerializer.INSTANCE,
				SerializerUtils.nullable(StringSerializer.INSTANCE),
				SerializerUtils.nullable(LongSerializer.INSTANCE),
				JsonObjectSerializer.INSTANCE,
				SerializerUtils.nullable(StringSerializer.INSTANCE),
				SerializerUtils.nullable(DoubleSerializer.INSTANCE),
				SerializerUtils.nullable(DoubleSerializer.INSTANCE)
			};
			return serializers;
		}

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.EditRequest", INSTANCE, 7);
			// Only kind is marked required (false); the six others are optional, and the order
			// fixes the indices 0 to 6 used below.
			serialDescriptor.addElement("kind", false);
			serialDescriptor.addElement("targetType", true);
			serialDescriptor.addElement("targetId", true);
			serialDescriptor.addElement("payload", true);
			serialDescriptor.addElement("comment", true);
			serialDescriptor.addElement("lat", true);
			serialDescriptor.addElement("lon", true);
			descriptor = serialDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final EditRequest deserialize(Decoder decoder) {
			SerialDescriptor descriptor2 = descriptor;
			Decoder2 input = Decoder2.of(decoder.beginStructure(descriptor2));
			boolean decoding = true;
			int seen1 = 0;
			String kind = null;
			String targetType = null;
			Long targetId = null;
			JsonObject payload = null;
			String comment = null;
			Double lat = null;
			Double lon = null;

			// Elements can arrive in any order until index -1 ends the loop. Each case ORs its bit
			// into seen1, so a repeated element just replaces its local.
			while (decoding) {
				int decodeElementIndex = input.decodeElementIndex(descriptor2);
				switch (decodeElementIndex) {
					case -1 -> decoding = false;
					case 0 -> {
						kind = input.decodeStringElement(descriptor2, 0);
						seen1 |= 1;
					}
					case 1 -> {
						targetType = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, targetType);
						seen1 |= 2;
					}
					case 2 -> {
						targetId = (Long) input.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, targetId);
						seen1 |= 4;
					}
					case 3 -> {
						// payload is decoded as non-nullable, so when it is present it must be a
						// JSON object. The current value is passed as the previous one.
						payload = (JsonObject) input.decodeSerializableElement(descriptor2, 3, JsonObjectSerializer.INSTANCE, payload);
						seen1 |= 8;
					}
					case 4 -> {
						comment = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, comment);
						seen1 |= 16;
					}
					case 5 -> {
						lat = (Double) input.decodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, lat);
						seen1 |= 32;
					}
					case 6 -> {
						lon = (Double) input.decodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, lon);
						seen1 |= 64;
					}
					// Any index outside 0 to 6 goes to throwBadIndex; the return null is reached
					// only if that helper returns.
					default -> {
						Assertions.throwBadIndex(decodeElementIndex);
						return null;
					}
				}
			}

			input.endStructure(descriptor2);
			return new EditRequest(seen1, kind, targetType, targetId, payload, comment, lat, lon);
		}

		public final void serialize(Encoder encoder, EditRequest value) {
			SerialDescriptor descriptor2 = descriptor;
			Encoder2 output = Encoder2.of(encoder.beginStructure(descriptor2));
			// kind is always written because the seen1 constructor rejects input without it.
			output.encodeStringElement(descriptor2, 0, value.kind);
			if (output.shouldEncodeElementDefault(descriptor2) || value.targetType != null) {
				output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.targetType);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.targetId != null) {
				output.encodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, value.targetId);
			}

			// payload is compared with a fresh empty JsonObject built the same way as the
			// constructor default. An empty payload is therefore left out unless defaults are
			// requested, and it decodes back as an empty object.
			if (output.shouldEncodeElementDefault(descriptor2) || !Objects2.equal(value.payload, new JsonObject(EmptyMap.INSTANCE))) {
				output.encodeSerializableElement(descriptor2, 3, JsonObjectSerializer.INSTANCE, value.payload);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.comment != null) {
				output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.comment);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.lat != null) {
				output.encodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, value.lat);
			}

			if (output.shouldEncodeElementDefault(descriptor2) || value.lon != null) {
				output.encodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, value.lon);
			}

			output.endStructure(descriptor2);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// This bridge casts the untyped value; anything other than an EditRequest fails with a
			// ClassCastException.
			this.serialize(encoder, (EditRequest) value);
		}
	}
}
