package unnamed;

/** A list item's click (ComposableScreenLambda kind 4): runs the click callback. */
public final class ItemAction implements Action2, Callback3 {
    public final Callback3 onClick;
    public final InstallFlag query;
    public final byte kind;

    public ItemAction(Callback3 onClick, byte kind) {
        this.onClick = onClick;
        this.query = null;
        this.kind = kind;
    }

    // Kind 2: the second accessibility action of RouteAnimationAction kind 2's sheet (two lists, a callback, the
    // animatable and its two animations); what it does with them is in no file and nothing builds kind 2.
    public ItemAction(java.util.List list, java.util.List list2, Action2 action, AnimatableFloat animatable, FloatAnimation animation, FloatAnimation animation2, byte kind) {
        this.onClick = null;
        this.query = null;
        this.kind = kind;
    }

    // Kind 14: the search input's field edit (ContentLambda7, over its RubricHolder and the query's state): the edited
    // text becomes the query's value, which the field shows.
    public ItemAction(RubricHolder rubricHolder, InstallFlag query, byte kind) {
        this.onClick = null;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.query.setValue(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            throw new UnsupportedOperationException("the sheet's second action is in no file");
        }
        // Only the callback is captured, not the row's (boxed, nullable) collection id: the row is the one without a
        // collection, so the click selects "no collection" (null).
        return onClick.invoke(null);
    }
}
