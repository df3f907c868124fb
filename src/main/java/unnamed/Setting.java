package unnamed;

/**
 * What EntranceTask kind 3 hands the review work it launches (TaskContinuation2 kind 27): the search view model and the
 * message host, which shows a failed like's error in the app's language.
 */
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
        ExtendedContext strings = ConverterRegistry.forKind(this.searchViewModel.appComponent.repository.current().language);
        this.host.show(result instanceof ApiError ? ((ApiError) result).toMessage(strings) : String.valueOf(result));
        return UnitValue.INSTANCE;
    }
}
