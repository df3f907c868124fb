package unnamed;

/** A chip's click: hands the chip's key to the select callback (ComposableScreenLambda kind 8). */
public final class ItemAction2 implements Action2 {
    public final Callback3 onSelect;
    public final String key;
    public final byte kind;

    public ItemAction2(Callback3 onSelect, String key, byte kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(key);
        return UnitValue.INSTANCE;
    }
}
