package unnamed;

/**
 * The taps ComposeContentLambda3 remembers, by kind: 0 opens a search-history entry, 3 is the
 * panel's tap.
 */
public final class ClickHandler implements Action2, UnaryCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            HistoryEntry entry = (HistoryEntry) this.first;
            MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.second;
            NavBackStack navBackStack = (NavBackStack) this.third;
            // A remembered place opens as a picked result does; a past query opens its results,
            // as the search field's submit does.
            if (entry.item != null) {
                mapSearchViewModel.onItemSelected(entry.item);
            } else if (entry.query != null) {
                navBackStack.navigate(new RubricItem(14, entry.query, null, null));
            }
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("The panel's tap (ClickHandler kind 3): its body is in no file");
    }

    public ClickHandler(Object first, byte kind) {
        this(first, null, null, kind);
    }

    // Kind 4, the route-point search field's IME search (AdComposable kind 0): the search key only closes the keyboard (the field's focus is cleared); the suggestions follow the query.
    @Override
    public final Object call(Object scope) {
        ((androidx.compose.ui.focus.FocusManager) this.first).clearFocus(false);
        return UnitValue.INSTANCE;
    }
}
