/*
 * Remembers the last size computed by the wrapped measurer and returns it again while rawDimens,
 * direction and capability repeat; the density argument is passed through to the measurer but is
 * not compared.
 */
package unnamed;

public final class TransitionCache implements SizeCalculator {
    public final BasePositionProvider measurer;
    public LongHelper lastInput;
    public PackedIntPair2 lastResult;
    public LongHelper lastOutput;
    public LayoutDir lastDensity;

    public TransitionCache(BasePositionProvider measurer) {
        this.measurer = measurer;
    }

    @Override
    public final long computeSize(DensityScope density, long rawDimens, LayoutDir direction, long capability) {
        PackedIntPair2 result = lastResult;
        if (result != null) {
            LongHelper input = lastInput;
            // lastDensity holds the layout direction of the cached call and is compared by
            // identity.
            if ((input != null && LongHelper.areEqual(input.value, rawDimens)) && lastDensity == direction) {
                LongHelper output = lastOutput;
                if (output != null && LongHelper.areEqual(output.value, capability)) {
                    return result.packed;
                }
            }
        }
        // On a miss all four fields are replaced, so only one input combination is ever cached.
        long size = measurer.computeSize(density, rawDimens, direction, capability);
        this.lastInput = new LongHelper(rawDimens);
        this.lastDensity = direction;
        this.lastOutput = new LongHelper(capability);
        this.lastResult = new PackedIntPair2(size);
        return size;
    }
}
