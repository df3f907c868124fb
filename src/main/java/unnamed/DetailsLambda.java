package unnamed;

import tm.takmyn.core.model.BuildingDetails;

/** The building details list body (ComposableScreenLambda kind 3, a LazyListScope callback); no kind 3 is built. */
public final class DetailsLambda implements Callback3 {
    public final BuildingDetails details;
    public final Object viewModel;
    public final Object state;
    public final byte kind;

    public DetailsLambda(BuildingDetails details, Object viewModel, Object state, byte kind) {
        this.details = details;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        throw new UnsupportedOperationException("rows of the building details list");
    }
}
