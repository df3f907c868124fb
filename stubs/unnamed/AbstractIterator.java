package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// kotlin.collections.AbstractIterator with its shrunk names: f the state (0 not ready, 1 ready,
// 2 done, 3 failed), g the next element, a() computeNext, which sets g and f = 1, or f = 2.
public abstract class AbstractIterator implements Iterator {
    public int f;
    public Object g;

    public abstract void a();

    @Override
    public final boolean hasNext() {
        int state = this.f;
        if (state == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == 0) {
            this.f = 3;
            a();
            return this.f == 1;
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.f = 0;
        return this.g;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
