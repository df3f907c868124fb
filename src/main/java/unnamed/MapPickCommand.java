/*
 * Carries out route-screen actions: each instance holds a RouteViewModel and a byte kind, and
 * invoke runs the one action that kind selects, always returning UnitValue.INSTANCE. Kinds 0 to 6
 * pass a fixed string to one host method. Kind 7 selects the first empty point and clears the
 * sheet; any other kind may insert an empty stop before the last point and select it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.PlaceRef;

public final class MapPickCommand implements Action2 {
    public final byte kind;
    public final RouteViewModel host;

    public MapPickCommand(RouteViewModel host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.setSearchQuery("");
                return UnitValue.INSTANCE;
            case 1:
                this.host.selectFavorite("home");
                return UnitValue.INSTANCE;
            case 2:
                this.host.selectFavorite("work");
                return UnitValue.INSTANCE;
            case 3:
                this.host.setMode("pedestrian");
                return UnitValue.INSTANCE;
            case 4:
                this.host.setMode("taxi");
                return UnitValue.INSTANCE;
            case 5:
                this.host.selectPlaceByType("work");
                return UnitValue.INSTANCE;
            case 6:
                this.host.selectPlaceByType("home");
                return UnitValue.INSTANCE;
            case 7: {
                RouteViewModel routeViewModel = this.host;
                MutableOrgDetailsFlow state = routeViewModel.uiState;
                List<PlaceRef> points = ((RouteState) state.getValue()).points;
                // Select the first empty point, or the last point when none is empty
                Iterator<PlaceRef> it = points.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            break;
                        }
                        i++;
                    } else {
                        // -1 means no null entry was found; for [A, null, B] i ends at 1, for [A,
                        // B] it falls back to 1, the last index, and for an empty list the
                        // fallback is -1.
                        i = -1;
                        break;
                    }
                }
                if (i < 0) {
                    i = ((RouteState) state.getValue()).points.size() - 1;
                }
                RouteViewModel.selectPoint(routeViewModel, i);
                // The sheet is cleared only after the point has been selected.
                this.host.clearSheet();
                return UnitValue.INSTANCE;
            }
            default: {
                RouteViewModel routeViewModel2 = this.host;
                MutableOrgDetailsFlow state2 = routeViewModel2.uiState;
                RouteState current = (RouteState) state2.getValue();
                String mode = current.mode;
                List points2 = current.points;
                int index = -1;
                // In transit mode index stays -1, so nothing is inserted or selected.
                if (!mode.equals("transit")) {
                    // Counts the points other than the first and last, floored at 0; with 10
                    // points it is 8, so a warning is posted instead of inserting.
                    int intermediate = points2.size() - 2;
                    if ((intermediate >= 0 ? intermediate : 0) >= 8) {
                        MutableOrgDetailsFlow messages = routeViewModel2.messages;
                        messages.getClass();
                        messages.replace(null, RouteWarning.MAX_STOPS);
                    } else {
                        // Insert an empty stop just before the destination
                        index = points2.size() - 1;
                        Object value;
                        RouteState draft;
                        ArrayList<PlaceRef> list;
                        // Retries until compareAndSet succeeds, rebuilding the list from the
                        // latest state on each pass; for [A, B] and index 1 the result is [A,
                        // null, B].
                        do {
                            value = state2.getValue();
                            draft = (RouteState) value;
                            list = new ArrayList<>(draft.points);
                            list.add(index, null);
                        } while (!state2.compareAndSet(value, RouteState.copy(draft, list, null, null, null, null, 0, false, null, null, 0, 1022)));
                    }
                }
                // Selection happens only when a stop was inserted.
                if (index >= 0) {
                    RouteViewModel.selectPoint(routeViewModel2, index);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
