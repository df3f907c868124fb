/*
 * Holds one transit route's id, display fields, fare, schedule and variant list as an immutable
 * value, and maps it to and from a kotlinx.serialization structure of ten named elements. The
 * nested $serializer reads elements in any order into locals and records each one in a bitmask. It
 * passes both to the mask-taking constructor, which puts a default in place of every absent
 * element. Writing goes the other way: an optional element is skipped only when
 * output.A(descriptor) is false and l12.n pairs its value with that same default. The Companion
 * hands out the single serializer instance.
 */
package tm.takmyn.core.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ap2;
import unnamed.bp5;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.cu0;
import unnamed.d01;
import unnamed.dc0;
import unnamed.f82;
import unnamed.ib2;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l12;
import unnamed.n32;
import unnamed.qi2;
import unnamed.qu0;
import unnamed.qz4;
import unnamed.sw;
import unnamed.ur0;
import unnamed.wp0;
import unnamed.xt0;
import unnamed.zo2;

/**
 * Full details of one transit route, including its {@link #variants},
 * schedule and fare.
 */
public final class TransitRouteDetails {
	public static final Companion Companion = new Companion();
	// Lazily created serializers per element; only "variants" needs one
	public static final f82[] serializers;
	/**
	 * Element 0, serialized under the name "id"; it is the only element that decoding requires.
	 */
	public final long routeId;
	public final String ref;
	public final String kind;
	public final String name;
	public final String color;
	public final String operator;
	public final Double fare;
	/**
	 * Kept as a raw JSON element; it is null when the element was absent.
	 */
	public final kotlinx.serialization.json.JsonElement schedule;
	public final String scheduleText;
	/**
	 * Read and written through the serializer in serializers[9]. It becomes d01.f when absent on
	 * decode, while the direct constructor stores whatever it is given.
	 */
	public final List variants;

	static {
		// Only slot 9 gets a value from xt0.O, so getValue() may be called on index 9 alone; the
		// other nine slots stay null.
		qz4 variantsSerializerFactory = new qz4((byte) 12);
		serializers = new f82[]{null, null, null, null, null, null, null, null, null, xt0.O(ib2.PUBLICATION, variantsSerializerFactory)};
	}

