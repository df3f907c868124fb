package unnamed;

import java.util.ArrayList;

import tm.takmyn.offline.OfflineStore;

/**
 * The offline maps screen's bulk button click over the selected packs (ComposableBody). The button shows only in
 * selection mode, which the screen's list (BodyContentAction) never turns on: the rows that selected packs are lost.
 */
public final class ActionsClickHandler implements Action2 {
    public ActionsClickHandler(ArrayList selected, InstallFlag selecting, InstallFlag dragVelocity, AppContainer container, StateFlowHolder clearData, StateFlowHolder onDismissRequest, InstallFlag actionSelection, Callback3 dismissDialog, ConfigProvider scope, MapSearchViewModel viewModel, ExtendedContext strings, OfflineStore store) {
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("offline maps bulk action: the list that selects packs is lost");
    }
}
