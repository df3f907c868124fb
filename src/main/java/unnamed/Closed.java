/*
 * Represents a closed state with an optional cause. Two instances are equal when their causes
 * match under StringUtils.equal, and the hash is the cause's hash, or 0 when there is no cause.
 */
package unnamed;

public final class Closed extends CloseState {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Closed) {
            Throwable otherCause = ((Closed) other).cause;
            if (StringUtils.equal(this.cause, otherCause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
