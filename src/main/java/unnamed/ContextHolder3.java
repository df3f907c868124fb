/*
 * Value type for the sign-in route: equality and the hash depend only on reason, which is compared
 * through StringUtils.areEqual, and toString prints it.
 */
package unnamed;

/**
 * The sign-in screen ("auth"), with the reason shown to the user (null for none).
 */
public final class ContextHolder3 implements ParsedLink {
    public final String reason;

    public ContextHolder3(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextHolder3)) {
            return false;
        }
        ContextHolder3 o = (ContextHolder3) other;
        return StringUtils.areEqual(this.reason, o.reason);
    }

    @Override
    public final int hashCode() {
        // A null reason hashes to 0, so every route without a reason shares one hash code.
        return (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public final String toString() {
        return "ContextHolder3(reason=" + this.reason + ")";
    }
}