	/**
	 * Decoding constructor: bit i of seen is set when element i was read, from 1 for id up to 512
	 * for variants, and a clear bit replaces the argument with a default. For example, seen = 515
	 * (512 + 2 + 1) keeps id, ref and variants, sets kind to "bus" and name to "", and leaves
	 * color, operator, fare, schedule and scheduleText null.
	 */
	public TransitRouteDetails(int seen, long routeId, String ref, String kind, String name, String color, String operator, Double fare, kotlinx.serialization.json.JsonElement schedule, String scheduleText, List variants) {
		// Bit 0 is mandatory. Without it, qu0.N gets the mask and descriptor, and if that call
		// returns, throw null raises a NullPointerException, so no instance with a missing id is
		// built.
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
			this.name = "";
		} else {
			this.name = name;
		}
		if ((seen & 16) == 0) {
			this.color = null;
		} else {
			this.color = color;
		}
		if ((seen & 32) == 0) {
			this.operator = null;
		} else {
			this.operator = operator;
		}
		if ((seen & 64) == 0) {
			this.fare = null;
		} else {
			this.fare = fare;
		}
		if ((seen & 128) == 0) {
			this.schedule = null;
		} else {
			this.schedule = schedule;
		}
		if ((seen & 256) == 0) {
			this.scheduleText = null;
		} else {
			this.scheduleText = scheduleText;
		}
		if ((seen & 512) == 0) {
			this.variants = d01.f;
		} else {
			this.variants = variants;
		}
	}

	/**
	 * There is no operator parameter, so operator is always null here. Unlike the decoding
	 * constructor, no defaults are applied: ref, kind, name and variants hold exactly what is
	 * passed.
	 */
	public TransitRouteDetails(long routeId, String ref, String kind, String name, String color, Double fare, kotlinx.serialization.json.JsonElement schedule, String scheduleText, List variants) {
		this.routeId = routeId;
		this.ref = ref;
		this.kind = kind;
		this.name = name;
		this.color = color;
		this.operator = null;
		this.fare = fare;
		this.schedule = schedule;
		this.scheduleText = scheduleText;
		this.variants = variants;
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
			// Indices 0 to 9 follow field order and are the ones deserialize switches on and
			// serialize writes, with bit 1 << i per index. Only "id" is registered with false,
			// matching its required bit.
			jm3 serialDescriptor = new jm3("tm.takmyn.core.model.TransitRouteDetails", INSTANCE, 10);
			serialDescriptor.l("id", false);
			serialDescriptor.l("ref", true);
			serialDescriptor.l("kind", true);
			serialDescriptor.l("name", true);
			serialDescriptor.l("color", true);
			serialDescriptor.l("operator", true);
			serialDescriptor.l("fare", true);
			serialDescriptor.l("schedule", true);
			serialDescriptor.l("scheduleText", true);
			serialDescriptor.l("variants", true);
			descriptor = serialDescriptor;
		}

		// childSerializers

		@Override
		public final KSerializer[] childSerializers() {
			f82[] lazySerializers = tm.takmyn.core.model.TransitRouteDetails.serializers;
			kt4 stringSerializer = kt4.a;
			// One entry per descriptor index, in descriptor order. Entries 4 to 8 go through
			// bp5.W, in line with the nullable fields, and entry 9 is the lazily created list
			// serializer.
			return new KSerializer[]{
				qi2.a,
				stringSerializer,
				stringSerializer,
				stringSerializer,
				bp5.W(stringSerializer),
				bp5.W(stringSerializer),
				bp5.W(cu0.a),
				bp5.W(n32.a),
				bp5.W(stringSerializer),
				(KSerializer) lazySerializers[9].getValue()
			};
		}

		// deserialize

		@Override
		public final TransitRouteDetails deserialize(Decoder decoder) {
			// Absent elements keep these initial values, and the constructor then ignores them
			// because their bits in seen stay clear.
			String operator = null;
			java.util.List variants = null;
			String color = null;
			String scheduleText = null;
			kotlinx.serialization.json.JsonElement schedule = null;
			String ref = null;
			String kind = null;
			Double fare = null;
			boolean reading = true;
			long id = 0L;
			int seen = 0;
			String name = null;
			decoder.getClass();
			SerialDescriptor desc = tm.takmyn.core.model.TransitRouteDetails.$serializer.descriptor;
			cc0 deserializer = cc0.of(decoder.beginStructure(desc));
			// Elements arrive in whatever order the decoder yields until index -1. A repeated
			// index overwrites the earlier value, and for indices 4 to 9 the previous value is
			// passed as the last argument.
			while (reading) {
				int index = deserializer.t(desc);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						id = deserializer.f(desc, 0);
						seen = seen | 1;
						break;
					case 1:
						ref = deserializer.r(desc, 1);
						seen = seen | 2;
						break;
					case 2:
						kind = deserializer.r(desc, 2);
						seen = seen | 4;
						break;
					case 3:
						name = deserializer.r(desc, 3);
						seen = seen | 8;
						break;
					case 4:
						color = (String) deserializer.v(desc, 4, kt4.a, color);
						seen = seen | 16;
						break;
					case 5:
						operator = (String) deserializer.v(desc, 5, kt4.a, operator);
						seen = seen | 32;
						break;
					case 6:
						fare = (Double) deserializer.v(desc, 6, cu0.a, fare);
						seen = seen | 64;
						break;
					case 7:
						schedule = (kotlinx.serialization.json.JsonElement) deserializer.v(desc, 7, n32.a, schedule);
						seen = seen | 128;
						break;
					case 8:
						scheduleText = (String) deserializer.v(desc, 8, kt4.a, scheduleText);
						seen = seen | 256;
						break;
					case 9:
						variants = (List) deserializer.y(desc, 9,
								(KSerializer) tm.takmyn.core.model.TransitRouteDetails.serializers[9].getValue(), variants);
						seen = seen | 512;
						break;
					default:
						// Any index outside 0 to 9 goes to sw.e; if that returns, deserialize
						// returns null instead of an instance.
						sw.e(index);
						return null;
				}
			}
			deserializer.a(desc);
			return new tm.takmyn.core.model.TransitRouteDetails(seen, id, ref, kind, name, color, operator, fare, schedule, scheduleText, variants);
		}

		// descriptor

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		// serialize

		public final void serialize(Encoder encoder, TransitRouteDetails obj) {
			dc0 output = dc0.of(encoder.beginStructure(descriptor));
			f82[] lazySerializers = tm.takmyn.core.model.TransitRouteDetails.serializers;

			// id is written every time, which keeps the required bit satisfied when the output is
			// decoded again.
			output.z(descriptor, 0, obj.routeId);

			// ref is written when output.A(descriptor) is true or l12.n does not pair it with "".
			// A skipped ref therefore reads back as the same "" the decoding constructor fills in.
			boolean notEmpty = (output.A(descriptor) || !l12.n(obj.ref, ""));
			if (notEmpty) {
				output.o(descriptor, 1, obj.ref);
			}

			// The default here is "bus", the same literal the decoding constructor uses for a
			// missing kind.
			boolean notDefault5 = (output.A(descriptor) || !l12.n(obj.kind, "bus"));
			if (notDefault5) {
				output.o(descriptor, 2, obj.kind);
			}

			boolean notDefault4 = (output.A(descriptor) || !l12.n(obj.name, ""));
			if (notDefault4) {
				output.o(descriptor, 3, obj.name);
			}

			// For the nullable elements 4 to 8 the default is null, so a null value is left out
			// unless output.A(descriptor) is true.
			boolean shouldEncodeElementDefault = (output.A(descriptor) || null != obj.color);
			if (shouldEncodeElementDefault) {
				output.p(descriptor, 4, kt4.a, obj.color);
			}

			boolean shouldEncodeElementDefault2 = (output.A(descriptor) || null != obj.operator);
			if (shouldEncodeElementDefault2) {
				output.p(descriptor, 5, kt4.a, obj.operator);
			}

			boolean shouldEncodeElementDefault3 = (output.A(descriptor) || null != obj.fare);
			if (shouldEncodeElementDefault3) {
				output.p(descriptor, 6, cu0.a, obj.fare);
			}
			boolean shouldEncodeElementDefault4 = (output.A(descriptor) || null != obj.schedule);
			if (shouldEncodeElementDefault4) {
				output.p(descriptor, 7, n32.a, obj.schedule);
			}
			boolean shouldEncodeElementDefault5 = (output.A(descriptor) || null != obj.scheduleText);
			if (shouldEncodeElementDefault5) {
				output.p(descriptor, 8, kt4.a, obj.scheduleText);
			}
			// d01.f is the value the decoding constructor assigns when bit 512 is clear, so an
			// unwritten list reads back equal to it.
			boolean nonEmpty = (output.A(descriptor) || !l12.n(obj.variants,
					d01.f));
			if (nonEmpty) {
				// Uses the same lazily created serializer that childSerializers and deserialize
				// fetch from slot 9.
				output.f(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), obj.variants);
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
			// Untyped entry point; an argument of another type fails the cast with
			// ClassCastException.
			serialize(encoder,
					(TransitRouteDetails) obj);
		}
	}

	// equals

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof tm.takmyn.core.model.TransitRouteDetails)) {
			return false;
		}
		tm.takmyn.core.model.TransitRouteDetails other = (tm.takmyn.core.model.TransitRouteDetails)
				obj;
		// Fields are compared in declaration order, routeId with != and the rest through l12.n,
		// stopping at the first mismatch.
		if (this.routeId != other.routeId) {
			return false;
		}
		if (!l12.n(this.ref, other.ref)) {
			return false;
		}
		if (!l12.n(this.kind, other.kind)) {
			return false;
		}
		if (!l12.n(this.name, other.name)) {
			return false;
		}
		if (!l12.n(this.color, other.color)) {
			return false;
		}
		if (!l12.n(this.operator, other.operator)) {
			return false;
		}
		if (!l12.n(this.fare, other.fare)) {
			return false;
		}
		if (!l12.n(this.schedule, other.schedule)) {
			return false;
		}
		if (!l12.n(this.scheduleText, other.scheduleText)) {
			return false;
		}
		return l12.n(this.variants, other.variants);
	}

	// hashCode

	@Override
	public final int hashCode() {
		// The running value is multiplied by 31 before each next field is added, and a null
		// nullable field adds 0. variants is added last with no null check, so a null list given
		// to the direct constructor makes this throw NullPointerException.
		int d = zo2.d(Long.hashCode(this.routeId) * 31, 31, this.ref);
		int dKind = zo2.d(d, 31, this.kind);
		int dName = zo2.d(dKind, 31, this.name);
		int colorHash = this.color == null ? 0 : this.color.hashCode();
		int add = (dName + colorHash) * 31;
		int operatorHash = this.operator == null ? 0 : this.operator.hashCode();
		int add2 = (add + operatorHash) * 31;
		int fareHash = this.fare == null ? 0 : this.fare.hashCode();
		int add3 = (add2 + fareHash) * 31;
		int scheduleHash = this.schedule == null ? 0 : this.schedule.hashCode();
		int add4 = (add3 + scheduleHash) * 31;
		int scheduleTextHash = this.scheduleText == null ? 0 : this.scheduleText.hashCode();
		return this.variants.hashCode() + ((add4 + scheduleTextHash) * 31);
	}

	// toString

	@Override
	public final String toString() {
		// routeId is printed under the label "id", the same as its serial name.
		StringBuilder builder = ur0.n("TransitRouteDetails(id=", this.routeId, ", ref=", this.ref);
		ur0.v(builder, ", kind=", this.kind, ", name=", this.name);
		ur0.v(builder, ", color=", this.color, ", operator=", this.operator);
		builder.append(", fare=");
		builder.append(this.fare);
		builder.append(", schedule=");
		builder.append(this.schedule);
		builder.append(", scheduleText=");
		builder.append(this.scheduleText);
		builder.append(", variants=");
		builder.append(this.variants);
		builder.append(")");
		return builder.toString();
	}

	// Companion

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
