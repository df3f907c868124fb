/*
 * Adapts a GestureState to a no-argument callback: kind 0 calls confirm(), any other kind calls
 * onCancel(), and both paths return te5.a.
 */
package unnamed;

public final class CallbackAction implements gk1 {
    public final byte kind;
    public final GestureState callback;

    public CallbackAction(GestureState callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        te5 unit = te5.a;
        GestureState callback = this.callback;
        switch (kind) {
            case 0:
                callback.confirm();
                return unit;
            default:
                callback.onCancel();
                return unit;
        }
    }
}
