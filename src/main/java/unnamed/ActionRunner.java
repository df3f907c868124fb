/*
 * Releases the held ResourceOwner when the coroutine handle is disposed. The kind byte is stored
 * but does not change the outcome.
 */
package unnamed;

public final class ActionRunner implements kotlinx.coroutines.DisposableHandle {
    public final byte kind;
    public final ResourceOwner owner;

    public ActionRunner(ResourceOwner resourceOwner, byte b) {
        this.kind = b;
        this.owner = resourceOwner;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        ResourceOwner resourceOwner = this.owner;
        // Both the kind 0 branch and the default branch call release, so every kind value releases
        // the owner exactly once per dispose call.
        switch (b) {
            case 0:
                resourceOwner.release();
                return;
            default:
                resourceOwner.release();
                return;
        }
    }

    // ActionTask2 kind 27 (built nowhere) hands its target here; nothing tells what runs on it.
    public static void run(ActionTarget target) {
        throw new UnsupportedOperationException("what ActionTask2 kind 27 runs on its target is unknown; no caller builds it");
    }
}
