package unnamed;

/** Stands for androidx.compose.runtime.Composer under the name SwitchedLambda2 casts it to; see Composer (ComposerImpl, and so sl1, is one). */
public abstract class CompositionWriter extends NodeComposer {
    CompositionWriter(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
