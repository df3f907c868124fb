package unnamed;

/** The click of a contact filter option's click (ComposableContent kind 9); that body's target isn't known from its callers. */
public final class NavigateToRoute implements gk1 {
    public final Object filter;
    public final Object lockState;
    public final Object selectedState;
    public final Object target;
    public final byte kind;

    public NavigateToRoute(Object filter, Object lockState, Object selectedState, Object target, byte kind) {
        this.filter = filter;
        this.lockState = lockState;
        this.selectedState = selectedState;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The segmented button selects its contact type: the row shows selectedState's value as the selected one.
        ((cu2) selectedState).setValue(filter);
        return kotlin.Unit.INSTANCE;
    }
}
