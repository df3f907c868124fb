package unnamed;

import tm.takmyn.core.model.OrgDetails;

// What OrgDetailsViewModel shows: the details and where they are.
public final class OrgDetailsState {
    public final OrgDetails details;
    public final GeoPoint location;

    public OrgDetailsState(OrgDetails details, GeoPoint location) {
        this.details = details;
        this.location = location;
    }

    public GeoPoint location() {
        return location;
    }
}
