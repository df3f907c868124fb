/*
 * Keeps a growable array of Resolver slots and a count of the slots handed out, both guarded by
 * the pool's own monitor. acquireSlot takes a free slot, starting its search at nextIndex.
 * releaseSlot gives a slot back and resumes any continuations the slot returns. An optional
 * SharedStateCounter, created lazily, mirrors the count.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {

    public int count;

    public int nextIndex;

    public SharedStateCounter subscriptionCounter;

    public Resolver[] slots = null;

    public final SharedStateCounter subscriptionCount() {
        SharedStateCounter sharedStateCounter;
        synchronized (this) {
            sharedStateCounter = this.subscriptionCounter;
            if (sharedStateCounter == null) {
                int currentCount = this.count;
                // Seeded with the count at creation time; later acquires and releases add +1 or
                // -1, so it follows count from then on.
                sharedStateCounter = new SharedStateCounter(1, Integer.MAX_VALUE, rt.DROP_OLDEST);
                sharedStateCounter.offer(currentCount);
                this.subscriptionCounter = sharedStateCounter;
            }
        }
        return sharedStateCounter;
    }

    public Resolver newSlot() {
        zk4 slot = new zk4();
        slot.a = -1L;
        return slot;
    }

    public final Resolver acquireSlot() {
        Resolver slot;
        SharedStateCounter sharedStateCounter;
        synchronized (this) {
            Resolver[] slotArray = this.slots;
            if (slotArray == null) {
                slotArray = newSlotArray();
                this.slots = slotArray;
            } else if (this.count >= slotArray.length) {
                Object copyOf = Arrays.copyOf(slotArray, slotArray.length * 2);
                Resolver[] grown = (Resolver[]) copyOf;
                this.slots = grown;
                slotArray = grown;
            }
            // Walk the slots from the last position until one can be taken.
            int index = this.nextIndex;
            while (true) {
                slot = slotArray[index];
                // Empty entries are filled lazily through newSlot, which subclasses can override
                // together with newSlotArray.
                if (slot == null) {
                    slot = newSlot();
                    slotArray[index] = slot;
                }
                index++;
                // The index wraps to 0, and nextIndex keeps the position after the taken slot for
                // the next search.
                if (index >= slotArray.length) {
                    index = 0;
                }
                if (slot.tryAllocate(this)) {
                    break;
                }
            }
            this.nextIndex = index;
            this.count++;
            sharedStateCounter = this.subscriptionCounter;
        }
        // The counter is read under the lock but updated after the lock is released.
        if (sharedStateCounter != null) {
            sharedStateCounter.add(1);
        }
        return slot;
    }

    public Resolver[] newSlotArray() {
        return new zk4[2];
    }

    public final void releaseSlot(Resolver resolver) {
        vg0[] continuations;
        SharedStateCounter sharedStateCounter;
        synchronized (this) {
            this.count--;
            sharedStateCounter = this.subscriptionCounter;
            // Once the pool is empty, the next search starts again from index 0.
            if (this.count == 0) {
                this.nextIndex = 0;
            }
            continuations = resolver.release(this);
        }
        // Returned continuations are resumed with Unit2.INSTANCE outside the lock; null entries
        // are skipped.
        for (vg0 continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(Unit2.INSTANCE);
            }
        }
        if (sharedStateCounter != null) {
            sharedStateCounter.add(-1);
        }
    }
}
