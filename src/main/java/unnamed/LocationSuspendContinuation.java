/*
 * Kotlin continuation for LocationSharingService.publishLocation: its fields hold the suspended
 * call's locals and state label, and resuming re-enters publishLocation with this object.
 */
package unnamed;

import android.location.Location;

import tm.takmyn.friends.LocationSharingService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocationSharingService state;
   public AppContainer provider;
   public LocationSample sampleHolder;
   public Location location;

   public LocationSuspendContinuation(LocationSharingService state, ContinuationImpl completion) {
      super(completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumption, following Kotlin's suspend
      // state-machine convention.
      this.label |= Integer.MIN_VALUE;
      return this.state.publishLocation(null, this);
   }
}
