/*
 * Resume point for LocationSharingService.runSharing. invokeSuspend keeps the resumed value in
 * result and sets the top bit of sharing. It then re-enters runSharing with itself as the
 * continuation, so the method can carry on from the state saved here.
 */
package unnamed;

import tm.takmyn.friends.LocationSharingService;

public final class LocationSharingContinuation extends wg0 {
    public final LocationSharingService service;
    public Object result;
    public int sharing;
    public ug0 label;

    public LocationSharingContinuation(LocationSharingService locationSharingService, wg0 continuation) {
        super(continuation);
        this.service = locationSharingService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.sharing |= Integer.MIN_VALUE;
        LocationSharingHelper companion = LocationSharingService.Companion;
        return this.service.runSharing(this);
    }
}
