/*
 * Suspension state for AppHelpers.load: its fields carry load's locals (cache, loader, request,
 * formatter, items, position, state) across suspensions.
 */
package unnamed;

import java.util.List;

public final class LoadContinuation4 extends ContinuationImpl2 {
   public CacheStore cache;
   public RequestLoader loader;
   public LoadRequest request;
   public ArrivalFormatter formatter;
   public List items;
   public int position;
   public int state;
   public Object result;
   public int label;

   public LoadContinuation4(CoroutineContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Every argument goes in as null, so anything load needs on resumption has to come from the
      // fields saved here.
      return AppHelpers.load(null, null, null, null, this);
   }
}
