package unnamed;

public final class SpringThresholds {

    public static double computeRestVelocity(LocationFix s) {
        // The velocity's standard deviation (the filter's speedAccuracy): the fix's speed accuracy.
        double v = s.speedAccuracy;
        // NaN (not reported), infinite, zero or negative accuracies become 1.0. The floor is 0.3
        // for high precision and 2.0 otherwise, so an accuracy of 0.5 gives 2.0.
        if (!(Math.abs(v) <= Double.MAX_VALUE) || !(v > 0.0)) {
            // fallback on invalid / missing speed accuracy
            v = 1.0;
        }
        double baseMin = s.isHighPrecision() ? 0.3 : 2.0;
        return Math.max(baseMin, v);
    }

    public static double computeRestDisplacement(LocationFix s) {
        // Without accuracy, 50 is used, giving about 33.3. Small accuracies are floored at 2.
        double acc = s.hasAccuracy() ? s.accuracy : 50.0;
        return Math.max(2.0, acc / 1.5);
    }
}
