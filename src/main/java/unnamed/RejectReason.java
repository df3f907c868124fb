package unnamed;

/**
 * Why LocationEngine.ingestFix turned a fix away; FixHistory counts each reason.
 */
public enum RejectReason {
    INVALID,
    STALE,
    DUPLICATE,
    INACCURATE,
    IMPOSSIBLE_SPEED,
    REDUNDANT
}
