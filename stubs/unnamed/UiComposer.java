package unnamed;

/** Stands for androidx.compose.runtime.Composer under another of the app's names; see Composer. */
public abstract class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
