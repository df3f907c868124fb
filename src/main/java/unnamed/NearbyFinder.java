/*
 * Finds graph elements within a radius of a coordinate by scanning a square block of cells in a
 * TileGridIndex around it. Each candidate found there is snapped to its path. The per-node
 * distance and count arrays, the queue, bestDistance, count and cursor hold state shared with
 * other code. collectNearby itself uses only the index, the graph's flag bits and a ContentLambda6
 * that wraps this finder and the caller's list. Within one call, candidates are deduplicated,
 * filtered by flag bits, and passed on only when the snapped distance is at most the radius.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.PriorityQueue;

public final class NearbyFinder {
    public static final NearbyFinderCompanion Companion = new NearbyFinderCompanion();
    public final double[] distances;
    public final TkgrGraph grid;
    public final int[] counts;
    public final TileGridIndex index;
    public final PriorityQueue queue;
    // The prior candidate whose shortest-path distances are cached (LocationEngine sets and tests it).
    public RoadCandidate cursor;
    public double bestDistance;
    public int count;

    public NearbyFinder(TkgrGraph tkgrGraph, TileGridIndex tileGridIndex) {
        tileGridIndex.getClass();
        this.grid = tkgrGraph;
        this.index = tileGridIndex;
        int n = tkgrGraph.nodeCount;
        this.distances = new double[n];
        this.counts = new int[n];
        this.bestDistance = -1.0;
        this.queue = new PriorityQueue();
    }

    /**
     * Tests bit 1 of the element's flags when i2 is 0, and bit 2 otherwise. For example, flags 2
     * gives false for i2 = 0 and true for i2 = 1.
     */
    public final boolean hasFlag(int i, int i2) {
        return (this.grid.edgeRefIds[i] & (i2 == 0 ? 1 : 2)) != 0;
    }

    public final void collectNearby(double d, double d2, double d3, ArrayList arrayList) {
        ContentLambda6 contentLambda6 = new ContentLambda6(this, arrayList, (byte) 4);
        TileGridIndex tileGridIndex = this.index;
        tileGridIndex.getClass();
        int[] iArr = tileGridIndex.cellKeys;
        // Coordinates are scaled by 1e7 and rounded to ints, so 12.3456789 becomes 123456789. Cell
        // indices then come from flooring the offset from the index origin divided by pixelScale
        // or cellHeight.
        int round = (int) Math.round(d * 1.0E7d);
        int round2 = (int) Math.round(d2 * 1.0E7d);
        int floor = (int) Math.floor((double) (round - tileGridIndex.originX) / tileGridIndex.pixelScale);
        int floor2 = (int) Math.floor((double) (round2 - tileGridIndex.originY) / tileGridIndex.cellHeight);
        // For example, d3 = 1000 gives ceil(2.248) + 1 = 4, so both offsets run from -4 to 4, a
        // block of 9 by 9 cells.
        int ceil = ((int) Math.ceil(d3 / 444.7803209341317d)) + 1;
        HashSet hashSet = new HashSet();
        IntList intList = new IntList();
        IntList intList2 = new IntList();
        int i = -ceil;
        // ceil is negative only for a sufficiently negative radius, and then no cells are scanned.
        if (i > ceil) {
            return;
        }
        int i2 = i;
        while (true) {
            int i3 = floor + i2;
            // Cells left of index 0 are skipped, and the second index is bounded by both 0 and
            // columns.
            if (i3 >= 0) {
                if (i > ceil) {
                    break;
                }
                int i4 = i;
                while (true) {
                    int i5 = floor2 + i4;
                    if (i5 >= 0) {
                        int i6 = tileGridIndex.columns;
                        if (i5 < i6) {
                            // Row-major key with columns as the stride; for example, columns 100,
                            // i3 5 and i5 7 give key 507.
                            int i7 = (i3 * i6) + i5;
                            // lower bound of the cell key in the sorted key array
                            int i8 = 0;
                            int length = iArr.length;
                            // Lower-bound binary search, which requires cellKeys to be sorted
                            // ascending. i8 ends at the first slot whose key is at least i7.
                            while (i8 < length) {
                                int i9 = (i8 + length) >>> 1;
                                if (iArr[i9] < i7) {
                                    i8 = i9 + 1;
                                } else {
                                    length = i9;
                                }
                            }
                            // Walks the run of equal keys, reading the element ids from the
                            // parallel cellValues array.
                            for (int i10 = i8; i10 < iArr.length && iArr[i10] == i7; i10++) {
                                int[] iArr2 = tileGridIndex.cellValues;
                                int i11 = iArr2[i10];
                                // The set spans the whole call, so an element listed in several
                                // cells is snapped at most once.
                                if (hashSet.add(i11)) {
                                    // Only elements with one of the two low flag bits are snapped;
                                    // intList and intList2 are scratch lists shared by every snap
                                    // and callback in this call.
                                    if ((this.grid.edgeRefIds[i11] & 3) != 0) {
                                        SnapResult snapToPath = tileGridIndex.snapToPath(i11, round, round2, intList, intList2);
                                        // The distance limit is inclusive: a snap exactly d3 away
                                        // is passed on.
                                        if (snapToPath != null && snapToPath.distance <= d3) {
                                            contentLambda6.invoke(snapToPath, intList, intList2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each offset loop ends after processing ceil itself, so both ranges are
                    // inclusive.
                    if (i4 == ceil) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            if (i2 == ceil) {
                return;
            } else {
                i2++;
            }
        }
    }
}
