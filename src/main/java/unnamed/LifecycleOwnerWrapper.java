/*
 * Adapts a fixed ScreenLifecycle to LifecycleProvider. getLifecycle always returns the instance
 * passed to the constructor.
 */
package unnamed;

public final class LifecycleOwnerWrapper implements LifecycleProvider {
    public final ScreenLifecycle screenLifecycle;

    public LifecycleOwnerWrapper(ScreenLifecycle lifecycle) {
        this.screenLifecycle = lifecycle;
    }

    @Override
    public final ScreenLifecycle getLifecycle() {
        return this.screenLifecycle;
    }
}
