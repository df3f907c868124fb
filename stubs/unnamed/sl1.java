package unnamed;

/**
 * Stands for androidx.compose.runtime.ComposerImpl (shrunk name). The one wrapper class that is made
 * (Composer.of), so it passes as Composer, UiComposer, ComposerImpl and sl1 alike.
 */
public final class sl1 extends ComposerImpl {
    sl1(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
