package unnamed;

// androidx.compose.ui.input.pointer.PointerIcon under an invented name.
public interface IconSpec extends androidx.compose.ui.input.pointer.PointerIcon {
}
