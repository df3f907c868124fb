package unnamed;

/**
 * Stands for androidx.compose.foundation.layout.ColumnScope under the name BuildingComposable and the friend rows
 * cast their column content's receiver to; m80, the scope AppScopes.wrap hands to column content, is one.
 */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
