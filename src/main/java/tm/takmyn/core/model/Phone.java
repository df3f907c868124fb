/*
 * Models a phone entry with a value, a kind and an optional comment, together with a serializer
 * that leaves out any field equal to its default. All three elements are optional. When an element
 * is missing from the input, the mask-taking constructor fills in an empty value, a kind of
 * "phone" or a null comment. On output, serialize compares each field with that same default and
 * writes the field only when it differs or the encoder asks for defaults. As a result, an omitted
 * field reads back as the value it had. The three-argument constructor applies no defaults and
 * stores exactly what it is given.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.wp0;

public final class Phone {
	public final String value;

	public final String kind;

	public final String comment;

	public static final Companion Companion = new Companion();

	public static final class Companion {
		public final KSerializer serializer() {
			KSerializer serializer = $serializer.INSTANCE;
			return serializer;
		}
	}

	// Used by the serializer; fields whose bit is missing from seen get their defaults.
	public Phone(int seen, String value, String kind, String comment) {
		// No field is required here. Each clear bit selects a default: bit 0 gives "", bit 1 gives
		// "phone", bit 2 gives null. For input {"kind":"fax"}, seen is 2, so the result is value
		// "", kind "fax", comment null.
		if ((seen & 1) == 0) {
			this.value = "";
		} else {
			this.value = value;
		}
		if ((seen & 2) == 0) {
			this.kind = "phone";
		} else {
			this.kind = kind;
		}
		if ((seen & 4) == 0) {
			this.comment = null;
		} else {
			this.comment = comment;
		}
	}
	@Override public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Phone)) return false;
		Phone that = (Phone) (Phone) other;
		if (!Intrinsics.areEqual(this.value, that.value)) return false;
		if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
		if (!Intrinsics.areEqual(this.comment, that.comment)) return false;
		else return true;
	}

	@Override public int hashCode() {
		           // value and kind are hashed with no null check and comment adds 0 when null.
		           // For example, with value "", kind "phone" and comment null, the result is 31 *
		           // (31 * 0 + "phone".hashCode()) + 0.
		           int result = this.value.hashCode();
		result = 31 * result + this.kind.hashCode();
		result = 31 * result + (this.comment == null ? 0 : this.comment.hashCode());
		return result;
	}

	@Override public String toString() {
		return "Phone(value=" + this.value + ", kind=" + this.kind + ", comment=" + this.comment + ")";
	}

	public Phone(String value, String kind, String comment) {
		this.value = value;
		this.kind = kind;
		this.comment = comment;
	}

	@wp0
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override public final KSerializer[] childSerializers() {
			// Slots 0 and 1 share the plain string serializer, and slot 2 is the nullable wrapper
			// for comment. The order must match the descriptor.
			KSerializer[] serializers = new KSerializer[3];
			KSerializer string = StringSerializer.INSTANCE;
			serializers[0] = (KSerializer)string;
			serializers[1] = (KSerializer)string;
			serializers[2] = (KSerializer)bp5.getNullable(string);
			return serializers;
		}

		@Override public KSerializer[] typeParametersSerializers() {
			return (KSerializer[]) ap2.EMPTY_SERIALIZER_ARRAY;
		}

		@Override public final Phone deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(descriptor));
			boolean reading = true;
			int seen = 0;
			String value = null;
			String kind = null;
			String comment = null;

			// Elements may appear in any order or not at all. Each case sets its own bit: 1, 2 or
			// 4. After the -1 ends the loop, the mask tells the constructor which defaults to
			// apply.
			while (reading) {
				int index = composite.decodeElementIndex(descriptor);
				if (index != -1) {
					switch(index) {
					case 0:
					value = composite.decodeStringElement(descriptor, 0);
					seen |= 1;
					break;
					case 1:
					kind = composite.decodeStringElement(descriptor, 1);
					seen |= 2;
					break;
					case 2:
					comment = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, comment);
					seen |= 4;
					break;
					default:
					Assertions.throwUnknownIndex(index);
					return null;
					}
				} else {
					reading = false;
				}
			}
			composite.endStructure(descriptor);
			return new Phone(seen, value, kind, comment);
		}

		public final void serialize(Encoder encoder, Phone value) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
			// These defaults must stay identical to the ones in the mask-taking constructor.
			// Otherwise a skipped field would decode to something other than what was written.
			if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.value, "")) {
				composite.encodeStringElement(descriptor, 0, value.value);
			}
			if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.kind, "phone")) {
				composite.encodeStringElement(descriptor, 1, value.kind);
			}
			if (composite.shouldEncodeElementDefault(descriptor) || value.comment != null) {
				composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.comment);
			}
			composite.endStructure(descriptor);
		}

		@Override public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (Phone) value);
		}

		@Override public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		 static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.Phone", (GeneratedSerializer) serializer, 3);
			// Every element is flagged optional, which is why the constructor checks no bit as
			// mandatory and substitutes defaults instead.
			builder.addElement("value", true);
			builder.addElement("kind", true);
			builder.addElement("comment", true);
			descriptor = (SerialDescriptor) builder;
		}
	}
}
