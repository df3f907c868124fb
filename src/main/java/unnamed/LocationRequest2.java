package unnamed;

/**
 * One entry of the back stack (NavBackStack): a destination with the id it keeps while it stays on
 * the stack, so the screen state saved under that id survives pops above it. The readers name the
 * destination route or link.
 */
public final class LocationRequest2 {
    public final long id;
    public final ParsedLink route;
    public final ParsedLink link;
    public final ParsedLink destination;
    // How many shown screens hold this entry now (ComposeUtils.showItem counts up, its dispose, CleanupRunnable 14, down).
    public int activeCount;
    // Set when the entry leaves the stack (NavBackStack) or its host view model is cleared (MapSearchViewModel.onCleared).
    public boolean disposed;
    // The view models kept for this entry; once disposed and shown nowhere, onDispose clears them (as a
    // navigation back stack entry's store is cleared).
    public final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();
    public final Runnable onDispose = viewModelStore::clear;

    public LocationRequest2(long id, ParsedLink route) {
        this.id = id;
        this.route = route;
        this.link = route;
        this.destination = route;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationRequest2)) {
            return false;
        }
        LocationRequest2 o = (LocationRequest2) other;
        return this.id == o.id && StringUtils.areEqual(this.route, o.route);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.id) * 31) + this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "LocationRequest2(id=" + this.id + ", route=" + this.route + ")";
    }
}
