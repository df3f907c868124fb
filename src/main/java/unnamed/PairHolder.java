/*
 * Holds a Descriptor together with a RouteUiUtils, both fixed at construction.
 */
package unnamed;

public final class PairHolder {
    public final Descriptor descriptor;
    public final RouteUiUtils routeUtils;

    public PairHolder(Descriptor descriptor, RouteUiUtils routeUtils) {
        this.descriptor = descriptor;
        this.routeUtils = routeUtils;
    }
}
