/*
 * A successful route result that holds a list and an offline flag, with value equality over both.
 */
package unnamed;

import java.util.List;

public final class SuccessRouteResult implements ResultValue {
    public final List value;
    public final boolean offline;

    public SuccessRouteResult(List value, boolean offline) {
        this.value = value;
        this.offline = offline;
    }

    // Network routes: the repository passes only the list.
    public SuccessRouteResult(List value) {
        this(value, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessRouteResult g)) return false;
        return StringUtils.areEqual(value, g.value) && offline == g.offline;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, so a null list with offline true gives 0 * 31 + 1231 = 1231.
        int result = value == null ? 0 : value.hashCode();
        return result * 31 + Boolean.hashCode(offline);
    }

    public String toString() {
        return "Ok(value=" + value + ", offline=" + offline + ")";
    }
}
