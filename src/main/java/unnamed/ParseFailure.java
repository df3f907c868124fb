/*
 * Error value wrapping an exception, with equality, hashing and toString delegated to that cause.
 */
package unnamed;

public final class ParseFailure implements ApiError {
    public final Exception cause;

    public ParseFailure(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cause must be non-null here and in hashCode.
        return (obj instanceof ParseFailure) && this.cause.equals(((ParseFailure) obj).cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Parse(cause=" + this.cause + ")";
    }
}
