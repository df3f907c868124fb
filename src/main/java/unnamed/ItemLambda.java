/*
 * Holds what one row of a rubric list captures. Each of three constructors, one per row type
 * (ListEntry, ListRow, ListCell), stores the row and five values in the same six fields, so a
 * reader must know which constructor ran to know each field's type.
 */
package unnamed;

/**
 * The content of one RubricListContent row: a ListEntry, ListRow or ListCell with what its kind of
 * list passes. Only the captured values are kept; the row content itself is not known.
 */
public final class ItemLambda implements Function2 {
    /**
     * The ListEntry, ListRow or ListCell passed to whichever constructor ran.
     */
    public final Object row;
    public final Object first;
    public final Object second;
    /**
     * The only capture that has the same type under every constructor.
     */
    public final cy2 eventSink;
    public final Object third;
    public final Object fourth;

    /**
     * The four ChannelHolder states go to first, second, third and fourth in parameter order.
     */
    public ItemLambda(ListEntry entry, cy2 eventSink, ChannelHolder selectionState, ChannelHolder navigatorState, ChannelHolder stringsState, ChannelHolder callbacksState) {
        this.row = entry;
        this.eventSink = eventSink;
        this.first = selectionState;
        this.second = navigatorState;
        this.third = stringsState;
        this.fourth = callbacksState;
    }

    public ItemLambda(ListRow row, DisposableHandle handle, RubricHolder rubricHolder, cy2 eventSink, FriendCallback friendCallback, AppContainer appContainer) {
        this.row = row;
        this.first = handle;
        this.second = rubricHolder;
        this.eventSink = eventSink;
        this.third = friendCallback;
        this.fourth = appContainer;
    }

    /**
     * Same slots as the ListRow constructor, except that fourth holds the ds4 instead of an
     * AppContainer.
     */
    public ItemLambda(ListCell cell, DisposableHandle handle, RubricHolder rubricHolder, cy2 eventSink, FriendCallback friendCallback, ds4 stateFlow) {
        this.row = cell;
        this.first = handle;
        this.second = rubricHolder;
        this.eventSink = eventSink;
        this.third = friendCallback;
        this.fourth = stateFlow;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("RubricListContent row content: unknown");
    }
}
