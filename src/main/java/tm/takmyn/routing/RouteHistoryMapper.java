/*
 * Maps route history points to PlaceRef values, one per point and in input order: a point flagged
 * myLocation becomes a PlaceRef at 0.0, 0.0 with null strings, and any other point keeps its lat,
 * lon and name plus the string "point".
 */
package tm.takmyn.routing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.data.RouteHistoryPoint;

import unnamed.CollectionSizes;

public abstract class RouteHistoryMapper {
    public static ArrayList toPlaceRefs(List list) {
        // Fails with NullPointerException on a null list before any work is done.
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RouteHistoryPoint routeHistoryPoint = (RouteHistoryPoint) it.next();
            // A "my location" entry carries no coordinates of its own.
            if (routeHistoryPoint.myLocation) {
                arrayList.add(new PlaceRef(0.0d, 0.0d, (String) null, (String) null, (String) null, (Long) null, 60));
            } else {
                arrayList.add(new PlaceRef(routeHistoryPoint.lat, routeHistoryPoint.lon, routeHistoryPoint.name, (String) null, "point", (Long) null, 104));
            }
        }
        return arrayList;
    }
}
