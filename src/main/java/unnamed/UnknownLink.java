package unnamed;

/**
 * The turn-by-turn screen ("navigation"): opened by takmyn://nav (the navigation notification) with
 * no route id, or after starting a route with its id. Kept as text, unlike transit route ids.
 */
public final class UnknownLink implements ParsedLink {
    public final String routeId;

    public UnknownLink(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public final PanelStyle getPresentation() {
        // Guidance covers the whole screen.
        return PanelStyle.FULLSCREEN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UnknownLink) && StringUtils.areEqual(this.routeId, ((UnknownLink) other).routeId);
    }

    @Override
    public final int hashCode() {
        String routeId = this.routeId;
        return routeId == null ? 0 : routeId.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownLink(routeId=" + this.routeId + ")";
    }
}
