/*
 * Holds the suspended state of SearchViewModel.fetchFallbackResults: invokeSuspend saves the
 * resumed result, sets the sign bit of label to mark a resumption, and calls that method again
 * with this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class GeoSearchContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final SearchViewModel owner;
   public Iterator iterator;
   public LatLng2 origin;

   public GeoSearchContinuation(SearchViewModel owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchFallbackResults(null, this);
   }
}
