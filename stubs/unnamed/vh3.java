package unnamed;

/** Stands for androidx.compose.runtime.CompositionLocalMap under the app's name vh3; see LocalMap. */
public interface vh3 extends androidx.compose.runtime.CompositionLocalMap {
}
