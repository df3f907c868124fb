/*
 * Two static numeric helpers: one builds a 17-entry float table from a default value plus index
 * overrides, and the other turns two byte bearings of a graph into a signed turn angle in degrees.
 */
package unnamed;

public final class MathHelpers {
    /**
     * Fills all 17 slots with defaultValue, then applies the overrides in order, so a later pair
     * for the same index wins and an index outside 0..16 throws; default 1 with pair (3, 0.5)
     * gives 0.5 at index 3 and 1 everywhere else.
     */
    public static float[] buildFloatArray(float defaultValue, ValuePair... overrides) {
        float[] values = new float[17];
        int i6 = 0;
        float[] result = values;
        while (i6 < 17) {
            result[i6] = defaultValue;
            i6++;
        }
        int length = overrides.length;
        int i7 = 0;
        while (i7 < length) {
            ValuePair override = overrides[i7];
            Object first = override.first;
            int index = ((Number) first).intValue();
            Object second = override.second;
            result[index] = ((Number) second).floatValue();
            i7++;
        }
        return result;
    }

    /**
     * Bearings are bytes for 256 steps of a circle: the incoming one is shifted by 128 steps, the
     * difference is wrapped to -127..128 and scaled by 360/256; incoming 0 and outgoing 64 give
     * 64-128 = -64, which is -90 degrees.
     */
    public static int signedDegreeDelta(TkgrGraph graph, int edgeIdx, int neighborOther) {
        TkgrGraph tileGraph = graph;
        byte[] bytes = tileGraph.bearings;
        int[] reverse = tileGraph.reverseAdj;
        int idx = reverse[edgeIdx];
        byte incomingByte = bytes[idx];
        int byteInt = incomingByte & 255;
        int incoming = byteInt + 128;
        int outIdx = neighborOther;
        byte outByte = bytes[outIdx];
        int outUnsigned = outByte & 255;
        int rawDiff = outUnsigned - incoming;
        int normalized = rawDiff & 255;
        if (normalized > 128) {
            normalized -= 256;
        }
        int result = normalized * 360 / 256;
        return result;
    }
}
