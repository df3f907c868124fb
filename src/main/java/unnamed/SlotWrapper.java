package unnamed;

/**
 * Lambda group (kind 1): RouteCard's details toggle, which asks onToggle for the opposite of the
 * shown state.
 */
public final class SlotWrapper implements Action2 {
    public final FormatterHolder onToggle;
    public final boolean details;
    public final byte kind;

    public SlotWrapper(FormatterHolder onToggle, boolean details, byte kind) {
        this.onToggle = onToggle;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(!details);
    }
}
