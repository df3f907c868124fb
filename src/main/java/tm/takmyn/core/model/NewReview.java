/*
 * Holds a review's integer rating, its text and a list of photo id strings, and maps them to and
 * from a kotlinx.serialization encoding. rating and text are required, and the mask constructor
 * builds no object when either is missing. photoIds defaults to d01.f, and serialize skips the
 * list when it equals d01.f by l12.n and output.A(descriptor) is false, so the default survives a
 * round trip. The list's serializer lives in the static serializers array and is fetched through
 * getValue() by childSerializers, deserialize and serialize alike.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.TypeTagFactory;
import unnamed.ap2;
import unnamed.cc0;
import unnamed.cm1;
import unnamed.d01;
import unnamed.dc0;
import unnamed.f82;
import unnamed.ib2;
import unnamed.jm3;
import unnamed.kt4;
import unnamed.l02;
import unnamed.l12;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;
import unnamed.xt0;

public final class NewReview {
	public static final Companion Companion = new Companion();
	// Kotlin callers name the serializer on the class (NewReview.serializer()).
	public static KSerializer serializer() {
		return Companion.serializer();
	}
	public final int rating;
	public final String text;
	public final List<String> photoIds;
	// Lazily created serializers per element; null where a built-in one is used.
	public static final f82[] serializers;

	public NewReview(int rating, String text, List<String> photoIds) {
		super();
		this.rating = rating;
		this.text = text;
		this.photoIds = photoIds;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NewReview)) {
			return false;
		} else {
			NewReview review = (NewReview) other;
			if (this.rating != review.rating) {
				return false;
			} else if (!l12.n(this.text, review.text)) {
				return false;
			} else {
				return l12.n(this.photoIds, review.photoIds);
			}
		}
	}

	@Override
	public final int hashCode() {
		// text and photoIds are dereferenced without null checks, so both must be non-null here.
		// Example: rating 5, text "a" and an empty list give (5 * 31 + 97) * 31 + 1 = 7813, since
		// an empty List hashes to 1.
		int result = Integer.hashCode(this.rating) * 31 + this.text.hashCode();
		return result * 31 + this.photoIds.hashCode();
	}

	@Override
	public final String toString() {
		return "NewReview(rating=" + this.rating + ", text=" + this.text + ", photoIds=" + this.photoIds + ')';
	}

	// Bits of mask tell which fields were present in the decoded input; rating and text are required.
	public NewReview(int mask, int rating, String text, List<String> photoIds) {
		super();
		// Bits 1 and 2 must both be set. Mask 5, for example, lacks text, so it reaches qu0.N with
		// the required pattern 3 and no object is built.
		if (3 != (mask & 3)) {
			qu0.N(mask, 3, NewReview.$serializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.rating = rating;
		this.text = text;
		// An absent list becomes d01.f, the same value serialize compares against when deciding
		// whether to omit photoIds.
		if ((mask & 4) == 0) {
			this.photoIds = d01.f;
		} else {
			this.photoIds = photoIds;
		}

	}

	static {
		// Only index 2 needs a custom list serializer; the null slots are never read in this
		// class.
		serializers = new f82[]{null, null, xt0.O(ib2.PUBLICATION, new TypeTagFactory((byte) 26))};
	}

	@wp0
	public static final class $serializer implements cm1 {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			f82[] serializers = NewReview.serializers;
			// Slot 2's getValue() supplies the list serializer, while the plain int and string
			// fields use l02.a and kt4.a.
			return new KSerializer[]{l02.a, kt4.a, (KSerializer) serializers[2].getValue()};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final NewReview deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = getDescriptor();
			cc0 input = cc0.of(decoder.beginStructure(descriptor));
			f82[] serializers = NewReview.serializers;
			boolean reading = true;
			int mask = 0;
			int rating = 0;
			String text = null;
			List photoIds = null;

			while (reading) {
				int index = input.t(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								sw.e(index);
								return null;
							} else {
								// photoIds is read with the lazily obtained list serializer, while
								// rating and text come from direct reads at indices 0 and 1.
								photoIds = (List) input.y(descriptor, 2, (KSerializer) serializers[2].getValue(), photoIds);
								mask |= 4;
							}
						} else {
							text = input.r(descriptor, 1);
							mask |= 2;
						}
					} else {
						rating = input.m(descriptor, 0);
						mask |= 1;
					}
				} else {
					reading = false;
				}
			}

			input.a(descriptor);
			return new NewReview(mask, rating, text, photoIds);
		}

		public final void serialize(Encoder encoder, NewReview value) {
			encoder.getClass();
			value.getClass();
			SerialDescriptor descriptor = getDescriptor();
			dc0 output = dc0.of(encoder.beginStructure(descriptor));
			f82[] serializers = NewReview.serializers;
			List photoIds = value.photoIds;
			// rating and text are always written, because the descriptor marks them as required.
			output.i(0, value.rating, descriptor);
			output.o(descriptor, 1, value.text);
			// photoIds is left out when it matches d01.f by l12.n, unless output.A(descriptor)
			// holds; decoding then restores d01.f.
			if (output.A(descriptor) || !l12.n(photoIds, d01.f)) {
				output.f(descriptor, 2, (KSerializer) serializers[2].getValue(), photoIds);
			}
			output.a(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return ap2.x;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (NewReview) value);
		}

		static {
			INSTANCE = new $serializer();
			jm3 generatedDescriptor = new jm3("tm.takmyn.core.model.NewReview", INSTANCE, 3);
			// 3 is the field count. rating and text are flagged false and photoIds true, which
			// matches the required pattern 3 in the mask constructor.
			generatedDescriptor.l("rating", false);
			generatedDescriptor.l("text", false);
			generatedDescriptor.l("photoIds", true);
			descriptor = generatedDescriptor;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return NewReview.$serializer.INSTANCE;
		}
	}
}
