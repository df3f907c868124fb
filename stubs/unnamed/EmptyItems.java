package unnamed;

// kotlin.collections.EmptyList (emptyList()) under another of the callers' names.
public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();
}
