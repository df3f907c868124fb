/*
 * Callback that hands its argument, cast to Handler2, to LayoutHelper.layout together with the
 * flow's current Handler2, the AngleSource and the StateCallback. Kind 0 passes 0 first and 23 or
 * 12 by isExpanded, with a FlowCallback of kind 12; any other kind passes 1 first and 59, with a
 * FlowCallback of kind 13.
 */
package unnamed;

public final class StateAction implements ik1 {
    public final byte kind;
    public final AngleSource state;
    public final StateCallback callback;
    public final ChannelHolder flow;

    public StateAction(AngleSource angleSource, StateCallback stateCallback, ChannelHolder channelHolder, byte b) {
        this.kind = b;
        this.state = angleSource;
        this.callback = stateCallback;
        this.flow = channelHolder;
    }

    @Override
    public final Object e(Object obj) {
        byte b = this.kind;
        ChannelHolder channelHolder = this.flow;
        switch (b) {
            case 0:
                Handler2 handler2 = (Handler2) obj;
                float f = LayoutHelper.SIZE;
                Handler2 current = (Handler2) channelHolder.getValue();
                // isExpanded is read on every call, so the value follows the state at call time:
                // expanded gives 23, otherwise 12.
                LayoutHelper.layout(0, this.state, handler2, current, this.state.isExpanded() ? 23 : 12, this.callback, new FlowCallback(channelHolder, (byte) 12));
                return Unit2.INSTANCE;
            default:
                Handler2 handler = (Handler2) obj;
                float f2 = LayoutHelper.SIZE;
                Handler2 currentHandler = (Handler2) channelHolder.getValue();
                LayoutHelper.layout(1, this.state, handler, currentHandler, 59, this.callback, new FlowCallback(channelHolder, (byte) 13));
                return Unit2.INSTANCE;
        }
    }
}
