/*
 * Segment of a semaphore's waiter queue with SemaphoreConstants.SEGMENT_SIZE slots. A cancelled
 * waiter has its slot marked CANCELLED, after which the segment is told a slot was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends PointerNode {
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int slotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, ContextElement coroutineContext) {
        MarkerSymbol cancelled = SemaphoreConstants.CANCELLED;
        // The marker must be written before onSlotCleaned so the cleanup sees this slot as
        // cancelled.
        this.acquirers.set(i, cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
