/*
 * Carries two flags and two nullable values and maps them to and from a kotlinx.serialization
 * encoding. deserialize collects fields by index into locals and a presence mask, then the mask
 * constructor turns absent flags into false and absent boxed values into null. serialize leaves
 * out a false flag or a null value unless output.A(descriptor) is true, and the same defaults
 * restore those values on decode. The field order refresh, invisible, watchers, watching is shared
 * by the descriptor, childSerializers, the switch and the mask bits.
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
import unnamed.l02;
import unnamed.l12;
import unnamed.sw;
import unnamed.wp0;

public final class MyLocationResponse {
	public static final Companion Companion = new Companion();
	public final boolean refresh;
	public final boolean invisible;
	public final Integer watchers;
	public final Boolean watching;

	/**
	 * The primitive flags are compared with != first; the boxed watchers and watching go through
	 * l12.n, and the result for watching is returned directly.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MyLocationResponse)) {
			return false;
		} else {
			MyLocationResponse response = (MyLocationResponse) other;
			if (this.refresh != response.refresh) {
				return false;
			} else if (this.invisible != response.invisible) {
				return false;
			} else if (!l12.n(this.watchers, response.watchers)) {
				return false;
			} else {
				return l12.n(this.watching, response.watching);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Folds refresh, invisible, watchers and watching in that order with multiplier 31, and
		// null boxed values add 0. Example: both flags false and both values null give (1237 * 31
		// + 1237) * 31 = 1227104, then 1227104 * 31 = 38040224.
		int result = Boolean.hashCode(this.refresh);
		result = (result * 31 + Boolean.hashCode(this.invisible)) * 31;
		Integer watchers = this.watchers;
		int watchingHash = 0;
		int watchersHash;
		if (watchers == null) {
			watchersHash = 0;
		} else {
			watchersHash = watchers.hashCode();
		}

		Boolean watching = this.watching;
		if (watching != null) {
			watchingHash = watching.hashCode();
		}

		return (result + watchersHash) * 31 + watchingHash;
	}

	@Override
	public final String toString() {
		return "MyLocationResponse(refresh=" + this.refresh + ", invisible=" + this.invisible + ", watchers=" + this.watchers + ", watching=" + this.watching + ')';
	}

	// Bits of mask tell which fields were present in the decoded input.
	public MyLocationResponse(int mask, boolean refresh, boolean invisible, Integer watchers, Boolean watching) {
		super();
		// No field is required here. A missing flag becomes false and a missing watchers or
		// watching value becomes null, so mask 0 yields all defaults.
		if ((mask & 1) == 0) {
			this.refresh = false;
		} else {
			this.refresh = refresh;
		}

		if ((mask & 2) == 0) {
			this.invisible = false;
		} else {
			this.invisible = invisible;
		}

		if ((mask & 4) == 0) {
			this.watchers = null;
		} else {
			this.watchers = watchers;
		}

		if ((mask & 8) == 0) {
			this.watching = null;
		} else {
			this.watching = watching;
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
			// The same serializer object er.a serves the two plain flags and, wrapped by bp5.W,
			// the nullable watching value. l02.a, wrapped the same way, serves watchers.
			er booleanSerializer = er.a;
			return new KSerializer[]{booleanSerializer, booleanSerializer, bp5.W(l02.a), bp5.W(booleanSerializer)};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final MyLocationResponse deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = getDescriptor();
			cc0 input = cc0.of(decoder.beginStructure(descriptor));
			boolean reading = true;
			int mask = 0;
			boolean refresh = false;
			boolean invisible = false;
			Integer watchers = null;
			Boolean watching = null;

			while (reading) {
				int index = input.t(descriptor);
				// Index -1 ends reading, indices 0 to 3 set bits 1, 2, 4 and 8, and any other
				// index goes to sw.e, after which null is returned. Example: input holding only
				// watchers gives mask 4, so refresh and invisible stay false.
				if (index != -1) {
					switch (index) {
						case 0:
							refresh = input.p(descriptor, 0);
							mask |= 1;
							break;
						case 1:
							invisible = input.p(descriptor, 1);
							mask |= 2;
							break;
						case 2:
							watchers = (Integer) input.v(descriptor, 2, l02.a, watchers);
							mask |= 4;
							break;
						case 3:
							watching = (Boolean) input.v(descriptor, 3, er.a, watching);
							mask |= 8;
							break;
						default:
							sw.e(index);
							return null;
					}
				} else {
					reading = false;
				}
			}

			input.a(descriptor);
			return new MyLocationResponse(mask, refresh, invisible, watchers, watching);
		}

		public final void serialize(Encoder encoder, MyLocationResponse value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = getDescriptor();
			dc0 output = dc0.of(encoder.beginStructure(descriptor));
			// A flag is written when it is true or when output.A(descriptor) holds. False is the
			// decode default, so dropping it loses nothing.
			if (output.A(descriptor) || value.refresh) {
				output.n(descriptor, 0, value.refresh);
			}
			if (output.A(descriptor) || value.invisible) {
				output.n(descriptor, 1, value.invisible);
			}
			if (output.A(descriptor) || value.watchers != null) {
				output.p(descriptor, 2, l02.a, value.watchers);
			}
			if (output.A(descriptor) || value.watching != null) {
				output.p(descriptor, 3, er.a, value.watching);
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
			serialize(encoder, (MyLocationResponse) value);
		}

		static {
			INSTANCE = new $serializer();
			// 4 is the field count, and every name is flagged true, which matches the constructor
			// having no required bit.
			jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.MyLocationResponse", INSTANCE, 4);
			generatedDescriptor.l("refresh", true);
			generatedDescriptor.l("invisible", true);
			generatedDescriptor.l("watchers", true);
			generatedDescriptor.l("watching", true);
			descriptor = generatedDescriptor;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return MyLocationResponse.$serializer.INSTANCE;
		}
	}
}
