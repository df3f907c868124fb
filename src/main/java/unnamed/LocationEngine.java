/*
 * Fuses accepted location fixes, a Kalman filter and sensor ticks into one position estimate,
 * which can be snapped to a road graph. ingestFix validates each fix against the recent history,
 * then feeds or resets the filter, keeps a stationary anchor and the activity mode, and ends by
 * calling emitEstimate. Between fixes, predict moves the filter on by dead reckoning or step
 * counts and also ends in emitEstimate. emitEstimate turns the filter or anchor state into
 * coordinates, runs the road matcher, applies snap hysteresis and hold-window smoothing, and
 * stores the result in lastOutput. All state lives in public mutable fields that every call reads
 * and rewrites without locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Times are millisecond longs. The large negative constant used throughout marks a time that was
 * never set, and every check such as lastAccepted != constant relies on that. NaN marks an unset
 * angle, speed-derived course or filtered coordinate.
 */
public final class LocationEngine {
   public static final LocationEngineCompanion Companion = new LocationEngineCompanion();
   /**
    * True while the last output was snapped to a road. It selects the looser keep-snapped
    * thresholds in emitEstimate, and guardedReanchor clears it.
    */
   public boolean snapLocked;
   public Object extras;
   /**
    * While set, ingestFix drops fixes not newer than the last accepted one, and an accepted fix
    * takes the reset path unless the driving grace window applies. While set, predict returns
    * null.
    */
   public boolean hasPending;
   public GpsFix lastOutput;
   /**
    * Lets road snapping and the driving grace window apply in any non-STILL mode, and is passed to
    * every activity update.
    */
   public boolean driveHint;
   public boolean sensorsReady;
   /**
    * Last accepted fix. It is the baseline for derived velocities, for predict's timing, and for
    * the age and bearing carried in each emitted GpsFix.
    */
   public LocationFix lastLocation;
   /**
    * Holds the filter speed after each accepted fix or reanchor. predict uses it as the starting
    * speed for decaying dead reckoning and to scale driving process noise.
    */
   public double confidence;
   /**
    * Sensor tick time already consumed. Ticks newer than this count as new steps, or as evidence
    * of motion, in predict.
    */
   public long lastSensorTick;
   /**
    * Metres moved by predict since the last accepted fix. It is reset to zero on every accepted
    * fix and marks the filter as sensor-tracked while positive.
    */
   public double distTraveled;
   /**
    * Largest squared spread already added to the filter since the last fix. predict adds only the
    * growth above it, so repeated calls don't inflate twice.
    */
   public double peakInflSq;
   public boolean anchored;
   /**
    * Anchor position in degrees, reported instead of the filter position while anchored is true.
    */
   public double anchorLat;
   public double anchorLng;
   /**
    * Accumulates inverse-variance weights, so larger means more certain. emitEstimate turns it
    * into a radius of 1.5/sqrt(anchorVar).
    */
   public double anchorVar;
   /**
    * Largest single fix weight since anchoring. anchorVar is capped at 40 times this value.
    */
   public double lastAnchorSigma;
   /**
    * Counts consecutive fixes inconsistent with the anchor; two in a row release it.
    */
   public int anchorCandidate;
   public boolean snapEnabled = true;
   /**
    * Accept and reject bookkeeping for incoming fixes, plus the snapshot that restoreAfterReject
    * rolls back to.
    */
   public final FixHistory history = new FixHistory();
   public final GpsKalmanFilter kalman = new GpsKalmanFilter();
   public final ActivityState activityState;
   public final ScoreState scoreState;
   public final SensorState sensorState;
   /**
    * Heading that predict uses only while lastFixTime is less than 3 s old; NaN until set.
    */
   public double prevBearing;
   public long lastFixTime;
   /**
    * Copy of prevBearing taken at the last accepted fix. predict measures the turn since that fix
    * as prevBearing minus this.
    */
   public double bearing;
   /**
    * Fix timestamp of the last accepted fix on the fix clock. lastUpdateTime instead holds the
    * caller's now from the last fix or prediction.
    */
   public long lastAcceptedTime;
   public long lastUpdateTime;
   /**
    * Filter course at the last fix, set to NaN when slow and STILL. It is the base course for dead
    * reckoning.
    */
   public double smoothed;
   /**
    * Output position after hold smoothing. NaN makes the next output be taken unsmoothed.
    */
   public double filteredLat;
   public double filteredLng;
   /**
    * Until this time, emitEstimate moves the output only part of the way toward each new position.
    */
   public long holdUntil;
   /**
    * Bearing reported in every GpsFix, and the heading used to score road candidates.
    */
   public double smoothedBearing;

   /**
    * Every time starts at the never-set constant and every angle and filtered coordinate at NaN.
    * So the first accepted fix finds sinceLast infinite and takes the reset path, and the first
    * output is unsmoothed.
    */
   public LocationEngine() {
      ActivityState activity = new ActivityState();
      activity.activity = MovementType.UNKNOWN;
      activity.lastUpdateTime = -2305843009213693952L;
      activity.candidateSince = -2305843009213693952L;
      activity.lastStillTime = -2305843009213693952L;
      activity.lastMovingTime = -2305843009213693952L;
      this.activityState = activity;
      ScoreState scores = new ScoreState();
      scores.graph = null;
      scores.candidates = EmptyCollections.EMPTY_LIST;
      scores.trackTime = -2305843009213693952L;
      this.scoreState = scores;
      SensorState sensors = new SensorState();
      sensors.lastReading = Double.NaN;
      sensors.lastReadingTime = -2305843009213693952L;
      sensors.lastEventTime = -2305843009213693952L;
      this.sensorState = sensors;
      this.prevBearing = Double.NaN;
      this.lastFixTime = -2305843009213693952L;
      this.bearing = Double.NaN;
      this.lastAcceptedTime = -2305843009213693952L;
      this.lastUpdateTime = -2305843009213693952L;
      this.smoothed = Double.NaN;
      this.filteredLat = Double.NaN;
      this.filteredLng = Double.NaN;
      this.holdUntil = -2305843009213693952L;
      this.smoothedBearing = Double.NaN;
   }

