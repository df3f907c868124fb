/*
 * Holds one int count, closed, and converts it to and from kotlinx.serialization formats through
 * the nested $serializer, which Companion.serializer() returns. Decoding reads at most one
 * element, records in a bit mask whether it was seen, and hands mask and value to the two-argument
 * constructor, which falls back to 0 when the bit is clear. Encoding leaves the element out when
 * it is 0 unless shouldEncodeElementDefault returns true, so an omitted element and a zero both
 * come back as closed == 0.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableAnnotation;

public final class ClosedSessions {
	public static final Companion Companion = new Companion();
	public final int closed;

	/**
	 * The seen mask uses bit 1 for closed; with that bit clear the closed argument is ignored, so
	 * new ClosedSessions(0, 5) still yields closed 0, while new ClosedSessions(1, 5) keeps 5.
	 */
	public ClosedSessions(int seen, int closed) {
		if ((seen & 1) == 0) {
			this.closed = 0;
		} else {
			this.closed = closed;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ClosedSessions)) {
			return false;
		}
		ClosedSessions sessions = (ClosedSessions) o;
		return closed == sessions.closed;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(closed);
	}

	@Override
	public final String toString() {
		return CancelSignal.concat("ClosedSessions(closed=", closed, ")");
	}

	@SerializableAnnotation
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			// One element at index 0, marked optional (true), which lets decoding succeed when the
			// input lacks it.
			PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.ClosedSessions", INSTANCE, 1);
			descriptorBuilder.addElement("closed", true);
			descriptor = descriptorBuilder;
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{IntSerializer.INSTANCE};
		}

		@Override
		public final ClosedSessions deserialize(Decoder decoder) {
			int closed;
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));

			int index;
			closed = 0;
			int seen = 0;
			boolean reading = true;
			// Loops until decodeElementIndex returns -1; if index 0 appears twice, the later value
			// overwrites the earlier one.
			while (reading) {
				index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index == 0) {
						closed = input.decodeIntElement(descriptor, 0);
						seen = 1;
						continue;
					}
					// Any index other than 0 and -1 is passed to AssertionsKt.throwUnknownIndex
					// instead of being skipped.
					AssertionsKt.throwUnknownIndex(index);
					return null;
				} else {
					reading = false;
				}
			}
			input.endStructure(descriptor);
			return new ClosedSessions(seen, closed);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, ClosedSessions value) {
			// Calling getClass on a null encoder or value throws NullPointerException before the
			// structure is begun.
			encoder.getClass();
			value.getClass();
			int closed = value.closed;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
			// Skipping a zero loses nothing, because the constructor restores 0 when the mask bit
			// is absent.
			if (output.shouldEncodeElementDefault(descriptor) || closed != 0) {
				output.encodeIntElement(0, closed, descriptor);
			}
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (ClosedSessions) o);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
