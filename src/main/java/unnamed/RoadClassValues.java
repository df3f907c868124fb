package unnamed;

/**
 * Per-road-class tables of the offline cost profiles (classes 0 to 16, as RouteBuilder's speed
 * arrays): every class gets the default, then each pair (class, value) sets its class.
 */
public final class RoadClassValues {
    private RoadClassValues() {
    }

    public static float[] build(float defaultValue, ValuePair[] pairs) {
        float[] values = new float[17];
        for (int k = 0; k < 17; k++) {
            values[k] = defaultValue;
        }
        for (ValuePair pair : pairs) {
            values[((Number) pair.first).intValue()] = ((Number) pair.second).floatValue();
        }
        return values;
    }
}
