package unnamed;

/**
 * Runnable that passes the stored AuthenticationError to the owner's callback and behaves the same
 * for every km value. The callback is read when run executes, not at construction, so it may be
 * set after this object is made. If it is still null at that point, throwUninitialized is called
 * with the name callback.
 */
public final class CallbackRunnable implements Runnable {

    public final byte km;
    @Override
    public final void run() {
        switch (km) {
            case 0:
                Callback2 callback = owner.callback;
                if (callback != null) {
                    callback.onResult(result);
                    return;
                } else {
                    StringUtils.throwUninitialized("callback");
                    throw null;
                }
            default:
                Callback2 otherCallback = owner.callback;
                if (otherCallback != null) {
                    otherCallback.onResult(result);
                    return;
                } else {
                    StringUtils.throwUninitialized("callback");
                    throw null;
                }
        }
    }
    public final CallbackOwner owner;
    public final AuthenticationError result;
    public CallbackRunnable(CallbackOwner owner, AuthenticationError result, byte km) {
        this.km = km;
        this.owner = owner;
        this.result = result;
    }
}
