package unnamed;

/** androidx.compose.ui.Alignment.Vertical under the type name some of the app's layouts give it (see lq). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
