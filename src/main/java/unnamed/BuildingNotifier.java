/*
 * When invoked, turns a building's details into a navigation entry, pushes it onto a NavBackStack
 * and returns the UnitValue singleton. The constructor used picks the entry: (sink, details) gives
 * kind 0 and a ReportError, while (details, sink) gives kind 1 and a RoutePlanner holding a
 * PlaceRef.
 */
package unnamed;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.PlaceRef;

public final class BuildingNotifier implements Action2 {
    public final byte kind;
    public final BuildingDetails details;
    public final NavBackStack sink;

    public BuildingNotifier(NavBackStack sink, BuildingDetails details) {
        this.kind = (byte) 0;
        this.sink = sink;
        this.details = details;
    }

    public BuildingNotifier(BuildingDetails details, NavBackStack sink) {
        this.kind = (byte) 1;
        this.details = details;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavBackStack ball = this.sink;
        BuildingDetails build = this.details;
        switch (k) {
            case 0: {
                String type = "building";
                long id = build.id;
                String name = build.name;
                // The label falls back to the address when the name is null.
                String label = name == null ? build.address : name;
                ball.push(new ReportError(type, Long.valueOf(id), label, new LatLng2(build.lat, build.lon), null, 48));
                return unit;
            }
            default: {
                // Only this branch checks details for null; with null details nothing is pushed.
                if (build != null) {
                    ball.push(new RoutePlanner(null, new PlaceRef(build.lat, build.lon, build.name != null ? build.name : build.address, build.address, "building", Long.valueOf(build.id), 64), 13));
                }
                return unit;
            }
        }
    }
}
