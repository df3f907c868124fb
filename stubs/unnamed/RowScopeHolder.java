package unnamed;

/** Stands for androidx.compose.foundation.layout.RowScope under the name ScreenContent kind 3 casts its scope to. */
public interface RowScopeHolder extends androidx.compose.foundation.layout.RowScope {
}
