package unnamed;

/**
 * Accept and reject bookkeeping of LocationEngine.ingestFix: the last fix seen, the newest
 * accepted, the last gps one, the chain of fixes behind an unconfirmed jump, the last good
 * accuracy, a count per reject reason, and the saved copy restoreAfterReject rolls back to.
 */
public final class FixHistory {
    public LocationFix last;
    public LocationFix lastAccepted;
    public LocationFix lastGps;
    public LocationFix lastJump;
    public LocationFix pending;
    public int pendingCount;
    public boolean needsLongConfirm;
    public boolean strongAccepted;
    public long lastGoodTime = -2305843009213693952L;
    public double lastGoodAccuracy;
    public LocationFix savedLast;
    public LocationFix savedLastAccepted;
    public LocationFix savedLastGps;
    public long savedLastGoodTime;
    public double savedLastGoodAccuracy;
    public boolean hasSaved;
    public final int[] rejects = new int[RejectReason.values().length];

    public final void noteReject(RejectReason reason) {
        this.rejects[reason.ordinal()]++;
    }

    // Forgets every earlier fix, so none of them can reject the next one.
    public final void reset() {
        this.last = null;
        this.lastAccepted = null;
        this.lastGps = null;
        this.lastJump = null;
        this.pending = null;
        this.pendingCount = 0;
        this.needsLongConfirm = false;
        this.strongAccepted = false;
        this.lastGoodTime = -2305843009213693952L;
        this.lastGoodAccuracy = 0.0;
        this.hasSaved = false;
    }
}
