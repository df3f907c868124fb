/*
 * Performs atomic writes through five field updaters supplied at construction, overriding the A,
 * k, l, m and z methods of ComposeUtils2. A and z store a thread or a next link into a Waiter with
 * lazySet, an ordered write that other threads may see only later. k, l and m compare-and-set one
 * field of a WaitQueue through headUpdater, tailUpdater and stateUpdater respectively, and all
 * three use the same retry loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHolder extends ComposeUtils2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;

    public AtomicUpdaterHolder(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
    }

    @Override
    public final void A(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean k(WaitQueue queue, Segment expected, Segment update) {
        AtomicReferenceFieldUpdater updater;
        Object current;
        // A failed compareAndSet is retried only while a fresh read still shows expected; once
        // another value is read the loop ends, and since current then differs from expected the
        // method returns false.
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
            current = updater.get(queue);
        } while (current == expected);
        return current == expected;
    }

    @Override
    public final boolean l(WaitQueue queue, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        Object current;
        // Same loop as in k, applied through tailUpdater.
        do {
            updater = this.tailUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
            current = updater.get(queue);
        } while (current == expected);
        return current == expected;
    }

    @Override
    public final boolean m(WaitQueue queue, Waiter expected, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        Object current;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
            current = updater.get(queue);
        } while (current == expected);
        return current == expected;
    }

    @Override
    public final void z(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }
}
