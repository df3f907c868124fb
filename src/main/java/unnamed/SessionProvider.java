/*
 * Produces a session object by kind: 0 creates a SessionRecord and registers it with the owner's
 * registry before returning it; any other kind returns a DeferredSession wrapping a DeferredAction
 * built on the owner, with nothing registered.
 */
package unnamed;

public final class SessionProvider implements Action2 {

    public final byte kind;
    public final SessionOwner owner;

    public SessionProvider(SessionOwner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SessionOwner owner = this.owner;
        switch (b) {
            case 0:
                SessionRecord sessionRecord = new SessionRecord();
                owner.getRegistry().register(sessionRecord);
                return sessionRecord;
            default:
                DeferredSession deferredSession = new DeferredSession(new DeferredAction(owner, (byte) 7));
                return deferredSession;
        }
    }
}
