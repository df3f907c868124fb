package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RoutePointRequest;

/**
 * Lazy child-serializer factories of the generated model serializers (GeoAt.orgs and the route request/response lists (23 to 26 as in PlaceCategoryProvider)): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class SerializerFactory implements Function0 {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                // GeoAt.orgs
                return new ArrayListSerializer(OrgShort.$serializer.INSTANCE);
            case 23:
                // RouteLeg.maneuvers
                return new ArrayListSerializer(Maneuver.$serializer.INSTANCE);
            case 24:
                // RouteRequest.points
                return new ArrayListSerializer(RoutePointRequest.$serializer.INSTANCE);
            case 25:
                // RouteRequest.avoid
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                // RoutesResponse.routes
                return new ArrayListSerializer(Route.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
