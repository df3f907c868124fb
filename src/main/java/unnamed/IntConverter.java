package unnamed;

/**
 * Contract for four int-to-int conversions: to pixels, from pixels, ceiling and floor.
 */
public interface IntConverter {
    public int convertToPx(int value);
    public int ceilValue(int value);
    public int floorValue(int value);
    public int convertFromPx(int value);
}
