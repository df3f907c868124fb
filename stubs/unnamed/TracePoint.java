package unnamed;

/** Stands for androidx.compose.runtime.CompositionLocalMap under the app's name TracePoint; see LocalMap. */
public interface TracePoint extends androidx.compose.runtime.CompositionLocalMap {
}
