/*
 * Turns three AnimationVector inputs into one result in two stages: resolve first reduces the
 * inputs to a long key with computeKey, then passes that key and the same three inputs to
 * resolveFromKey.
 */
package unnamed;

public interface TripleResolver {
    boolean isEnabled();

    long computeKey(AnimationVector param1, AnimationVector param2, AnimationVector param3);

    default AnimationVector resolve(AnimationVector depBatteryUsageA, AnimationVector depBatteryUsageB, AnimationVector depBatteryUsageC) {
        return resolveFromKey(computeKey(depBatteryUsageA, depBatteryUsageB, depBatteryUsageC), depBatteryUsageA, depBatteryUsageB, depBatteryUsageC);
    }

    AnimationVector resolveFromKey(long key, AnimationVector depBatteryUsageA, AnimationVector depBatteryUsageB, AnimationVector depBatteryUsageC);

    AnimationVector resolveAlternate(long key, AnimationVector depBatteryUsageA, AnimationVector depBatteryUsageB, AnimationVector depBatteryUsageC);
}
