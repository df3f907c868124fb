package unnamed;

public final class ToggleAction implements Clock {
    public final byte kind;
    public final SearchParams owner;

    public ToggleAction(SearchParams searchParams, byte b) {
        this.kind = b;
        this.owner = searchParams;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        // Kind 0 calls update(false, false); every other kind, not only 1, calls update(true,
        // true).
        switch (this.kind) {
            case 0:
                this.owner.update(false, false);
                return UnitValue.INSTANCE;
            default:
                this.owner.update(true, true);
                return UnitValue.INSTANCE;
        }
    }
}
