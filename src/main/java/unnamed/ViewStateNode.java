/*
 * Keeps the current State and, when update brings a State that StringUtils.areEqual reports as
 * different, stores it first and then calls callback with it. callback must therefore be set
 * before the first change arrives.
 */
package unnamed;

public final class ViewStateNode extends LayoutModifierNode implements ViewStateOwner {
    public Callback3 callback;
    public State state;

    @Override
    public final void update(State state) {
        if (StringUtils.areEqual(this.state, state)) {
            return;
        }
        this.state = state;
        this.callback.invoke(state);
    }
}
