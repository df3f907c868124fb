/*
 * An Action2 that holds no state: its constructor keeps none of its ten arguments, and invoke
 * throws UnsupportedOperationException on every call instead of returning a result.
 */
package unnamed;

import java.util.ArrayList;

import tm.takmyn.offline.OfflineStore;

/** The offline items list's row action (SettingsScreenContent kind 1, which nothing builds yet). */
public final class OfflineItemAction implements Action2 {
    public OfflineItemAction(ArrayList items, AppContainer container, StateFlowHolder settingsState, StateFlowHolder profileState, ChannelHolder selection, Callback3 onItem, ConfigProvider scope, MapSearchViewModel viewModel, ExtendedContext strings, OfflineStore store) {
    }

    @Override
    public final Object invoke() {
        // Callers never get UnitValue back; the exception goes to whatever runs the action.
        throw new UnsupportedOperationException("offline items list row action: SettingsScreenContent kind 1 is not built");
    }
}
