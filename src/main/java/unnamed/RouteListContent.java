package unnamed;

import android.content.Context;

import java.util.Set;

/** The route list's LazyColumn content (SettingsScreenContent kind 2, which nothing builds yet). */
public final class RouteListContent implements Callback3 {
    public RouteListContent(RouteState state, RouteViewModel viewModel, ExtendedContext strings, Set selected, Callback3 onDismiss, StateFlowHolder settingsState, StateFlowHolder profileState, cy2 backStack, Action2 onSelect, StateFlowHolder scopeState, Action2 onChange, Context context, AppContainer container) {
    }

    @Override
    public final Object invoke(Object scope) {
        throw new UnsupportedOperationException("route list content: SettingsScreenContent kind 2 is not built");
    }
}
