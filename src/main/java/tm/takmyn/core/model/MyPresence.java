/*
 * Holds an invisible flag and an optional FriendPresence status and maps them to and from a
 * kotlinx.serialization encoding, with status handled by FriendPresence's own serializer.
 * deserialize reads indices 0 and 1 into locals and a mask, and the mask constructor fills absent
 * fields with false and null, the same values the no-argument constructor uses. serialize omits
 * those default values unless output.A(descriptor) is true, so they decode back unchanged.
 * copy$default builds a modified copy, choosing per bit between the old values and the arguments.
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
import unnamed.er;
import unnamed.jm3;
import unnamed.l12;
import unnamed.sw;
import unnamed.wp0;

public final class MyPresence {
	public static final Companion Companion = new Companion();

	public final boolean invisible;
	public final FriendPresence status;

	public MyPresence(boolean invisible, FriendPresence status) {
		super();
		this.invisible = invisible;
		this.status = status;
	}

	/**
	 * Gives the same state as the mask constructor with mask 0, which serialize encodes as an
	 * empty structure unless output.A(descriptor) is true.
	 */
	public MyPresence() {
		this(false, null);
	}

	// Bits of mask select which values are taken from the given presence instead of the arguments.
	public static MyPresence copy$default(MyPresence presence, boolean invisible, FriendPresence status, int mask) {
		// presence is read only when a bit is set, so it may be null with mask 0. Example:
		// copy$default(p, true, null, 2) sets invisible to true and keeps p.status, while mask 3
		// returns a copy equal to p and ignores both arguments.
		if ((mask & 1) != 0) {
			invisible = presence.invisible;
		}

		if ((mask & 2) != 0) {
			status = presence.status;
		}

		return new MyPresence(invisible, status);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MyPresence)) {
			return false;
		} else {
			MyPresence presence = (MyPresence) other;
			if (this.invisible != presence.invisible) {
				return false;
			} else {
				return l12.n(this.status, presence.status);
			}
		}
	}

	@Override
	public final int hashCode() {
		// The hash is Boolean.hashCode(invisible) * 31 plus the status hash, which is 0 when
		// status is null. For example, invisible true with no status gives 1231 * 31 = 38161.
		int invisibleHash = Boolean.hashCode(this.invisible);
		int statusHash = 0;
		int result = invisibleHash * 31;
		FriendPresence status = this.status;
		if (status != null) {
			statusHash = status.hashCode();
		}

		return result + statusHash;
	}

	@Override
	public final String toString() {
		return "MyPresence(invisible=" + this.invisible + ", status=" + this.status + ')';
	}

	// Bits of mask tell which fields were present in the decoded input.
	public MyPresence(int mask, boolean invisible, FriendPresence status) {
		super();
		// Absent fields fall back to false and null; no bit is required.
		if ((mask & 1) == 0) {
			this.invisible = false;
		} else {
			this.invisible = invisible;
		}

		if ((mask & 2) == 0) {
			this.status = null;
		} else {
			this.status = status;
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
			// Index 0 uses er.a directly, and index 1 wraps FriendPresence's serializer in bp5.W
			// for the nullable status. The same FriendPresence serializer reads and writes status
			// below.
			return new KSerializer[]{er.a, bp5.W(FriendPresence.$serializer.INSTANCE)};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final MyPresence deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = getDescriptor();
			cc0 input = cc0.of(decoder.beginStructure(descriptor));
			boolean reading = true;
			int mask = 0;
			boolean invisible = false;
			FriendPresence status = null;

			while (reading) {
				int index = input.t(descriptor);
				// The nested checks act as a switch: -1 stops, 0 reads invisible and sets bit 1, 1
				// reads status and sets bit 2, and anything else goes to sw.e before null is
				// returned.
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							sw.e(index);
							return null;
						} else {
							status = (FriendPresence) input.v(descriptor, 1, FriendPresence.$serializer.INSTANCE, status);
							mask |= 2;
						}
					} else {
						invisible = input.p(descriptor, 0);
						mask |= 1;
					}
				} else {
					reading = false;
				}
			}

			input.a(descriptor);
			return new MyPresence(mask, invisible, status);
		}

		public final void serialize(Encoder encoder, MyPresence value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = getDescriptor();
			dc0 output = dc0.of(encoder.beginStructure(descriptor));
			// invisible is written only when it is true or output.A(descriptor) holds, and status
			// only when it is non-null or that same check holds.
			if (output.A(descriptor) || value.invisible) {
				output.n(descriptor, 0, value.invisible);
			}
			if (output.A(descriptor) || value.status != null) {
				output.p(descriptor, 1, FriendPresence.$serializer.INSTANCE, value.status);
			}
			output.a(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return ap2.x;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (MyPresence) value);
		}

		static {
			INSTANCE = new $serializer();
			// 2 is the field count. Both names are flagged true, which matches the constructor
			// having no required bit.
			jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.MyPresence", INSTANCE, 2);
			generatedDescriptor.l("invisible", true);
			generatedDescriptor.l("status", true);
			descriptor = generatedDescriptor;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return MyPresence.$serializer.INSTANCE;
		}
	}
}
