package unnamed;

/** Stands for androidx.compose.foundation.layout.ColumnScope under the name ScreenContent's column and sheet content casts its scope to; m80 is the one made. */
public interface Modifier3 extends androidx.compose.foundation.layout.ColumnScope {
}
