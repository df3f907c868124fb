package unnamed;

/** Stands for androidx.compose.runtime.ComposerImpl under the app's name; see Composer. */
public abstract class ComposerImpl extends CompositionWriter {
    ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
