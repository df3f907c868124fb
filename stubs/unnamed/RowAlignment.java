package unnamed;

/** A column's measure policy (androidx.compose.ui.layout.MeasurePolicy) under the name the sign-in form holds it in; PolicyRef is one. */
public interface RowAlignment {
}
