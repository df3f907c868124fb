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

    // The composable UiContentLambda's default kind (built nowhere) restarts under this name; its body is lost.
    public void render(boolean flag, kotlin.jvm.functions.Function2 content, Object composer, int changed) {
        throw new UnsupportedOperationException("the composable UiContentLambda's default kind restarts is lost");
    }

    // The one-parameter composable ComposeBlockLambda's default kind (built nowhere) restarts; its body is lost.
    public void render(Object argument, Composer composer, int changed) {
        throw new UnsupportedOperationException("the composable ComposeBlockLambda's default kind restarts is lost");
    }
}
