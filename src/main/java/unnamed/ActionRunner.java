package unnamed;

public final class ActionRunner implements DisposeHandle {
    public final byte kind;
    public final ResourceOwner owner;

    public ActionRunner(ResourceOwner resourceOwner, byte b) {
        this.kind = b;
        this.owner = resourceOwner;
    }

    /**
     * Both branches call release(), so kind has no effect here.
     */
    @Override
    public final void dispose() {
        byte b = this.kind;
        ResourceOwner resourceOwner = this.owner;
        switch (b) {
            case 0:
                resourceOwner.release();
                return;
            default:
                resourceOwner.release();
                return;
        }
    }
}
