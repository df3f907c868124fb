package unnamed;

/** androidx.compose.ui.text.TextStyle under the name the sign-in form holds its subtitle style in; Session is one. */
public interface TypeStyle {
}
