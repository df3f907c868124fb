package unnamed;

/**
 * A range of floating point numbers.
 */
public final class FloatRange {
	public final float start;
	public final float end;

	/**
	 * Creates a new instance of {@link FloatRange}.
	 *
	 * @param start starting value of the range
	 * @param end ending value of the range
	 */
	public FloatRange(float start, float end) {
		this.start = start;
		this.end = end;
	}

	/**
	 * Unboxes both values, so a null argument throws NullPointerException.
	 */
	public static boolean lessOrEqual(Float f1, Float f2) {
		return f1.floatValue() <= f2.floatValue();
	}

	@Override
	public boolean equals(Object that) {
		if (that instanceof FloatRange) {
			// All empty ranges are equal.
			if (!(this.start <= this.end) && !(((FloatRange) that).start <= ((FloatRange) that).end)) {
				return true;
			}

			return this.start == ((FloatRange) that).start && this.end == ((FloatRange) that).end;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// All empty ranges share one hash so that hashCode agrees with equals.
		if (!(start <= end)) {
			return -1;
		}

		int result = 31 * Float.hashCode(start);
		result += Float.hashCode(end);
		return result;
	}

	@Override
	public String toString() {
		return start + ".." + end;
	}
}
