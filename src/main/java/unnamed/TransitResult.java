/*
 * Value object for a transit result holding a route list and an offline flag; two results are
 * equal when the lists are equal and the flags match.
 */
package unnamed;

import java.util.List;

public final class TransitResult implements RouteLoad {
    public final List routes;
    public final boolean offline;

    public TransitResult(List routes, boolean offline) {
        this.routes = routes;
        this.offline = offline;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransitResult) {
                TransitResult result = (TransitResult) other;
                if (Equality.areEqual(this.routes, result.routes) && this.offline == result.offline) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null routes list makes hashCode throw.
        int routesHash = this.routes.hashCode();
        int offlineHash = Boolean.hashCode(this.offline);
        // For an empty list, whose hash is 1, and offline false, this gives 31 + 1237 = 1268.
        return routesHash * 31 + offlineHash;
    }

    @Override
    public String toString() {
        return "Transit(routes=" + this.routes + ", offline=" + this.offline + ")";
    }
}
