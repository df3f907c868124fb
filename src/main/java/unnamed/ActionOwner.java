package unnamed;

/** What a ScopedAction's action belongs to (nothing reads more of it). */
public interface ActionOwner {
}
