package unnamed;

/** androidx.compose.ui.Alignment.Vertical under the type name FriendListContent's button row gives it (lq is one). */
public interface StateValue extends androidx.compose.ui.Alignment.Vertical {
}
