package unnamed;

/** Restart block of TransitRouteUi.SectionTitle: Compose runs the title again with its arguments and defaults mask. */
public final class SectionTitleRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public SectionTitleRestart(String text, UiModifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TransitRouteUi.SectionTitle(this.text, this.modifier, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
