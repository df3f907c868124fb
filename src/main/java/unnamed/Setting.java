package unnamed;

/** What EntranceTask kind 3 hands the review work it launches: the search view model and the message host. */
public final class Setting implements Function1 {
    public final MapSearchViewModel searchViewModel;
    public final FriendCallback host;
    public final byte kind;

    public Setting(MapSearchViewModel searchViewModel, FriendCallback host, byte kind) {
        this.searchViewModel = searchViewModel;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        throw new UnsupportedOperationException("review action result handling: unknown");
    }
}
