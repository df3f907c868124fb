package unnamed;

/** Companion of LatLng2: reads "lat,lon" text as found in links and shared coordinates. */
public final class LatLng2Companion {

    /**
     * Returns the point written as "lat,lon" (spaces allowed around either number), or null when
     * the text is not two numbers or they lie outside the valid latitude and longitude ranges.
     */
    public static LatLng2 parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("\\s*,\\s*");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0]);
            double lon = Double.parseDouble(parts[1]);
            if (Double.isNaN(lat) || Double.isNaN(lon) || lat < -90.0 || lat > 90.0 || lon < -180.0 || lon > 180.0) {
                return null;
            }
            return new LatLng2(lat, lon);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
