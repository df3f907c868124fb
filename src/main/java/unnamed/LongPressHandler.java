package unnamed;

/** A search-history row's long press (kind 5): the entry is removed from the history (DelayedTask variant 3). */
public final class LongPressHandler implements Action2 {
    public final SearchViewModel searchViewModel;
    public final HistoryEntry entry;
    public final byte kind;

    public LongPressHandler(SearchViewModel searchViewModel, HistoryEntry entry, byte kind) {
        this.searchViewModel = searchViewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(ScopeProvider.scopeOf(this.searchViewModel), null, null, new DelayedTask((byte) 3, this.entry.id, null, this.searchViewModel), 3);
        return UnitValue.INSTANCE;
    }
}
