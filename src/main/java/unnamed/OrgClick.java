package unnamed;

/** The click on an org row (kind 1, a search result's org): the search view model selects it, which opens its card. */
public final class OrgClick implements Action2 {
    public final Object viewModel;
    public final Object org;
    public final byte kind;

    public OrgClick(Object viewModel, Object org, byte kind) {
        this.viewModel = viewModel;
        this.org = org;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MapSearchViewModel) this.viewModel).onItemSelected((tm.takmyn.core.model.OrgShort) this.org);
        return UnitValue.INSTANCE;
    }
}
