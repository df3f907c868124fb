/*
 * Adapts a one-argument callback into a no-argument Clock: each invoke passes the stored
 * FavoriteEntity to the callback and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ActionHandler5 implements Clock {
    public final byte mode;
    public final Callback3 callback;
    public final FavoriteEntity target;

    public ActionHandler5(Callback3 callback, FavoriteEntity target, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        byte mode = this.mode;
        Unit2 unit = Unit2.INSTANCE;
        FavoriteEntity target = this.target;
        Callback3 callback = this.callback;
        // Mode 0 and every other mode take identical paths, so the mode byte never changes what
        // invoke does.
        switch (mode) {
            case 0:
                callback.invoke(target);
                return unit;
            default:
                callback.invoke(target);
                return unit;
        }
    }
}
