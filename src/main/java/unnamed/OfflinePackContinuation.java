/*
 * Continuation for the suspending OfflineStore.ensurePack. Its fields hold that call's saved
 * locals and state label between suspensions, and resuming stores the result, sets label's sign
 * bit and re-enters ensurePack with this object.
 */
package unnamed;

import tm.takmyn.core.model.PackInfo;
import tm.takmyn.offline.OfflineStore;

public final class OfflinePackContinuation extends Continuation2 {
   public boolean cached;
   public boolean forced;
   public PackInfo info;
   public int label;
   public final OfflineStore store;
   public PackStatus status;
   public Object result;
   public boolean retry;

   public OfflinePackContinuation(OfflineStore store, Continuation2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.ensurePack(null, false, false, this);
   }
}
