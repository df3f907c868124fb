/*
 * Keeps the arguments of one SectionTabs call and calls it again with them. The composer comes in
 * as the first argument, and the second is never read.
 */
package unnamed;

/** Restart block of TransitRouteUi.SectionTabs: Compose runs the tabs again with their arguments. */
public final class SectionTabsRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Action2 onClick;
    public final UiModifier modifier;
    public final TabSelection selection;
    public final TabState state;
    /**
     * The changed bits of the first call.
     */
    public final int changed;

    public SectionTabsRestart(Action2 onClick, UiModifier modifier, TabSelection selection, TabState state, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.selection = selection;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 into changed marks the call as forced, so SectionTabs recomposes instead of
        // skipping.
        TransitRouteUi.SectionTabs(this.onClick, this.modifier, this.selection, this.state, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
