package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The transaction DispatchTask kind 23 reads (a use-count in delegate; the resource is released when it
 * reads zero). Split from the image-request listener named Transaction, which holds no count.
 */
public final class CountedTransaction {
    public final AtomicInteger delegate;

    public CountedTransaction(AtomicInteger delegate) {
        this.delegate = delegate;
    }
}
