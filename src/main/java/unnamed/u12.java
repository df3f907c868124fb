/*
 * Exception type whose only setting is the androidx.credentials invalid-state type string passed
 * to wt0.
 */
package unnamed;

public final class u12 extends wt0 {
    public u12() {
        super("androidx.credentials.TYPE_INVALID_STATE_ERROR");
    }
}
