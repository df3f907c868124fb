/*
 * Pools BufferSegment objects in free lists striped by thread, so segments can be reused instead
 * of allocated. A thread's id masked with stripeMask - 1 picks its bucket. recycle pushes an
 * unlinked, unshared segment there and obtain pops one. Each claims the bucket with the
 * emptyBuffer sentinel and stores a real head back afterwards. If another thread holds the bucket,
 * recycle drops the segment and obtain allocates a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final BufferSegment emptyBuffer;
    public static final AtomicReference[] pools;
    public static final int stripeMask;

    static {
        BufferSegment sentinel = new BufferSegment(new byte[0], 0, 0, false);
        emptyBuffer = sentinel;
        // Highest power of two not above twice the processor count minus one; e.g. 4 processors
        // gives 7, so 4 buckets and a mask of 3.
        int bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        stripeMask = bucketCount;
        AtomicReference[] buckets = new AtomicReference[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            buckets[i] = new AtomicReference();
        }
        pools = buckets;
    }

    public static final void recycle(BufferSegment buffer) {
        buffer.getClass();
        if (buffer.next != null || buffer.prev != null) {
            Logger2.illegalArgument("Failed requirement.");
            return;
        }
        if (buffer.shared) {
            return;
        }
        // Each thread picks a bucket; swapping in the sentinel locks the bucket while it is updated.
        int index = (int) (Thread.currentThread().getId() & (stripeMask - 1));
        AtomicReference bucket = pools[index];
        BufferSegment sentinel = emptyBuffer;
        BufferSegment head = (BufferSegment) bucket.getAndSet(sentinel);
        if (head == sentinel) {
            return;
        }
        // A head's limit holds its list's byte total, since each push stores the old total plus
        // 8192; once that reaches 65536 (eight segments), further segments are dropped and the
        // head is restored.
        int pooledBytes = head != null ? head.limit : 0;
        if (pooledBytes >= 65536) {
            bucket.set(head);
            return;
        }
        buffer.next = head;
        buffer.pos = 0;
        buffer.limit = pooledBytes + 8192;
        bucket.set(buffer);
    }

    public static final BufferSegment obtain() {
        int index = (int) (Thread.currentThread().getId() & (stripeMask - 1));
        AtomicReference bucket = pools[index];
        BufferSegment sentinel = emptyBuffer;
        BufferSegment head = (BufferSegment) bucket.getAndSet(sentinel);
        if (head == sentinel) {
            return new BufferSegment();
        }
        if (head == null) {
            bucket.set(null);
            return new BufferSegment();
        }
        bucket.set(head.next);
        head.next = null;
        head.limit = 0;
        return head;
    }
}
