package unnamed;

/** A rubric row's click: hands the rubric to the select callback (ComposableScreenLambda kind 5). */
public final class BoundAction implements Action2 {
    public final Callback3 onSelect;
    public final Object value;
    public final byte kind;

    public BoundAction(Callback3 onSelect, Object value, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(value);
        return UnitValue.INSTANCE;
    }
}
