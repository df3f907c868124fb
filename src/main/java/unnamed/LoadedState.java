/*
 * Result holding a LocationError. Two instances are equal when they hold the same LocationError
 * instance, hashing follows that value, and toString reports it as Failed with its kind.
 */
package unnamed;

public final class LoadedState implements LocationResult {
    public final LocationError kind;

    public LoadedState(LocationError kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LoadedState) && this.kind == ((LoadedState) obj).kind);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(kind=" + this.kind + ")";
    }
}
