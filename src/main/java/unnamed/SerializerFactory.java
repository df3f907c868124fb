package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteCamera;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.RoutePointRequest;
import tm.takmyn.core.model.SpeedLimitSpan;
import tm.takmyn.core.model.TrafficSpan;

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
            case 4:
                // AdList.items (DefaultValueProvider2 kind 4 in the first commit)
                return new ArrayListSerializer(AdItem.$serializer.INSTANCE);
            case 10:
                // Review.photos (10, 11 and 17 to 22 as in PlaceCategoryProvider)
                return new ArrayListSerializer(Photo.$serializer.INSTANCE);
            case 11:
                // ReviewsResponse.items
                return new ArrayListSerializer(Review.$serializer.INSTANCE);
            case 17:
                // Route.bbox
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 18:
                // Route.legs
                return new ArrayListSerializer(RouteLeg.$serializer.INSTANCE);
            case 19:
                // Route.traffic
                return new ArrayListSerializer(TrafficSpan.$serializer.INSTANCE);
            case 20:
                // Route.speedLimits
                return new ArrayListSerializer(SpeedLimitSpan.$serializer.INSTANCE);
            case 21:
                // Route.cameras
                return new ArrayListSerializer(RouteCamera.$serializer.INSTANCE);
            case 22:
                // Route.labels
                return new ArrayListSerializer(StringSerializer.INSTANCE);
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
