package unnamed;

/** One-argument lambda: the voice sheet's language picker (ComposableContent kind 1): stores the picked voice language. */
public final class SearchCallback implements ik1 {
    public final Object loader;
    public final byte kind;

    public SearchCallback(Object loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        // The leading "same as the app" entry passes null: stored as "auto", which the loader reads back as no language.
        ((RoutingOptionsLoader) this.loader).repository.runAsync(new SettingsUpdate((byte) 31, value != null ? value : "auto"));
        return UnitValue.INSTANCE;
    }
}
