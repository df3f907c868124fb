/*
 * Callback for a chosen route history entry. Mode 0 launches a RouteHistoryTask in the view
 * model's scope; any other mode loads the entry into the route form and refreshes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.data.RouteHistoryCache;
import tm.takmyn.routing.RouteHistoryMapper;

public final class RouteSelectionAction implements Action2 {
    public final byte mode;
    public final RouteViewModel model;
    public final RouteHistoryEntity route;

    public RouteSelectionAction(RouteViewModel model, RouteHistoryEntity route, byte mode) {
        this.mode = mode;
        this.model = model;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        RouteHistoryEntity route = this.route;
        RouteViewModel routeViewModel = this.model;
        MutableOrgDetailsFlow mutableStateFlow;
        String normalizeMode;
        Object value;
        switch (this.mode) {
            case 0:
                CoroutineLauncher.launch(ScopeUtil.scopeOf(routeViewModel), null, null, new RouteHistoryTask(routeViewModel, route, null, (byte) 13), 3);
                return unitValue;
            default:
                mutableStateFlow = routeViewModel.formState;
                // The snapshot result is only null-checked.
                routeViewModel.routeService.snapshot().getClass();
                ArrayList waypoints = RouteHistoryMapper.toPlaceRefs(RouteHistoryCache.decodeEntry(route));
                // An entry that yields fewer than two waypoints leaves the form untouched and
                // skips the refresh.
                if (waypoints.size() >= 2) {
                    List travelModes = TravelModeMapper.MODES;
                    // The entry's mode is normalized and kept only if it is listed in MODES.
                    // Otherwise the form's current mode stays, so an unknown mode keeps whatever
                    // the form already had.
                    normalizeMode = TravelModeMapper.normalizeMode(route.mode);
                    if (!TravelModeMapper.MODES.contains(normalizeMode)) {
                        normalizeMode = null;
                    }
                    normalizeMode = normalizeMode == null ? ((RouteState) mutableStateFlow.getValue()).mode : normalizeMode;
                    // Compare-and-set loop: if another writer changed the form between the read
                    // and the write, the loop rereads and retries, so the copy always starts from
                    // the latest state.
                    do value = mutableStateFlow.getValue();
                    while (!mutableStateFlow.compareAndSet(value, RouteState.copy((RouteState) value, waypoints, normalizeMode, null, null, null, 0, false, null, null, 0, 1020)));
                    routeViewModel.refresh(true);
                }
                return unitValue;
        }
    }
}
