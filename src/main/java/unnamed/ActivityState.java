package unnamed;

/**
 * The location engine's movement class. update classifies each speed reading (below 0.5 m/s at
 * rest, from 3.5 m/s or with the drive hint driving, walking between) and switches only when the
 * new class held for 4 s, or at once from UNKNOWN. Rest counts as STILL only after 10 s without a
 * moving reading, so a stop at a crossing keeps the mode. Times use the engine's clock; the large
 * negative constant marks a time never set.
 */
public final class ActivityState {
    public MovementType activity = MovementType.UNKNOWN;
    public MovementType candidate;
    public long lastUpdateTime;
    public long candidateSince;
    public long lastStillTime;
    public long lastMovingTime;

    public final MovementType update(long now, double speed, boolean driveHint) {
        MovementType seen;
        if (speed >= 0.5) {
            this.lastMovingTime = now;
            seen = speed >= 3.5 || driveHint ? MovementType.DRIVING : MovementType.WALKING;
        } else {
            this.lastStillTime = now;
            seen = this.lastMovingTime == -2305843009213693952L || now - this.lastMovingTime >= 10000L ? MovementType.STILL : this.activity;
        }
        this.lastUpdateTime = now;
        if (seen == this.activity) {
            this.candidate = null;
            this.candidateSince = -2305843009213693952L;
        } else if (this.activity == MovementType.UNKNOWN) {
            this.activity = seen;
            this.candidate = null;
            this.candidateSince = -2305843009213693952L;
        } else if (seen != this.candidate) {
            this.candidate = seen;
            this.candidateSince = now;
        } else if (now - this.candidateSince >= 4000L) {
            this.activity = seen;
            this.candidate = null;
            this.candidateSince = -2305843009213693952L;
        }
        return this.activity;
    }
}
