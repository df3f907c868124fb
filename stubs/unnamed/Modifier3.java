package unnamed;

/** Stands for androidx.compose.foundation.layout.ColumnScope under the name ScreenContent's column and sheet content casts its scope to; m80 is the one made. */
public interface Modifier3 extends androidx.compose.foundation.layout.ColumnScope {

    /** The sheet column's list takes the height left: ColumnScope.weight(modifier, 1f, fill = true). */
    static Modifier2 withScope(Modifier3 scope, Modifier2 modifier) {
        return Modifier2.of(scope.weight(Modifier2.unwrap(modifier), 1.0F, true));
    }
}
