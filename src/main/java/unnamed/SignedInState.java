/*
 * Message value for a signed-in User, equal to another exactly when their users are equal.
 */
package unnamed;

import tm.takmyn.core.model.User;

public final class SignedInState implements Message2 {
    public final User user;

    public SignedInState(User user) {
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        SignedInState signedInState = (SignedInState) obj;
        // User equality goes through StringUtils.areEqual rather than a direct equals call.
        if (!StringUtils.areEqual(this.user, signedInState.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls user.hashCode() directly, so hashing needs a non-null user.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as SignedIn(user=...), with the user's own toString inside.
        return "SignedIn(user=" + this.user + ")";
    }
}
