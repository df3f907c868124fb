package unnamed;

/** Stands for androidx.compose.runtime.CompositionLocalMap under the app's name ComposeTrace; see LocalMap. */
public interface ComposeTrace extends androidx.compose.runtime.CompositionLocalMap {
}