   /**
    * Maps the mode's ordinal to the filter's speed factor: 0 gives 1.5, 1 gives 0.3, 2 gives 0.8
    * and 3 gives 2.5. Any other ordinal reports an unmatched branch and yields 0. ingestFix writes
    * the result into filter.accelerationNoise after each activity update.
    */
   public static double modeSpeedFactor(MovementType mode) {
      int ordinal = mode.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  return 2.5;
               }
               WhenBranches.unmatched();
               return 0.0;
            }
            return 0.8;
         }
         return 0.3;
      }
      return 1.5;
   }

   /**
    * Builds the published estimate from the anchor or the filter, may replace it with a road
    * match, and eases it during a hold window. fromFix is true only when called from ingestFix,
    * and only then are road candidates rescored and the course refreshed from the filter.
    */
   public final GpsFix emitEstimate(long now, MovementType mode, LocationStatus status, boolean moving, boolean fromFix) {
      GpsKalmanFilter filter = this.kalman;
      double[] covariance = filter.covariance;
      // The radius is 1.5 times the RMS of the two position variances. For example, variances 16
      // and 9 give sqrt(12.5) * 1.5 ≈ 5.3 m; it is floored at 2 m further down.
      double sigma = Math.sqrt(Math.max(0.0, (covariance[0] + covariance[5]) / 2.0)) * 1.5;
      double lat;
      double lng;
      if (this.anchored) {
         lat = this.anchorLat;
         lng = this.anchorLng;
         if (status != LocationStatus.STALE) {
            // The anchored radius shrinks as weight accumulates: anchorVar 0.25 gives 1.5 / 0.5 =
            // 3 m. It never drops below 2 m or exceeds the filter radius, and a STALE status keeps
            // the filter radius so uncertainty still grows.
            sigma = Math.min(sigma, Math.max(2.0, 1.5 / Math.sqrt(this.anchorVar)));
         }
      } else {
         LocalOrigin origin = filter.origin;
         // Converts the filter's metre offsets from its origin back to degrees. Latitude uses the
         // fixed metres-per-degree factor; longitude uses the origin's own factor.
         lat = filter.offsetY / 111195.08023353292 + origin.latitude;
         double east = filter.offsetX;
         lng = origin.longitude + east / origin.metersPerDegreeLongitude;
      }
      double radius = Math.max(2.0, sigma);
      double speed;
      if (this.anchored) {
         // An anchored estimate reports zero speed. This also stops the course and the road
         // bearing from being updated below.
         speed = 0.0;
      } else {
         speed = filter.getSpeed();
      }
      // The course is refreshed only from real fixes above 0.7 m/s, so slow or predicted steps
      // keep the previous bearing.
      if (!this.anchored && speed > 0.7 && fromFix) {
         this.smoothedBearing = filter.getBearing();
      }
      boolean snapOn = this.snapEnabled;
      ScoreState scores = this.scoreState;
      RoadMatch match;
      // Matching runs in DRIVING mode, or with driveHint in any mode except STILL. Otherwise any
      // stored match is discarded further down.
      if (snapOn && (mode == MovementType.DRIVING || this.driveHint && mode != MovementType.STILL)) {
         if (fromFix) {
            double heading = this.smoothedBearing;
            NearbyFinder router = scores.graph;
            if (router == null) {
               scores.resetGlobal();
               match = null;
            } else {
               int[] visited = router.counts;
               TkgrGraph network = router.grid;
               // Outside the network bounds, padded by 0.002 degrees, the tracking state is
               // cleared instead of matched.
               if (network.bounds.contains(lat, lng, 0.002)) {
                  // The search radius is three times the estimate radius, clamped to 50..150 m:
                  // radius 10 gives 50, 30 gives 90 and 60 gives 150. searchBase also feeds the
                  // route budget below.
                  double searchBase = radius * 3.0;
                  double wideRadius = Math.max(50.0, searchBase);
                  double searchRadius = wideRadius > 150.0 ? 150.0 : wideRadius;
                  ArrayList nearby = new ArrayList<>(16);
                  router.collectNearby(lat, lng, searchRadius, nearby);
                  if (nearby.isEmpty()) {
                     // Three consecutive empty searches clear the whole track; fewer drop only the
                     // last match.
                     if (++scores.trackMiss >= 3) {
                        scores.resetGlobal();
                     }
                     scores.lastMatch = null;
                     match = null;
                  } else {
                     scores.trackMiss = 0;
                     // The emission score is a Gaussian log-likelihood of distance to the road.
                     // With radius 12 the scale is 8 m, so a candidate 8 m away scores -0.5 and
                     // one 16 m away scores -2.
                     double distanceScale = Math.max(4.0, radius / 1.5);
                     // Heading is scored only when it is known and speed is at least 2 m/s,
                     // because the filter course is unreliable when slow.
                     boolean useHeading = !Double.isNaN(heading) && speed >= 2.0;
                     ArrayList scored = new ArrayList<>(nearby.size());
                     Iterator nearbyIterator = nearby.iterator();
                     while (nearbyIterator.hasNext()) {
                        RoadCandidate candidate = (RoadCandidate) nearbyIterator.next();
                        double normalized = candidate.distance / distanceScale;
                        double logScore = normalized * -0.5 * normalized;
                        if (useHeading) {
                           // Wraps the heading difference into (-180, 180]. A heading of 350
                           // against a road bearing of 10 gives 340, then -20, an error of 20/35 ≈
                           // 0.57 and a penalty of about -0.16.
                           double delta = ((heading - candidate.bearing) % 360.0 + 360.0) % 360.0;
                           if (delta > 180.0) {
                              delta -= 360.0;
                           }
                           double headingError = Math.abs(delta) / 35.0;
                           logScore = -0.5 * headingError * headingError + logScore;
                        }
                        scored.add(new ScoredCandidate(candidate, logScore));
                     }
                     // Lists longer than twelve are sorted with the tagged comparator and cut to
                     // their first twelve, which bounds the quadratic transition step below.
                     if (scored.size() > 12) {
                        if (scored.size() > 1) {
                           ListSorting.sortWith(scored, new TaggedComparator((byte) 19));
                        }
                        scored.subList(12, scored.size()).clear();
                     }
                     List previous = scores.candidates;
                     // Transition scoring applies only when a previous candidate set exists and is
                     // at most 30 s old. Otherwise the scores are emission-only, which restarts
                     // the track.
                     if (!previous.isEmpty() && now - scores.trackTime <= 30000L) {
                        // moved is the straight-line distance between the positions scored last
                        // time and now. A plausible route along the graph should have about this
                        // length.
                        double moved = Utils.haversineDistance(scores.trackLat, scores.trackLng, lat, lng);
                        double moveScale = Math.max(6.0, radius * 0.5);
                        // Route budget example: moving 20 m with searchBase 30 allows 2.5 * 20 +
                        // 30 + 60 = 140 m of graph distance before a transition counts as
                        // unreachable.
                        double maxRoute = 2.5 * moved + searchBase + 60.0;
                        // Sliding backward along the same directed edge up to this tolerance
                        // counts as zero route; for example, radius 10 tolerates 15 m.
                        double backTolerance = Math.max(5.0, radius * 1.5);
                        int size = scored.size();
                        // best[i] collects the maximum over previous candidates of prior score
                        // plus transition into candidate i. This is a Viterbi-style step, so
                        // scores accumulate along the track.
                        double[] best = new double[size];
                        for (int index = 0; index < size; index++) {
                           best[index] = Double.NEGATIVE_INFINITY;
                        }
                        for (ScoredCandidate prior : (List<ScoredCandidate>) previous) {
                           int count = scored.size();
                           for (int index = 0; index < count; index++) {
                              RoadCandidate current = ((ScoredCandidate) scored.get(index)).candidate;
                              int currentEdge = current.edgeId;
                              RoadCandidate from = prior.candidate;
                              int fromEdge = from.edgeId;
                              double fromOffset = from.offset;
                              int fromReverse = from.reverse ? 1 : 0;
                              int currentReverse = current.reverse ? 1 : 0;
                              double currentOffset = current.offset;
                              double route = Double.POSITIVE_INFINITY;
                              // On the same edge and direction the route is the forward offset
                              // difference. Going further back than the tolerance leaves the route
                              // infinite.
                              if (fromEdge == currentEdge && fromReverse == currentReverse) {
                                 double along = currentOffset - fromOffset;
                                 if (along >= -backTolerance) {
                                    route = Math.max(0.0, along);
                                 }
                              } else {
                                 double[] distances = router.distances;
                                 int[] slotTargets = network.adjTo;
                                 double candidateRoute;
                                 if (fromEdge == currentEdge && fromReverse == currentReverse && currentOffset >= fromOffset) {
                                    candidateRoute = currentOffset - fromOffset;
                                    if (!(candidateRoute <= maxRoute)) {
                                       candidateRoute = Double.POSITIVE_INFINITY;
                                    }
                                 } else {
                                    // Directed slot indices are edge * 2 + direction. The search
                                    // runs from the target node of the previous slot to the source
                                    // node of the current one.
                                    int fromSlot = fromReverse | fromEdge << 1;
                                    int[] edgeSlots = network.adjToEdgeIndex;
                                    int startNode = slotTargets[edgeSlots[fromSlot]];
                                    int endNode = network.edgeOwnerNode[edgeSlots[currentEdge << 1 | currentReverse]];
                                    // The route is the rest of the previous edge plus the offset
                                    // into the current edge. Only the gap between the two nodes
                                    // needs a graph search.
                                    candidateRoute = Math.max(0.0, from.length - fromOffset) + currentOffset;
                                    if (!(candidateRoute > maxRoute)) {
                                       if (startNode != endNode) {
                                          // The search budget is whatever remains of maxRoute
                                          // after the two partial edges.
                                          double limit = maxRoute - candidateRoute;
                                          // Shortest-path search from the end of the previous edge, reused while the source and limit allow
                                          if (router.cursor != from || router.bestDistance < limit) {
                                             PriorityQueue queue = router.queue;
                                             // Stamps mark which entries of distances are valid
                                             // for this search, so the arrays never need clearing.
                                             // When the counter reaches Integer.MAX_VALUE the
                                             // stamps are zeroed and numbering restarts at 1.
                                             if (++router.count == Integer.MAX_VALUE) {
                                                Arrays.fill(visited, 0, visited.length, 0);
                                                router.count = 1;
                                             }
                                             queue.clear();
                                             distances[startNode] = 0.0;
                                             visited[startNode] = router.count;
                                             // Entries pack the distance in centimetres above the low 24 node bits
                                             queue.add(Math.round(0.0) << 24 | startNode);
                                             while (!queue.isEmpty()) {
                                                Long entry = (Long) queue.poll();
                                                if (entry == null) {
                                                   break;
                                                }
                                                long packed = entry;
                                                // Unpacks an entry: node 5 at 12.34 m was packed as
                                                // 1234 << 24 | 5. Node ids must therefore fit in 24
                                                // bits.
                                                int node = (int) (packed & 0xffffffL);
                                                double nodeDistance = (packed >>> 24) / 100.0;
                                                // An entry whose distance is more than 1e-6 above
                                                // the node's best is stale and is skipped, so the
                                                // queue needs no decrease-key.
                                                if (!(nodeDistance > distances[node] + 1e-06)) {
                                                   int[] nodeOffsets = network.firstAdj;
                                                   int slot = nodeOffsets[node];
                                                   // The node's outgoing slots run from
                                                   // nodeOffsets[node] to nodeOffsets[node + 1]. node
                                                   // is incremented here only to read that end bound.
                                                   node++;
                                                   int slotEnd = nodeOffsets[node];
                                                   for (; slot < slotEnd; slot++) {
                                                      int directed = network.adjEdge[slot];
                                                      int edge = directed >>> 1;
                                                      // Edges the router disallows in this direction are
                                                      // skipped.
                                                      if (router.hasFlag(edge, directed & 1)) {
                                                         int next = slotTargets[slot];
                                                         // Stored edge lengths are scaled by 0.1 before being
                                                         // added to the path distance.
                                                         double nextDistance = network.edgeLengthDm[edge] * 0.1 + nodeDistance;
                                                         // Nodes beyond the budget are never queued, which
                                                         // keeps the search local to the movement.
                                                         if (!(nextDistance > limit)) {
                                                            int nextStamp = visited[next];
                                                            int stamp = router.count;
                                                            // A node is relaxed if this stamp has no distance
                                                            // for it yet, or if the new distance is shorter.
                                                            if (nextStamp != stamp || !(distances[next] <= nextDistance)) {
                                                               distances[next] = nextDistance;
                                                               visited[next] = stamp;
                                                               queue.add(Math.round(nextDistance * 100.0) << 24 | next);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                             // Caches the prior candidate and limit, so the
                                             // remaining current candidates from the same prior
                                             // reuse these distances. A larger limit or a
                                             // different prior forces a new search.
                                             router.bestDistance = limit;
                                             router.cursor = from;
                                          }
                                          double reached;
                                          // The end node counts as reached only if it was stamped
                                          // in the current search and lies within the limit.
                                          if (visited[endNode] == router.count && !((reached = distances[endNode]) > limit)) {
                                             candidateRoute += reached;
                                          } else {
                                             candidateRoute = Double.POSITIVE_INFINITY;
                                          }
                                       }
                                    } else {
                                       candidateRoute = Double.POSITIVE_INFINITY;
                                    }
                                 }
                                 if (!Double.isNaN(candidateRoute)) {
                                    route = candidateRoute;
                                 }
                              }
                              // The transition penalises the gap between straight-line movement
                              // and route length: moved 20 m, route 26 m and scale 6 give -1.
                              // Unreachable pairs get the fixed penalty instead of negative
                              // infinity, so a candidate is never ruled out entirely.
                              double transition = Double.isInfinite(route) ? ScoreState.UNREACHABLE_PENALTY : -Math.abs(moved - route) / moveScale;
                              RoadCandidate priorCandidate = prior.candidate;
                              // Reversing direction on the same edge adds REVERSE_PENALTY.
                              double transitionScore = transition + (priorCandidate.edgeId == currentEdge && (priorCandidate.reverse ? 1 : 0) != currentReverse ? ScoreState.REVERSE_PENALTY : 0.0);
                              double combined = prior.score + transitionScore;
                              if (combined > best[index]) {
                                 best[index] = combined;
                              }
                           }
                        }
                        int count = scored.size();
                        // Adds each candidate's best predecessor total to its emission score.
                        for (int index = 0; index < count; index++) {
                           ((ScoredCandidate) scored.get(index)).score += best[index];
                        }
                     }
                     Iterator maxIterator = scored.iterator();
                     double maxScore = Double.NEGATIVE_INFINITY;
                     while (maxIterator.hasNext()) {
                        double score = ((ScoredCandidate) maxIterator.next()).score;
                        if (score > maxScore) {
                           maxScore = score;
                        }
                     }
                     Iterator sumIterator = scored.iterator();
                     double total = 0.0;
                     while (sumIterator.hasNext()) {
                        ScoredCandidate entry = (ScoredCandidate) sumIterator.next();
                        // Scores are shifted so the best is 0, floored at -30 and stored back;
                        // they become next call's prior scores. total is the softmax denominator,
                        // and its exponents can't underflow to zero.
                        total += Math.exp(entry.score = Math.max(entry.score - maxScore, -30.0));
                     }
                     // Picks the highest score, with the earliest entry winning ties. scored is
                     // non-empty here because nearby was.
                     ScoredCandidate top = (ScoredCandidate) scored.get(0);
                     Iterator bestIterator = scored.iterator();
                     RoadCandidate chosen;
                     while (true) {
                        chosen = top.candidate;
                        if (!bestIterator.hasNext()) {
                           break;
                        }
                        ScoredCandidate other = (ScoredCandidate) bestIterator.next();
                        if (other.score > top.score) {
                           top = other;
                        }
                     }
                     Iterator edgeIterator = scored.iterator();
                     double sameEdge = 0.0;
                     while (edgeIterator.hasNext()) {
                        ScoredCandidate other = (ScoredCandidate) edgeIterator.next();
                        // The probability is the softmax mass on the chosen edge id in either
                        // direction. Shifted scores 0 and -1 on that edge and -2 elsewhere give
                        // 1.368 / 1.503 ≈ 0.91.
                        if (other.candidate.edgeId == chosen.edgeId) {
                           sameEdge += Math.exp(other.score);
                        }
                     }
                     double probability = total > 0.0 ? sameEdge / total : 0.0;
                     // Stores the candidates with the position and time they were scored at, for
                     // the next transition step.
                     scores.candidates = scored;
                     scores.trackLat = lat;
                     scores.trackLng = lng;
                     scores.trackTime = now;
                     match = new RoadMatch(chosen.edgeId, chosen.reverse ? 1 : 0, chosen.lat, chosen.lng, chosen.bearing, chosen.distance, probability);
                     scores.lastMatch = match;
                  }
               } else {
                  scores.resetGlobal();
                  match = null;
               }
            }
         } else {
            // Predicted estimates don't rescore. They follow the last match along the same
            // directed edge while it is still nearby, and keep its probability.
            RoadMatch previousMatch = scores.lastMatch;
            NearbyFinder router;
            if (previousMatch != null && (router = scores.graph) != null) {
               // Uses a narrower search here: twice the radius, clamped to 50..150 m.
               double wideRadius = Math.max(50.0, radius * 2.0);
               double searchRadius = wideRadius > 150.0 ? 150.0 : wideRadius;
               ArrayList nearby = new ArrayList<>(8);
               router.collectNearby(lat, lng, searchRadius, nearby);
               int size = nearby.size();
               int index = 0;
               Object found;
               RoadCandidate candidate;
               // Scans for the first nearby candidate on the matched edge in the same direction;
               // found stays null if none exists.
               do {
                  if (index >= size) {
                     found = null;
                     break;
                  }
                  found = nearby.get(index);
                  index++;
                  candidate = (RoadCandidate) found;
               } while (candidate.edgeId != previousMatch.edgeId || (candidate.reverse ? 1 : 0) != previousMatch.direction);
               RoadCandidate same = (RoadCandidate) found;
               if (same == null) {
                  match = null;
               } else {
                  double offset = same.offset;
                  // The match is kept if the projection lies strictly inside the edge or within 5
                  // m. It is dropped only when the projection is pinned within 0.05 of an edge end
                  // and more than 5 m away, meaning the estimate has run past the edge.
                  if (!(Math.max(0.0, same.length - offset) <= 0.05) && !(offset <= 0.05) || !(same.distance > 5.0)) {
                     match = new RoadMatch(same.edgeId, same.reverse ? 1 : 0, same.lat, same.lng, same.bearing, same.distance, previousMatch.probability);
                  } else {
                     match = null;
                  }
               }
            } else {
               match = null;
            }
         }
      } else {
         // Leaving snap mode clears tracking state once, not on every call.
         if (scores.lastMatch != null) {
            scores.resetGlobal();
         }
         match = null;
      }
      boolean snapped;
      if (match != null) {
         double distance = match.distance;
         boolean wasSnapped = this.snapLocked;
         double probability = match.probability;
         // Hysteresis: staying snapped needs probability 0.42 and distance within max(40, 1.5r),
         // while becoming snapped needs 0.6 and max(25, r). With r = 20 that is 40 m against 25 m.
         if (wasSnapped) {
            snapped = probability >= 0.42 && distance <= Math.max(40.0, radius * 1.5);
         } else {
            snapped = probability >= 0.6 && distance <= Math.max(25.0, radius);
         }
      } else {
         snapped = false;
      }
      double outLat;
      double outLng;
      if (snapped && match != null) {
         outLat = match.lat;
         outLng = match.lng;
         // Above 2 m/s the road bearing replaces the filter course.
         if (speed > 2.0) {
            this.smoothedBearing = match.bearing;
         }
      } else {
         outLat = lat;
         outLng = lng;
      }
      this.snapLocked = snapped;
      // Smoothing applies only when an earlier output exists and the new one is within 0.01
      // degrees on both axes. Larger jumps, or a NaN previous output, are taken directly.
      if (!Double.isNaN(this.filteredLat) && !(Math.abs(outLat - this.filteredLat) > 0.01) && !(Math.abs(outLng - this.filteredLng) > 0.01)) {
         if (now < this.holdUntil) {
            // During a hold, moves under 1.5 m are taken as they are. Larger ones advance 35%, so
            // a 10 m step moves the output 3.5 m.
            if (Utils.haversineDistance(this.filteredLat, this.filteredLng, outLat, outLng) < 1.5) {
               this.filteredLat = outLat;
               this.filteredLng = outLng;
            } else {
               double previousLat = this.filteredLat;
               outLat = this.filteredLat = (outLat - previousLat) * 0.35 + previousLat;
               double previousLng = this.filteredLng;
               outLng = this.filteredLng = (outLng - previousLng) * 0.35 + previousLng;
            }
         } else {
            this.filteredLat = outLat;
            this.filteredLng = outLng;
         }
      } else {
         this.filteredLat = outLat;
         this.filteredLng = outLng;
      }
      LocationFix last = this.lastLocation;
      // The last fix supplies the trailing fields: its age, clamped at zero, and its bearing. With
      // no fix they are 0 and NaN.
      return this.lastOutput = new GpsFix(outLat, outLng, lat, lng, radius, speed, this.smoothedBearing, mode, status, match, this.extras, last, moving, now,
            last != null ? Math.max(0L, now - last.timestampMillis) : 0L, last != null ? last.bearingDegrees : Double.NaN, fromFix);
   }

   /**
    * Validates a fix, updates the filter and the anchor, and returns the emitted estimate. It
    * returns null when the fix is rejected or the filter refuses it. Rejections are counted in
    * history by reason; a filter refusal rolls history back to its state before this fix.
    */
   public final GpsFix ingestFix(LocationFix fix, long now) {
      double lat = fix.latitudeDegrees;
      double lng = fix.longitudeDegrees;
      GpsKalmanFilter filter = this.kalman;
      double[] covariance = filter.covariance;
      LocalOrigin origin = filter.origin;
      double accuracy = fix.horizontalAccuracyMeters;
      double fixSpeed = fix.speedMps;
      long time = fix.timestampMillis;
      LocationFix previous = this.lastLocation;
      // A change in the fix's moving flag clears history, so older fixes cannot reject the new one
      // as a duplicate or an impossible jump.
      boolean modeChanged = previous != null && previous.moving != fix.moving;
      FixHistory history = this.history;
      if (modeChanged) {
         history.reset();
      }
      boolean pending = this.hasPending;
      if (pending) {
         long lastAccepted = this.lastAcceptedTime;
         // While pending, fixes not newer than the last accepted one are dropped without recording
         // a rejection.
         if (lastAccepted != -2305843009213693952L && time <= lastAccepted && !modeChanged) {
            return null;
         }
      }
      MovementType driving = MovementType.DRIVING;
      ActivityState activity = this.activityState;
      boolean withinGrace;
      // Grace window: when driving with a filter position, a pending fix that arrives 0..5 s after
      // the last accepted one continues the track instead of restarting it.
      if (pending && filter.initialized && !modeChanged && (activity.activity == driving || this.driveHint)) {
         long lastAccepted = this.lastAcceptedTime;
         if (lastAccepted != -2305843009213693952L) {
            long gap = time - lastAccepted;
            withinGrace = 0L <= gap && gap < 5000L;
         } else {
            withinGrace = false;
         }
      } else {
         withinGrace = false;
      }
      // fresh forces the reset path further down.
      boolean fresh = pending && !withinGrace;
      double speed;
      // Speed for the gates comes from the filter when it continues, otherwise from the fix,
      // otherwise 0.
      if (filter.initialized && !fresh && !modeChanged) {
         speed = filter.getSpeed();
      } else if (fix.hasSpeed()) {
         speed = fixSpeed;
      } else {
         speed = 0.0;
      }
      MovementType currentActivity = activity.activity;
      String provider = fix.provider;
      // Cleared for every fix. It is set only when a jump is confirmed, which bypasses the
      // redundancy check and forces a reset.
      history.strongAccepted = false;
      RejectReason reason;
      validation: {
         // NaN and out-of-range coordinates are INVALID.
         if (!Double.isNaN(lat) && !Double.isNaN(lng) && !(lat < -90.0) && !(lat > 90.0) && !(lng < -180.0) && !(lng > 180.0)) {
            reason = RejectReason.STALE;
            // A fix more than 5 s older than now is STALE.
            if (now - time > 5000L) {
               history.noteReject(reason);
            } else {
               // Walking, driving or moving above 1 m/s raises the accuracy limit from 50 m to 100
               // m.
               boolean looseAccuracy = currentActivity == MovementType.WALKING || currentActivity == driving || speed > 1.0;
               LocationFix last = history.last;
               duplicateCheck: {
                  if (last != null) {
                     String lastProvider = last.provider;
                     long lastTime = last.timestampMillis;
                     LocationFix latest = history.lastAccepted;
                     if (latest == null) {
                        latest = last;
                     }
                     long latestTime = latest.timestampMillis;
                     // The fix is out of order against the newest accepted fix; reason is still
                     // STALE at this point.
                     if (time < latestTime) {
                        history.noteReject(reason);
                        break validation;
                     }
                     boolean sameProvider = lastProvider.equals(provider);
                     reason = RejectReason.DUPLICATE;
                     // The same provider and timestamp, or the same timestamp as the latest
                     // accepted fix from another provider, counts as DUPLICATE.
                     if (sameProvider && lastTime == time) {
                        history.noteReject(reason);
                        break validation;
                     }
                     if (time == latestTime && !provider.equals(latest.provider)) {
                        history.noteReject(reason);
                        break validation;
                     }
                     if (last.latitudeDegrees == lat && last.longitudeDegrees == lng) {
                        LocationFix accepted = history.lastAccepted;
                        long sinceAccepted = time - (accepted != null ? accepted.timestampMillis : lastTime);
                        // Without a reported speed, a repeated position counts as moving only when
                        // driving and less than 4 s after the last accepted fix.
                        boolean stillMoving = fix.hasSpeed() ? fixSpeed > 1.0 : currentActivity == driving && sinceAccepted < 4000L;
                        if (time - lastTime < 200L || stillMoving && fix.isGnss() && lastProvider.equals(provider)) {
                           history.noteReject(reason);
                           break duplicateCheck;
                        }
                     }
                  }
                  double fixAccuracy;
                  if (fix.hasAccuracy()) {
                     fixAccuracy = accuracy;
                  } else {
                     // A missing accuracy is taken as 100 m.
                     fixAccuracy = 100.0;
                  }
                  reason = RejectReason.INACCURATE;
                  if (fixAccuracy > 1000.0) {
                     history.noteReject(reason);
                  } else {
                     double limit = looseAccuracy ? 100.0 : 50.0;
                     // INACCURATE needs both conditions: over the limit, and worse than twice a
                     // good accuracy seen in the last 15 s. For example, last good 20 m and a new
                     // 60 m fix while slow give 60 > 50 and 60 > 40, so it is rejected.
                     boolean worseThanRecent = time - history.lastGoodTime < 15000L && history.lastGoodAccuracy * 2.0 < fixAccuracy;
                     if (fixAccuracy > limit && worseThanRecent) {
                        history.noteReject(reason);
                     } else {
                        LocationFix accepted = history.lastAccepted;
                        speedCheck: {
                           if (accepted != null) {
                              // The speed gate allows max(60, 3 * speed + 10) m per second after
                              // subtracting both accuracies. Over 2 s at 5 m/s that is 120 m, so a
                              // 150 m jump with two 10 m accuracies (excess 130) is suspect.
                              // Elapsed time floors at 0.05 s.
                              double elapsed = Math.max(0.05, (time - accepted.timestampMillis) / 1000.0);
                              double jump = Utils.haversineDistance(accepted.latitudeDegrees, accepted.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees);
                              double slack = (accepted.hasAccuracy() ? accepted.horizontalAccuracyMeters : 100.0) + fixAccuracy;
                              if (jump - slack > Math.max(60.0, speed * 3.0 + 10.0) * elapsed) {
                                 // A jump is only believed after several consistent fixes
                                 LocationFix lastJump = history.lastJump;
                                 // The jump chain restarts unless the previous jump fix is 0..10 s
                                 // old and this fix lies within 60 m/s of it after accuracy slack.
                                 if (lastJump != null) {
                                    long sinceJump = time - lastJump.timestampMillis;
                                    if (0L > sinceJump || sinceJump >= 10001L || !(Utils.haversineDistance(lastJump.latitudeDegrees, lastJump.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees)
                                          - ((lastJump.hasAccuracy() ? lastJump.horizontalAccuracyMeters : 100.0) + fixAccuracy) <= sinceJump / 1000.0 * 60.0)) {
                                       history.pending = fix;
                                       history.pendingCount = 0;
                                       history.needsLongConfirm = false;
                                    }
                                 } else {
                                    history.pending = fix;
                                    history.pendingCount = 0;
                                    history.needsLongConfirm = false;
                                 }
                                 history.lastJump = fix;
                                 int count = ++history.pendingCount;
                                 if (fixAccuracy > 100.0) {
                                    history.needsLongConfirm = true;
                                 }
                                 LocationFix pendingFix = history.pending;
                                 long pendingAge = time - (pendingFix == null ? fix : pendingFix).timestampMillis;
                                 // A jump is believed after at least three chained fixes spanning
                                 // 1.5 s, or 10 s if any fix in the chain was worse than 100 m.
                                 if (count < 3 || pendingAge < (history.needsLongConfirm ? 10000L : 1500L)) {
                                    reason = RejectReason.IMPOSSIBLE_SPEED;
                                    history.noteReject(reason);
                                    break speedCheck;
                                 }
                                 history.strongAccepted = true;
                              }
                           }
                           LocationFix lastGps = history.lastGps;
                           // A fix from a provider other than "gps" within 2 s of the last gps fix
                           // is REDUNDANT, unless its accuracy beats half of that fix's.
                           if (!history.strongAccepted && !provider.equals("gps") && lastGps != null && time - lastGps.timestampMillis < 2000L
                                 && !(fixAccuracy < (lastGps.hasAccuracy() ? lastGps.horizontalAccuracyMeters : 100.0) * 0.5)) {
                              reason = RejectReason.REDUNDANT;
                              history.noteReject(reason);
                           } else {
                              // Snapshot for restoreAfterReject, taken before history advances.
                              history.savedLast = history.last;
                              history.savedLastAccepted = history.lastAccepted;
                              history.savedLastGps = history.lastGps;
                              history.savedLastGoodTime = history.lastGoodTime;
                              history.savedLastGoodAccuracy = history.lastGoodAccuracy;
                              history.hasSaved = true;
                              history.last = fix;
                              if (provider.equals("gps")) {
                                 history.lastGps = fix;
                              }
                              // lastAccepted only moves forward in time, except on a confirmed
                              // jump.
                              if (accepted == null || time >= accepted.timestampMillis || history.strongAccepted) {
                                 history.lastAccepted = fix;
                              }
                              history.pending = null;
                              history.lastJump = null;
                              history.pendingCount = 0;
                              // Only fixes of 30 m or better refresh the good-accuracy reference
                              // used by the INACCURATE check.
                              if (fixAccuracy <= 30.0) {
                                 history.lastGoodTime = time;
                                 history.lastGoodAccuracy = fixAccuracy;
                              }
                              reason = null;
                           }
                        }
                     }
                  }
               }
            }
         } else {
            reason = RejectReason.INVALID;
            history.noteReject(reason);
         }
      }
      if (reason == null) {
         if (pending) {
            this.hasPending = false;
         }
         // sinceLast is Long.MAX_VALUE before any accepted fix, which forces the reset path.
         long lastAccepted = this.lastAcceptedTime;
         long sinceLast;
         if (lastAccepted == -2305843009213693952L) {
            sinceLast = Long.MAX_VALUE;
         } else {
            sinceLast = time - lastAccepted;
         }
         boolean jumped = history.strongAccepted;
         boolean reset;
         boolean hold;
         // The filter continues unless one of these holds: fresh, mode changed, no filter
         // position, more than 3 minutes since the last accepted fix, or a confirmed jump. Each of
         // these reanchors at the fix instead.
         if (!fresh && !modeChanged && (filter.initialized && sinceLast <= 180000L && !jumped)) {
            if (sinceLast >= 5000L) {
               boolean sensorTracked;
               // sensorTracked means predict moved the filter recently and the fix reports
               // movement. The distance gate is then skipped, since some divergence is expected.
               if (this.distTraveled > 0.0 && time - filter.timestampMillis < 5000L && fix.hasSpeed() && fixSpeed > 0.5) {
                  sensorTracked = true;
               } else {
                  sensorTracked = false;
               }
               // The reference is the last output when set, otherwise the filter position.
               double refLat = !Double.isNaN(this.filteredLat) ? this.filteredLat : filter.offsetY / 111195.08023353292 + origin.latitude;
               double refLng;
               if (!Double.isNaN(this.filteredLng)) {
                  refLng = this.filteredLng;
               } else {
                  double east = filter.offsetX;
                  double originLng = origin.longitude;
                  refLng = east / origin.metersPerDegreeLongitude + originLng;
               }
               double distance = Utils.haversineDistance(refLat, refLng, fix.latitudeDegrees, fix.longitudeDegrees);
               double fixAccuracy;
               if (fix.hasAccuracy()) {
                  fixAccuracy = accuracy;
               } else {
                  fixAccuracy = 20.0;
               }
               // The gate is max(25, 2.5 * accuracy); the default accuracy of 20 gives 50 m.
               // Beyond it after a gap of 5 s or more, the filter reanchors at the fix, and
               // activity is reset unless the fix reports speed above 0.5.
               double gate = Math.max(25.0, 2.5 * fixAccuracy);
               if (!sensorTracked && distance > gate) {
                  this.guardedReanchor(fix, !(fix.hasSpeed() && fixSpeed > 0.5), previous);
                  reset = true;
                  hold = false;
               } else {
                  if (previous != null) {
                     // For deriving velocity, the distance is measured from the previous accepted
                     // fix instead.
                     distance = Utils.haversineDistance(previous.latitudeDegrees, previous.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees);
                  }
                  double seconds = sinceLast / 1000.0;
                  double derivedSpeed;
                  // Without a reported speed, velocity is derived from displacement when at least
                  // 1 s passed, the move exceeds max(2, accuracy / 2) and the speed is at least
                  // 0.5 m/s. For example, 30 m in 10 s gives 3 m/s, sigma 1.05 and variance ≈
                  // 1.10. Speed is capped at 60 m/s and the variance floored at 1.
                  if (!sensorTracked && !fix.hasSpeed() && previous != null && seconds >= 1.0 && distance > Math.max(2.0, fixAccuracy * 0.5)
                        && (derivedSpeed = distance / seconds) >= 0.5) {
                     // A compass bearing in radians; below, its sine gives the east component and
                     // its cosine the north.
                     double course = Utils.bearingDegrees(previous.latitudeDegrees, previous.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees) * 3.141592653589793 / 180.0;
                     if (derivedSpeed > 60.0) {
                        derivedSpeed = 60.0;
                     }
                     double velocityEast = Math.sin(course) * derivedSpeed;
                     double velocityNorth = Math.cos(course) * derivedSpeed;
                     // A refused fix rolls history back and returns null, so no estimate is
                     // emitted for it.
                     if (!filter.processLocation(fix, false)) {
                        this.restoreAfterReject();
                        return null;
                     }
                     reset = filter.resetOccurred;
                     double velocitySigma = derivedSpeed * 0.35;
                     filter.updateVelocity(velocityEast, velocityNorth, Math.max(1.0, velocitySigma * velocitySigma));
                  } else {
                     if (!sensorTracked) {
                        long sincePredict = time - filter.timestampMillis;
                        // After 5 s without prediction, the velocity deltas are zeroed and each
                        // position variance grows by (0.4 * gap)²; a 10 s gap adds 16. Non-finite
                        // or non-positive gaps are ignored.
                        if (sincePredict >= 5000L && filter.initialized) {
                           double gapSeconds = sincePredict / 1000.0;
                           if (Math.abs(gapSeconds) <= Double.MAX_VALUE && !(gapSeconds <= 0.0)) {
                              filter.timestampMillis = time;
                              filter.velocityX = 0.0;
                              filter.velocityY = 0.0;
                              double growth = 0.4 * gapSeconds;
                              double variance = growth * growth;
                              covariance[0] += variance;
                              covariance[5] += variance;
                              // Drop the cross terms between position and velocity
                              for (int row = 0; row < 4; row++) {
                                 for (int column = 0; column < 4; column++) {
                                    if ((row >= 2) != (column >= 2)) {
                                       covariance[row * 4 + column] = 0.0;
                                    }
                                 }
                              }
                              // Also clears the coupling between states 2 and 3, at entries [2][3]
                              // and [3][2].
                              covariance[11] = 0.0;
                              covariance[14] = 0.0;
                           }
                        }
                     }
                     filter.resetCovariance(fix);
                     if (!filter.processLocation(fix, false)) {
                        this.restoreAfterReject();
                        return null;
                     }
                     reset = filter.resetOccurred;
                     filter.updateWithSpeed(fix);
                  }
                  // After dead-reckoned motion without a reset, the hold window is started so the
                  // output eases toward the fix.
                  hold = sensorTracked && !reset;
               }
            } else {
               // Gaps under 5 s feed the fix directly; a refusal rolls history back.
               if (!filter.processLocation(fix, true)) {
                  this.restoreAfterReject();
                  return null;
               }
               reset = filter.resetOccurred;
               if (fix.hasSpeed()) {
                  filter.updateWithSpeed(fix);
               } else if (fix.isGnss() && previous != null && previous.isGnss() && sinceLast >= 1000L) {
                  double seconds = sinceLast / 1000.0;
                  double distance = Utils.haversineDistance(previous.latitudeDegrees, previous.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees);
                  double fixAccuracy = fix.hasAccuracy() ? accuracy : 20.0;
                  if (distance < 2.0 && distance / seconds < 0.5) {
                     if (filter.initialized) {
                        filter.updateVelocity(0.0, 0.0, 0.6400000000000001);
                     }
                  } else if (!this.anchored && distance > Math.max(2.0, fixAccuracy * 0.45)) {
                     double derivedSpeed = distance / seconds;
                     if (derivedSpeed >= 0.9) {
                        double course = Utils.bearingDegrees(previous.latitudeDegrees, previous.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees) * 3.141592653589793 / 180.0;
                        if (derivedSpeed > 60.0) {
                           derivedSpeed = 60.0;
                        }
                        double velocityEast = Math.sin(course) * derivedSpeed;
                        double velocityNorth = Math.cos(course) * derivedSpeed;
                        double velocitySigma = derivedSpeed * 0.35;
                        filter.updateVelocity(velocityEast, velocityNorth, Math.max(1.0, velocitySigma * velocitySigma));
                     }
                  }
               }
               // The hold window also starts after dead-reckoned motion when at least 2.5 s have
               // passed since the last fix.
               hold = !reset && this.distTraveled > 0.0 && sinceLast >= 2500L;
            }
         } else {
            this.guardedReanchor(fix, true, null);
            reset = true;
            hold = false;
         }
         // After a reset, the anchor, road tracking and smoothing restart. Bearings are recomputed
         // only when the reset came from a jump, a pending state or a mode change.
         if (reset) {
            this.anchored = false;
            this.anchorCandidate = 0;
            this.scoreState.resetGlobal();
            this.filteredLat = Double.NaN;
            this.filteredLng = Double.NaN;
            this.holdUntil = -2305843009213693952L;
            if (jumped || pending || modeChanged) {
               double course;
               if (filter.getSpeed() > 0.7) {
                  course = filter.getBearing();
               } else {
                  course = Double.NaN;
               }
               this.smoothedBearing = course;
               this.smoothed = course;
            }
         } else if (hold) {
            // The hold window runs 6 s from now.
            this.holdUntil = now + 6000L;
         }
         boolean wasAnchored = this.anchored;
         // Activity uses the fix speed only when it comes from GNSS with speed; otherwise it uses
         // the filter speed.
         MovementType mode = activity.update(now, fix.hasSpeed() && fix.isGnss() ? fixSpeed : filter.getSpeed(), this.driveHint);
         filter.accelerationNoise = modeSpeedFactor(mode);
         MovementType still = MovementType.STILL;
         if (mode != still) {
            this.anchored = false;
            this.lastAnchorSigma = 0.0;
            this.anchorCandidate = 0;
         } else {
            // While STILL, hold smoothing is off and the anchor provides stability instead.
            this.holdUntil = -2305843009213693952L;
            double east = (lng - origin.longitude) * origin.metersPerDegreeLongitude;
            double north = (lat - origin.latitude) * 111195.08023353292;
            double restSigma = SpringThresholds.computeRestDisplacement(fix);
            // The fix weight is the inverse of its rest variance.
            double weight = 1.0 / (restSigma * restSigma);
            if (!this.anchored) {
               this.anchored = true;
               // The first STILL fix anchors at the filter position, not at the fix, and pins
               // velocity to zero with variance 0.0025.
               this.anchorLat = filter.offsetY / 111195.08023353292 + origin.latitude;
               double filterEast = filter.offsetX;
               double originLng = origin.longitude;
               this.anchorLng = filterEast / origin.metersPerDegreeLongitude + originLng;
               this.anchorVar = weight;
               this.lastAnchorSigma = weight;
               this.anchorCandidate = 0;
               if (filter.initialized) {
                  filter.updateVelocity(0.0, 0.0, 0.0025000000000000005);
               }
            } else {
               double anchorEast = (this.anchorLng - origin.longitude) * origin.metersPerDegreeLongitude;
               double anchorNorth = (this.anchorLat - origin.latitude) * 111195.08023353292;
               if (!fix.hasAccuracy()) {
                  accuracy = 20.0;
               }
               double filterOffset = Math.hypot(filter.offsetX - anchorEast, filter.offsetY - anchorNorth);
               double offsetEast = east - anchorEast;
               double offsetNorth = north - anchorNorth;
               double fixOffset = Math.hypot(offsetEast, offsetNorth);
               // A fix joins the anchor when three conditions hold. The filter is within max(5,
               // 2.25 sigma) of the anchor. The fix is within max(25, 3 * accuracy). Without a
               // reported speed, the fix is also within max(7.5, 1.5 * accuracy).
               if (!(filterOffset > Math.max(5.0, Math.sqrt(Math.max(0.0, (covariance[0] + covariance[5]) / 2.0)) * 1.5 * 1.5))
                     && (fix.hasSpeed() || !(fixOffset > Math.max(7.5, accuracy * 1.5))) && !(fixOffset > Math.max(25.0, accuracy * 3.0))) {
                  this.anchorCandidate = 0;
                  double maxWeight = this.lastAnchorSigma = Math.max(this.lastAnchorSigma, weight);
                  // The weight sum is capped at 40 times the largest weight, so the anchor never
                  // becomes immovable. gain = weight / combined: anchorVar 0.04 and weight 0.01
                  // give gain 0.2, moving the anchor 20% toward the fix.
                  double combined = Math.min(this.anchorVar + weight, maxWeight * 40.0);
                  double gain = weight / combined;
                  this.anchorLat = (gain * offsetNorth + anchorNorth) / 111195.08023353292 + origin.latitude;
                  double originLng = origin.longitude;
                  this.anchorLng = (offsetEast * gain + anchorEast) / origin.metersPerDegreeLongitude + originLng;
                  this.anchorVar = combined;
                  if (filter.initialized) {
                     filter.updateVelocity(0.0, 0.0, 0.0025000000000000005);
                  }
               } else if (++this.anchorCandidate >= 2) {
                  this.anchored = false;
                  this.lastAnchorSigma = 0.0;
                  this.anchorCandidate = 0;
                  if (!fix.hasSpeed()) {
                     LocationFix last = this.lastLocation;
                     // Drift speed is the offset over twice the gap, with the gap clamped to
                     // 0.5..10 s. For example, 12 m after 3 s gives 2 m/s, which seeds the
                     // velocity toward the fix.
                     double driftSpeed = fixOffset / Math.max(1.0,
                           RangeUtils.clamp(time - (last != null ? last.timestampMillis : time - 1000L), 500L, 10000L) / 1000.0 * 2.0);
                     if (driftSpeed > 60.0) {
                        driftSpeed = 60.0;
                     }
                     if (driftSpeed >= 0.5 && fixOffset > 0.1) {
                        filter.resetCovariance(fix);
                        filter.processLocation(fix, false);
                        double velocitySigma = driftSpeed * 0.35;
                        filter.updateVelocity(offsetEast / fixOffset * driftSpeed, offsetNorth / fixOffset * driftSpeed, Math.max(1.0, velocitySigma * velocitySigma));
                     }
                  }
               }
            }
         }
         // Releasing the anchor changes the filter speed, so the activity is re-evaluated.
         if (wasAnchored && !this.anchored) {
            mode = activity.update(now, fix.hasSpeed() && fix.isGnss() ? fixSpeed : filter.getSpeed(), this.driveHint);
            filter.accelerationNoise = modeSpeedFactor(mode);
         }
         this.lastLocation = fix;
         this.lastAcceptedTime = time;
         this.lastUpdateTime = now;
         // prevBearing is captured only if it was set within the last 3 s; otherwise bearing
         // becomes NaN.
         this.bearing = now - this.lastFixTime < 3000L ? this.prevBearing : Double.NaN;
         this.confidence = filter.getSpeed();
         if (filter.getSpeed() > 0.7) {
            this.smoothed = filter.getBearing();
         } else if (mode == still) {
            this.smoothed = Double.NaN;
         }
         this.lastSensorTick = this.sensorState.lastTickTime;
         // Dead-reckoning distance and inflation restart from every accepted fix.
         this.distTraveled = 0.0;
         this.peakInflSq = 0.0;
         return this.emitEstimate(now, mode, fix.isGnss() ? LocationStatus.GNSS : LocationStatus.NETWORK, fix.moving, true);
      }
      return null;
   }

   /**
    * Moves the estimate on between fixes. It returns null while pending, before any fix, or too
    * soon after one: 1.1 s after GNSS, 20 s after network.
    */
   public final GpsFix predict(long now) {
      if (!this.hasPending) {
         LocationFix last = this.lastLocation;
         if (last != null) {
            long sinceFix = now - this.lastAcceptedTime;
            boolean gnss = last.isGnss();
            long networkInterval = 20000L;
            if (sinceFix >= (gnss ? 1100L : 20000L)) {
               long lastStep = Math.max(this.lastUpdateTime, this.lastAcceptedTime);
               GpsKalmanFilter filter = this.kalman;
               // dt runs from the latest of the last update, the last accepted fix and the filter
               // time, clamped to 0..5 s.
               double dt = RangeUtils.clamp(now - Math.max(lastStep, filter.timestampMillis), 0L, 5000L) / 1000.0;
               this.lastUpdateTime = now;
               ActivityState activity = this.activityState;
               MovementType current = activity.activity;
               SensorState sensors = this.sensorState;
               MovementType still = MovementType.STILL;
               // While STILL, new sensor ticks re-run the activity update; leaving STILL drops the
               // anchor.
               if (current == still && this.snapEnabled && this.sensorsReady && sensors.lastTickTime > this.lastSensorTick) {
                  activity.update(now, filter.getSpeed(), this.driveHint);
                  if (activity.activity != still) {
                     this.anchored = false;
                  }
               }
               MovementType mode = activity.activity;
               // After 60 s without a fix, velocity is dropped and the output is marked STALE.
               boolean expired = sinceFix > 60000L;
               LocationStatus networkStatus = LocationStatus.NETWORK;
               LocationStatus gnssStatus = LocationStatus.GNSS;
               LocationStatus status = LocationStatus.STALE;
               if (mode != still) {
                  MovementType driving = MovementType.DRIVING;
                  // Motion is propagated when driving, when the last or current filter speed is at
                  // least 0.3, or when new ticks arrived. Otherwise the estimate stays where it
                  // is.
                  if (mode == driving || !(this.confidence < 0.3) || !(filter.getSpeed() < 0.3) || sensors.lastTickTime != this.lastSensorTick) {
                     double velocityEast;
                     if (expired) {
                        velocityEast = 0.0;
                     } else {
                        velocityEast = filter.velocityX;
                     }
                     double velocityNorth;
                     if (expired) {
                        velocityNorth = 0.0;
                     } else {
                        velocityNorth = filter.velocityY;
                     }
                     double noise;
                     double stepEast;
                     double stepNorth;
                     motion: {
                        if (expired) {
                           noise = 1.0;
                           stepEast = 0.0;
                           stepNorth = 0.0;
                        } else {
                           boolean snapOn = this.snapEnabled;
                           if (snapOn && this.sensorsReady && !this.anchored) {
                              int ordinal = mode.ordinal();
                              double course = Double.NaN;
                              // Ordinal 2 counts steps and ordinal 3 dead-reckons. Other modes
                              // consume ticks without moving.
                              if (ordinal != 2) {
                                 if (ordinal != 3) {
                                    this.lastSensorTick = sensors.lastTickTime;
                                    noise = 0.4;
                                    stepEast = 0.0;
                                    stepNorth = 0.0;
                                    break motion;
                                 }
                                 // Dead reckoning on the last course with a decaying speed
                                 double lastSpeed = this.confidence;
                                 // Speed decays with a 25 s time constant: 5 m/s after 10 s
                                 // becomes 5 * e^-0.4 ≈ 3.35 m/s.
                                 double decayed = Math.exp(-sinceFix / 1000.0 / 25.0) * lastSpeed;
                                 double heading;
                                 if (now - this.lastFixTime < 3000L) {
                                    heading = this.prevBearing;
                                 } else {
                                    heading = Double.NaN;
                                 }
                                 if (!Double.isNaN(this.smoothed)) {
                                    if (!Double.isNaN(heading) && !Double.isNaN(this.bearing)) {
                                       double smoothedCourse = this.smoothed;
                                       double headingAtFix = this.bearing;
                                       double turn = ((heading - headingAtFix) % 360.0 + 360.0) % 360.0;
                                       // The course is the smoothed course plus the turn since the
                                       // fix, each wrapped. With smoothed 90, bearing 10 and
                                       // prevBearing 40, the course is 120.
                                       course = (((turn > 180.0 ? turn - 360.0 : turn) + smoothedCourse) % 360.0 + 360.0) % 360.0;
                                    } else {
                                       course = this.smoothed;
                                    }
                                 }
                                 // Without a course, or below 0.3 m/s, this falls through to zero
                                 // motion.
                                 if (!Double.isNaN(course) && decayed >= 0.3) {
                                    double radians = 3.141592653589793 * course / 180.0;
                                    velocityEast = Math.sin(radians) * decayed;
                                    velocityNorth = decayed * Math.cos(radians);
                                    this.smoothedBearing = course;
                                    stepNorth = dt * velocityNorth;
                                    stepEast = velocityEast * dt;
                                    noise = 0.4;
                                    break motion;
                                 }
                              } else {
                                 // Step counting along the current heading
                                 long newTicks = sensors.lastTickTime - this.lastSensorTick;
                                 long ticks = newTicks < 0L ? 0L : newTicks;
                                 long cap = (long) Math.ceil(3.5 * dt);
                                 // Steps are capped at ceil(3.5 * dt), with a minimum cap of 4. dt
                                 // of 1 s with 6 new ticks gives 4 steps, or 3 m.
                                 long steps = Math.min(ticks, cap < 4L ? 4L : cap);
                                 this.lastSensorTick = sensors.lastTickTime;
                                 double heading;
                                 if (now - this.lastFixTime < 3000L) {
                                    heading = this.prevBearing;
                                 } else {
                                    heading = Double.NaN;
                                 }
                                 double stepLength = steps * 0.75;
                                 if (!Double.isNaN(heading) && stepLength > 0.0) {
                                    double radians = 3.141592653589793 * heading / 180.0;
                                    stepEast = Math.sin(radians) * stepLength;
                                    stepNorth = stepLength * Math.cos(radians);
                                    if (dt > 0.0) {
                                       velocityEast = stepEast / dt;
                                       velocityNorth = stepNorth / dt;
                                    } else {
                                       velocityNorth = 0.0;
                                       velocityEast = 0.0;
                                    }
                                    this.smoothedBearing = heading;
                                    noise = 0.4;
                                    break motion;
                                 }
                              }
                              // With no usable course or steps there is no displacement and zero
                              // velocity.
                              stepEast = 0.0;
                              stepNorth = 0.0;
                              velocityEast = 0.0;
                              velocityNorth = 0.0;
                              noise = 0.4;
                           } else {
                              this.lastSensorTick = sensors.lastTickTime;
                              if (mode == driving) {
                                 // Driving noise is half the last speed, but at least 0.4.
                                 noise = Math.max(0.4, this.confidence * 0.5);
                              } else {
                                 noise = 0.4;
                              }
                              stepEast = 0.0;
                              stepNorth = 0.0;
                           }
                        }
                     }
                     double travelled = this.distTraveled;
                     double total = this.distTraveled = Math.hypot(stepEast, stepNorth) + travelled;
                     double perMeter = mode == MovementType.WALKING ? 0.25 : 0.12;
                     double seconds = sinceFix / 1000.0;
                     // Spread grows with time and with distance moved, and only the growth over
                     // the peak is added. Noise 0.4, 10 s and 20 m walking give 4 + 5 = 9, squared
                     // 81; with a peak of 64 the inflation is sqrt(17) ≈ 4.1 m.
                     double spread = noise * seconds + perMeter * total;
                     double spreadSq = spread * spread;
                     double inflation = Math.max(0.0, spreadSq - this.peakInflSq);
                     this.peakInflSq = Math.max(this.peakInflSq, spreadSq);
                     filter.applyMeasurement(now, stepEast, stepNorth, Math.sqrt(inflation), velocityEast, velocityNorth, seconds * 0.3 + 1.0);
                     if (!expired) {
                        // Status is SENSORS when motion is sensor-driven and at least 2.5 s have
                        // passed since a GNSS fix, or 20 s since a network fix.
                        if (this.snapEnabled && this.sensorsReady && !this.anchored && sinceFix >= (last.isGnss() ? 2500L : networkInterval)) {
                           status = LocationStatus.SENSORS;
                        } else if (last.isGnss()) {
                           status = gnssStatus;
                        } else {
                           status = networkStatus;
                        }
                     }
                     return this.emitEstimate(now, mode, status, last.moving, false);
                  }
               }
               // No motion was propagated, so any hold window ends.
               this.holdUntil = -2305843009213693952L;
               if (!expired) {
                  return this.emitEstimate(now, mode, last.isGnss() ? gnssStatus : networkStatus, last.moving, false);
               }
               // Expired and not moving: spread grows 1 m per second since the fix, is inflated
               // the same way, and is reported as STALE.
               double spread = sinceFix / 1000.0 * 1.0;
               double spreadSq = spread * spread;
               double inflation = Math.max(0.0, spreadSq - this.peakInflSq);
               this.peakInflSq = Math.max(this.peakInflSq, spreadSq);
               filter.applyMeasurement(now, 0.0, 0.0, Math.sqrt(inflation), 0.0, 0.0, 1.0);
               return this.emitEstimate(now, mode, status, last.moving, false);
            }
         }
      }
      return null;
   }

   /**
    * Undoes the history advance made when a fix passed validation; ingestFix calls it when the
    * filter refuses that fix. It acts once per snapshot. The pending, jump and count fields
    * cleared at acceptance are not restored.
    */
   public final void restoreAfterReject() {
      FixHistory history = this.history;
      if (history.hasSaved) {
         history.hasSaved = false;
         history.last = history.savedLast;
         history.lastAccepted = history.savedLastAccepted;
         history.lastGps = history.savedLastGps;
         history.lastGoodTime = history.savedLastGoodTime;
         history.lastGoodAccuracy = history.savedLastGoodAccuracy;
         history.strongAccepted = false;
      }
   }

   /**
    * Restarts the filter at the fix and clears anchor, road tracking, snapping and smoothing, then
    * derives course and speed from the new filter state.
    */
   public final void guardedReanchor(LocationFix fix, boolean resetActivity, LocationFix previous) {
      GpsKalmanFilter filter = this.kalman;
      filter.resetTo(fix);
      double speed = fix.speedMps;
      // Seeds velocity from the previous fix's direction when the fix has speed above 0.5 but no
      // bearing, and moved more than 1 m.
      if (previous != null && fix.hasSpeed() && !fix.hasBearing() && speed > 0.5
            && Utils.haversineDistance(previous.latitudeDegrees, previous.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees) > 1.0) {
         double course = Utils.bearingDegrees(previous.latitudeDegrees, previous.longitudeDegrees, fix.latitudeDegrees, fix.longitudeDegrees) * 3.141592653589793 / 180.0;
         double velocitySigma = SpringThresholds.computeRestVelocity(fix);
         filter.resetCovariance(fix);
         filter.updateVelocity(Math.sin(course) * speed, Math.cos(course) * speed, velocitySigma * velocitySigma);
      }
      ActivityState activity = this.activityState;
      // Activity resets when asked, or when it is STILL, so a STILL state never carries into the
      // new track.
      if (resetActivity || activity.activity == MovementType.STILL) {
         activity.activity = MovementType.UNKNOWN;
         activity.lastUpdateTime = -2305843009213693952L;
         activity.candidateSince = -2305843009213693952L;
         activity.lastStillTime = -2305843009213693952L;
         activity.lastMovingTime = -2305843009213693952L;
      }
      this.anchored = false;
      this.lastAnchorSigma = 0.0;
      this.anchorCandidate = 0;
      this.scoreState.resetGlobal();
      this.snapLocked = false;
      double course = Double.NaN;
      this.filteredLat = Double.NaN;
      this.filteredLng = Double.NaN;
      this.holdUntil = -2305843009213693952L;
      if (filter.getSpeed() > 0.7) {
         course = filter.getBearing();
      }
      this.smoothedBearing = course;
      this.smoothed = course;
      this.confidence = filter.getSpeed();
      // Marks the fix as accepted in history, so the next speed gate measures from it.
      this.history.lastAccepted = fix;
   }
   // Tracking state that the location policy's reset (NavigationSuspendTask kind 0) clears when
   // permission is lost; the engine holds none of it under another name.
   public boolean isActive;
   public final TrackingTimeout timeout = new TrackingTimeout();
   public boolean hasFix;
   public double acceleration;
   public final SpeedFilter speedFilter = new SpeedFilter();
   public long fixCount;
   public double driftNorth;
   public double driftEast;
   public int stillSamples;
   public final java.util.ArrayDeque<LocationFix> recentFixes = new java.util.ArrayDeque<>();
   public final JumpFilter jumpFilter = new JumpFilter();

   /** The pending no-fix timeout: cancel stops its job and drops the handle. */
   public static final class TrackingTimeout {
      public kotlinx.coroutines.Job handle;

      public final void cancel() {
         kotlinx.coroutines.Job job = this.handle;
         if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
         }
         this.handle = null;
      }
   }

   /** Speed smoothing state: estimate and its velocity and variance, with its first and last sample times. */
   public static final class SpeedFilter {
      public double estimate = Double.NaN;
      public double velocity;
      public long lastTimestamp = -2305843009213693952L;
      public boolean initialized;
      public long startTimestamp = -2305843009213693952L;
      public double variance;
   }

   /** Jump rejection state: whether fixes are being rejected, how many, and whether one got through. */
   public static final class JumpFilter {
      public boolean rejecting;
      public int rejectCount;
      public boolean accepted;
   }
}
