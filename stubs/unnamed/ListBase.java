package unnamed;

/**
 * Stands for foundation's LazyColumn in its $default form under an invented name (card): the same arguments and
 * mask as k70.j (modifier, state, contentPadding, ..., content).
 */
public final class ListBase {
    private ListBase() {
    }

    public static void card(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed, int mask) {
        LazyLists.column(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, mask);
    }
}
