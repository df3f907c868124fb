/*
 * Classifies movement from a stream of speed samples into WALKING, STILL or DRIVING. Each call
 * first updates three start-of-condition timestamps. It then picks the next type from the current
 * type and how long a speed condition has held. State persists across calls, so samples must
 * arrive in timestamp order. activity must be set before the first classify, since its ordinal is
 * read unconditionally.
 */
package unnamed;

public final class ActivityClassifier {
    public static final qr2 Companion = new qr2();
    public MovementType activity;
    // Timestamps of when each speed condition started holding; -2305843009213693952L marks "not holding".
    public long fastSince = -2305843009213693952L;
    public long mediumSince = -2305843009213693952L;
    public long slowSince = -2305843009213693952L;
    public long lastUpdate;

    /**
     * Speed above 3.0 counts as fast, below 1.5 as medium and below 0.5 as slow, so a sample below
     * 0.5 starts both mediumSince and slowSince. Example in the last branch: a speed of 3.5 first
     * seen at t=0 sets fastSince=0; at t=3000, with speed still 3.5, inVehicle false and
     * lastUpdate older than 3000, the 3000 hold is met and the result is DRIVING.
     */
    public final MovementType classify(long timestamp, double speed, boolean inVehicle) {
        if (speed > 3.0) {
            if (this.fastSince == -2305843009213693952L) {
                this.fastSince = timestamp;
            }
        } else {
            this.fastSince = -2305843009213693952L;
        }
        if (speed < 1.5) {
            if (this.mediumSince == -2305843009213693952L) {
                this.mediumSince = timestamp;
            }
        } else {
            this.mediumSince = -2305843009213693952L;
        }
        if (speed < 0.5) {
            if (this.slowSince == -2305843009213693952L) {
                this.slowSince = timestamp;
            }
        } else {
            this.slowSince = -2305843009213693952L;
        }
        // Within 3000 of lastUpdate, the branches below hold off switching to STILL.
        boolean recentUpdate = (timestamp - this.lastUpdate) < 3000L;
        int ordinal = this.activity.ordinal();
        MovementType newActivity = MovementType.WALKING;
        // From ordinal 1, fast held for 3000 gives DRIVING. Otherwise a speed at or under 0.9
        // outside the recent window gives STILL, else WALKING.
        if (ordinal == 1) {
            long it = this.fastSince;
            if (it == -2305843009213693952L || timestamp - it < 3000L) {
                if (!(speed > 0.9) && !recentUpdate) {
                    newActivity = MovementType.STILL;
                }
            } else {
                newActivity = MovementType.DRIVING;
            }
        } else if (ordinal == 3) {
            long it = this.mediumSince;
            if (it != -2305843009213693952L && timestamp - it >= 6000L && !inVehicle) {
                long it2 = this.slowSince;
                if (it2 != -2305843009213693952L && timestamp - it2 >= 3000L) {
                    newActivity = MovementType.STILL;
                }
            } else {
                newActivity = MovementType.DRIVING;
            }
        } else {
            // For other ordinals the result is DRIVING when fast has held for 3000, unless a
            // recent update with speed under 4.0 holds it back. It is also DRIVING when inVehicle
            // is true with speed over 1.0 outside the recent window. Otherwise slow held for 3000
            // outside the window gives STILL, else WALKING.
            long it = this.fastSince;
            if ((it == -2305843009213693952L || timestamp - it < 3000L || recentUpdate && speed < 4.0)
                    && (!inVehicle || !(speed > 1.0) || recentUpdate)) {
                long it2 = this.slowSince;
                if (it2 != -2305843009213693952L && timestamp - it2 >= 3000L && !recentUpdate) {
                    newActivity = MovementType.STILL;
                }
            } else {
                newActivity = MovementType.DRIVING;
            }
        }
        this.activity = newActivity;
        return newActivity;
    }
}
