package unnamed;

// kotlin.collections.EmptyList (emptyList()) under a second name the callers use.
public final class NoItems extends EmptyList {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }
}
