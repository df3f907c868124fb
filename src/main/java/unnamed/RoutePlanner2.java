/*
 * Finds the cheapest route between two snapped positions with a bidirectional search over directed
 * edge slots, costed by a RoutingCostProfile. findRoute holds the planner's lock and reuses arrays
 * sized to graph.adjacencyCount. An epoch stamp tells which entries belong to the current search,
 * so the arrays are never cleared between searches. The forward search grows from the source edge
 * and the backward search from slots entering the target edge, using the shared heuristic and
 * transitionCost. The best meeting slot is turned into EdgeRange segments by following forwardPrev
 * backward and backwardPrev forward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RoutePlanner2 {
    public static final RoutePlannerCompanion Companion = new RoutePlannerCompanion();
    public final TkgrGraph graph;
    /**
     * Cost from the route start to the end of each slot's edge, including the traversal of that
     * edge; valid only where forwardSettled holds a current stamp.
     */
    public final float[] forwardCost;
    public final int[] forwardPrev;
    public final int[] forwardSettled;
    /**
     * Cost from the end of each slot's edge to the target, excluding that edge itself; valid only
     * where backwardSettled holds a current stamp.
     */
    public final float[] backwardCost;
    /**
     * Next slot toward the target, or -2 or -3 on backward seeds to record the direction of the
     * target edge.
     */
    public final int[] backwardPrev;
    public final int[] backwardSettled;
    public final FloatHeap forwardQueue;
    public final FloatHeap backwardQueue;
    
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double cosLatitude;
    public double distanceScale;
    
    public final IntList forwardBuffer;
    public final IntList backwardBuffer;
    
    /**
     * Each search uses 2*epoch as the reached stamp and 2*epoch+1 as the expanded stamp, so older
     * stamps compare lower and count as unvisited.
     */
    public int searchEpoch;
    
    public RoutePlanner2(TkgrGraph graph) {
        this.graph = graph;
        int arraySize = graph.adjacencyCount;
        this.forwardCost = new float[arraySize];
        this.backwardCost = new float[arraySize];
        this.forwardPrev = new int[arraySize];
        this.backwardPrev = new int[arraySize];
        this.forwardSettled = new int[arraySize];
        this.backwardSettled = new int[arraySize];
        this.forwardQueue = new FloatHeap((byte) 3);
        this.backwardQueue = new FloatHeap((byte) 3);
        this.cosLatitude = 1.0;
        this.forwardBuffer = new IntList(32);
        this.backwardBuffer = new IntList(32);
    }
    
    // Bidirectional search over directed edge slots; -4 marks a route that stays on a single edge
    public static Canvas2 findRoute(RoutePlanner2 planner, SnapResult source, SnapResult target,
                                    RoutingCostProfile profile, Double bearing) {
        // The lock serializes searches because the cost arrays, queues, coordinate fields and
        // shape buffers are shared planner state.
        synchronized (planner) {
            TkgrGraph graph = planner.graph;
            float[] forwardCost = planner.forwardCost;
            float[] backwardCost = planner.backwardCost;
            int[] forwardPrev = planner.forwardPrev;
            int[] backwardPrev = planner.backwardPrev;
            int[] forwardSettled = planner.forwardSettled;
            int[] backwardSettled = planner.backwardSettled;
            FloatHeap forwardQueue = planner.forwardQueue;
            FloatHeap backwardQueue = planner.backwardQueue;
            
            planner.searchEpoch++;
            // The wrap keeps 2*epoch+1 below Integer.MAX_VALUE; the stamp arrays are zeroed
            // because old stamps would otherwise look current after the reset.
            if (planner.searchEpoch >= 1073741822) {
                planner.searchEpoch = 1;
                Arrays.fill(forwardSettled, 0);
                Arrays.fill(backwardSettled, 0);
            }
            int forwardEpoch = planner.searchEpoch * 2;
            int backwardEpoch = forwardEpoch + 1;
            // Clearing the size empties both heaps without reallocating.
            forwardQueue.size = 0;
            backwardQueue.size = 0;
            planner.startX = source.x;
            planner.startY = source.y;
            planner.endX = target.x;
            planner.endY = target.y;
            // The mean of the two x values divided by 1e7 gives degrees, which are turned into
            // radians; the cosine then scales longitude differences in heuristic.
            planner.cosLatitude = Math.cos((planner.startX + planner.endX) / 2.0E7 * 0.017453292519943295);
            // The factor is halved because forward keys add the heuristic and backward keys
            // subtract it; a scratchFactor of 5 gives 0.1.
            planner.distanceScale = 1.0 / (profile.scratchFactor * 2.0);
            
            float bestCost = Float.POSITIVE_INFINITY;
            int bestNode = -1;
            EdgeRange directSegment = null;
            // On a shared edge the route may stay on it: direction 0 needs source.fraction <=
            // target.fraction, and direction 1 needs the reverse; fractions 0.2 and 0.7 with
            // speedFactor 10 cost 5.0 plus any bearing penalty.
            if (source.edge == target.edge) {
                float edgeCost = profile.speedFactor(graph, source.edge);
                if (source.fraction <= target.fraction && profile.isAccessible(graph, source.edge, 0)) {
                    float cost = (float) ((target.fraction - source.fraction) * edgeCost) + planner.bearingPenalty(source, 0, profile, bearing);
                    bestCost = cost;
                    directSegment = new EdgeRange(source.edge, 0, source.fraction, target.fraction);
                }
                if (source.fraction >= target.fraction && profile.isAccessible(graph, source.edge, 1)) {
                    float cost = (float) ((source.fraction - target.fraction) * edgeCost) + planner.bearingPenalty(source, 1, profile, bearing);
                    if (cost < bestCost) {
                        bestCost = cost;
                        directSegment = new EdgeRange(source.edge, 1, source.fraction, target.fraction);
                    }
                }
                // -4 marks the in-edge candidate; the search below can still replace it with a
                // cheaper meeting.
                if (directSegment != null) bestNode = -4;
            }
            
            // Each accessible direction of the source edge seeds the forward search with the cost
            // of its remaining part; at fraction 0.3 and speedFactor 10, direction 0 costs 7 and
            // direction 1 costs 3.
            for (int dir = 0; dir < 2; dir++) {
                if (!profile.isAccessible(graph, source.edge, dir)) continue;
                int edgeAddr = graph.adjToEdgeIndex[source.edge * 2 + dir];
                
                double fraction = source.fraction;
                if (dir == 0) fraction = 1.0 - fraction;
                
                float edgeCost = (float) (fraction * profile.speedFactor(graph, source.edge));
                edgeCost += planner.bearingPenalty(source, dir, profile, bearing);
                
                forwardCost[edgeAddr] = edgeCost;
                // -1 ends the forwardPrev chain when the path is rebuilt.
                forwardPrev[edgeAddr] = -1;
                // The seed is stamped as reached but not expanded, so the main loop still expands
                // it.
                forwardSettled[edgeAddr] = forwardEpoch;
                forwardQueue.push(edgeCost + planner.heuristic(graph.adjTo[edgeAddr]), edgeAddr);
            }
            
            // Each accessible direction of the target edge yields the cost from its starting node
            // to the target fraction; each slot entering that node becomes a backward seed with
            // the turn cost added.
            for (int dir = 0; dir < 2; dir++) {
                if (!profile.isAccessible(graph, target.edge, dir)) continue;
                int edgeAddr = graph.adjToEdgeIndex[target.edge * 2 + dir];
                int node = graph.edgeOwnerNode[edgeAddr];
                
                double fraction = target.fraction;
                if (dir != 0) fraction = 1.0 - fraction;
                
                float startCost = (float) (fraction * profile.speedFactor(graph, target.edge));
                
                int firstAdjIdx = graph.firstAdj[node];
                int lastAdjIdx = graph.firstAdj[node + 1];
                
                for (int adjIdx = firstAdjIdx; adjIdx < lastAdjIdx; adjIdx++) {
                    int fromEdge = graph.reverseAdj[adjIdx];
                    int adjPacked = graph.adjEdge[fromEdge];
                    int edgeIdx = adjPacked >>> 1;
                    int edgeDir = adjPacked & 1;
                    
                    if (!profile.isAccessible(graph, edgeIdx, edgeDir)) continue;
                    float turnCost = planner.transitionCost(fromEdge, edgeAddr, node, profile);
                    if (turnCost < 0) continue;
                    
                    float totalCost = turnCost + startCost;
                    // Backward stamps share the forward stamp values, so this test keeps a seed
                    // only when it improves on a cost already recorded in this search.
                    if (backwardSettled[fromEdge] >= forwardEpoch && totalCost >= backwardCost[fromEdge]) continue;
                    
                    backwardCost[fromEdge] = totalCost;
                    backwardPrev[fromEdge] = dir == 0 ? -2 : -3;
                    backwardSettled[fromEdge] = forwardEpoch;
                    backwardQueue.push(totalCost - planner.heuristic(node), fromEdge);
                    
                    // A seed the forward search has already reached is a meeting, and its two
                    // costs add up to a full route.
                    if (forwardSettled[fromEdge] >= forwardEpoch) {
                        float combined = forwardCost[fromEdge] + totalCost;
                        if (combined < bestCost) {
                            bestCost = combined;
                            bestNode = fromEdge;
                        }
                    }
                }
            }
            
            int iterations = 0;
            while (true) {
                // The heap's first element is its minimum key.
                float forwardMin = forwardQueue.size == 0 ? Float.POSITIVE_INFINITY : ((float[]) forwardQueue.data)[0];
                float backwardMin = backwardQueue.size == 0 ? Float.POSITIVE_INFINITY : ((float[]) backwardQueue.data)[0];
                
                if (forwardMin == Float.POSITIVE_INFINITY || backwardMin == Float.POSITIVE_INFINITY) break;
                // The search stops once the two smallest keys together reach the best meeting
                // cost, and that meeting is treated as final.
                if (forwardMin + backwardMin >= bestCost) break;
                if (++iterations > 2147483647) break;
                
                // The side with the smaller key is expanded.
                if (forwardMin <= backwardMin) {
                    int node = forwardQueue.pop();
                    // Heaps may hold stale entries for slots that were improved; an expanded stamp
                    // means the slot was already handled and this entry is dropped.
                    if (forwardSettled[node] == backwardEpoch) continue;
                    forwardSettled[node] = backwardEpoch;
                    
                    // adjTo gives the end node of the popped slot, and its outgoing slots are
                    // relaxed.
                    int edge = graph.adjTo[node];
                    float currentCost = forwardCost[node];
                    
                    int firstAdjIdx = graph.firstAdj[edge];
                    int lastAdjIdx = graph.firstAdj[edge + 1];
                    
                    for (int adjIdx = firstAdjIdx; adjIdx < lastAdjIdx; adjIdx++) {
                        int adjPacked = graph.adjEdge[adjIdx];
                        int edgeIdx = adjPacked >>> 1;
                        int edgeDir = adjPacked & 1;
                        
                        if (!profile.isAccessible(graph, edgeIdx, edgeDir)) continue;
                        if (forwardSettled[adjIdx] == backwardEpoch) continue;
                        
                        float turnCost = planner.transitionCost(node, adjIdx, edge, profile);
                        if (turnCost < 0) continue;
                        
                        // The new cost includes the turn and the full traversal of the next edge,
                        // keeping forwardCost measured to each edge's end.
                        float totalCost = turnCost + currentCost + profile.speedFactor(graph, edgeIdx);
                        // A slot reached earlier in this search is updated only by a strictly
                        // lower cost.
                        if (forwardSettled[adjIdx] >= forwardEpoch && totalCost >= forwardCost[adjIdx]) continue;
                        
                        forwardCost[adjIdx] = totalCost;
                        forwardPrev[adjIdx] = node;
                        forwardSettled[adjIdx] = forwardEpoch;
                        forwardQueue.push(planner.heuristic(graph.adjTo[adjIdx]) + totalCost, adjIdx);
                        
                        // Any improvement on a slot that the backward side has reached is checked
                        // as a meeting.
                        if (backwardSettled[adjIdx] >= forwardEpoch) {
                            float combined = totalCost + backwardCost[adjIdx];
                            if (combined < bestCost) {
                                bestCost = combined;
                                bestNode = adjIdx;
                            }
                        }
                    }
                } else {
                    int node = backwardQueue.pop();
                    if (backwardSettled[node] == backwardEpoch) continue;
                    backwardSettled[node] = backwardEpoch;
                    
                    // edgeOwnerNode gives the start node of the popped slot; reverseAdj lists the
                    // slots that enter it.
                    int edge = graph.edgeOwnerNode[node];
                    // The popped slot's own edge is added here because backwardCost excludes it,
                    // while a predecessor's cost must include it.
                    float currentCost = backwardCost[node] + profile.speedFactor(graph, graph.adjEdge[node] >>> 1);
                    
                    int firstAdjIdx = graph.firstAdj[edge];
                    int lastAdjIdx = graph.firstAdj[edge + 1];
                    
                    for (int adjIdx = firstAdjIdx; adjIdx < lastAdjIdx; adjIdx++) {
                        int fromEdge = graph.reverseAdj[adjIdx];
                        if (backwardSettled[fromEdge] == backwardEpoch) continue;
                        
                        int adjPacked = graph.adjEdge[fromEdge];
                        int fromEdgeIdx = adjPacked >>> 1;
                        int fromDir = adjPacked & 1;
                        if (!profile.isAccessible(graph, fromEdgeIdx, fromDir)) continue;
                        
                        float turnCost = planner.transitionCost(fromEdge, node, edge, profile);
                        if (turnCost < 0) continue;
                        
                        float totalCost = turnCost + currentCost;
                        if (backwardSettled[fromEdge] >= forwardEpoch && totalCost >= backwardCost[fromEdge]) continue;
                        
                        backwardCost[fromEdge] = totalCost;
                        backwardPrev[fromEdge] = node;
                        backwardSettled[fromEdge] = forwardEpoch;
                        // The backward key subtracts the heuristic at the node where the
                        // predecessor ends, mirroring the forward key.
                        backwardQueue.push(totalCost - planner.heuristic(edge), fromEdge);
                        
                        if (forwardSettled[fromEdge] >= forwardEpoch) {
                            float combined = forwardCost[fromEdge] + totalCost;
                            if (combined < bestCost) {
                                bestCost = combined;
                                bestNode = fromEdge;
                            }
                        }
                    }
                }
            }
            
            // -1 means neither a meeting nor an in-edge route was found.
            if (bestNode == -1) return null;
            if (bestNode == -4) {
                return new Canvas2(CollectionsKt.listOf(directSegment), (byte) 26);
            }
            
            List<Integer> path = new ArrayList<>();
            int current = bestNode;
            // The forward chain runs from the meeting slot back to a source seed marked -1, so it
            // is reversed into travel order.
            while (current != -1) {
                path.add(current);
                current = forwardPrev[current];
            }
            Collections.reverse(path);
            
            List<EdgeRange> segments = new ArrayList<>(path.size() + 8);
            int index = 0;
            for (int nodeId : path) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int packed = graph.adjEdge[nodeId];
                int edgeIdx = packed >>> 1;
                int edgeDir = packed & 1;
                
                // Direction 0 runs toward fraction 1 and direction 1 toward 0; the first segment
                // starts at the source fraction, and later ones span the whole edge.
                double endFraction = edgeDir == 0 ? 1.0 : 0.0;
                EdgeRange segment;
                if (index == 0) {
                    segment = new EdgeRange(edgeIdx, edgeDir, source.fraction, endFraction);
                } else {
                    segment = new EdgeRange(edgeIdx, edgeDir, 1.0 - endFraction, endFraction);
                }
                segments.add(segment);
                index++;
            }
            
            int finalNode = backwardPrev[bestNode];
            // Negative values end the backward chain; every slot between the meeting and the
            // target edge is a full-edge segment in its own direction.
            while (finalNode >= 0) {
                int packed = graph.adjEdge[finalNode];
                int edgeIdx = packed >>> 1;
                int edgeDir = packed & 1;
                if (edgeDir == 0) {
                    segments.add(new EdgeRange(edgeIdx, 0, 0.0, 1.0));
                } else {
                    segments.add(new EdgeRange(edgeIdx, 1, 1.0, 0.0));
                }
                finalNode = backwardPrev[finalNode];
            }
            
            // The backward chain ends in -2 or -3 depending on the direction the target edge was entered
            if (finalNode == -2) {
                segments.add(new EdgeRange(target.edge, 0, 0.0, target.fraction));
            } else {
                segments.add(new EdgeRange(target.edge, 1, 1.0, target.fraction));
            }
            return new Canvas2(segments, (byte) 26);
        }
    }
    
    /**
     * Returns the node's distance to the end minus its distance to the start, scaled by
     * distanceScale. It is positive near the start and negative near the end, so forward keys
     * favour nodes closer to the target.
     */
    public final float heuristic(int node) {
        int lat = graph.latitudes[node];
        int lon = graph.longitudes[node];
        
        double latDiffEnd = lat - endX;
        double lonDiffEnd = (lon - endY) * cosLatitude;
        double endDist = Math.sqrt(latDiffEnd * latDiffEnd + lonDiffEnd * lonDiffEnd) * 0.011063910483236525;
        
        double latDiffStart = lat - startX;
        double lonDiffStart = (lon - startY) * cosLatitude;
        double startDist = Math.sqrt(latDiffStart * latDiffStart + lonDiffStart * lonDiffStart) * 0.011063910483236525;
        
        return (float) ((endDist - startDist) * distanceScale);
    }
    
    /**
     * Returns the cost of moving from one slot into the next at a node, or -1 when the move is
     * forbidden. Callers skip negative results.
     */
    public final float transitionCost(int fromEdge, int toEdge, int node, RoutingCostProfile profile) {
        int fromPacked = graph.adjEdge[fromEdge];
        int toPacked = graph.adjEdge[toEdge];
        int fromEdgeIdx = fromPacked >>> 1;
        int toEdgeIdx = toPacked >>> 1;
        
        // U-turn onto the same edge: only allowed where at most one slot is accessible
        if (fromEdgeIdx == toEdgeIdx && fromPacked != toPacked) {
            // Counts accessible slots leaving the node; with more than one, turning back is
            // refused, so a three-way junction gives -1 and a dead end costs distanceFactor.
            int allowed = 0;
            for (int i = graph.firstAdj[node]; i < graph.firstAdj[node + 1]; i++) {
                int edge = graph.adjEdge[i];
                if (profile.isAccessible(graph, edge >>> 1, edge & 1)) allowed++;
            }
            return allowed > 1 ? -1.0f : profile.distanceFactor;
        }
        
        // Restrictions apply only when the profile has access flags and the node is flagged;
        // restrVia must be sorted for the search below.
        byte accessMask = profile.accessFlags;
        boolean hasRestriction = false;
        boolean allowed = false;
        int[] restricted = graph.restrVia;
        
        if (graph.restrViaFlag[node] && accessMask != 0) {
            // Lower-bound search for the first restriction at this node
            int idx = 0;
            int end = restricted.length;
            while (idx < end) {
                int mid = (idx + end) >>> 1;
                if (restricted[mid] < node) {
                    idx = mid + 1;
                    continue;
                }
                end = mid;
            }
            // Only restrictions from the incoming edge whose access bits overlap the profile's
            // flags count; type 1 lists the permitted exits, and any other type forbids its listed
            // exit.
            for (; idx < restricted.length && restricted[idx] == node; idx++) {
                if (graph.restrFrom[idx] != fromEdgeIdx) continue;
                int costPacked = graph.restrCost[idx];
                // The upper bits hold the access mask and the low byte the type; 0x0301 gives
                // access 3 and type 1.
                int viaAccess = costPacked >>> 8;
                if ((viaAccess & accessMask) == 0) continue;
                int type = costPacked & 255;
                if (type == 1) {
                    hasRestriction = true;
                    if (graph.restrTo[idx] == toEdgeIdx) allowed = true;
                } else {
                    if (graph.restrTo[idx] == toEdgeIdx) return -1.0f;
                }
            }
            // When a type 1 restriction applies, every exit it does not list is forbidden.
            if (hasRestriction && !allowed) return -1.0f;
        }
        
        float cost = profile.turnCost(graph, fromEdge, toEdge, node);
        
        float turnFactor = profile.turnFactor;
        // Changing name ids at a node with three or more slots adds turnFactor.
        if (turnFactor > 0 && graph.edgeNameIds[fromEdgeIdx] != graph.edgeNameIds[toEdgeIdx]) {
            int degree = graph.firstAdj[node + 1] - graph.firstAdj[node];
            if (degree >= 3) cost += turnFactor;
        }
        
        float roundaboutFactor = profile.roundaboutFactor;
        // Entering a class 8 edge from an edge of another class adds roundaboutFactor once, on
        // entry only.
        if (roundaboutFactor > 0 && (graph.edgeClasses[toEdgeIdx] & 0xFF) == 8 && (graph.edgeClasses[fromEdgeIdx] & 0xFF) != 8) {
            cost += roundaboutFactor;
        }
        
        char fromRef = graph.edgeRefIds[fromEdgeIdx];
        char toRef = graph.edgeRefIds[toEdgeIdx];
        // Ferry and stairs factors are charged only when the reference bit becomes set, not while
        // it stays set.
        if ((toRef & 1024) != 0 && (fromRef & 1024) == 0) cost += profile.ferryFactor;
        if ((toRef & 16384) != 0 && (fromRef & 16384) == 0) cost += profile.stairsFactor;
        
        return cost;
    }
    
    /**
     * Charges gateFactor when the start direction on the source edge points more than 100 degrees
     * away from the requested bearing; otherwise it returns 0.
     */
    public final float bearingPenalty(SnapResult source, int edgeDir, RoutingCostProfile profile, Double bearing) {
        float multiplier = profile.gateFactor;
        // A null, NaN or infinite bearing, or a gateFactor that is not positive, gives no penalty.
        if (bearing == null || !(Math.abs(bearing) <= Double.MAX_VALUE) || multiplier <= 0) return 0.0f;
        
        int edgeIdx = source.edge;
        // Fills the shared buffers with the edge shape, latitudes in forwardBuffer and longitudes
        // in backwardBuffer, overwriting their previous contents.
        graph.expandShape(edgeIdx, forwardBuffer, backwardBuffer);
        
        // Clamping to size-2 keeps pos+1 a valid point whenever the shape has at least two points.
        int pos = MathUtils.clamp(source.position, 0, Math.max(0, forwardBuffer.size - 2));
        Double heading = null;
        
        if (pos + 1 < forwardBuffer.size) {
            double dLat = forwardBuffer.data[pos + 1] - forwardBuffer.data[pos];
            double dLon = backwardBuffer.data[pos + 1] - backwardBuffer.data[pos];
            double latFactor = Math.cos(forwardBuffer.data[pos] / 1.0E7 * 0.017453292519943295);
            if (dLat != 0.0 || latFactor * dLon != 0.0) {
                // atan2 of the east and north deltas, shifted into 0 to 360; a zero-length step
                // leaves heading null.
                heading = (Math.toDegrees(Math.atan2(latFactor * dLon, dLat)) + 360.0) % 360.0;
            }
        }
        
        if (heading == null) {
            // Falls back to the stored byte bearing of the edge's direction 0 slot, with 256 steps
            // per turn; 64 gives 90 degrees.
            double bearingValue = (graph.bearings[graph.adjToEdgeIndex[edgeIdx * 2]] & 255) * 360.0 / 256.0;
            heading = bearingValue;
        }
        
        double allowedHeading = edgeDir == 0 ? heading : (heading + 180.0) % 360.0;
        // The difference is folded into 0 to 180; a heading of 350 against a bearing of 10 gives
        // 340, which becomes 20.
        double diff = Math.abs(allowedHeading - bearing) % 360.0;
        if (diff > 180.0) diff = 360.0 - diff;
        
        return diff > 100.0 ? multiplier : 0.0f;
    }
}
