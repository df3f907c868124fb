package unnamed;

/** androidx.compose.ui.Alignment.Horizontal under the type name some of the app's layouts give it (see kq). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
