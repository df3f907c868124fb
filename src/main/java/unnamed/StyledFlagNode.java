/*
 * A clickable node that writes its one mutable boolean to the semantics receiver through
 * SheetBuilders.setFlag, passing every constructor argument unchanged to ClickableNodeBase.
 */
package unnamed;

public final class StyledFlagNode extends ClickableNodeBase {
    public boolean flag;

    @Override // unnamed.ClickableNodeBase
    public final void applyBooleanAttribute(SemanticsReceiver semanticsReceiver) {
        SheetBuilders.setFlag(semanticsReceiver, this.flag);
    }

    public StyledFlagNode(EventFlow eventFlow, Scope2 scope2, boolean enabled, boolean interactive, String label, Key key, Clock clock) {
        super(eventFlow, scope2, enabled, interactive, label, key, clock);
    }
}
