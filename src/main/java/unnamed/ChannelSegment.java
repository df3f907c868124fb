/*
 * Models one segment of channel cells in a chain of linked segments. Each cell keeps its element
 * and its state side by side in a single AtomicReferenceArray. handleChild cancels a cell: it
 * moves a waiter state to one of two cancelled markers with compare-and-set, clears the element,
 * and calls finishSlot. finishSlot reports lower-mode cancellations to the channel by global cell
 * number and always counts the cell as cleaned. The small accessors translate a cell number into
 * its element index or state index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends PointerNode {
   public final ClosableResource channel;
   // Each cell takes two entries: the element at 2 * cell, the state at 2 * cell + 1.
   public final AtomicReferenceArray slots;

   public ChannelSegment(long id, ChannelSegment previous, ClosableResource channel, int pointers) {
      super(id, previous, pointers);
      this.channel = channel;
      // The length is twice SEGMENT_CELLS because each cell occupies two entries.
      this.slots = new AtomicReferenceArray(ChannelCells.SEGMENT_CELLS * 2);
   }

   @Override
   public final int getSize() {
      return ChannelCells.SEGMENT_CELLS;
   }

   @Override
   public final void handleChild(int cell, ContextElement context) {
      int size = ChannelCells.SEGMENT_CELLS;
      boolean upper;
      if (cell >= size) {
         upper = true;
      } else {
         upper = false;
      }

      if (upper) {
         cell -= size;
      }

      int elementIndex = cell * 2;
      this.slots.get(elementIndex);

      // Loops until the state settles: waiters are swapped to a cancelled marker, RESUMING and
      // PENDING are re-read, DONE, BUFFERED and CLOSED end quietly, and anything else throws.
      while(true) {
         Object state = this.getState(cell);
         boolean waiting = state instanceof CellWaiter;
         ClosableResource channel = this.channel;
         if (!waiting && !(state instanceof IndexedWaiter)) {
            if (state != ChannelCells.CANCELLED_UPPER && state != ChannelCells.CANCELLED_LOWER) {
               // Another party is moving the cell on; read it again.
               if (state == ChannelCells.RESUMING || state == ChannelCells.PENDING) {
                  continue;
               }

               if (state != ChannelCells.DONE && state != ChannelCells.BUFFERED && state != ChannelCells.CLOSED) {
                  UnreceivedChannelException.throwWithValue(state, "unexpected state: ");
                  return;
               }
            } else {
               // An already-cancelled cell only has its element cleared, and finishSlot is not
               // called again, so the cleaned count is not raised a second time.
               this.setElement(cell, null);
               if (upper) {
                  channel.getClass();
                  return;
               }
            }
         } else {
            // A failed swap means another thread changed the state, so the loop reads it again.
            if (!this.casState(cell, state, upper ? ChannelCells.CANCELLED_UPPER : ChannelCells.CANCELLED_LOWER)) {
               continue;
            }

            this.setElement(cell, null);
            // Passing !upper means only lower-mode cancellations reach the channel's
            // onCellCancelled, while both modes count as cleaned.
            this.finishSlot(cell, !upper);
            if (upper) {
               channel.getClass();
            }
         }

         return;
      }
   }

   /**
    * Retries compareAndSet while the slot still holds the expected value, so it returns false only
    * once the state has moved to something else.
    */
   public final boolean casState(int cell, Object expected, Object value) {
      int stateIndex = cell * 2 + 1;
      AtomicReferenceArray slots;

      do {
         slots = this.slots;
         if (slots.compareAndSet(stateIndex, expected, value)) {
            return true;
         }
      } while(slots.get(stateIndex) == expected);

      return false;
   }

   public final Object getState(int cell) {
      return this.slots.get(cell * 2 + 1);
   }

   public final void finishSlot(int cell, boolean cancelled) {
      if (cancelled) {
         ClosableResource channel = this.channel;
         channel.getClass();
         long size = ChannelCells.SEGMENT_CELLS;
         // Global cell number is segment index times cell count plus cell; e.g. segment 2 with 32
         // cells and cell 5 gives 69.
         channel.onCellCancelled(this.index * size + cell);
      }

      this.incrementCleaned();
   }

   public final void setElement(int cell, Object value) {
      this.slots.set(cell * 2, value);
   }

   public final void setState(int cell, Object value) {
      this.slots.set(cell * 2 + 1, value);
   }
}
