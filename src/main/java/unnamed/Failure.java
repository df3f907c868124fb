/*
 * An AuthResult that holds one AuthError. Two Failures are equal when their errors are equal, and
 * toString prints Failed(error=...).
 */
package unnamed;

public final class Failure implements AuthResult
{
    public final AuthError error;

    /**
     * error must not be null, because equals and hashCode call its methods directly.
     */
    public Failure(final AuthError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Failure && this.error.equals(((Failure)o).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
