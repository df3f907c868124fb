/*
 * Accumulates a two-float vector packed in one long, optionally restricted to one Axis, and
 * reports how far the running total reaches past a threshold.
 */
package unnamed;

public final class PackedOffset {
    public Object pos;
    public long packed;

    public PackedOffset(Axis pos) {
        this(0L, pos);
    }

    public PackedOffset(long packed, Axis pos) {
        this.pos = pos;
        this.packed = packed;
    }

    /**
     * Adds delta to packed, which keeps the full sum, then measures it: the whole vector's length
     * with no axis, otherwise the absolute axis component.
     */
    public static long applyDelta(PackedOffset offset, long delta, float speed) {
        float length;
        offset.packed = Vector.add(offset.packed, delta);

        Axis pos = (Axis) offset.pos;
        long value = offset.packed;

        if (pos == null) {
            length = Vector.length(value);
        } else {
            length = Math.abs(offset.componentAt(value));
        }

        // Below the threshold: return the unspecified offset
        if (!(length > 0.0f && length >= speed)) {
            return 9205357640488583168L;
        }

        pos = (Axis) offset.pos;
        value = offset.packed;

        if (pos == null) {
            long direction = Vector.divide(Vector.length(value), value);
            long offsetVector = Vector.scale(-speed, direction);
            return Vector.plus(offset.packed, offsetVector);
        } else {
            // Shrinks the axis component toward zero by speed and keeps the other one; e.g.
            // Horizontal with sum (10, 3) and speed 4 returns (6, 3), while a sum of (3, 3)
            // returns the sentinel above.
            float newX = offset.componentAt(value) - Math.signum(offset.componentAt(offset.packed)) * speed;
            long packed = offset.packed;
            Axis coordinate = (Axis) offset.pos;
            float y = Float.intBitsToFloat((int) (coordinate == Axis.Horizontal ? packed & 0xFFFFFFFFL : packed >> 32));

            long packedVector;
            if (offset.pos == Axis.Horizontal) {
                packedVector = (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
            } else {
                packedVector = Float.floatToRawIntBits(newX) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(y) << 32;
            }

            return packedVector;
        }
    }

    public float componentAt(long vector) {
        // Horizontal reads the high 32 bits, any other or null axis the low 32 bits, matching how
        // applyDelta repacks.
        int component = (int) (this.pos == Axis.Horizontal ? vector >> 32 : vector & 0xFFFFFFFFL);
        return Float.intBitsToFloat(component);
    }

    public PackedOffset() {
    }
}
