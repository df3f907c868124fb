package unnamed;

/** What ActionTask kind 0 attaches a callback to, with its view flags, a text and an AttachState (nothing builds that kind). */
public final class BackDispatcher {
    public final void attach(Action2 callback, ViewFlagsConfig flags, String text, AttachState state) {
        throw new UnsupportedOperationException("BackDispatcher.attach: what the attachment does is unknown");
    }
}
