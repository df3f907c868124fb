/*
 * Immutable measurement summary whose merge method combines two results into a new one.
 */
package unnamed;

public final class MeasureResult2 {
    public final boolean hasOverflow;
    public final long maxDuration;
    public final long packedSize;

    public MeasureResult2(long packedSize, long maxDuration, boolean hasOverflow) {
        this.packedSize = packedSize;
        this.maxDuration = maxDuration;
        this.hasOverflow = hasOverflow;
    }

    public final MeasureResult2 merge(MeasureResult2 other) {
        // Sizes are summed through PackedVector.add, the longer maxDuration is kept, and overflow
        // is set if either side has it.
        return new MeasureResult2(PackedVector.add(this.packedSize, other.packedSize), Math.max(this.maxDuration, other.maxDuration), this.hasOverflow || other.hasOverflow);
    }
}
