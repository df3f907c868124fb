package tm.takmyn.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.data.RouteHistoryPoint;

/** Route history: stored points come back as route places, "my location" as a place without coordinates. */
public class RouteHistoryMapperTest {

    @Test
    public void storedPointsBecomePlacesInOrder() {
        List<PlaceRef> places = RouteHistoryMapper.toPlaceRefs(Arrays.asList(
                new RouteHistoryPoint(0, 0, null, true),
                new RouteHistoryPoint(37.95, 58.38, "Bazar", false)));

        PlaceRef mine = places.get(0);
        assertTrue(mine.isMyLocation);
        assertNull(mine.title);
        assertNull(mine.kind);

        PlaceRef stop = places.get(1);
        assertFalse(stop.isMyLocation);
        assertEquals(37.95, stop.lat, 0);
        assertEquals(58.38, stop.lon, 0);
        assertEquals("Bazar", stop.title);
        assertEquals("point", stop.kind);
        assertNull(stop.refId);
    }
}
