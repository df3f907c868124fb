/*
 * Packs a measurement into one long: the low 32 bits hold float bits and bits 32 to 39 index a
 * three-entry unit table, and toString reports the value with an sp or em suffix.
 */
package unnamed;

public final class TextUnit {
	public static final UnitType[] units = new UnitType[] {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
	public static final long Unspecified = SuperBase.pack(Float.NaN, 0L);
	public final long raw;

	public TextUnit(long raw) {
		this.raw = raw;
	}
	
	public static final boolean equalsRaw(long l, long l2) {
		return l == l2;
	}
	
	/**
	 * For raw 0x141400000L, (raw & 0xff00000000L) >>> 32 = 1, so units[1] is read, and rawFloat of
	 * the same raw takes 0x41400000, which is 12.0f.
	 */
	public static final long unitOf(long l) {
		return TextUnit.units[(int) ((l & 0xff00000000L) >>> 32)].type;
	}
	
	public static final float rawFloat(long l) {
		return Float.intBitsToFloat((int) (l & 0xffffffffL));
	}
	
	public static String describe(long l) {
		long unit = unitOf(l);
		return UnitType.areEqual(unit, 0L) ? "Unspecified" : UnitType.areEqual(unit, 4294967296L) ? rawFloat(l) + ".sp" : UnitType.areEqual(unit, 8589934592L) ? rawFloat(l) + ".em" : "Invalid";
	}

	@Override
	public final boolean equals(Object o) {
		// Equality and hashCode both use only raw, so two values with identical bits are equal
		// even when the float part is NaN.
		if (o instanceof TextUnit) {
			long raw = ((TextUnit) o).raw;
			if (this.raw == raw) {
				return true;
			}
		}
		return false;
	}

	@Override
    public final int hashCode() {
		return Long.hashCode(this.raw);
	}
	
	@Override
    public final String toString() {
		return TextUnit.describe(this.raw);
	}
}
