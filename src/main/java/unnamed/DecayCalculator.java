/*
 * Turns a fling velocity into a travel distance and a duration in milliseconds. It uses a
 * coefficient and a density-scaled constant, both fixed at construction.
 */
package unnamed;

public final class DecayCalculator {
    public final float coefficient;
    public final float scale;
    
    public DecayCalculator(float n, ComposeOwner composeOwner) {
        this.coefficient = n;
        // Scale is the owner's density times a fixed constant product, read once here.
        this.scale = composeOwner.density() * 386.0878f * 160.0f * 0.84f;
        float decayRate = DecayConstants.DECAY_RATE;
    }
    
    public final FlingInfo computeDecay(float velocity) {
        double logT = this.computeLogTime(velocity);
        double ratio = DecayConstants.DECAY_RATE;
        float distance = (float)(this.coefficient * this.scale * Math.exp(ratio / (ratio - 1.0) * logT));
        long durationMs = (long)(1000.0 * Math.exp(logT / (ratio - 1.0)));
        return new FlingInfo(velocity, distance, durationMs);
    }
    
    public final double computeLogTime(float velocity) {
        float[] coefficients = Coefficients.VALUES;
        float sensitivity = this.coefficient * this.scale;
        // Only the magnitude of velocity counts. computeDecay feeds this one log into both
        // exponentials, so distance and duration share a single time base.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / sensitivity);
    }
}
