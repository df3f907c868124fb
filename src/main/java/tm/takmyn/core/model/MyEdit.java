/*
 * Holds one edit record with a required numeric id and nine nullable fields, and converts it to
 * and from a kotlinx.serialization encoding. $serializer.deserialize reads field indices until -1,
 * records each index it sees as a bit in mask, and hands everything to the mask constructor, which
 * sets unset fields to null and refuses input without id. serialize writes id every time and
 * writes each other field only when it is non-null or output.A(descriptor) is true, so an omitted
 * field decodes back to null. The descriptor, childSerializers, the switch cases and the mask bits
 * all use the same field order, with id at 0 and payload at 9.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.dc0;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.n32;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;

public final class MyEdit {
	public static final Companion Companion = new Companion();
	public final long id;
	public final String kind;
	public final String status;
	public final String targetType;
	public final Long targetId;
	public final String comment;
	public final String moderatorNote;
	public final String createdAt;
	public final String resolvedAt;
	public final kotlinx.serialization.json.JsonElement payload;

	/**
	 * Compares id first as a primitive, then the nine nullable fields in declaration order through
	 * l12.n, and returns false at the first mismatch.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MyEdit)) {
			return false;
		}
		MyEdit edit = (MyEdit) other;
		if (this.id != edit.id) {
			return false;
		}
		if (!l12.n(this.kind, edit.kind)) {
			return false;
		}
		if (!l12.n(this.status, edit.status)) {
			return false;
		}
		if (!l12.n(this.targetType, edit.targetType)) {
			return false;
		}
		if (!l12.n(this.targetId, edit.targetId)) {
			return false;
		}
		if (!l12.n(this.comment, edit.comment)) {
			return false;
		}
		if (!l12.n(this.moderatorNote, edit.moderatorNote)) {
			return false;
		}
		if (!l12.n(this.createdAt, edit.createdAt)) {
			return false;
		}
		if (!l12.n(this.resolvedAt, edit.resolvedAt)) {
			return false;
		}
		if (!l12.n(this.payload, edit.payload)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds each field into result by adding its hash and multiplying by 31. A null field adds
		// 0, and the int arithmetic wraps on overflow. With every nullable field null, the result
		// is Long.hashCode(id) times 31 to the ninth power, so id alone tells such records apart.
		int result = Long.hashCode(this.id) * 31;
		result = (result + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
		result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
		result = (result + (this.targetType == null ? 0 : this.targetType.hashCode())) * 31;
		result = (result + (this.targetId == null ? 0 : this.targetId.hashCode())) * 31;
		result = (result + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
		result = (result + (this.moderatorNote == null ? 0 : this.moderatorNote.hashCode())) * 31;
		result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
		result = (result + (this.resolvedAt == null ? 0 : this.resolvedAt.hashCode())) * 31;
		return result + (this.payload == null ? 0 : this.payload.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// Lists every field in declaration order; null fields print as null and payload prints
		// through its own toString.
		builder.append("MyEdit(id=").append(this.id).append(", kind=").append(this.kind).append(", status=").append(this.status).append(", targetType=").append(this.targetType).append(", targetId=").append(this.targetId).append(", comment=").append(this.comment).append(", moderatorNote=").append(this.moderatorNote).append(", createdAt=").append(this.createdAt).append(", resolvedAt=").append(this.resolvedAt).append(", payload=").append(this.payload).append(')');
		return builder.toString();
	}

	// Bits of mask tell which fields were present in the decoded input; id is required.
	public MyEdit(int mask, long id, String kind, String status, String targetType, Long targetId, String comment, String moderatorNote, String createdAt, String resolvedAt, kotlinx.serialization.json.JsonElement payload) {
		super();
		// Bit 1 is the required id. When it is absent, qu0.N receives the mask, the required
		// pattern 1 and the descriptor, and the object is never built, so id has no default.
		if (1 != (mask & 1)) {
			qu0.N(mask, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.id = id;
			// Each optional field takes its argument only when its bit is set; otherwise the field
			// is null even if a non-null argument was passed. For example, mask 5 (bits 1 and 4)
			// keeps id and status and sets kind and the rest to null.
			if ((mask & 2) == 0) {
				this.kind = null;
			} else {
				this.kind = kind;
			}

			if ((mask & 4) == 0) {
				this.status = null;
			} else {
				this.status = status;
			}

			if ((mask & 8) == 0) {
				this.targetType = null;
			} else {
				this.targetType = targetType;
			}

			if ((mask & 16) == 0) {
				this.targetId = null;
			} else {
				this.targetId = targetId;
			}

			if ((mask & 32) == 0) {
				this.comment = null;
			} else {
				this.comment = comment;
			}

			if ((mask & 64) == 0) {
				this.moderatorNote = null;
			} else {
				this.moderatorNote = moderatorNote;
			}

			if ((mask & 128) == 0) {
				this.createdAt = null;
			} else {
				this.createdAt = createdAt;
			}

			if ((mask & 256) == 0) {
				this.resolvedAt = null;
			} else {
				this.resolvedAt = resolvedAt;
			}

			if ((mask & 512) == 0) {
				this.payload = null;
			} else {
				this.payload = payload;
			}

		}
	}

	@wp0
	public static final class $serializer implements cm1 {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			// Positions follow the field indices. qi2.a serves both long fields: it is used plain
			// for the required id at 0 and wrapped by bp5.W for the nullable targetId at 4. The
			// other bp5.W wrappers cover the nullable strings and payload.
			return new KSerializer[]{qi2.a, bp5.W(kt4.a), bp5.W(kt4.a), bp5.W(kt4.a), bp5.W(qi2.a), bp5.W(kt4.a), bp5.W(kt4.a), bp5.W(kt4.a), bp5.W(kt4.a), bp5.W(n32.a)};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final MyEdit deserialize(Decoder decoder) {
			// Dereferences decoder, so a null decoder fails with NullPointerException before any
			// structure is begun.
			decoder.getClass();
			SerialDescriptor descriptor = getDescriptor();
			cc0 input = cc0.of(decoder.beginStructure(descriptor));

			boolean reading = true;
			// The locals start at the same values the constructor assigns to missing fields, and
			// mask starts at 0, so only indices actually read set bits.
			long id = 0L;
			int mask = 0;
			String kind = null;
			String status = null;
			String targetType = null;
			Long targetId = null;
			String comment = null;
			String moderatorNote = null;
			String createdAt = null;
			String resolvedAt = null;
			kotlinx.serialization.json.JsonElement payload = null;

			while (reading) {
				int index = input.t(descriptor);
				// Each index selects one field and ORs in bit 1 << index, and -1 ends the loop. A
				// field seen twice is read again and sets the same bit again.
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						id = input.f(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						kind = (String) input.v(descriptor, 1, kt4.a, kind);
						mask |= 2;
						break;
					case 2:
						status = (String) input.v(descriptor, 2, kt4.a, status);
						mask |= 4;
						break;
					case 3:
						targetType = (String) input.v(descriptor, 3, kt4.a, targetType);
						mask |= 8;
						break;
					case 4:
						targetId = (Long) input.v(descriptor, 4, qi2.a, targetId);
						mask |= 16;
						break;
					case 5:
						comment = (String) input.v(descriptor, 5, kt4.a, comment);
						mask |= 32;
						break;
					case 6:
						moderatorNote = (String) input.v(descriptor, 6, kt4.a, moderatorNote);
						mask |= 64;
						break;
					case 7:
						createdAt = (String) input.v(descriptor, 7, kt4.a, createdAt);
						mask |= 128;
						break;
					case 8:
						resolvedAt = (String) input.v(descriptor, 8, kt4.a, resolvedAt);
						mask |= 256;
						break;
					case 9:
						payload = (kotlinx.serialization.json.JsonElement) input.v(descriptor, 9, n32.a, payload);
						mask |= 512;
						break;
					default:
						// Any index outside 0 to 9 is passed to sw.e, and the method returns null
						// without building a MyEdit.
						sw.e(index);
						return null;
				}
			}

			input.a(descriptor);
			// The constructor, not this loop, enforces that id was present.
			return new MyEdit(mask, id, kind, status, targetType, targetId, comment, moderatorNote, createdAt, resolvedAt, payload);
		}

		public final void serialize(Encoder encoder, MyEdit value) {
			// Both encoder and value are dereferenced first, so null arguments fail before output
			// is opened.
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = getDescriptor();
			dc0 output = dc0.of(encoder.beginStructure(descriptor));
			// id is written unconditionally because the descriptor marks it as the one required
			// field.
			output.z(descriptor, 0, value.id);
			// A null field is skipped unless output.A(descriptor) is true. Since the constructor
			// sets missing fields to null, skipping them leaves the round trip unchanged.
			if (output.A(descriptor) || value.kind != null) {
				output.p(descriptor, 1, kt4.a, value.kind);
			}
			if (output.A(descriptor) || value.status != null) {
				output.p(descriptor, 2, kt4.a, value.status);
			}
			if (output.A(descriptor) || value.targetType != null) {
				output.p(descriptor, 3, kt4.a, value.targetType);
			}
			if (output.A(descriptor) || value.targetId != null) {
				output.p(descriptor, 4, qi2.a, value.targetId);
			}
			if (output.A(descriptor) || value.comment != null) {
				output.p(descriptor, 5, kt4.a, value.comment);
			}
			if (output.A(descriptor) || value.moderatorNote != null) {
				output.p(descriptor, 6, kt4.a, value.moderatorNote);
			}
			if (output.A(descriptor) || value.createdAt != null) {
				output.p(descriptor, 7, kt4.a, value.createdAt);
			}
			if (output.A(descriptor) || value.resolvedAt != null) {
				output.p(descriptor, 8, kt4.a, value.resolvedAt);
			}
			if (output.A(descriptor) || value.payload != null) {
				output.p(descriptor, 9, n32.a, value.payload);
			}
			output.a(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return ap2.x;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method; a value of another class fails with
			// ClassCastException.
			serialize(encoder, (MyEdit) value);
		}

		static {
			INSTANCE = new $serializer();
			// 10 is the field count. Names are added in index order, and the flag is false only
			// for id, which matches the required bit checked in the mask constructor.
			jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.MyEdit", INSTANCE, 10);
			generatedDescriptor.l("id", false);
			generatedDescriptor.l("kind", true);
			generatedDescriptor.l("status", true);
			generatedDescriptor.l("targetType", true);
			generatedDescriptor.l("targetId", true);
			generatedDescriptor.l("comment", true);
			generatedDescriptor.l("moderatorNote", true);
			generatedDescriptor.l("createdAt", true);
			generatedDescriptor.l("resolvedAt", true);
			generatedDescriptor.l("payload", true);
			descriptor = generatedDescriptor;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			// Every call returns the single INSTANCE created in the serializer's static block.
			return MyEdit.$serializer.INSTANCE;
		}
	}
}
