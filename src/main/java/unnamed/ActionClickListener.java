/*
 * Adapts a gk1 callback to the car app library's click listener, so tapping a car-screen element
 * calls that callback's a() method.
 */
package unnamed;

public final class ActionClickListener implements androidx.car.app.model.OnClickListener {
    public final byte kind;
    public final gk1 action;

    public ActionClickListener(gk1 action, byte b) {
        this.kind = b;
        this.action = action;
    }

    @Override
    public final void onClick() {
        byte b = this.kind;
        gk1 action = this.action;
        // Every kind value makes the same call, so kind does not change what a click does.
        switch (b) {
            case 0:
                action.a();
                return;
            default:
                action.a();
                return;
        }
    }
}
