/*
 * Value type for a passkey failure that carries only a debug reason string; equality, hash code
 * and text form all come from that string.
 */
package unnamed;

public final class OtherReason implements PasskeyFailure {
    public final String debugReason;

    public OtherReason(String debugReason) {
        this.debugReason = debugReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OtherReason) {
            OtherReason that = (OtherReason) other;
            return this.debugReason.equals(that.debugReason);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.debugReason.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as, for example, Other(debugReason=timeout) for the reason "timeout".
        return CancelSignal.format("Other(debugReason=", this.debugReason, ")");
    }
}
