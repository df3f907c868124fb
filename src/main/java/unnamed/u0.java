/*
 * Abstract list base in which several abstract methods, taking an element, an index, a predicate
 * or an index with an element, each return a u0. Subclasses provide those methods along with
 * indexOf, listIterator(int) and the h builder. In return they get contains, containsAll,
 * iteration, subList and the bulk g from this class.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class u0 extends o0 {
    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained trivially; otherwise every element must be found,
        // stopping at the first miss.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public abstract hi3 h();

    public abstract u0 f(Object element);

    public abstract u0 c(int index, Object element);

    public u0 g(Collection elements) {
        // Fills a builder from h with all elements and returns the builder's f() result, so
        // subclasses need only supply h.
        hi3 builder = h();
        builder.addAll(elements);
        return builder.f();
    }

    public abstract u0 j(int index);

    public abstract u0 i(t0 predicate);

    public abstract u0 k(int index, Object element);

    @Override
    public final Iterator iterator() {
        // Both iterators start at position 0 through listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The sub-list is a yw1 over this list and the two bounds.
        return new yw1(this, fromIndex, toIndex);
    }

    public u0() {
        super(0);
    }
}
