package unnamed;

/** Stands for androidx.compose.runtime.CompositionLocalMap under the app's name LocalsMap; see LocalMap. */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
