package unnamed;

/** Stands for androidx.compose.runtime.Composer under the name the transit section's lambdas cast it to; see Composer (ComposerImpl, and so sl1, is one). */
public abstract class NodeComposer extends UiComposer {
    NodeComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    /** shouldExecute with the flags first, as the transit section's lambdas call it. */
    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }
}
