package unnamed;

/** An org, favorite or entry row's content in a LazyListItemRenderer list (kinds 0 to 3). Only the captured values are kept; what it does is not known. */
public final class ListRowContent implements Function2 {
    public final Object item;
    public final Object viewModel;
    public final Object state;
    public final byte kind;

    public ListRowContent(Object item, Object viewModel, Object state, byte kind) {
        this.item = item;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 3: LazyListItemRenderer kind 12's row for a search result that is not an org (SearchScreens.resultRow).
        if (this.kind == 3) {
            SearchScreens.resultRow((MapItem) this.item, (MapSearchViewModel) this.viewModel, composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("An org, favorite or entry row's content in a LazyListItemRenderer list (kinds 0 to 3): unknown");
    }
}
