package unnamed;

/** A list item's click (ComposableScreenLambda kind 4): runs the click callback. */
public final class ItemAction implements Action2 {
    public final Callback3 onClick;
    public final byte kind;

    public ItemAction(Callback3 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only the callback is captured, not the row's (boxed, nullable) collection id: the row is the one without a
        // collection, so the click selects "no collection" (null).
        return onClick.invoke(null);
    }
}
