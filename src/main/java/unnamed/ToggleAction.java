package unnamed;

public final class ToggleAction implements Clock {
    public final byte kind;
    public final SearchParams owner;
    public final InstallFlag flag;

    public ToggleAction(SearchParams searchParams, byte b) {
        this.kind = b;
        this.owner = searchParams;
        this.flag = null;
    }

    // Kind 21: the third accessibility action of RouteAnimationAction kind 2's sheet, whose label follows the flag.
    public ToggleAction(InstallFlag flag, byte b) {
        this.kind = b;
        this.owner = null;
        this.flag = flag;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        // Kind 0 calls update(false, false); every other kind, not only 1, calls update(true,
        // true).
        switch (this.kind) {
            case 0:
                this.owner.update(false, false);
                return UnitValue.INSTANCE;
            case 21:
                // Flips the flag; an accessibility action tells it was handled.
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return Boolean.TRUE;
            default:
                this.owner.update(true, true);
                return UnitValue.INSTANCE;
        }
    }
}
