/*
 * One event handler whose kind byte picks how a value emitted to g updates the SearchParams owner:
 * a load request, a language change, or a Boolean toggling the result markers on the map. Every
 * path returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class StateActionHandler implements l81 {
    public final byte kind;
    public final SearchParams owner;

    public StateActionHandler(SearchParams searchParams, byte b) {
        this.kind = b;
        this.owner = searchParams;
    }

    @Override
    public final Object g(Object p1, vg0 cadmiumContinuation) {
        int kind = this.kind;
        Unit2 unit2 = Unit2.INSTANCE;
        SearchParams searchParams = this.owner;
        switch (kind) {
            // Kind 0 ignores the signal while the UI state is loading; otherwise it sets
            // loadRequests to TRUE.
            case 0:
                Unit2 signal = (Unit2) p1;
                if (!((SearchUiState) searchParams.uiState.getValue()).loading) {
                    ObservableValue loadRequests = searchParams.loadRequests;
                    loadRequests.getClass();
                    loadRequests.updateState(null, Boolean.TRUE);
                    break;
                }
                break;
            case 1:
                // Kind 1 reloads with (true, false) for whatever Language arrives; the value
                // itself is not read.
                Language value = (Language) p1;
                searchParams.reload(true, false);
                break;
            default:
                boolean enabled = ((Boolean) p1).booleanValue();
                AppContainer appContainer = searchParams.appContainer;
                // Any other kind expects a Boolean: false clears the owner's items from the map
                // controller, and true shows the current results only if there are any.
                if (!enabled) {
                    appContainer.mapController().clearItems(searchParams);
                    break;
                } else {
                    List list = ((SearchUiState) searchParams.uiState.getValue()).results;
                    if (!list.isEmpty()) {
                        MapController2 mapController = appContainer.mapController();
                        MapViewModelCompanion mapViewModelCompanion = MapController2.Companion;
                        mapController.showItems(list, false, null, searchParams);
                        break;
                    }
                }
                break;
        }
        return unit2;
    }
}
