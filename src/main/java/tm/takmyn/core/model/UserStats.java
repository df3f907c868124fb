/*
 * Holds three counters (reviews, photos, edits) and maps them to and from kotlinx.serialization
 * structures through the nested $serializer, reached via Companion.serializer(). Every element is
 * optional with a default of 0. The decoder records which elements it saw in a bit mask, and the
 * mask constructor keeps decoded values only for set bits. The encoder leaves out any counter
 * equal to 0 unless the output asks for defaults. An all-zero value such as new UserStats() can
 * therefore encode to an empty structure, which decodes back with mask 0 to all zeros.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataHelpers;
import unnamed.DescriptorBuilder;
import unnamed.FormatHelpers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.SerialErrors;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerArrays;

public final class UserStats {
	public static final Companion Companion = new Companion();
	public final int reviewCount;
	public final int photoCount;
	public final int editCount;

	// Used by the serializer; each bit of mask marks a field that was present in the input.
	public UserStats(int mask, int reviewCount, int photoCount, int editCount) {
		// No bit is required here. For example, mask 5 (reviews and edits seen) keeps those two
		// values and sets photoCount to 0 even if a nonzero argument was passed.
		if ((mask & 1) == 0) {
			this.reviewCount = 0;
		} else {
			this.reviewCount = reviewCount;
		}
		if ((mask & 2) == 0) {
			this.photoCount = 0;
		} else {
			this.photoCount = photoCount;
		}
		if ((mask & 4) == 0) {
			this.editCount = 0;
		} else {
			this.editCount = editCount;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof UserStats)) return false;
		UserStats r = (UserStats) obj;
		if (reviewCount != r.reviewCount) return false;
		if (photoCount != r.photoCount) return false;
		return editCount == r.editCount;
	}

	@Override
	public final int hashCode() {
		// Combines the same three counters that equals compares, in the same order, so equal
		// values hash alike.
		int r = Integer.hashCode(reviewCount) * 31;
		r = FormatHelpers.hashInt(photoCount, r, 31);
		return Integer.hashCode(editCount) + r;
	}

	@Override
	public final String toString() {
		return DataHelpers.finishInt(
			DataHelpers.beginWithInts(reviewCount, photoCount, "UserStats(reviews=", ", photos=", ", edits="),
			editCount, ")");
	}

	/**
	 * Gives the same state as the mask constructor called with mask 0.
	 */
	public UserStats() {
		reviewCount = 0;
		photoCount = 0;
		editCount = 0;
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

		public final void serialize(Encoder encoder, UserStats value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));

			int reviewCount = value.reviewCount;
			if (output.shouldEncodeElementDefault(serialDescriptor) || reviewCount != 0) {
				// encodeIntElement on this SerialOutput takes the index first and the descriptor
				// last, unlike the decode calls below, so argument order matters when editing
				// these lines.
				output.encodeIntElement(0, reviewCount, serialDescriptor);
			}
			int photoCount = value.photoCount;
			if (output.shouldEncodeElementDefault(serialDescriptor) || photoCount != 0) {
				output.encodeIntElement(1, photoCount, serialDescriptor);
			}
			int editCount = value.editCount;
			if (output.shouldEncodeElementDefault(serialDescriptor) || editCount != 0) {
				output.encodeIntElement(2, editCount, serialDescriptor);
			}

			output.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (UserStats) value);
		}

		@Override
		public final UserStats deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor serialDescriptor = descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
			boolean reading = true;
			int mask = 0;
			int reviewCount = 0;
			int photoCount = 0;
			int editCount = 0;
			// A counter absent from the input leaves both its local at 0 and its mask bit clear;
			// index -1 ends the loop, and any other unknown index goes to
			// SerialErrors.throwUnknownField.
			while (reading) {
				int index;
				switch (index = input.decodeElementIndex(serialDescriptor)) {
					case 0: {
						reviewCount = input.decodeIntElement(serialDescriptor, 0);
						mask |= 1;
						continue;
					}
					case 1: {
						photoCount = input.decodeIntElement(serialDescriptor, 1);
						mask |= 2;
						continue;
					}
					case 2: {
						editCount = input.decodeIntElement(serialDescriptor, 2);
						mask |= 4;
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
			return new UserStats(mask, reviewCount, photoCount, editCount);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerializerArrays.EMPTY;
		}

		@Override
		public final KSerializer[] childSerializers() {
			IntSerializer intSerializer = IntSerializer.INSTANCE;
			return new KSerializer[]{intSerializer, intSerializer, intSerializer};
		}

		static {
			// All three elements are flagged true, matching the constructor that defaults each one
			// to 0.
			DescriptorBuilder builder = new DescriptorBuilder("tm.takmyn.core.model.UserStats", INSTANCE, 3);
			builder.addElement("reviews", true);
			builder.addElement("photos", true);
			builder.addElement("edits", true);
			descriptor = builder;
		}

		private $serializer() {
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
