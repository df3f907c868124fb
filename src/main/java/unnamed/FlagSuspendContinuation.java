/*
 * Resume point for FriendNotificationsScheduler.updateSchedule. It stores the resumed value, sets
 * the sign bit of flag, and re-enters updateSchedule(false, this) so the call continues from this
 * continuation's saved state.
 */
package unnamed;

public final class FlagSuspendContinuation extends wg0 {
    public final FriendNotificationsScheduler label;
    public Object result;
    public int flag;
    public boolean owner;

    public FlagSuspendContinuation(FriendNotificationsScheduler friendNotificationsScheduler, vg0 continuation) {
        super(continuation);
        this.label = friendNotificationsScheduler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flag |= Integer.MIN_VALUE;
        return this.label.updateSchedule(false, this);
    }
}
