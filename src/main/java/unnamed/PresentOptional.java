/*
 * An optional that always holds a Payload, with equality, hashing and text all derived from that
 * value.
 */
package unnamed;

public final class PresentOptional extends OptionalBase {
    public final Payload value;

    public PresentOptional(Payload payload) {
        this.value = payload;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the value's hash, so instances that are equal under equals hash
        // alike. A null value would fail here.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat3("Optional.of(", this.value.toString(), ")");
    }
}
