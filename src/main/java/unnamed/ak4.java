/*
 * Captures every value the route options sheet needs when it is built. Each call of b passes them
 * into a new SettingsScreenContent, so the sheet body draws from the same state, view model and
 * callbacks each time it composes.
 */
package unnamed;

/**
 * Sheet content of RouteComposables2.RouteOptions.
 */
public final class ak4 implements xk1 {
    public final RouteState state;
    public final RouteViewModel viewModel;
    /**
     * This field and the other Object-typed inputs are cast only inside b, so a value of the wrong
     * type fails there with a ClassCastException, not at construction.
     */
    public final Object strings;
    public final Object options;
    public final Object extraOptions;
    public final Object navigator;
    public final Object config;
    public final gk1 onSecondary;
    public final gk1 onPrimary;
    public final android.content.Context context;
    public final Object container;
    public final java.util.Set selected;
    /**
     * Passed on as a method reference, so SettingsScreenContent gets a callback of its own type
     * that forwards to this one.
     */
    public final ik1 onToggle;

    public ak4(RouteState state, RouteViewModel viewModel, Object strings, Object options, Object extraOptions, Object navigator, Object config, gk1 onSecondary, gk1 onPrimary, android.content.Context context, Object container, java.util.Set selected, ik1 onToggle) {
        this.state = state;
        this.viewModel = viewModel;
        this.strings = strings;
        this.options = options;
        this.extraOptions = extraOptions;
        this.navigator = navigator;
        this.config = config;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.context = context;
        this.container = container;
        this.selected = selected;
        this.onToggle = onToggle;
    }

    /**
     * A new SettingsScreenContent is built on every call and invoked at once with the caller's
     * scope, composer and change flags, and b returns its result.
     */
    @Override
    public Object b(Object scope, Object composer, Object changed) {
        // The sheet's body is SettingsScreenContent's route list (kind 2: the first commit builds it with these values in
        // this order): a LazyColumn over RouteScreenLambda kind 1 (RouteListContent) in the sheet's column.
        return new SettingsScreenContent(state, viewModel, (ExtendedContext) strings, (ChannelHolder) options, (ChannelHolder) extraOptions,
                (cy2) navigator, (ChannelHolder) config, onSecondary, onPrimary, context, (AppContainer) container, selected,
                onToggle::invoke).invoke(scope, composer, changed);
    }
}
