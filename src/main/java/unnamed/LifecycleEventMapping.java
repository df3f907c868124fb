/*
 * Maps LifecycleEvent ordinals to 1, 2 and 3 for ON_START, ON_STOP and ON_DESTROY. Every other
 * ordinal stays 0, so a switch that goes through this table falls to its default case.
 */
package unnamed;

// Switch table mapping lifecycle events to case indices
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] ordinals = new int[LifecycleEvent.values().length];
        // Each entry is wrapped so that a constant missing at run time leaves its slot at 0
        // instead of making class loading fail.
        try {
            ordinals[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
