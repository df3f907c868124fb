package unnamed;

/**
 * The content of TransitRouteUi.SectionTabs (kind 0): it captures the selection, the modifier, the state
 * and the remembered onClick. Nothing calls SectionTabs, and what the content draws is not known.
 */
public final class SectionTabsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TabSelection selection;
    public final UiModifier modifier;
    public final TabState state;
    public final ChannelHolder onClick;
    public final byte kind;

    public SectionTabsContent(TabSelection selection, UiModifier modifier, TabState state, ChannelHolder onClick, byte kind) {
        this.selection = selection;
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("SectionTabs' content: not known");
    }
}
