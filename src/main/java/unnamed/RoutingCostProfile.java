/*
 * Holds weights for judging edges of a TkgrGraph: isAccessible filters edges by direction masks
 * and flags, edgeSpeed turns length into time over speed, speedFactor scales that by a per-class
 * penalty, and turnCost and pedestrianCost add junction and per-edge extras. Most methods index
 * the graph's parallel per-edge arrays by edge; turnCost works on adjacency slots.
 */
package unnamed;

public final class RoutingCostProfile {
    public final String profileName;
    public final float baseCost;
    public final float gateFactor;
    public final double maxSpeedFactor;
    public final short avoidFlags;
    public final int ignoreFlags;
    public final boolean hasPenalty;
    public final float[] speedByClass;
    public final float[] penaltyFactors;
    public final boolean useKph;
    public final float maxSpeed;
    public final byte maxSpeedClass;
    public final byte maxSpeedClassAlt;
    public final float penaltyScale;
    public final float distanceFactor;
    public final float turnFactor;
    public final float roundaboutFactor;
    public final float ferryFactor;
    public final float stairsFactor;
    public final byte accessFlags;
    public float scratchFactor;

    /**
     * Fills the defaults: access masks 1 and 2, avoid mask 0x0800, access flag 1, speeds in km/h,
     * penalty scale 1, turn 5, roundabout 15, ferry and stairs 600, and 150 for maxSpeedFactor.
     */
    public RoutingCostProfile(String profileName, float[] speedByClass, float[] penaltyFactors, float maxSpeed,
                              int ignoreFlags, boolean hasPenalty, float baseCost, float distanceFactor, float gateFactor) {
        this(profileName, 1, 2, 0x0800, 1, speedByClass, penaltyFactors, true, maxSpeed,
             ignoreFlags, hasPenalty, 1.0f, baseCost, distanceFactor, 5f, 15f, 600f, 600f, gateFactor, 150);
    }

    public RoutingCostProfile(String profileName, int primaryAccessOrdinal, int secondaryAccessOrdinal,
                              int avoidFlags, int accessFlags, float[] speedByClass, float[] penaltyFactors,
                              boolean useKph, float maxSpeed, int ignoreFlags, boolean hasPenalty,
                              float penaltyScale, float baseCost, float distanceFactor, float turnFactor,
                              float roundaboutFactor, float ferryFactor, float stairsFactor, float gateFactor,
                              double maxSpeedFactor) {
        this.profileName = profileName;
        this.maxSpeedClass = (byte) primaryAccessOrdinal;
        this.maxSpeedClassAlt = (byte) secondaryAccessOrdinal;
        this.avoidFlags = (short) avoidFlags;
        this.accessFlags = (byte) accessFlags;
        this.speedByClass = speedByClass;
        this.penaltyFactors = penaltyFactors;
        this.useKph = useKph;
        this.maxSpeed = maxSpeed;
        this.ignoreFlags = ignoreFlags;
        this.hasPenalty = hasPenalty;
        this.penaltyScale = penaltyScale;
        this.baseCost = baseCost;
        this.distanceFactor = distanceFactor;
        this.turnFactor = turnFactor;
        this.roundaboutFactor = roundaboutFactor;
        this.ferryFactor = ferryFactor;
        this.stairsFactor = stairsFactor;
        this.gateFactor = gateFactor;
        this.maxSpeedFactor = maxSpeedFactor;
        this.scratchFactor = 1f;
    }

    /**
     * An edge passes when its ref bits share a bit with the direction's mask, share none with
     * ignoreFlags and, with hasPenalty, its class is not 0; with the defaults, ref bits 0x0002
     * pass only for direction 1.
     */
    public final boolean isAccessible(TkgrGraph graph, int edge, int direction) {
        char refIds = graph.edgeRefIds[edge];
        byte required = (byte) ((direction == 0) ? (this.maxSpeedClass & 0xff) : (this.maxSpeedClassAlt & 0xff));
        if ((required & refIds) == 0) return false;
        if ((this.ignoreFlags & refIds) != (char) 0) return false;
        if (this.hasPenalty && graph.edgeClasses[edge] == (byte) 0) return false;
        return true;
    }

    /**
     * Returns edgeSpeed times penaltyFactors at the edge's class, using 1 for a negative or
     * out-of-range class; 20 with factor 1.5 gives 30, and a pedestrian edge with bit 0x80 and
     * class at most 3, negatives included, then gives 37.5.
     */
    public final float speedFactor(TkgrGraph graph, int edge) {
        byte refIds = graph.edgeClasses[edge];

        float speedMult = edgeSpeed(graph, edge);

        float penaltyFactor;
        if (refIds >= (byte) 0) {
            float[] arr = this.penaltyFactors;
            penaltyFactor = (refIds < arr.length) ? arr[refIds] : 1f;
        } else {
            penaltyFactor = 1f;
        }

        float speed = speedMult * penaltyFactor;

        if (StringUtils.areEqual(this.profileName, "pedestrian")) {
            char edgeRef = graph.edgeRefIds[edge];
            byte rawClass = graph.edgeClasses[edge];
            if ((edgeRef & 0x80) != 0 && rawClass <= (byte) 3) {
                speed *= 1.25f;
            }
        }
        return speed;
    }

    public final boolean hasAvoidFlag(TkgrGraph graph, int edge) {
        char refIds = graph.edgeRefIds[edge];
        return (this.avoidFlags & refIds) != 0;
    }

