package unnamed;

/** ActionDispatcher case 18: the predicate an item list is filtered by. */
public interface ItemFilter {
    boolean accepts(Object item);
}
