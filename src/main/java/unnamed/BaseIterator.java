package unnamed;

import java.util.Iterator;

/** Base of the read-only iterators: remove is not supported (kind is the shared lambda-group byte, unused here). */
public abstract class BaseIterator implements Iterator {
    public final byte kind;

    public BaseIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
