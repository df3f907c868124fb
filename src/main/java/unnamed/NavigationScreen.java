/*
 * Car navigation screen that turns the navigator's current NavState into a NavigationTemplate
 * whenever the host asks for one. The constructor adds a lifecycle observer and starts a
 * StateObserver coroutine. refreshThrottled invalidates at once only when 500 ms have passed since
 * the last immediate run; otherwise it schedules one DelayedTask. onGetTemplate picks the
 * navigation info by the kind of state resolveState returns, and buildStep turns each CarStepModel
 * into a library Step. routeCache is kept between calls, so lane data seen for a maneuver can be
 * reused for the same maneuver while later guidance lacks it.
 */
package unnamed;

import android.os.SystemClock;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.navigation.model.Lane;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.Step;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NavigationScreen extends BaseScreen {
    private static final NavigationScreenCompanion Companion = new NavigationScreenCompanion();
    public List lanes;
    public kotlinx.coroutines.Job recalcJob;
    public kotlinx.coroutines.Job refreshJob;
    public final LaneCache routeCache = new LaneCache();
    public final SessionStore lock = new SessionStore();
    /**
     * The elapsedRealtime of the last immediate invalidate; it starts at 0.
     */
    public long lastRefreshTime;

    public NavigationScreen(ScreenContext screenContext) {
        super(screenContext);
        screenContext.getClass();
        this.lifecycle.addObserver(new ConfigListener(screenContext, (byte) 1));
        AbstractTurnFormatter.launch(GeoMath.scopeFor(this), null, null, new StateObserver(this, screenContext, null), 3);
    }

    /**
     * Builds guidance with buildGuidance, then uses routeCache to restore lanes, keyed on session
     * id, maneuver, modifier and road name. A step that has lanes stores its key. A lane-less step
     * whose key matches the stored key, and whose raw step still lists lanes, gets a copy carrying
     * those lanes. A lane-less step with a different key, a missing raw step, or a non-step state
     * clears the cache.
     */
    public final ResolvedState resolveState(NavState mv) {
        ResolvedState buildGuidance = AppStrings.buildGuidance(mv, this.carContext.getTextProvider());
        LaneCache routeCache = this.routeCache;
        routeCache.getClass();
        NavStep stepInfo = mv.step;
        if (buildGuidance instanceof StepState) {
            if (stepInfo == null) {
                routeCache.cachedLanes = null;
                return buildGuidance;
            }
            List lanes = stepInfo.lanes;
            List listOf = CollectionUtils.listOf(mv.sessionId, stepInfo.maneuver, stepInfo.modifier, stepInfo.roadName);
            StepState stepState = (StepState) buildGuidance;
            CarStepModel carStepModel = stepState.currentStep;
            if (!carStepModel.lanes.isEmpty()) {
                routeCache.cachedLanes = listOf;
                return buildGuidance;
            } else if (listOf.equals((List) routeCache.cachedLanes) && !lanes.isEmpty()) {
                return new StepState(CarStepModel.copy(carStepModel, null, AppStrings.toLaneGuidance(lanes), 0.0, 95), stepState.nextStep, stepState.estimate, stepState.pieceLabel, stepState.road);
            } else {
                // The same key with no raw lanes keeps the cache, so a later update can still
                // match it.
                if (!listOf.equals((List) routeCache.cachedLanes)) {
                    routeCache.cachedLanes = null;
                    return buildGuidance;
                }
                return buildGuidance;
            }
        } else {
            routeCache.cachedLanes = null;
            return buildGuidance;
        }
    }

    /**
     * Invalidates at once when 500 ms have passed since lastRefreshTime; otherwise it schedules
     * one DelayedTask for the remaining time unless one is still active. For example, with last
     * 1000 and now 1200 it waits 300, while now 1600 invalidates and stores 1600.
     */
    public final void refreshThrottled() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j = this.lastRefreshTime;
        long j2 = 500;
        long j3 = j2 - (elapsedRealtime - j);
        if (j3 <= 0) {
            this.lastRefreshTime = elapsedRealtime;
            invalidate();
            return;
        }
        kotlinx.coroutines.Job jobHandle = this.refreshJob;
        // An active deferred job absorbs further calls, so a burst leaves at most one pending
        // task.
        if (jobHandle != null && jobHandle.isActive()) {
            return;
        }
        this.refreshJob = AbstractTurnFormatter.launch(GeoMath.scopeFor(this), null, null, new DelayedTask(j3, this, null), 3);
    }

    @Override // unnamed.BaseScreen
    public final Template onGetTemplate() {
        ScreenContext screenContext = this.carContext;
        // A null navState yields a loading template below.
        NavState navState = (NavState) ((MapController3) screenContext.mapHolder).navigator.getState().getValue();
        AppContainer appContainer = (AppContainer) screenContext.app;
        RouteIconFactory routeIconFactory = (RouteIconFactory) screenContext.routeIcons;
        boolean z = appContainer.repository.getSettings().voiceEnabled;
        ActionStripBuilder actionStripBuilder = new ActionStripBuilder();
        ActionBuilder actionBuilder = new ActionBuilder();
        actionBuilder.setTitle(screenContext.getTextProvider().getTitle());
        actionBuilder.onClickDelegate = OnClickDelegateImpl.create(new MapActionClick(this, (byte) 0));
        actionStripBuilder.addAction(actionBuilder.build());
        // The report action appears only while navigating and not arrived; the title and voice
        // actions always appear.
        if (navState != null && !navState.arrived) {
            NavigationActionClick reportListener = new NavigationActionClick(this, (byte) 0);
            actionStripBuilder.addAction(actionFor(MapAction.REPORT, reportListener));
        }
        // The voice icon follows the voiceEnabled setting; its click uses NavigationActionClick
        // variant 1, and the report action uses variant 0.
        actionStripBuilder.addAction(actionFor(z ? MapAction.VOICE_ON : MapAction.VOICE_OFF, new NavigationActionClick(this, (byte) 1)));
        ActionStrip build = actionStripBuilder.build();
        androidx.car.app.navigation.model.NavigationTemplate.Builder navigationTemplateBuilder2 = new androidx.car.app.navigation.model.NavigationTemplate.Builder();
        // Each action strip is validated against the NAVIGATION or NAVIGATION_MAP rules before it
        // is set.
        SettingsBuilder.NAVIGATION.validate(build.getActions());
        navigationTemplateBuilder2.setActionStrip(build);
        ActionStrip buildMapActionStrip = buildMapActionStrip();
        SettingsBuilder.NAVIGATION_MAP.validate(buildMapActionStrip.getActions());
        navigationTemplateBuilder2.setMapActionStrip(buildMapActionStrip);
        navigationTemplateBuilder2.setPanModeListener(new TemplateAdapter(this, (byte) 8));
        // The custom color is checked against UNCONSTRAINED before it becomes the background.
        CarColor color = CarColor.createCustom(-15244481, -15775186);
        androidx.car.app.model.constraints.CarColorConstraints carColors = androidx.car.app.model.constraints.CarColorConstraints.UNCONSTRAINED;
        Objects.requireNonNull(color);
        carColors.validateOrThrow(color);
        navigationTemplateBuilder2.setBackgroundColor(color);
        if (navState == null) {
            RouteStepBuilder routeStepBuilder = new RouteStepBuilder();
            routeStepBuilder.loading = true;
            navigationTemplateBuilder2.setNavigationInfo(routeStepBuilder.build());
            return navigationTemplateBuilder2.build();
        }
        ResolvedState resolveState = resolveState(navState);
        androidx.car.app.model.constraints.CarIconConstraints iconCheck = androidx.car.app.model.constraints.CarIconConstraints.DEFAULT;
        // The navigation info depends on the resolved state's kind: destination and continue
        // states get a message with an icon, arrived gets a loading step with an estimate, and
        // step states get a routing step.
        if (resolveState instanceof DestinationState) {
            DestinationState destinationState = (DestinationState) resolveState;
            MessageInfoBuilder messageInfoBuilder = new MessageInfoBuilder(screenContext.getTextProvider().driving());
            String text = destinationState.message;
            // The message text is optional; when present, it is checked against the
            // distance/duration span allow list.
            if (text != null) {
                CarText carText = messageInfoBuilder.text = CarText.create(text);
                SpanAllowList.distanceDuration.checkText(carText);
            }
            CarIcon markerIcon = routeIconFactory.getMarkerIcon("destination");
            iconCheck.validateOrThrow(markerIcon);
            messageInfoBuilder.icon = markerIcon;
            navigationTemplateBuilder2.setNavigationInfo(messageInfoBuilder.build());
        } else {
            String noEstimateText = null;
            if (resolveState instanceof ArrivedState) {
                RouteStepBuilder arrivedBuilder = new RouteStepBuilder();
                arrivedBuilder.loading = true;
                navigationTemplateBuilder2.setNavigationInfo(arrivedBuilder.build());
                navigationTemplateBuilder2.setDestinationTravelEstimate(AppStrings.buildTravelEstimate(((ArrivedState) resolveState).estimate, null, 4));
            } else if (resolveState instanceof ContinueState) {
                ContinueState continueState = (ContinueState) resolveState;
                MessageInfoBuilder messageInfoBuilder2 = new MessageInfoBuilder(continueState.message);
                CarIcon markerIcon2 = routeIconFactory.getMarkerIcon("continue");
                iconCheck.validateOrThrow(markerIcon2);
                messageInfoBuilder2.icon = markerIcon2;
                navigationTemplateBuilder2.setNavigationInfo(messageInfoBuilder2.build());
                navigationTemplateBuilder2.setDestinationTravelEstimate(AppStrings.buildTravelEstimate(continueState.estimate, null, 4));
            } else if (!(resolveState instanceof StepState)) {
                // Any other state kind goes to Failures.fail, and no template is returned.
                Failures.fail();
                return null;
            } else {
                StepState stepState = (StepState) resolveState;
                CarStepModel carStepModel = stepState.currentStep;
                String road = stepState.road;
                String str2;
                // Estimate text is the road name; with no road, it is the subtitle when offline,
                // and otherwise nothing.
                if (road == null) {
                    if (navState.offline) {
                        str2 = screenContext.getTextProvider().getSubtitle();
                    } else {
                        str2 = null;
                    }
                } else {
                    str2 = road;
                }
                // The road is appended to the cue only on hosts below car API level 5 and only
                // while not rerouting. For example, cue "Turn left" with road "Main St" shows
                // "Turn left · Main St" at level 4, while at level 5 the cue stays as it is and
                // "Main St" goes to the estimate text.
                if (road == null || ((androidx.car.app.CarContext) screenContext.hostContext).getCarAppApiLevel() >= 5 || navState.rerouting) {
                    road = null;
                }
                CarStepModel displayedStep = road != null ? CarStepModel.copy(carStepModel, CancelSignal.joinWithSeparator(carStepModel.cue, " · ", road), null, 0.0, 119) : carStepModel;
                RouteStepBuilder routeStepBuilder2 = new RouteStepBuilder();
                Step buildStep = buildStep(displayedStep, navState);
                // The distance comes from the unmodified step's distanceM, rounded by
                // AppStrings.roundDistance.
                Distance roundDistance = AppStrings.roundDistance(carStepModel.distanceM);
                routeStepBuilder2.step = buildStep;
                routeStepBuilder2.distance = roundDistance;
                CarStepModel carStepModel2 = stepState.nextStep;
                if (carStepModel2 != null) {
                    // The next step is built without navState, so it never carries lanes or a
                    // lanes image.
                    routeStepBuilder2.nextStep = buildStep(carStepModel2, null);
                }
                navigationTemplateBuilder2.setNavigationInfo(routeStepBuilder2.build());
                // The estimate text is passed only at car API level 5 or above.
                navigationTemplateBuilder2.setDestinationTravelEstimate(AppStrings.buildTravelEstimate(stepState.estimate, str2 != null && ((androidx.car.app.CarContext) screenContext.hostContext).getCarAppApiLevel() >= 5 ? str2 : noEstimateText, 4));
            }
        }
        return navigationTemplateBuilder2.build();
    }

    /**
     * Converts a CarStepModel into a library Step. The cue text is checked against the span allow
     * list, the maneuver comes from toRoundaboutManeuver with the icon for iconType, and the road
     * is optional. Lanes and a lanes image are added only when the model has lanes and navState
     * has a raw step.
     */
    public final Step buildStep(CarStepModel carStepModel, NavState navState) {
        String str = carStepModel.cue;
        List list = carStepModel.lanes;
        ArrayList<Lane> arrayList = new ArrayList<>();
        CarText create = CarText.create(str);
        SpanAllowList.distanceDurationIcon.checkText(create);
        ManeuverSpec roundaboutManeuver = AppStrings.toRoundaboutManeuver(carStepModel);
        ScreenContext screenContext = this.carContext;
        roundaboutManeuver.icon = ((RouteIconFactory) screenContext.routeIcons).getMarkerIcon(carStepModel.iconType);
        Maneuver build = roundaboutManeuver.build();
        String str2 = carStepModel.road;
        CarText create2;
        if (str2 != null) {
            create2 = CarText.create(str2);
            SpanAllowList.distanceDuration.checkText(create2);
        } else {
            create2 = null;
        }
        CarIcon laneIcon;
        // Lanes need the raw step because the lane icon is chosen from both the model's lanes and
        // navState.step.lanes.
        if (!list.isEmpty() && (navState != null ? navState.step : null) != null) {
            ArrayList carLanes = AppStrings.toCarLanes(list);
            int size = carLanes.size();
            int i = 0;
            while (i < size) {
                Object obj = carLanes.get(i);
                i++;
                Lane lane = (Lane) obj;
                Objects.requireNonNull(lane);
                arrayList.add(lane);
            }
            laneIcon = ((RouteIconFactory) screenContext.routeIcons).getLaneIcon(list, navState.step.lanes);
        } else {
            laneIcon = null;
        }
        // A lanes image without lane data is logged, and null is returned instead of a step.
        if (laneIcon != null && arrayList.isEmpty()) {
            ErrorLog.log("A step must have lane data when the lanes image is set");
            return null;
        }
        // Step's own constructor is the library's; its builder takes the same parts.
        Step.Builder stepBuilder = new Step.Builder(create).setManeuver(build);
        for (Lane lane : arrayList) {
            stepBuilder.addLane(lane);
        }
        if (laneIcon != null) {
            stepBuilder.setLanesImage(laneIcon);
        }
        if (str2 != null) {
            stepBuilder.setRoad(str2);
        }
        return stepBuilder.build();
    }
}
