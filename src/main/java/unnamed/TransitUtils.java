/*
 * Holds static helpers: a round-based public-transit route search, timetable lookups for it,
 * Compose helpers for location permission and a location bottom-sheet card, and a wrapper that
 * turns a Flow into a state flow. computeRoutes runs up to three rounds over a TransitNetwork and
 * asks findNextDeparture for each boarding, which in turn asks findActiveTimetableEntry whether a
 * frequency window is running. produceStateValue relies on getFlowProducerInfo to pick the buffer,
 * context and upstream before it launches its collector. buildContextState keeps remembered
 * one-element arrays shared by its result callback and its dispatch task. Built icons are cached
 * in static fields and reused on later calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.flow.Flow;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tm.takmyn.core.model.GeoAt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class TransitUtils {
    /**
     * Null until the first getExpandMoreIcon call, which stores the built vector here so later
     * calls return the same instance.
     */
    public static ImageVector cachedExpandMoreIcon;
    public static ImageVector cachedIconD;
    public static ImageVector cachedIconE;
    public static ImageVector cachedIconF;
    public static ImageVector cachedIconH;
    public static ImageVector cachedIconJ;
    public static ImageVector cachedIconK;

    /**
     * Builds the permission-request state for the current composition and returns the same
     * ContextState across recompositions until the launcher it wraps changes.
     */
    public static final ContextState buildContextState(Callback3 onResult, Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        InstallFlag resultState = StateFactory.createState(onResult, composer);
        // The boolean and long arrays act as mutable one-slot holders that the result callback and
        // the dispatch task both receive, so a write by one is seen by the other; they are created
        // once and then kept. Compose matches remembered values by call order, so these
        // rememberedValue calls must run in the same order on every composition.
        Object rememberedFlag = composer.rememberedValue();
        Object empty = EmptyMarker.EMPTY;
        if (rememberedFlag == empty) {
            rememberedFlag = new boolean[1];
            composer.updateRememberedValue(rememberedFlag);
        }
        boolean[] flagHolder = (boolean[]) rememberedFlag;
        Object rememberedTime = composer.rememberedValue();
        if (rememberedTime == empty) {
            rememberedTime = new long[1];
            composer.updateRememberedValue(rememberedTime);
        }
        long[] timeHolder = (long[]) rememberedTime;
        // The permission request's contract: ArgumentTask 9 reads the result as a Map of grants.
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions options = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
        // A single OR over every input the callback captures: if any of them changed, the
        // ArgumentTask is rebuilt so it never holds a stale context or result state.
        boolean invalid = composer.changedInstance(timeHolder) | composer.changedInstance(flagHolder)
                | composer.changedInstance(context) | composer.changed(resultState);
        Object rememberedCallback = composer.rememberedValue();
        if (invalid || rememberedCallback == empty) {
            ArgumentTask task = new ArgumentTask(
                (byte) 9, timeHolder, flagHolder, context, resultState, false
            );
            composer.updateRememberedValue(task);
            rememberedCallback = task;
        }
        // The launcher is created from the remembered callback, so when the callback is replaced
        // the launcher may change too, which in turn rebuilds the ContextState below.
        LauncherHandle launcher = CharUtils.rememberLauncher(options, (Callback3) rememberedCallback, composer, 0);
        boolean launcherChanged = composer.changed(launcher);
        Object rememberedState = composer.rememberedValue();
        // The dispatch task receives the same holders and the launcher, so whatever it records
        // before launching is what the result callback later reads.
        if (launcherChanged || rememberedState == empty) {
            ContextState state = new ContextState(
                context,
                new DispatchTask2(flagHolder, context, timeHolder, launcher, (byte) 9)
            );
            composer.updateRememberedValue(state);
            rememberedState = state;
        }
        return (ContextState) rememberedState;
    }

    /**
     * Finds up to three journeys from the origin stops to the destination stops, one per round of
     * rides, each strictly cheaper than the one before. Round k allows k rides, each followed by
     * optional walking transfers; a round adds a result only when it lowers the best total cost,
     * so results run from fewest rides to lowest cost. Each IndexedValue pairs a stop index with a
     * walking weight, and ratio scales every walk into cost.
     */
    public static ArrayList computeRoutes(
        TransitNetwork network,
        double startTime,
        int startDay,
        ArrayList origins,
        ArrayList destinations,
        RenderOptions options
    ) {
        ArrayList routes = network.routes;
        double ratio = options.ratio;
        Set filters = options.filters;
        int stopCount = network.stops.size();
        // Two best-cost tables are kept: bestCost for any arrival and bestScheduledCost, which an
        // arrival reached on a scheduled or rolled-over departure must beat; updates lower both
        // tables when they can.
        double[] bestCost = new double[stopCount];
        for (int index = 0; index < stopCount; index++) {
            bestCost[index] = Double.POSITIVE_INFINITY;
        }
        double[] bestScheduledCost = new double[stopCount];
        for (int index = 0; index < stopCount; index++) {
            bestScheduledCost[index] = Double.POSITIVE_INFINITY;
        }
        // Marks, per stop, whether its current best arrival came from a scheduled departure, so
        // later rides and walks from it are compared against bestScheduledCost.
        boolean[] scheduled = new boolean[stopCount];
        // Per-round cost, time and label arrays; index 0 holds the origin walks, and index k the
        // state after k rides.
        ArrayList costRounds = new ArrayList();
        double[] initialCosts = new double[stopCount];
        for (int index = 0; index < stopCount; index++) {
            initialCosts[index] = Double.POSITIVE_INFINITY;
        }
        costRounds.add(initialCosts);
        ArrayList timeRounds = new ArrayList();
        double[] initialTimes = new double[stopCount];
        for (int index = 0; index < stopCount; index++) {
            initialTimes[index] = Double.POSITIVE_INFINITY;
        }
        timeRounds.add(initialTimes);
        ArrayList labelRounds = new ArrayList();
        labelRounds.add(new Label[stopCount]);
        // Stops improved in the latest round; only these are scanned for boardings in the next
        // round, and the loop stops early once it is empty.
        LinkedHashSet marked = new LinkedHashSet();
        int originCount = origins.size();
        int originIndex = 0;
        while (originIndex < originCount) {
            Object item = origins.get(originIndex);
            originIndex++;
            IndexedValue origin = (IndexedValue) item;
            double weight = origin.weight;
            int stop = origin.index;
            double walk = weight * 1.25 / 1.25;
            // Cost adds the scaled walk to the start time while arrival time adds the raw walk,
            // e.g. weight 120, ratio 2, start 1000 gives cost 1240 and time 1120, so their
            // difference carries the walking penalty forward.
            double cost = walk * ratio + startTime;
            // If an origin stop appears twice, only the cheaper walk is kept.
            if (cost < ((double[]) costRounds.get(0))[stop]) {
                ((double[]) costRounds.get(0))[stop] = cost;
                ((double[]) timeRounds.get(0))[stop] = startTime + walk;
                bestCost[stop] = cost;
                Label[] labels = (Label[]) labelRounds.get(0);
                double distance = origin.weight;
                labels[stop] = new StartLabel(distance);
                marked.add(stop);
            }
        }
        // Egress keeps the smallest walking weight per destination stop, so a stop listed twice
        // with 300 and 200 ends up at 200.
        HashMap egress = new HashMap();
        int destinationCount = destinations.size();
        int destinationIndex = 0;
        while (destinationIndex < destinationCount) {
            Object item = destinations.get(destinationIndex);
            destinationIndex++;
            IndexedValue destination = (IndexedValue) item;
            int stop = destination.index;
            double weight = destination.weight;
            Double current = (Double) egress.get(stop);
            if (current == null || weight < current) {
                egress.put(destination.index, weight);
            }
        }
        ArrayList results = new ArrayList();
        // Carried across rounds and used to prune: any arrival or transfer that is not below it
        // cannot lead to a better journey, and a later round only adds a result if it beats it.
        double bestTotal = Double.POSITIVE_INFINITY;
        for (int round = 1; round <= 3 && !marked.isEmpty(); round++) {
            int previous = round - 1;
            Object previousCostsItem = costRounds.get(previous);
            previousCostsItem.getClass();
            double[] previousCostsSource = (double[]) previousCostsItem;
            // The new round starts as a copy of the previous one, so stops not improved this round
            // keep their earlier cost and time.
            costRounds.add(Arrays.copyOf(previousCostsSource, previousCostsSource.length));
            Object previousTimesItem = timeRounds.get(previous);
            previousTimesItem.getClass();
            double[] previousTimesSource = (double[]) previousTimesItem;
            timeRounds.add(Arrays.copyOf(previousTimesSource, previousTimesSource.length));
            labelRounds.add(new Label[stopCount]);
            Object previousCostsEntry = costRounds.get(previous);
            previousCostsEntry.getClass();
            double[] previousCosts = (double[]) previousCostsEntry;
            Object previousTimesEntry = timeRounds.get(previous);
            previousTimesEntry.getClass();
            double[] previousTimes = (double[]) previousTimesEntry;
            // Taken before any update in this round, so boarding decisions use the scheduled flags
            // as they stood after the previous round.
            boolean[] previousScheduled = Arrays.copyOf(scheduled, stopCount);
            Object roundCostsEntry = costRounds.get(round);
            roundCostsEntry.getClass();
            double[] roundCosts = (double[]) roundCostsEntry;
            Object roundTimesEntry = timeRounds.get(round);
            roundTimesEntry.getClass();
            double[] roundTimes = (double[]) roundTimesEntry;
            Object roundLabelsEntry = labelRounds.get(round);
            roundLabelsEntry.getClass();
            Label[] roundLabels = (Label[]) roundLabelsEntry;
            // Earliest boarding position per route among the stops marked in the previous round
            LinkedHashMap boardings = new LinkedHashMap();
            Iterator markedIterator = marked.iterator();
            markedIterator.getClass();
            while (markedIterator.hasNext()) {
                Object next = markedIterator.next();
                next.getClass();
                int stop = ((Number) next).intValue();
                int[] stopRoutes = network.stopRoutes[stop];
                int[] stopPositions = network.stopRoutePositions[stop];
                int length = stopRoutes.length;
                for (int index = 0; index < length; index++) {
                    int routeIndex = stopRoutes[index];
                    int position = stopPositions[index];
                    RouteEntry route = (RouteEntry) routes.get(routeIndex);
                    // A route is skipped when its id is filtered, or when the stop is its last
                    // one, since no ride can start there.
                    if (!filters.contains(route.routeId) && position < route.stops.length - 1) {
                        Integer earliest = (Integer) boardings.get(routeIndex);
                        // Only the earliest marked position per route is kept: one scan from there
                        // covers every later stop on the route.
                        if (earliest == null || position < earliest.intValue()) {
                            boardings.put(routeIndex, position);
                        }
                    }
                }
            }
            ArrayList reached = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) boardings.entrySet()) {
                int routeIndex = ((Number) entry.getKey()).intValue();
                int position = ((Number) entry.getValue()).intValue();
                RouteEntry route = (RouteEntry) routes.get(routeIndex);
                int[] stops = route.stops;
                double[] durations = route.durations;
                int length = stops.length;
                // Boarding state for the scan; boardPosition stays -1 until some stop on the route
                // yields a departure, and no arrival is recorded before that.
                double boardTime = 0.0;
                double boardReferenceCost = 0.0;
                int boardPosition = -1;
                double boardCost = 0.0;
                boolean boardScheduled = false;
                for (; position < length; position++) {
                    int stop = stops[position];
                    // Arrival at this stop is computed before any reboarding here, so a stop is
                    // reached on the current trip first and may then switch the scan to a better
                    // trip from the same stop.
                    if (boardPosition >= 0) {
                        double duration = durations[position];
                        // Durations are offsets from the start of the route, so adding this stop's
                        // offset to the boarding cost and base time gives cost and time at this
                        // stop.
                        double cost = boardCost + duration;
                        double time = boardTime + duration;
                        // The arrival must beat the table that matches how the trip was boarded
                        // and also the best journey total so far; otherwise this stop is left
                        // unchanged.
                        if (cost < (boardScheduled ? bestScheduledCost[stop] : bestCost[stop]) && cost < bestTotal) {
                            roundCosts[stop] = cost;
                            roundTimes[stop] = time;
                            if (cost < bestCost[stop]) {
                                bestCost[stop] = cost;
                            }
                            if (cost < bestScheduledCost[stop]) {
                                bestScheduledCost[stop] = cost;
                            }
                            scheduled[stop] = boardScheduled;
                            roundLabels[stop] = new RouteLabel(routeIndex, boardPosition, position);
                            reached.add(Integer.valueOf(stop));
                        }
                    }
                    // Boarding is tried only at stops reached in the previous round (finite cost)
                    // and never at the route's last stop.
                    if (position < stops.length - 1) {
                        double previousCost = previousCosts[stop];
                        if (previousCost < Double.POSITIVE_INFINITY) {
                            // A stop whose cost still equals its round-0 value gets a search
                            // window of 86400, any other stop a window of 10800.
                            double searchSpan = previousCost == ((double[]) costRounds.get(0))[stop] ? 86400.0 : 10800.0;
                            Departure departure = findNextDeparture(network, route, position, previousTimes[stop], startDay, searchSpan);
                            if (departure != null) {
                                // Subtracting this stop's offset turns the departure into the
                                // trip's start time, which is what boardTime and later arrivals
                                // are measured from.
                                double departureBase = departure.time - durations[position];
                                // Keeps the non-time part of the previous cost and replaces the
                                // previous time with the new trip start, e.g. cost 1000, time 800,
                                // trip start 900 gives 1100.
                                double candidateCost = previousCosts[stop] - previousTimes[stop] + departureBase;
                                int sameDeparture = boardPosition >= 0 && Math.abs(departureBase - boardTime) < 1e-06 ? 1 : 0;
                                // The first departure found is always taken; on the same trip the
                                // stop with the lower previous cost wins, and for different trips
                                // the lower candidate cost wins.
                                if (boardPosition < 0 || (sameDeparture != 0 ? previousCosts[stop] < boardReferenceCost : candidateCost < boardCost)) {
                                    boardReferenceCost = previousCosts[stop];
                                    // A boarding counts as scheduled if this departure rolled over
                                    // to a timetable start or the stop was already reached on a
                                    // scheduled trip.
                                    boardScheduled = departure.rolledOver || previousScheduled[stop];
                                    boardPosition = position;
                                    boardTime = departureBase;
                                    boardCost = candidateCost;
                                }
                            }
                        }
                    }
                }
            }
            // The stops reached by riding become the marked set; transfers below add their targets
            // to it.
            marked = new LinkedHashSet(reached);
            // Snapshots of this round's ride results, so a walk starts only from a ride arrival
            // and never chains off another walk made in the same round.
            double[] roundCostsSnapshot = Arrays.copyOf(roundCosts, roundCosts.length);
            double[] roundTimesSnapshot = Arrays.copyOf(roundTimes, roundTimes.length);
            boolean[] scheduledSnapshot = Arrays.copyOf(scheduled, stopCount);
            Label[] labelsSnapshot = Arrays.copyOf(roundLabels, roundLabels.length);
            // Walking transfers from every stop reached in this round
            Iterator reachedIterator = new LinkedHashSet(reached).iterator();
            reachedIterator.getClass();
            while (reachedIterator.hasNext()) {
                Integer from = (Integer) reachedIterator.next();
                int[][] neighbors = network.neighbors;
                int[] targets = neighbors[from.intValue()];
                double[] distances = network.neighborDistances[from.intValue()];
                int length = targets.length;
                for (int index = 0; index < length; index++) {
                    double walk = distances[index] * 1.25 / 1.25;
                    // Walk cost and time are added the same way as for the origin walks, starting
                    // from the ride arrival.
                    double cost = walk * ratio + roundCostsSnapshot[from.intValue()];
                    double time = roundTimesSnapshot[from.intValue()] + walk;
                    int target = targets[index];
                    // The walk is checked against the table matching the scheduled flag of the
                    // stop it starts from, and against the best total so far.
                    if (cost < (scheduledSnapshot[from.intValue()] ? bestScheduledCost[target] : bestCost[target]) && cost < bestTotal) {
                        roundCosts[target] = cost;
                        roundTimes[target] = time;
                        if (cost < bestCost[target]) {
                            bestCost[target] = cost;
                        }
                        if (cost < bestScheduledCost[target]) {
                            bestScheduledCost[target] = cost;
                        }
                        scheduled[target] = scheduledSnapshot[from.intValue()];
                        int fromStop = from;
                        double distance = distances[index];
                        Label previousLabel = labelsSnapshot[from.intValue()];
                        // The transfer keeps the ride label that reached its start stop, so the
                        // journey can be rebuilt even if that stop's label is later replaced in
                        // the same round.
                        RouteLabel routeLabel = previousLabel instanceof RouteLabel ? (RouteLabel) previousLabel : null;
                        roundLabels[target] = new TransferLabel(fromStop, distance, routeLabel);
                        marked.add(target);
                    }
                }
            }
            // Picks the cheapest stop reached this round that has an egress walk; the total must
            // be strictly below bestTotal, so ties with an earlier round add nothing.
            Iterator finalIterator = marked.iterator();
            finalIterator.getClass();
            int bestStop = -1;
            while (finalIterator.hasNext()) {
                Object next = finalIterator.next();
                next.getClass();
                int stop = ((Number) next).intValue();
                Double egressDistance = (Double) egress.get(stop);
                if (egressDistance != null) {
                    double total = egressDistance * 1.25 / 1.25 * ratio + roundCosts[stop];
                    if (total < bestTotal) {
                        bestStop = stop;
                        bestTotal = total;
                    }
                }
            }
            if (bestStop >= 0) {
                // Walk the labels back from the best destination stop
                ArrayList legs = new ArrayList();
                int stop = bestStop;
                int labelRound = round;
                // Rebuilds the legs backwards from the chosen stop; the cap of 100 steps bounds
                // the loop, and each leg is inserted at the front so the list ends in travel
                // order.
                for (int step = 0; step < 100; step++) {
                    // Drops to the latest round at or below the current one that has a label for
                    // this stop, since a stop keeps its earlier-round value when a round does not
                    // improve it.
                    for (; labelRound > 0 && ((Label[]) labelRounds.get(labelRound))[stop] == null; labelRound--) {}
                    Label label = ((Label[]) labelRounds.get(labelRound))[stop];
                    if (label == null) {
                        break;
                    }
                    if (label instanceof TransferLabel) {
                        TransferLabel transfer = (TransferLabel) label;
                        int fromStop = transfer.stopIndex;
                        double duration = transfer.duration;
                        legs.add(0, new ScaledBounds(duration, fromStop, stop));
                        // After a transfer the walk's start stop becomes current; with no stored
                        // ride label the loop goes on to look that stop up in the round tables.
                        label = transfer.previous;
                        stop = fromStop;
                        if (label == null) {
                            continue;
                        }
                    }
                    if (label instanceof StartLabel) {
                        double distance = ((StartLabel) label).distance;
                        legs.add(0, new ZoomLevel(stop, distance));
                        break;
                    }
                    if (label instanceof RouteLabel) {
                        RouteLabel ride = (RouteLabel) label;
                        int position = ride.position;
                        int routeIndex = ride.routeIndex;
                        int stopIndex = ride.stopIndex;
                        legs.add(0, new RideStep(routeIndex, position, stopIndex));
                        // Moves to the stop at the label's stored position on that route and drops
                        // one round, since each ride used up one round.
                        stop = ((RouteEntry) routes.get(routeIndex)).stops[position];
                        labelRound--;
                    } else if (!(label instanceof TransferLabel)) {
                        AssertionsKt.fail();
                        return null;
                    }
                }
                // The chosen stop was picked only from stops with an egress entry, so this lookup
                // finds a value.
                double egressDistance = ((Number) MapUtils.requireValue(bestStop, egress)).doubleValue();
                legs.add(new FinalWalkStep(bestStop, egressDistance));
                // One ItemHolder per improving round, so results are ordered by rounds used, each
                // cheaper than the last.
                results.add(new ItemHolder(legs));
            }
        }
        return results;
    }

    /**
     * Returns the first window in list order that covers the given time, or null when none does.
     * Time is in seconds from the start of day startDay, whose weekday is numbered 1 to 7.
     */
    public static ServiceWindow findActiveTimetableEntry(
        List list,
        double time,
        int startDay
    ) {
        Object match;
        list.getClass();
        double days = time / 86400.0d;
        int previousDay = startDay - 1;
        // The long sum and the fix-up below keep the weekday in 0..6 even for negative times, e.g.
        // startDay 3 and time 90000 give floor(days) 1, dayIndex 3, today 4, previous day 3.
        int dayIndex = (int) ((((long) previousDay) + ((long) Math.floor(days))) % 7);
        if (dayIndex < 0) {
            dayIndex += 7;
        }
        int today = dayIndex + 1;
        if (today == 1) {
            previousDay = 7;
        } else {
            previousDay = dayIndex;
        }
        // Minute of the day within the current day, e.g. time 90000 gives 3600 seconds, minute 60.
        double secondsOfDay = time - (Math.floor(days) * 86400.0d);
        double minuteOfDay = secondsOfDay / 60.0d;
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                ServiceWindow window = (ServiceWindow) match;
                int endMinute = window.endMinute;
                Set days1 = window.days;
                int startMinute = window.startMinute;
                // A window with end after start must cover today's minute directly; otherwise it
                // runs past midnight and matches either today after its start or the previous
                // weekday before its end, e.g. start 1320, end 120 on day 3 matches day 4 at
                // minute 60.
                if (endMinute > startMinute ? days1.contains(Integer.valueOf(today)) && minuteOfDay >= startMinute && minuteOfDay < endMinute : days1.contains(Integer.valueOf(today)) && minuteOfDay >= startMinute || days1.contains(Integer.valueOf(previousDay)) && minuteOfDay < endMinute) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        return (ServiceWindow) match;
    }

    /**
     * Returns whether fine or coarse location permission is held, checked on the Activity found by
     * unwrapping the context.
     */
    public static final boolean hasLocationPermission(Context context) {
        Context innermostContext = context;
        // Unwraps ContextWrapper layers until an Activity appears; a context that is neither, or a
        // null base context, ends the search and yields true without any permission check.
        while (!(innermostContext instanceof Activity)) {
            if (innermostContext instanceof ContextWrapper) {
                ContextWrapper contextWrapper = innermostContext instanceof ContextWrapper
                        ? (ContextWrapper) innermostContext
                        : null;
                if (contextWrapper == null) {
                    return true;
                }
                innermostContext = contextWrapper.getBaseContext();
                if (innermostContext == null) {
                    return true;
                }
            } else {
                return true;
            }
        }
        Activity activity = (Activity) innermostContext;
        // A result of 0 from checkSelfPermission means granted; either permission alone is enough.
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(
            activity,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0;
    }

    /**
     * Turns a cold flow into a state flow: collection runs as a job in the given scope and writes
     * into a state that starts at initialValue, and the returned StateFlow2 pairs that state with
     * the job.
     */
    public static final StateFlow2 produceStateValue(
        Flow flow,
        ConfigProvider scope,
        Object started,
        Object initialValue
    ) {
        // Replay of 1 matches a state flow, which always holds one current value; the helper also
        // peels channel operators off the flow so their context is reused.
        FlowInfo info = getFlowProducerInfo(flow, 1);
        MutableOrgDetailsFlow state = EventUtils.mutableStateFlow(initialValue);
        kotlin.coroutines.CoroutineContext context = info.context;
        Flow upstream = (Flow) info.flow;
        // Only the eager start value uses the default launch mode; every other start value
        // launches undispatched.
        Job job = AbstractTurnFormatter.launch(
            scope,
            context,
            started.equals(IoDispatcher.eagerly) ? StartMode.DEFAULT : StartMode.UNDISPATCHED,
            new BackgroundTaskCoroutine2(started, upstream, state, initialValue, null, (byte) 4)
        );
        return new StateFlow2(state, job);
    }

    /**
     * Composable card for one map point: it builds its own view model from the app container and
     * item, then shows a bottom sheet with the point's title, coordinates and actions, plus a
     * dialog when its saved flag is set. On a skipped recomposition only the restart block is
     * reinstalled.
     */
    public static final void LocationCard(MapSearchItem item, Composer composer, int changedFlags) {
        item.getClass();
        composer.startRestartGroup(-707610671);
        // The item's changed state goes into the low bits (4 for changed, 2 for unchanged) and is
        // combined with the caller's flags; the bits 0xe test below reads it back.
        int dirty = (composer.changed(item) ? 4 : 2) | changedFlags;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            AppContainer container = (AppContainer) composer.consume(ContextHolder2.CURRENT);
            NavBackStack backStack = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);
            MapSearchViewModel searchViewModel = (MapSearchViewModel) composer.consume(SearchLogger.localViewModel);
            // The view-model initializer is rebuilt when the item changed or the container
            // instance changed, so a new point gets an initializer bound to it.
            boolean initializerInvalid = (dirty & 0xe) == 4 | composer.changedInstance(container);
            Object rememberedInitializer = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (initializerInvalid || rememberedInitializer == empty) {
                rememberedInitializer = new LambdaDispatcher2(container, item, (byte) 28);
                composer.updateRememberedValue(rememberedInitializer);
            }
            Callback3 initializer = (Callback3) rememberedInitializer;
            androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without a store owner no view model can be made, so the card stops here with an
            // error.
            if (owner == null) {
                ErrorLog.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            PinPointViewModel viewModel = (PinPointViewModel) Hashing2.viewModel(
                ClassRefs.kotlinClass(PinPointViewModel.class),
                owner,
                CancelSignal.viewModelFactory(PinPointViewModel.class, null, initializer),
                CreationExtrasHelper.defaultExtras(owner),
                composer
            );
            // The view model's UI state is collected as Compose state, so reading its value below
            // subscribes this composition to changes.
            InstallFlag uiState = ComposeFieldBinder.collectAsState(viewModel.getUiState(), null, composer, 7);
            ExtendedContext strings = ConverterRegistry.current(composer);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Collapsed: the sheet at its peek height (196), material3's PartiallyExpanded.
            androidx.compose.material3.SheetState sheetState = SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer);
            GeoAt location = ((PinPointState) uiState.getValue()).location;
            LatLng2 latLng = item.latLng;
            String title = item.label;
            // The title falls back from the item's label to the resolved location's title, then to
            // the default name from strings.
            if (title == null) {
                if (location != null) {
                    title = location.title;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = strings.defaultLocationName();
                }
            }
            // Locale.ROOT keeps a dot as the decimal separator on every device, e.g. 37.5 and
            // -122.25 become "37.500000, -122.250000".
            String coordinates = String.format(
                Locale.ROOT,
                "%.6f, %.6f",
                Arrays.copyOf(
                    new Object[]{Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude)},
                    2
                )
            );
            InstallFlag repositoryState = ComposeFieldBinder.collectAsState(container.repository.getState(), null, composer, 7);
            // The launched and disposable effects are keyed on the view model, so a new view model
            // restarts the first and disposes the second for the old one.
            boolean launchInvalid = composer.changedInstance(viewModel);
            Object rememberedLaunch = composer.rememberedValue();
            if (launchInvalid || rememberedLaunch == empty) {
                rememberedLaunch = new TaskContinuation((byte) 13, null, viewModel);
                composer.updateRememberedValue(rememberedLaunch);
            }
            CoroutineUtil.launchedEffect((Function2) rememberedLaunch, composer, viewModel);
            boolean disposeInvalid = composer.changedInstance(viewModel);
            Object rememberedDispose = composer.rememberedValue();
            if (disposeInvalid || rememberedDispose == empty) {
                rememberedDispose = new DisposeEffectLambda(viewModel, (byte) 3);
                composer.updateRememberedValue(rememberedDispose);
            }
            CoroutineUtil.disposableEffect(viewModel, (Callback3) rememberedDispose, composer);
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new PlaceCategoryProvider((byte) 0);
                composer.updateRememberedValue(rememberedInit);
            }
            // The dialog flag is kept with rememberSaveable, so its value can survive recreation
            // of this composition; its initial value comes from the remembered provider.
            ChannelHolder dialogVisible = (ChannelHolder) Coroutines.rememberSaveable(inputs, rememberedInit, composer, 48);
            // Each branch opens and closes its own group with its own key, so Compose keeps the
            // dialog's remembered dismiss action separate from the empty branch.
            if ((Boolean) dialogVisible.getValue()) {
                composer.a0(-729077612);
                boolean dismissInvalid = composer.changed(dialogVisible);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissInvalid || rememberedDismiss == empty) {
                    rememberedDismiss = new BooleanToggleAction(dialogVisible, (byte) 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                LocationDialogs.dialog(latLng, title, (gk1) rememberedDismiss, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-728988239);
                composer.p(false);
            }
            // The sheet starts partially expanded with a peek height of 196; both content lambdas
            // read the same uiState, location and strings computed above.
            BottomSheets.scaffold(sheetState, 196.0f, null, 0.0f, false, null,
                ComposableLambdaFactory.rememberComposableLambda(-124279720, new SheetContentLambda(backStack, strings, title, location, coordinates, latLng, context, viewModel, searchViewModel, dialogVisible, uiState), composer),
                ComposableLambdaFactory.rememberComposableLambda(676255833, new PointSheetBody(uiState, location, strings, backStack, coordinates, context, searchViewModel, latLng, repositoryState), composer),
                composer, 113246256, 124);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can restart; the stored block calls this card again
        // with the same item and flags.
        ColorList scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(item, changedFlags, (byte) 6);
        }
    }

    /**
     * Wraps a shared source with no job, for callers that need a StateFlow-style result without
     * launching a collector.
     */
    public static final CoroutineDispatcher2 immediateFlowResult(QueryChannel shared) {
        return new CoroutineDispatcher2(shared, null);
    }

    /**
     * Same wrapper with no job, used where the state already exists and only a read-only view is
     * needed.
     */
    public static final StateFlow2 immediateStateResult(MutableOrgDetailsFlow state) {
        return new StateFlow2(state, null);
    }

    /**
     * Finds the next departure from one stop on a route at or after the given time, or null if the
     * route has no schedule or nothing fits the window. A frequency window running at the trip
     * start gives a wait of half a headway; otherwise it looks for the earliest timetable start.
     */
    public static Departure findNextDeparture(
        TransitNetwork network,
        RouteEntry route,
        int position,
        double time,
        int startDay,
        double searchSpan
    ) {
        route.getClass();
        double[] durations = route.durations;
        RouteInfo schedule = network.routesById.get(route.routeId);
        if (schedule != null) {
            List windows = schedule.schedules;
            // Schedules describe the trip from the route's first stop, so the search uses the time
            // the trip would have left its start.
            double originTime = time - durations[position];
            ServiceWindow active = findActiveTimetableEntry(windows, originTime, startDay);
            if (active != null) {
                double headway = active.headway;
                // Inside an active window the wait is 30 times the headway, e.g. headway 10 gives
                // a departure 300 after the given time, and the result is not marked rolled over.
                double wait = 30.0 * headway;
                return new Departure(wait + time, wait, headway, false);
            }
            // Only window starts on the trip-start day and the next day are checked.
            long day = (long) Math.floor(originTime / 86400.0);
            long lastDay = day + 1L;
            Pair best;
            if (day <= lastDay) {
                best = null;
                while (true) {
                    double dayStart = day * 86400.0;
                    // Same weekday numbering as findActiveTimetableEntry, with the extra +7 and
                    // mod keeping it in 1..7 for negative days; e.g. startDay 1 and day 1 give
                    // weekday 2.
                    int weekday = (int) ((((long) (startDay - 1) + (long) Math.floor(dayStart / 86400.0)) % 7L + 7L) % 7L) + 1;
                    for (ServiceWindow candidate : (List<ServiceWindow>) windows) {
                        if (candidate.days.contains(weekday)) {
                            double departure = candidate.startMinute * 60 + dayStart;
                            // A start counts only if it is not before the trip start and at most
                            // searchSpan after it; strict less-than keeps the first of equal
                            // starts, e.g. trip start 100000 and window start minute 360 on day 1
                            // give 108000, 8000 later.
                            if (departure >= originTime && departure - originTime <= searchSpan && (best == null || departure < ((Number) best.first).doubleValue())) {
                                Double boxedDeparture = departure;
                                best = new Pair(boxedDeparture, candidate);
                            }
                        }
                    }
                    if (day == lastDay) {
                        break;
                    }
                    day += 1L;
                }
            } else {
                best = null;
            }
            if (best != null) {
                // The chosen start is moved from the trip start to this stop, and the wait is
                // measured from the given time; the result is marked as rolled over.
                double departureTime = ((Number) best.first).doubleValue() + durations[position];
                return new Departure(departureTime, departureTime - time, ((ServiceWindow) best.second).headway, true);
            }
        }
        return null;
    }

    /**
     * Returns -1 for the excluded index; otherwise start plus step for each index beyond 2, plus
     * lastStep once, rounded. E.g. start 10, step 4, lastStep 6, index 4 gives 10 + 8 + 6 = 24;
     * index 1 gives 10, and index 0 gives 10 - 6 = 4.
     */
    public static final int indexFromFractions(float start, float step, float lastStep, int index, int excludedIndex) {
        if (index == excludedIndex) {
            return -1;
        }
        // Indexes 0 to 2 add no step; each index above 2 adds one.
        int steps = index - 2;
        if (steps < 0) {
            steps = 0;
        }
        // Capped at 1 but not floored, so index 0 subtracts lastStep once.
        int lastSteps = index - 1;
        if (lastSteps > 1) {
            lastSteps = 1;
        }
        return CoroutineUtil.roundToInt(lastStep * ((float) lastSteps) + (step * ((float) steps) + start));
    }

    /**
     * Decides buffer size, overflow policy, context and upstream for sharing a flow with the given
     * replay. Plain flows and channel flows that cannot drop their operators get the default
     * sizing, suspend on overflow and an empty context.
     */
    public static final FlowInfo getFlowProducerInfo(
        Flow flow, int replay
    ) {
        Channel.Factory.getClass();
        int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
        // Extra capacity is the default capacity minus the replay, or 0 when the replay is not
        // below it; e.g. a default of 64 with replay 1 gives 63.
        int extraCapacity = (replay >= defaultCapacity ? replay : defaultCapacity) - replay;
        if (!(flow instanceof ChannelFlow)) {
            return new FlowInfo(
                extraCapacity,
                BufferOverflow.SUSPEND,
                EmptyCoroutineContext.INSTANCE,
                flow
            );
        }
        ChannelFlow channelFlow = (ChannelFlow) flow;
        BufferOverflow overflow = channelFlow.onBufferOverflow;
        // A null upstream means the channel operators cannot be removed, so the flow is used as it
        // stands.
        Flow upstream = channelFlow.dropChannelOperators();
        if (upstream == null) {
            return new FlowInfo(
                extraCapacity,
                BufferOverflow.SUSPEND,
                EmptyCoroutineContext.INSTANCE,
                flow
            );
        }
        int capacity = channelFlow.capacity;
        // For these special capacity values the default sizing is kept when the flow suspends,
        // except 0, which leaves no extra room; a non-suspending flow gets 1 extra slot only when
        // nothing is replayed.
        if (capacity == -3 || capacity == -2 || capacity == 0) {
            if (overflow == BufferOverflow.SUSPEND) {
                if (capacity == 0) {
                    extraCapacity = 0;
                }
            } else if (replay == 0) {
                extraCapacity = 1;
            } else {
                extraCapacity = 0;
            }
        } else {
            // Any other capacity is taken as the exact extra buffer size.
            extraCapacity = capacity;
        }
        return new FlowInfo(extraCapacity, overflow, channelFlow.context, upstream);
    }

    /**
     * Returns the column's index, or throws listing every column the statement has so the wrong
     * name is easy to spot.
     */
    public static final int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        statement.getClass();
        int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(((RoomStatement) statement).statement, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = statement.getColumnCount();
        ArrayList columnNames = new ArrayList(columnCount);
        for (int index = 0; index < columnCount; index++) {
            columnNames.add(statement.getColumnName(index));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + ListUtils.joinToString(columnNames, null, null, null, null, 63) + "]");
    }

    // The hours row reads the icon under this name.
    public static ImageVector expandMore() {
        return getExpandMoreIcon();
    }

    /**
     * Builds the filled ExpandMore vector on a 24 by 24 viewport on first use and returns the
     * cached instance afterwards.
     */
    public static final ImageVector getExpandMoreIcon() {
        ImageVector cached = cachedExpandMoreIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PainterDefaults.DEFAULT_FILL_TYPE;
        SolidColorBrush brush = new SolidColorBrush(ColorConstants.BLACK);
        ArrayList list = new ArrayList(32);
        // A single closed path: from the right arm down to the point at 12, 13.17, up the left
        // arm, then relative lines back round, giving a downward chevron.
        list.add(new PathMoveTo(16.59f, 8.59f));
        list.add(new PathLineTo(12.0f, 13.17f));
        list.add(new PathLineTo(7.41f, 8.59f));
        list.add(new PathLineTo(6.0f, 10.0f));
        list.add(new PathRelativeLineTo(6.0f, 6.0f));
        list.add(new PathRelativeLineTo(6.0f, -6.0f));
        list.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, list, 0, brush);
        ImageVector icon = builder.build();
        cachedExpandMoreIcon = icon;
        return icon;
    }

    /**
     * Linear blend: fraction 0 gives start and 1 gives stop, e.g. 0, 10, 0.25 gives 2.5; fractions
     * outside 0 to 1 extrapolate.
     */
    public static final float lerpFloat(float start, float stop, float fraction) {
        return (stop * fraction) + ((1.0f - fraction) * start);
    }

    /**
     * Opens the system details screen for this app's own package, built from the context's package
     * name.
     */
    public static final void openAppSettings(Context context) {
        context.getClass();
        Intent intent = new Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)
        ).addFlags(268435456);
        intent.getClass();
        // If no activity can handle the intent, the exception is swallowed and the call does
        // nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Coroutine launch under the name SearchViewModel calls (the same call as b14.x). */
    public static b14.LaunchedJob x(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    /** kotlinx asStateFlow under the name ValueCache and ScreenViewModel call: the same read-only view as immediateStateResult. */
    public static final StateFlow2 asStateFlow(MutableOrgDetailsFlow state) {
        return immediateStateResult(state);
    }

    /** Whether location is switched on, read by the permission request (DispatchTask2 kind 9) before it launches. */
    public static final boolean isLocationEnabled(Context context) {
        return LocationUtils.isLocationEnabled((android.location.LocationManager) context.getSystemService("location"));
    }
}
