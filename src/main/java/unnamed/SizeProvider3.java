/*
 * A no-argument action that reads one scroll metric from a ScrollIndicatorNode, chosen by kind.
 * Kind 0 returns the scroll offset, kind 1 the maximum scroll offset, and any other kind the
 * viewport size minus the content padding.
 */
package unnamed;

public final class SizeProvider3 implements Action2 {
    public final byte kind;
    public final ScrollIndicatorNode owner;

    public SizeProvider3(ScrollIndicatorNode node, byte kind) {

        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke() {

        byte classKind = this.kind;
        ScrollIndicatorNode node = this.owner;
        switch (classKind) {
            case 0:
                return node.metrics.scrollOffset();
            case 1:
                return node.metrics.maxScrollOffset();
            default:
                // For example, a viewport of 500 with padding 20 gives 480.0.
                return (float) (node.metrics.viewportSize() - node.metrics.getContentPadding());
        }
    }
}
