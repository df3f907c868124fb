/*
 * Checks DeepLinkParser.parseDeepLink on the app's own takmyn: scheme and on geo: URIs. Each test
 * parses a valid link, casts the ParsedLink to the subtype it expects and reads its fields, then
 * asserts null for links the parser must refuse. Robolectric supplies the android.net.Uri parsing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Links and shares (the app's own scheme and geo:) opening a card or a point, and what they refuse. */
@RunWith(RobolectricTestRunner.class)
// A plain Application hosts these: they need none of the app start's jobs.
@Config(application = android.app.Application.class)
public class DeepLinkParserTest {

    @Test
    public void ownSchemeOpensTheOrgCard() {
        ParsedLink link = DeepLinkParser.parseDeepLink(Uri.parse("takmyn://org/42"));
        // The path segment 42 becomes the card id as a long.
        assertEquals(42L, ((OrgCard) link).cardId);
        // A non-numeric id gives no link at all, rather than a card with some default id.
        assertNull(DeepLinkParser.parseDeepLink(Uri.parse("takmyn://org/abc")));
    }

    @Test
    public void pointLinkKeepsItsNameAndRefusesAnOutOfRangeLatitude() {
        // The lat, lon and name query parameters map to the point and the title, and the 1e-9
        // tolerance absorbs double parsing.
        MapSearchItem item = (MapSearchItem) DeepLinkParser.parseDeepLink(Uri.parse("takmyn://point?lat=37.95&lon=58.38&name=Bazar"));
        assertEquals(37.95, item.point.lat, 1e-9);
        assertEquals(58.38, item.point.lon, 1e-9);
        assertEquals("Bazar", item.title);
        // Latitude 95 lies outside ±90, so the whole link is refused even though lon is valid.
        assertNull(DeepLinkParser.parseDeepLink(Uri.parse("takmyn://point?lat=95&lon=58.38")));
    }

    @Test
    public void geoUriGivesThePointAndZeroZeroIsNoPoint() {
        ParsedLink link = DeepLinkParser.parseDeepLink(Uri.parse("geo:37.95,58.38"));
        assertTrue(link instanceof MapSearchItem);
        // Checking lon at 58.38 shows that the lat,lon order of the geo: part is kept.
        assertEquals(58.38, ((MapSearchItem) link).point.lon, 1e-9);
        // 0,0 counts as no point, and a foreign scheme such as ftp is refused.
        assertNull(DeepLinkParser.parseDeepLink(Uri.parse("geo:0,0")));
        assertNull(DeepLinkParser.parseDeepLink(Uri.parse("ftp://example/x")));
    }
}