    /**
     * Returns 0 unless baseCost is positive and the node has at least three adjacency slots.
     * Classes above 10 count as 12, adjEdge values shifted right by one index edgeClasses, and
     * bestOther is the lowest class among slots other than the exit and the entry's reverse, 99 if
     * none.
     */
    public final float turnCost(TkgrGraph graph, int fromEdge, int toEdge, int node) {
        int[] roads = graph.adjEdge;
        byte[] edgeClasses = graph.edgeClasses;
        float base = this.baseCost;

        if (base <= 0f) return 0f;

        int[] adjStart = graph.firstAdj;
        int start = adjStart[node];
        int end = adjStart[node + 1];
        int deg = end - start;
        if (deg < 3) return 0f;

        byte fromClass = edgeClasses[roads[fromEdge] >>> 1];
        if (fromClass > (byte) 10) fromClass = (byte) 12;

        byte toClass = edgeClasses[roads[toEdge] >>> 1];
        if (toClass > (byte) 10) toClass = (byte) 12;

        int revEdge = graph.reverseAdj[fromEdge];
        byte bestOther = (byte) 99;
        for (int j = start; j < end; j++) {
            if (j != toEdge && j != revEdge) {
                byte other = edgeClasses[roads[j] >>> 1];
                if (other > (byte) 10) other = (byte) 12;
                if (other < bestOther) bestOther = other;
            }
        }

        // Entry and exit class 4 with another branch of class 1 gives clamp(3, 1, 4) = 3; with no
        // lower branch, going from class 6 to 2 gives clamp(4, 1, 3) = 3; otherwise the gap is 1.
        int classGap = 1;
        byte minClass = (byte) Math.min(fromClass, toClass);
        if (bestOther < minClass) {
            classGap = CloseUtils.clamp(minClass - bestOther, 1, 4);
        } else if (toClass < fromClass) {
            classGap = CloseUtils.clamp(fromClass - toClass, 1, 3);
        }

        int turnDegrees = MathHelpers.signedDegreeDelta(graph, fromEdge, toEdge);

        int abs = Math.abs(turnDegrees);
        // Within 30 degrees either way the factor is 0.5; beyond 60, negative deltas cost more
        // than positive ones, so gap 3, base 5 and -90 degrees give 2.5 × 3 × 5 = 37.5.
        float turnAngleFactor;
        if (abs <= 30) {
            turnAngleFactor = 0.5f;
        } else if (turnDegrees > 0) {
            if (abs <= 60) {
                turnAngleFactor = 0.75f;
            } else if (abs <= 135) {
                turnAngleFactor = 1f;
            } else {
                turnAngleFactor = 1.5f;
            }
        } else {
            if (abs <= 60) {
                turnAngleFactor = 0.75f;
            } else if (abs <= 135) {
                turnAngleFactor = 2.5f;
            } else {
                turnAngleFactor = 3.5f;
            }
        }

        return turnAngleFactor * classGap * base;
    }

    /**
     * Decimetres become metres, divided by a speed: in km/h mode the unsigned edgeAccess byte over
     * 3.6, cut to 80% with bit 0x8000, and 1 for a zero byte; otherwise speedByClass, 1 when out
     * of range; then capped at maxSpeed. 1000 dm at 72 km/h with bit 0x8000 gives 100 / 16 = 6.25.
     */
    public final float edgeSpeed(TkgrGraph graph, int edge) {
        char refIds = graph.edgeRefIds[edge];
        float speed = (float) graph.edgeLengthDm[edge] * 0.1f;
        float result;
        byte roadClass = graph.edgeClasses[edge];

        float baseSpeed;
        if (this.useKph) {
            byte rawSpeed = graph.edgeAccess[edge];
            int speedKph = rawSpeed & 0xff;
            float tunnelFactor = ((refIds & 0x8000) != 0) ? 0.8f : 1f;
            baseSpeed = (speedKph > 0) ? speedKph / 3.6f * tunnelFactor : 1f;
        } else {
            if (roadClass >= (byte) 0) {
                float[] arr = this.speedByClass;
                baseSpeed = (roadClass < arr.length) ? arr[roadClass] : 1f;
            } else {
                baseSpeed = 1f;
            }
        }

        if (baseSpeed > this.maxSpeed) {
            baseSpeed = this.maxSpeed;
        }

        // penaltyScale applies only in class mode with bit 0x100; a zero speed here makes the
        // float division give infinity or NaN.
        result = (!this.useKph && ((refIds & 0x100) != 0)) ? (baseSpeed * this.penaltyScale) : baseSpeed;
        return speed / result;
    }

    /**
     * Fixed per-edge extra for the pedestrian profile only: class 0 gives 60, class 1 28, bit 0x80
     * with class at most 3 22, class 2 12, else 0; by this order a class 2 edge with bit 0x80 gets
     * 22.
     */
    public final double pedestrianCost(TkgrGraph graph, int edge) {
        if (!StringUtils.areEqual(this.profileName, "pedestrian")) return 0.0;
        byte roadClass = graph.edgeClasses[edge];
        char refIds = graph.edgeRefIds[edge];
        if (roadClass == (byte) 0) return 60.0;
        if (roadClass == (byte) 1) return 28.0;
        if ((refIds & 0x80) != 0 && roadClass <= (byte) 3) return 22.0;
        if (roadClass == (byte) 2) return 12.0;
        return 0.0;
    }

    public static final MathHelpers Companion = new MathHelpers();
}
