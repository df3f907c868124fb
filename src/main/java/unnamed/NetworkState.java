/*
 * Failure value recording whether the device was offline. Two instances are equal exactly when
 * their offline flags match, and hashCode and toString use that single flag.
 */
package unnamed;

public final class NetworkState implements PasskeyFailure {
    public final boolean offline;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NetworkState) {
                NetworkState other = (NetworkState) object;
                if (offline == other.offline) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(offline);
    }

    @Override
    public final String toString() {
        return "Network(offline=" + offline + ")";
    }

    public NetworkState(boolean offline) {
        this.offline = offline;
    }

}
