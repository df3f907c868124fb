/*
 * Builds a uniform grid over a TkgrGraph's integer node coordinates and records which edges pass
 * through each cell, then answers nearest-edge queries by searching rings of cells around a point.
 * The constructor samples every edge shape into the sorted, parallel cellKeys and cellValues
 * arrays. findNearest finds cells by binary search and calls snapToPath to project the point onto
 * each candidate edge in local metres. The grid geometry is fixed at construction and never
 * updates afterwards.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class TileGridIndex {
    public static final TileGridIndexCompanion Companion = new TileGridIndexCompanion();
    public final TkgrGraph source;
    public final int originX;
    public final int originY;
    /**
     * Metres per Y unit: the cosine of the centre latitude times the metres per X unit
     * (0.0111195...).
     */
    public final double cosLatitude;
    /**
     * Cell size along X: 40000 units, held as a char.
     */
    public final char pixelScale;
    /**
     * Cell size along Y, widened by 1/cos so that cells cover similar ground in both directions.
     */
    public final int cellHeight;
    /**
     * Row stride of the cell keys: key = cellX * columns + cellY, so cellY must stay below
     * columns.
     */
    public final int columns;
    /**
     * Sorted cell keys, one per distinct (cell, edge) pair; the edge ids sit at the same index in
     * cellValues.
     */
    public final int[] cellKeys;
    public final int[] cellValues;

    public TileGridIndex(TkgrGraph graph) {
        this.source = graph;

        // The bounding box uses A over the latitudes (the X axis) and B over the longitudes (the Y
        // axis).
        int minA = Integer.MAX_VALUE;
        int maxA = Integer.MIN_VALUE;
        int minB = Integer.MAX_VALUE;
        int maxB = Integer.MIN_VALUE;

        int i = 0;
        int count = this.source.nodeCount;

        for (i = 0; i < count; ++i) {
            minA = Math.min(minA, this.source.latitudes[i]);
            maxA = Math.max(maxA, this.source.latitudes[i]);
            minB = Math.min(minB, this.source.longitudes[i]);
            maxB = Math.max(maxB, this.source.longitudes[i]);
        }

        // An empty graph gets a zero box instead of the MAX/MIN sentinels, which keeps the
        // arithmetic below finite.
        if (this.source.nodeCount == 0) {
            minB = 0;
            maxB = 0;
            minA = 0;
            maxA = 0;
        }

        // Coordinates are integers scaled by 1e7; dividing by 1e7 and multiplying by pi/180 gives
        // the centre latitude in radians.
        double centerLatitude = Math.cos(
                ((double) minA + maxA) / 2.0 / 1.0E7 * 0.017453292519943295
        );
        this.pixelScale = '\u9c40';
        // Example: a centre at 60 degrees gives cos 0.5 and a cellHeight of 80000; the 0.2 floor
        // caps cellHeight at 200000 near the poles.
        this.cellHeight = (int) (40000.0 / Math.max(0.2, centerLatitude));
        // Both origins sit 8 cells below the box (320000 = 8 x 40000), so points just outside the
        // box still map to non-negative cells; columns covers the box, that margin and 9 more
        // cells.
        this.originX = minA - (int) 320000;
        this.originY = minB - (int) (8 * this.cellHeight);
        this.columns = (maxB - this.originY) / this.cellHeight + 9;
        this.cosLatitude = centerLatitude * 0.011119508023353292;

        // The tuple buffer starts at two tuples per edge and doubles whenever it is full.
        long[] tuples = new long[this.source.edgeCount * 2];
        int size = 0;

        // Sample every segment of each edge shape and record the (cell, edge) pairs it passes through.
        final IntList tempX = new IntList();
        final IntList tempY = new IntList();
        for (int id = 0; id < this.source.edgeCount; ++id) {
            this.source.expandShape(id, tempX, tempY);

            // lastC suppresses repeats of the same cell among consecutive samples of one edge; it
            // is reset for each edge, not for each segment.
            int lastC = -1;
            for (int j = 0; j < tempX.size - 1; ++j) {
                int sx = tempX.data[j];
                int sy = tempY.data[j];
                int ex = tempX.data[j + 1];
                int ey = tempY.data[j + 1];
                int dx = ex - sx;
                int dy = ey - sy;
                // span is the segment length in cells, taking the larger of its X and Y extents,
                // and samples = ceil(2 x span), at least 1, so sample points are at most half a
                // cell apart. Example: dx 100000 with a small dy gives span 2.5, so 5 samples, one
                // every 20000 units.
                double span = Math.max(Math.abs(dx) / ((double) this.pixelScale), Math.abs(dy) / ((double) this.cellHeight));
                int samples = Math.max(1, (int) Math.ceil(span * 2.0));

                for (int k = 0; k <= samples; ++k) {
                    // The long cast keeps dx x k from overflowing int before the division.
                    int p0 = sx + (int) (dx * (long) k / (long) samples);
                    int p1 = sy + (int) (dy * (long) k / (long) samples);
                    int cellX = ((p0 - this.originX) / this.pixelScale);
                    int cellY = ((p1 - this.originY) / this.cellHeight);

                    int key = cellX * this.columns + cellY;

                    if (key != lastC) {
                        lastC = key;

                        if (size == tuples.length) {
                            tuples = Arrays.copyOf(tuples, size * 2);
                        }

                        // The key goes in the high 32 bits and the edge id in the low 32, so
                        // sorting orders tuples by cell and then by edge.
                        tuples[size++] = ((long) key << 32) | ((long) id);
                    }
                }
            }
        }

        Arrays.sort(tuples, 0, size);

        int unique = 0;

        // This removes duplicate (cell, edge) pairs left by non-consecutive visits, which lie next
        // to each other after the sort.
        for (i = 0; i < size; ++i) {
            if (i == 0 || tuples[i] != tuples[i - 1]) {
                tuples[unique++] = tuples[i];
            }
        }

        int[] keyArray = new int[unique];

        for (i = 0; i < unique; ++i) {
            keyArray[i] = (int) (tuples[i] >>> 32);
        }

        this.cellKeys = keyArray;

        int[] valueArray = new int[unique];

        for (i = 0; i < unique; ++i) {
            valueArray[i] = (int) (tuples[i] & 4294967295L);
        }

        this.cellValues = valueArray;
    }

    /**
     * Returns the best snap within 3000 m, or null if there is none. A snap's score is its
     * distance plus the edge's costBias, raised to 0 if negative. An edge that passes
     * preferredEdge wins if its score is within Preferred (the tolerance, negative taken as 0) of
     * the overall best. edgeFilter and preferredEdge must return Boolean, and costBias must return
     * a Number.
     */
    public final SnapResult findNearest(
        double longitude,
        double latitude,
        Callback3 edgeFilter,
        Callback3 preferredEdge,
        double Preferred,
        Callback3 costBias
    ) {
        int rawX = (int) Math.round(longitude * 1.0E7);
        int rawY = (int) Math.round(latitude * 1.0E7);

        int col = (int) Math.floor((rawX - this.originX) / ((double) this.pixelScale));
        int row = (int) Math.floor((rawY - this.originY) / ((double) this.cellHeight));
        HashSet<Integer> visited = new HashSet<>();
        SnapResult lastChance = null;
        double bestScoreFloat = Double.POSITIVE_INFINITY;
        SnapResult prvResult = null;
        double prvScoreFloat = Double.POSITIVE_INFINITY;
        double tolerance = Preferred < 0.0 ? 0.0 : Preferred;
        // maxRing = ceil(6.7449...) + 1 = 8: 6.7449 cells x 444.78 m per cell is the 3000 m snap
        // limit, and one ring is added.
        int maxRing = (int) Math.ceil(6.744902727934035) + 1;
        IntList scratchX = new IntList();
        IntList scratchY = new IntList();

        // Search square rings of cells outward until a result is close enough.
        for (int ring = 0; ring <= maxRing; ++ring) {
            for (int dx = -ring; dx <= ring; ++dx) {
                for (int dy = -ring; dy <= ring; ++dy) {
                    // Only cells on the ring's border, at Chebyshev distance exactly ring, are
                    // visited, because the inner rings were searched in earlier passes.
                    if (Math.max(Math.abs(dy), Math.abs(dx)) == ring) {
                        int gy = row + dy;
                        int gx = col + dx;

                        // Negative coordinates and rows at or past columns are skipped, because
                        // their keys would land on other cells.
                        if (gy >= 0 && gx >= 0 && gy < this.columns) {
                            int key = gx * this.columns + gy;
                            int i = 0;
                            int hi = this.cellKeys.length;

                            // Lower bound of the key in the sorted cell keys.
                            while (i < hi) {
                                int mid = (i + hi) >>> 1;

                                if (this.cellKeys[mid] < key) {
                                    i = mid + 1;
                                } else {
                                    hi = mid;
                                }
                            }

                            while (i < this.cellKeys.length && this.cellKeys[i] == key) {
                                int id = this.cellValues[i++];

                                // The visited set snaps each edge at most once even though it
                                // appears in many cells; an edge rejected by the filter is also
                                // marked and never retried.
                                if (visited.add(id) && (Boolean) edgeFilter.invoke(id)) {
                                    SnapResult snap = this.snapToPath(id, rawX, rawY, scratchX, scratchY);

                                    // Snaps farther than 3000 m are dropped.
                                    if (snap != null && !(snap.distance > 3000.0)) {
                                        double bias = ((Number) costBias.invoke(id)).doubleValue();
                                        if (bias < 0.0) {
                                            bias = 0.0;
                                        }

                                        double score = snap.distance + bias;

                                        if (lastChance == null || score < bestScoreFloat) {
                                            bestScoreFloat = score;
                                            lastChance = snap;
                                        }

                                        if ((Boolean) preferredEdge.invoke(id) && (prvResult == null || score < prvScoreFloat)) {
                                            prvScoreFloat = score;
                                            prvResult = snap;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 444.78... = 40000 x 0.0111195, the X cell size in metres, so ring times that roughly
            // bounds how close cells in later rings can be. The search stops once the preferred
            // score, or the best score plus the tolerance, falls within that bound.
            double ringBound = 444.7803209341317 * (double) ring;
            if (prvResult != null && prvScoreFloat <= ringBound) {
                break;
            }
            if (lastChance != null && bestScoreFloat + tolerance < ringBound) {
                break;
            }
            if (ring == maxRing) {
                break;
            }
        }

        if (lastChance == null) {
            return null;
        } else {
            // Example: with a best score of 10 and a tolerance of 5, a preferred score of 14
            // returns the preferred snap, while a preferred score of 16 returns the best.
            return prvResult != null && prvScoreFloat <= bestScoreFloat + tolerance ? prvResult : lastChance;
        }
    }

    /**
     * Projects a raw point onto the polyline of edgeId in local metres and returns the nearest
     * point, its segment index, its distance and its fraction of the polyline length. A polyline
     * with fewer than 2 points gives null. The scratch lists are overwritten, so they serve only
     * as buffers.
     */
    public final SnapResult snapToPath(int edgeId, int longitude, int latitude, IntList scratchX, IntList scratchY) {
        this.source.expandShape(edgeId, scratchX, scratchY);
        if (scratchX.size < 2) {
            return null;
        } else {
            int segCount = scratchX.size - 1;
            double[] segLengthsM = new double[segCount];

            double bestDistM = Double.MAX_VALUE;
            double bestT = 0.0;
            int bestIdx = 0;

            double totalMeters = 0.0;

            for (int idx = 0; idx < segCount; ++idx) {
                // Offsets are taken relative to the query point, which puts the query at the
                // origin; X offsets convert with the fixed factor and Y offsets with cosLatitude.
                double startEast = (scratchY.data[idx] - latitude) * this.cosLatitude;
                double startNorth = (scratchX.data[idx] - longitude) * 0.011119508023353292;
                double endEast = (scratchY.data[idx + 1] - latitude) * this.cosLatitude;
                double endNorth = (scratchX.data[idx + 1] - longitude) * 0.011119508023353292;

                double segEast = endEast - startEast;
                double segNorth = endNorth - startNorth;
                double segLenSq = segEast * segEast + segNorth * segNorth;

                // t projects the origin onto the segment and is clamped to [0, 1]; a zero-length
                // segment uses its start. Example: a relative start of (-30, -40) m and a segment
                // of (100, 0) m give t = 3000 / 10000 = 0.3 and a distance of 40.
                double t = segLenSq <= 0.0 ? 0.0 : CloseUtils.clamp((-startEast * segEast - startNorth * segNorth) / segLenSq, 0.0, 1.0);
                double closedEast = startEast + segEast * t;
                double closedNorth = startNorth + segNorth * t;

                double dsit = Math.sqrt(closedEast * closedEast + closedNorth * closedNorth);
                segLengthsM[idx] = Math.sqrt(segLenSq);
                totalMeters += segLengthsM[idx];

                // The strict < keeps the first segment when two are equally near.
                if (dsit < bestDistM) {
                    bestDistM = dsit;
                    bestT = t;
                    bestIdx = idx;
                }
            }

            double distStartPathM = 0.0;

            for (int i = 0; i < bestIdx; ++i) {
                distStartPathM += segLengthsM[i];
            }

            // The distance along the polyline is the length of the earlier segments plus t of the
            // chosen one; the snapped raw coordinates are interpolated and truncated toward zero.
            double distAlongM = distStartPathM + segLengthsM[bestIdx] * bestT;
            int snappedX = scratchX.data[bestIdx] + (int) ((scratchX.data[bestIdx + 1] - scratchX.data[bestIdx]) * bestT);
            int snappedY = scratchY.data[bestIdx] + (int) ((scratchY.data[bestIdx + 1] - scratchY.data[bestIdx]) * bestT);
            // A zero-length polyline reports a fraction of 0.
            double fraction = totalMeters > 0.0 ? CloseUtils.clamp(distAlongM / totalMeters, 0.0, 1.0) : 0.0;
            return new SnapResult(edgeId, bestIdx, snappedX, snappedY, bestDistM, fraction);
        }
    }
}
