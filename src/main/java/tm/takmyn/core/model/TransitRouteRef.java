/*
 * Holds the short form of a transit route (id, ref, kind, color and name) and maps it to and from
 * a five-element kotlinx.serialization structure. Its $serializer uses the same scheme as
 * TransitRouteDetails. Decoding gathers elements into locals plus a presence bitmask, which the
 * mask-taking constructor turns into defaults. Encoding skips an optional element only when
 * output.A(descriptor) is false and l12.n pairs its value with that default.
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
import unnamed.qi2;
import unnamed.qu0;
import unnamed.sw;
import unnamed.ur0;
import unnamed.wp0;
import unnamed.zo2;

public final class TransitRouteRef {
	public static final Companion Companion = new Companion();
	public final long routeId;
	public final String ref;
	public final String kind;
	public final String color;
	public final String name;

	/**
	 * Bits 1, 2, 4, 8 and 16 mark id, ref, kind, color and name. For example, seen = 5 (4 + 1)
	 * keeps id and kind, gives ref "", and leaves color and name null.
	 */
	public TransitRouteRef(int seen, long routeId, String ref, String kind, String color, String name) {
		// Bit 0 is required. Otherwise qu0.N is called, and if it returns, throw null raises a
		// NullPointerException before any field is set.
		if (1 != (seen & 1)) {
			qu0.N(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.routeId = routeId;
		if ((seen & 2) == 0) {
			this.ref = "";
		} else {
			this.ref = ref;
		}
		if ((seen & 4) == 0) {
			this.kind = "bus";
		} else {
			this.kind = kind;
		}
		if ((seen & 8) == 0) {
			this.color = null;
		} else {
			this.color = color;
		}
		if ((seen & 16) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
	}

	/**
	 * Stores every argument as given; none of the decoding defaults apply.
	 */
	public TransitRouteRef(long routeId, String ref, String kind, String color, String name) {
		this.routeId = routeId;
		this.ref = ref;
		this.kind = kind;
		this.color = color;
		this.name = name;
	}

	// $serializer

	@wp0
	public static final class $serializer implements cm1 {
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();

		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		static {
			// Five elements in field order, indices 0 to 4; only "id" is registered with false, in
			// line with the required bit 0.
			jm3 serialDescriptor = new jm3("tm.takmyn.core.model.TransitRouteRef", INSTANCE, 5);
			serialDescriptor.l("id", false);
			serialDescriptor.l("ref", true);
			serialDescriptor.l("kind", true);
			serialDescriptor.l("color", true);
			serialDescriptor.l("name", true);
			descriptor = serialDescriptor;
		}

		// childSerializers

		@Override
		public final KSerializer[] childSerializers() {
			kt4 stringSerializer = kt4.a;
			// Indices 3 and 4 go through bp5.W, in line with the nullable color and name fields.
			return new KSerializer[]{qi2.a, stringSerializer, stringSerializer, bp5.W(stringSerializer), bp5.W(stringSerializer)};
		}

		// deserialize

		@Override
		public final TransitRouteRef deserialize(Decoder decoder) {
				String kind = null;
				String color = null;
				long id = 0L;
				int seen = 0;
				String value;
				decoder.getClass();
				SerialDescriptor desc = tm.takmyn.core.model.TransitRouteRef.$serializer.descriptor;
				cc0 deserializer = cc0.of(decoder.beginStructure(desc));
				boolean reading = true;
				String ref = null;
				String name = null;
				// The nested if chain works as a switch on the index. -1 ends the loop, 0 to 4
				// fill id, ref, kind, color and name and set bits 1 to 16, and any other index
				// goes to sw.e, followed by return null.
				while (reading) {
						int index = deserializer.t(desc);
						if (index != -1) {
								if (index != 0) {
										if (index != 1) {
												if (index != 2) {
														if (index != 3) {
																if (index == 4) {
																		// color and name pass their previous value as the
																		// last argument, so a repeated element replaces it.
																		name = (String) deserializer.v(desc, 4, kt4.a, name);
																		seen = seen | 16;
																}
																else {
																		sw.e(index);
																		return null;
																}
														}
														else {
																color = (String) deserializer.v(desc, 3, kt4.a, color);
																seen = seen | 8;
														}
												}
												else {
														value = deserializer.r(desc, 2);
														seen = seen | 4;
														kind = value;
												}
										}
										else {
												value = deserializer.r(desc, 1);
												seen = seen | 2;
												ref = value;
										}
								}
								else {
										id = deserializer.f(desc, 0);
										seen = seen | 1;
								}
						}
						else {
								reading = false;
						}
				}
				deserializer.a(desc);
				// Locals for elements whose bit is clear are dropped by the constructor in favour
				// of defaults.
				return new tm.takmyn.core.model.TransitRouteRef(seen, id, ref, kind, color, name);
		}

		// descriptor

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		// serialize

		public final void serialize(Encoder encoder, TransitRouteRef obj) {
				dc0 output = dc0.of(encoder.beginStructure(descriptor));
				// id is always written, so the output carries the element that decoding insists
				// on.
				output.z(descriptor, 0, obj.routeId);
				// The defaults checked here, "" for ref and "bus" for kind, match the literals the
				// decoding constructor fills in.
				boolean encodeRef = (output.A(descriptor) || !l12.n(obj.ref, ""));
				if (encodeRef) {
						output.o(descriptor, 1, obj.ref);
				}
				boolean encodeKind = (output.A(descriptor) || !l12.n(obj.kind, "bus"));
				if (encodeKind) {
						output.o(descriptor, 2, obj.kind);
				}
				// color and name default to null, so a null value is omitted unless
				// output.A(descriptor) is true.
				boolean encodeColor = (output.A(descriptor) || null != obj.color);
				if (encodeColor) {
						output.p(descriptor, 3, kt4.a, obj.color);
				}
				boolean encodeName = (output.A(descriptor) || null != obj.name);
				if (encodeName) {
						output.p(descriptor, 4, kt4.a, obj.name);
				}
				output.a(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return ap2.x;
		}

		// serialize (bridge)

		@Override
		public void serialize(Encoder encoder, Object obj) {
			// A non-TransitRouteRef argument fails this cast with ClassCastException.
			serialize(encoder, (TransitRouteRef) obj);
		}
	}

	// equals

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof tm.takmyn.core.model.TransitRouteRef)) {
			return false;
		}
		tm.takmyn.core.model.TransitRouteRef other = (tm.takmyn.core.model.TransitRouteRef)obj;
		// Fields are checked in declaration order and the method returns false at the first one
		// that differs.
		if (this.routeId != other.routeId) {
			return false;
		}
		if (!l12.n(this.ref,other.ref)) {
			return false;
		}
		if (!l12.n(this.kind,other.kind)) {
			return false;
		}
		if (!l12.n(this.color,other.color)) {
			return false;
		}
		return l12.n(this.name,other.name);
	}

	// hashCode

	@Override
	public final int hashCode() {
		// ref and kind are folded in through zo2.d with factor 31. After that, a null color or
		// name contributes 0, and name is added last without a further multiplication.
		int result = zo2.d(zo2.d(Long.hashCode(this.routeId) * 31, 31, this.ref), 31, this.kind);
		int hashCode = this.color == null ? 0 : this.color.hashCode();
		int result2 = (result + hashCode) * 31;
		int hashCode2 = this.name == null ? 0 : this.name.hashCode();
		return result2 + hashCode2;
	}

	// toString

	@Override
	public final String toString() {
		// routeId appears under the label "id", the same as its serial name.
		StringBuilder builder = ur0.n("TransitRouteRef(id=", this.routeId, ", ref=", this.ref);
		ur0.v(builder, ", kind=", this.kind, ", color=", this.color);
		return ur0.k(builder, ", name=", this.name, ")");
	}

	// Companion

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

}
