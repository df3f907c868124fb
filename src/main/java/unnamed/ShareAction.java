package unnamed;

import android.content.Context;

import tm.takmyn.core.model.BuildingDetails;

/**
 * Click actions of the building sheet's rows, picked by kind. Kind 0 is the address row's (BuildingComposable):
 * it copies the building's address, as the org card's address row does (DispatchTask kind 26).
 */
public final class ShareAction implements Action2 {
    public final byte kind;
    public final Context context;
    public final InstallFlag state;

    public ShareAction(Context context, InstallFlag state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The sheet's state holds the loaded building; a building with no address copies nothing.
        BuildingDetails details = ((BuildingUiState) this.state.getValue()).details;
        String address = details == null ? null : details.address;
        if (address != null) {
            IntentLauncher.copyToClipboard(this.context, address, true);
        }
        return UnitValue.INSTANCE;
    }
}
