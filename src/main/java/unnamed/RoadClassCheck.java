package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Road-class tests of the maneuver builder, picked by kind:
 * 10 a major road (class 0 motorway or 1 trunk): ramps leaving it are exits, ramps joining it merge.
 */
public final class RoadClassCheck implements Function1 {
    public final byte kind;

    public RoadClassCheck(byte kind) {
        this.kind = kind;
    }

    public final Object check(int roadClass) {
        return invoke(roadClass);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 10: {
                int roadClass = ((Number) p1).intValue();
                return roadClass == 0 || roadClass == 1;
            }
            default:
                throw new IllegalArgumentException("road class check kind " + this.kind);
        }
    }
}
