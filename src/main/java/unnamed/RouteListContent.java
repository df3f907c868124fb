package unnamed;

import android.content.Context;

import androidx.compose.ui.focus.FocusManager;

import java.util.Set;

/**
 * The route list's LazyColumn content (SettingsScreenContent kind 2): RouteScreenLambda kind 1 under the name kind 2
 * builds it by, with the same thirteen values in the same order. Its seven-value form is the route-point search sheet's
 * list (AdComposable kind 0): home, work and choose on map, then the sheet's suggestions; a tap fills the stop.
 */
public final class RouteListContent implements Callback3, UnaryCallback {
    public final RouteScreenLambda list;
    public final PickerState sheet;
    public final ExtendedContext strings;
    public final FocusManager focusManager;
    public final RouteViewModel viewModel;

    public RouteListContent(RouteState state, RouteViewModel viewModel, ExtendedContext strings, Set selected, Callback3 onDismiss, StateFlowHolder settingsState, StateFlowHolder profileState, cy2 backStack, Action2 onSelect, StateFlowHolder scopeState, Action2 onChange, Context context, AppContainer container) {
        this.list = new RouteScreenLambda(state, viewModel, strings, selected, onDismiss::invoke, settingsState, profileState, (NavBackStack) backStack, onSelect, scopeState, onChange, context, container);
        this.sheet = null;
        this.strings = null;
        this.focusManager = null;
        this.viewModel = null;
    }

    public RouteListContent(PickerState sheet, ObservableValue results, ExtendedContext strings, FocusManager focusManager, RouteViewModel viewModel, ObservableValue fifthState, ObservableValue sixthState) {
        this.list = null;
        this.sheet = sheet;
        this.strings = strings;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        if (sheet == null) {
            return list.invoke(scope);
        }
        ListScope items = (ListScope) scope;
        RouteViewModel viewModel = this.viewModel;
        // Home and work are the stop actions' kinds 6 and 5 (MapPickCommand); the sheet's own stop can also be picked
        // on the map (RouteViewModel.startMapPick reads this sheet).
        row(items, "home", strings.home(), new MapPickCommand(viewModel, (byte) 6));
        row(items, "work", strings.work(), new MapPickCommand(viewModel, (byte) 5));
        row(items, "map", strings.chooseOnMap(), () -> {
            viewModel.startMapPick();
            return kotlin.Unit.INSTANCE;
        });
        int index = 0;
        for (Object suggestion : sheet.suggestions) {
            if (suggestion instanceof MapItem) {
                row(items, index++, ((MapItem) suggestion).getTitle(), () -> {
                    viewModel.selectSearchItem((MapItem) suggestion);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        return UnitValue.INSTANCE;
    }

    // AdComposable kind 0 hands the sheet's form on as a UnaryCallback.
    @Override
    public final Object call(Object scope) {
        return invoke(scope);
    }

    // One tappable row; a tap closes the keyboard before it acts.
    private void row(ListScope items, Object key, String title, kotlin.jvm.functions.Function0 onClick) {
        FocusManager focusManager = this.focusManager;
        kotlin.jvm.functions.Function3 content = (item, composer, changed) -> {
            AppUi.listItem(title, null, null, null, null, null, 1, () -> {
                focusManager.clearFocus(false);
                return onClick.invoke();
            }, Composer.real(composer), 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        ListScope.item(items, key, new Arrangement2(-1416522470, true, content), 2);
    }
}
