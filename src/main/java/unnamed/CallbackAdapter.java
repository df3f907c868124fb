/*
 * Passes the given Callback2 to CallbackBase and adds no behaviour of its own.
 */
package unnamed;

public final class CallbackAdapter extends CallbackBase {
    public CallbackAdapter(Callback2 callback) {
        super(callback);
    }
}
