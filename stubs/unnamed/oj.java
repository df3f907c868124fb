package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

// Shrunk kotlin.collections.ArrayDeque (a double-ended queue); i() = lastOrNull().
public final class oj<E> extends ArrayDeque<E> {
    public oj() {
    }

    public oj(Collection<? extends E> elements) {
        super(elements);
    }

    public final E i() { return peekLast(); }
}
