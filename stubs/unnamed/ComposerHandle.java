package unnamed;

/** Stands for androidx.compose.runtime.Composer under the name FriendListItem casts it to; UiComposer (and so sl1, the wrapper Composer.of makes) is one. */
public abstract class ComposerHandle extends Composer {
    ComposerHandle(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
