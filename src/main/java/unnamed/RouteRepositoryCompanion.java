/*
 * Treats exactly "car", "taxi" and "scooter" as motorized, case-sensitively; a null transport
 * throws.
 */
package unnamed;

public final class RouteRepositoryCompanion {
    public static final RouteRepositoryDefaults Companion = new RouteRepositoryDefaults();

    public static boolean isMotorized(String transport) {
        return transport.equals("car") || transport.equals("taxi") || transport.equals("scooter");
    }
}
