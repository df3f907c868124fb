package unnamed;

/** Stands for androidx.compose.runtime.Composer under another of the app's names; see Composer (and ComposerHandle, a third). */
public abstract class UiComposer extends ComposerHandle {
    UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
