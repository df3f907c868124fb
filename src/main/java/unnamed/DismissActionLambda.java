package unnamed;

import kotlin.Unit;

/** The review form's delete dialog dismiss (UiHelpers.RouteDetailsScreen builds kind 12): the saveable dialog flag goes false. */
public final class DismissActionLambda implements Action2 {
    public final InstallFlag dialogShown;
    public final byte kind;

    public DismissActionLambda(InstallFlag dialogShown, byte kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
