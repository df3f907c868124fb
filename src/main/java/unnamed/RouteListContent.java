package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * The route list's LazyColumn content (SettingsScreenContent kind 2): RouteScreenLambda kind 1 under the name kind 2
 * builds it by, with the same thirteen values in the same order.
 */
public final class RouteListContent implements Callback3 {
    public final RouteScreenLambda list;

    public RouteListContent(RouteState state, RouteViewModel viewModel, ExtendedContext strings, Set selected, Callback3 onDismiss, StateFlowHolder settingsState, StateFlowHolder profileState, cy2 backStack, Action2 onSelect, StateFlowHolder scopeState, Action2 onChange, Context context, AppContainer container) {
        this.list = new RouteScreenLambda(state, viewModel, strings, selected, onDismiss::invoke, settingsState, profileState, (NavBackStack) backStack, onSelect, scopeState, onChange, context, container);
    }

    @Override
    public final Object invoke(Object scope) {
        return list.invoke(scope);
    }
}
