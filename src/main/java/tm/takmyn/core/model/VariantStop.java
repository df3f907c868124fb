/*
 * Describes one stop with an id, a name, coordinates and two optional measurements, and converts
 * it to and from kotlinx.serialization structures through the nested $serializer, shared via
 * Companion.serializer(). The decoder loops over element indices in any order, stores each value
 * in a local and sets one mask bit per element. The mask constructor then checks that id, latitude
 * and longitude were all seen, and fills the name with "" and the two measurements with null when
 * absent. The plain constructor sets all six fields directly with no checks. The encoder always
 * writes id, latitude and longitude, and writes the other three only when they differ from those
 * defaults or the output asks for defaults.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Coroutines;
import unnamed.DataHelpers;
import unnamed.DescriptorBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.FormatHelpers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class VariantStop {
	public static final Companion Companion = new Companion();
	public final long stopId;
	public final String stopName;
	public final double latitude;
	public final double longitude;
	public final Double offsetMeters;
	public final Double timeSeconds;

	// Used by the serializer; each bit of mask marks a field that was present in the input.
	public VariantStop(int mask, long stopId, String stopName, double latitude, double longitude, Double offsetMeters, Double timeSeconds) {
		// 13 is binary 001101, the bits of id (1), latitude (4) and longitude (8). For example,
		// mask 11 (id, name, latitude) gives 11 & 13 = 9, not 13, so a stop missing its longitude
		// takes the missing-field path.
		if (13 != (mask & 0xd)) {
			Coroutines.throwMissingField(mask, 13, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.stopId = stopId;
		if ((mask & 2) == 0) {
			this.stopName = "";
		} else {
			this.stopName = stopName;
		}
		this.latitude = latitude;
		this.longitude = longitude;
		// Bit 0x10 is offsetMeters and bit 0x20 is timeSeconds, matching element indices 4 and 5.
		if ((mask & 0x10) == 0) {
			this.offsetMeters = null;
		} else {
			this.offsetMeters = offsetMeters;
		}
		if ((mask & 0x20) == 0) {
			this.timeSeconds = null;
		} else {
			this.timeSeconds = timeSeconds;
		}
	}

	/**
	 * Unlike the mask constructor, this one applies no defaults, so stopName and both measurements
	 * are stored exactly as passed.
	 */
	public VariantStop(long stopId, String stopName, double latitude, double longitude, Double offsetMeters, Double timeSeconds) {
		this.stopId = stopId;
		this.stopName = stopName;
		this.latitude = latitude;
		this.longitude = longitude;
		this.offsetMeters = offsetMeters;
		this.timeSeconds = timeSeconds;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof VariantStop)) return false;
		VariantStop r = (VariantStop) obj;
		if (stopId != r.stopId) return false;
		if (!StringUtils.equalsNullable(stopName, r.stopName)) return false;
		// Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, so
		// coordinates compare by exact bit-level value.
		if (Double.compare(latitude, r.latitude) != 0) return false;
		if (Double.compare(longitude, r.longitude) != 0) return false;
		// The boxed measurements go through the same StringUtils.equalsNullable helper as the
		// name.
		if (!StringUtils.equalsNullable(offsetMeters, r.offsetMeters)) return false;
		return StringUtils.equalsNullable(timeSeconds, r.timeSeconds);
	}

	@Override
	public final int hashCode() {
		// Hashes the six fields in the order equals compares them; a null measurement contributes
		// 0 before the multiply by 31.
		int r = DataHelpers.hashString(Long.hashCode(stopId) * 31, 31, stopName);
		r = DataHelpers.hashDouble(latitude, r, 31);
		r = DataHelpers.hashDouble(longitude, r, 31);
		r = (r + (offsetMeters == null ? 0 : offsetMeters.hashCode())) * 31;
		return r + (timeSeconds == null ? 0 : timeSeconds.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder builder = FormatHelpers.beginWithLong("VariantStop(id=", stopId, ", name=", stopName);
		DataHelpers.appendDouble(builder, ", lat=", latitude, ", lon=");
		return builder
			.append(longitude)
			.append(", offsetM=").append(offsetMeters)
			.append(", timeS=").append(timeSeconds)
			.append(")")
			.toString();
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

		public final void serialize(Encoder encoder, VariantStop value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));

			output.encodeLongElement(serialDescriptor, 0, value.stopId);

			String stopName = value.stopName;
			if (output.shouldEncodeElementDefault(serialDescriptor) || !StringUtils.equalsNullable(stopName, "")) {
				output.encodeStringElement(serialDescriptor, 1, stopName);
			}

			// Latitude and longitude have no default, so they are written whatever their value,
			// including 0.0.
			double latitude = value.latitude;
			output.encodeDoubleElement(serialDescriptor, 2, latitude);

			double longitude = value.longitude;
			output.encodeDoubleElement(serialDescriptor, 3, longitude);

			Double offsetMeters = value.offsetMeters;
			// A null offset is left out unless the output asks for defaults, and decoding restores
			// null when it is absent.
			if (output.shouldEncodeElementDefault(serialDescriptor) || offsetMeters != null) {
				output.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, offsetMeters);
			}

			Double timeSeconds = value.timeSeconds;
			if (output.shouldEncodeElementDefault(serialDescriptor) || timeSeconds != null) {
				output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, timeSeconds);
			}

			output.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (VariantStop) value);
		}

		@Override
		public final VariantStop deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
			boolean reading = true;
			int mask = 0;
			long stopId = 0;
			String stopName = null;
			double latitude = 0;
			double longitude = 0;
			Double offsetMeters = null;
			Double timeSeconds = null;
			while (reading) {
				int index;
				switch (index = input.decodeElementIndex(serialDescriptor)) {
					case 0: {
						stopId = input.decodeLongElement(serialDescriptor, 0);
						mask |= 1;
						continue;
					}
					case 1: {
						stopName = input.decodeStringElement(serialDescriptor, 1);
						mask |= 2;
						continue;
					}
					case 2: {
						latitude = input.decodeDoubleElement(serialDescriptor, 2);
						mask |= 4;
						continue;
					}
					case 3: {
						longitude = input.decodeDoubleElement(serialDescriptor, 3);
						mask |= 8;
						continue;
					}
					case 4: {
						// The current local is passed as the previous value of the nullable
						// element; it is null unless index 4 appeared earlier in the same
						// structure.
						offsetMeters = (Double) input.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, offsetMeters);
						mask |= 16;
						continue;
					}
					case 5: {
						timeSeconds = (Double) input.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, timeSeconds);
						mask |= 32;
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
			return new VariantStop(mask, stopId, stopName, latitude, longitude, offsetMeters, timeSeconds);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Two separate nullable wrappers are built for indices 4 and 5. The slots follow
			// descriptor order: id, name, lat, lon, offsetM, timeS.
			DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
			KSerializer nullableOffset = OfflineFlagKey.nullable(doubleSerializer);
			KSerializer nullableTime = OfflineFlagKey.nullable(doubleSerializer);
			return new KSerializer[]{Longs.INSTANCE, StringSerializer.INSTANCE, doubleSerializer, doubleSerializer, nullableOffset, nullableTime};
		}

		static {
			// Only id, lat and lon are flagged false, the same three elements covered by the 13
			// mask check.
			DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.VariantStop", INSTANCE, 6);
			builder.addElement("id", false);
			builder.addElement("name", true);
			builder.addElement("lat", false);
			builder.addElement("lon", false);
			builder.addElement("offsetM", true);
			builder.addElement("timeS", true);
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
