/*
 * Models a named event with an optional numeric reference and encodes it with a generated
 * kotlinx.serialization serializer. The descriptor marks name as required and ref as optional.
 * deserialize collects both with a presence mask, and the mask constructor rejects input that
 * lacks name while defaulting ref to null.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import unnamed.Coroutines;
import unnamed.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.InternalApi;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class AppEvent {
	public static final Companion Companion = new Companion();
	public final String name;
	public final Long ref;
	
	/**
	 * For a payload {"name":"open"} the mask is 1 and ref becomes null. For {"ref":5} the mask is
	 * 2, bit 1 is clear, and the missing-field path runs with the descriptor so the absent element
	 * can be reported.
	 */
	public AppEvent(int mask0, String name, Long ref) {
		// "name" is required
		if (1 != (mask0 & 1)) {
			Coroutines.throwMissingFieldException(mask0, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.name = name;
		if ((mask0 & 2) == 0) {
			this.ref = null;
		} else {
			this.ref = ref;
		}
	}
	
	/**
	 * Direct constructor for callers, with ref first; it applies no mask and does no check on
	 * name.
	 */
	public AppEvent(Long ref, String name) {
		this.ref = ref;
		this.name = name;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AppEvent)) return false;
		AppEvent that = (AppEvent) o;
		if (!StringUtils.equal(name, that.name)) return false;
		if (!StringUtils.equal(ref, that.ref)) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// name is hashed without a null check, relying on the required-field rule of the mask
		// constructor.
		int result = name.hashCode();
		result = 31 * result + (ref != null ? ref.hashCode() : 0);
		return result;
	}
	
	@Override
	public String toString() {
		return "AppEvent(name=" + name + ", ref=" + ref + ")";
	}
	
	@InternalApi
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;
		
		private $serializer() {
		}
		
		public KSerializer[] childSerializers() {
			KSerializer refSerializer = OfflineFlagKey.nullable(Longs.INSTANCE);
			return new KSerializer[]{StringSerializer.INSTANCE, refSerializer };
		}
		
		/**
		 * Loops over reported indices: -1 ends reading, index 0 reads name as a plain string and
		 * index 1 reads the nullable ref, each setting its own mask bit.
		 */
		public AppEvent deserialize(Decoder decoder) {
			String name = null;
			boolean reading = true;
			int mask = 0;
			Long ref = null;
			SerialDescriptor desc = AppEvent.$serializer.descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(desc));

			while (reading) {
				int index = input.decodeElementIndex(desc);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						name = input.decodeStringElement(desc, 0);
						mask |= 1;
						break;
					case 1:
						ref = (Long) input.decodeNullableSerializableElement(desc, 1, Longs.INSTANCE, ref);
						mask |= 2;
						break;
					default:
						AssertionsKt.unknownIndex(index);
						return null;
				}
			}
			
			input.endStructure(desc);
			return new AppEvent(mask, name, ref);
		}

		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, AppEvent value) {
			SerialDescriptor desc = AppEvent.$serializer.descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
			// name is always written because it has no default; ref is skipped when null unless
			// the format asks for defaults.
			output.encodeStringElement(desc, 0, value.name);
			if (output.shouldEncodeElementDefault(desc) || value.ref != null) {
				output.encodeNullableSerializableElement(desc, 1, Longs.INSTANCE, value.ref);
			}
			output.endStructure(desc);
		}
		
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (AppEvent) value);
		}

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.core.model.AppEvent", serializer, 2);
			// false marks name as required, which is the rule the mask constructor enforces.
			generatedDescriptor.addElement("name", false);
			generatedDescriptor.addElement("ref", true);
			descriptor = generatedDescriptor;
		}
	}
	
	public static final class Companion {
		private Companion() {}
		
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
