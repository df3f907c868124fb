package unnamed;

/** StateMachineTask kind 21: the content, its callback and the count read together. */
public final class ContentSlot {
    public final ComposableRenderer content;
    public final Callback3 callback;
    public final int count;

    public ContentSlot(ComposableRenderer content, Callback3 callback, int count) {
        this.content = content;
        this.callback = callback;
        this.count = count;
    }
}
