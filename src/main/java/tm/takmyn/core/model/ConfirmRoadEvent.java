/*
 * Carries one boolean, stillThere, and converts it to and from kotlinx.serialization formats via
 * the nested $serializer. The element is required on the wire: serialize always writes it and the
 * mask constructor used by deserialize rejects input that lacks it, even though the no-argument
 * constructor gives true for code that builds the value directly.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CharUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableAnnotation;

public final class ConfirmRoadEvent {
	public static final Companion Companion = new Companion();
	public final boolean stillThere;

	/**
	 * Bit 1 of seen marks stillThere as read; without it the call goes to
	 * Coroutines.throwMissingFieldException with required mask 1 and the field is never assigned,
	 * so decoding has no fallback to the true default.
	 */
	public ConfirmRoadEvent(int seen, boolean stillThere) {
		if (1 != (seen & 1)) {
			Coroutines.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.stillThere = stillThere;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		return o instanceof ConfirmRoadEvent && stillThere == ((ConfirmRoadEvent) o).stillThere;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals, which
		// compares only stillThere.
		return Boolean.hashCode(stillThere);
	}

	@Override
	public final String toString() {
		return "ConfirmRoadEvent(stillThere=" + stillThere + ")";
	}

	public ConfirmRoadEvent() {
		this.stillThere = true;
	}

	@SerializableAnnotation
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.ConfirmRoadEvent", INSTANCE, 1);
			// Marked required (false), unlike every element of CollectionRequest.
			descriptorBuilder.addElement("stillThere", false);
			descriptor = descriptorBuilder;
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{BooleanSerializer.INSTANCE};
		}

		@Override
		public final ConfirmRoadEvent deserialize(Decoder decoder) {
			boolean stillThere;
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));

			int index;
			boolean reading = true;
			stillThere = false;
			int validFields = 0;
			// If index 0 never appears, validFields stays 0 and the constructor call below takes
			// the missing-field path; a repeated index 0 keeps the last value.
			while (reading) {
				index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index == 0) {
						stillThere = input.decodeBooleanElement(descriptor, 0);
						validFields = 1;
						continue;
					}
					AssertionsKt.throwUnknownIndex(index);
					return null;
				} else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			return new ConfirmRoadEvent(validFields, stillThere);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, ConfirmRoadEvent value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
			// Written without a default check because the element has no default on the decoding
			// side.
			output.encodeBooleanElement(descriptor, 0, value.stillThere);
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (ConfirmRoadEvent) o);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
