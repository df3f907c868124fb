/*
 * Routes values from several flows into one CarMapController, with the byte kind fixed at
 * construction deciding how each emitted value is read and which controller state it changes. Map
 * overlay refreshes, GPS fixes, permission changes, navigation state and route display state each
 * have a branch, and any other kind simply turns tracking off. Kinds 1 and 3 both feed
 * updateLocation, but while tracking a navigation that has a position, kind 3 is the only one that
 * moves the map. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import java.util.List;

public final class ChangeCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CarMapController target;
    /**
     * Selects the branch of emit; 0 to 4 have their own cases, and any other value falls to the
     * default case, which stops tracking.
     */
    public final byte kind;

    public ChangeCollector(CarMapController target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object p1, kotlin.coroutines.Continuation p2) {
        GpsFix location1;
        byte kind = this.kind;
        Double course1 = null;
        // Starts true and is cleared in kind 1 when the fix is not DRIVING or has no speed, so
        // only driving fixes with speed count as moving.
        boolean moving1 = true;
        boolean active1 = false;
        switch (kind) {
            case 0:
                ValueTriple triple0 = (ValueTriple) p1;
                CarMapController controller0 = this.target;
                CarMapController.Companion companion0 = CarMapController.Companion;
                controller0.updateOverlay();
                Object third0 = triple0.third;
                boolean autoFit0 = (Boolean) third0;
                if (autoFit0) {
                    MapRefresher refresher0 = controller0.refresher;
                    refresher0.lastBounds = null;
                    // Both refresher fields are reset whenever the third flag is true, even when
                    // there is no scope to launch a job in.
                    refresher0.lastRefreshMillis = -4611686018427387904L;
                    TaskScope scope0 = controller0.scope;
                    if (scope0 != null) {
                        kotlinx.coroutines.Job handle0 = controller0.refreshJob;
                        // A job is launched only when none exists or the previous one is no longer
                        // active, so repeated emissions don't start overlapping refresh jobs.
                        if (handle0 == null || !handle0.isActive()) {
                            TrackingTask task0 = new TrackingTask(controller0, null, (byte) 6);
                            controller0.refreshJob = CoroutineLauncher.launch(scope0, null, null, task0, 3);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                Object value1 = p1;
                location1 = (GpsFix) value1;
                CarMapController controller1 = this.target;
                CarMapController.Companion companion1 = CarMapController.Companion;
                boolean tracking1 = controller1.tracking;
                // While tracking a navigation that has a position, that position (handled in kind
                // 3) wins and raw GPS fixes are dropped.
                if (tracking1) {
                    NavState navigation1 = (NavState) controller1.getController().navigator.getState().getValue();
                    GeoPoint point1 = navigation1 != null ? navigation1.position : null;
                    if (point1 != null) {
                        return UnitValue.INSTANCE;
                    }
                }
                long now1 = SystemClock.elapsedRealtime();
                LocationStatus status1 = location1.status;
                // A fix is applied only if it is not STALE and at most 30000 ms old; a fix aged
                // 30001 ms is dropped without touching the controller.
                if (status1 != LocationStatus.STALE) {
                    long age1 = Geo.ageMs(location1, now1);
                    if (age1 <= 30000L) {
                        MovementType mode1 = location1.mode;
                        if (mode1 != MovementType.DRIVING) {
                            moving1 = false;
                        } else {
                            boolean speed1 = location1.hasSpeed();
                            if (!speed1) {
                                moving1 = false;
                            }
                        }
                        GeoPoint point21 = new GeoPoint(location1.lat, location1.lon);
                        boolean speed21 = location1.hasSpeed();
                        // The course is passed only when the fix has speed; otherwise null is
                        // passed along with moving false.
                        if (speed21) {
                            course1 = Double.valueOf(location1.course);
                        }
                        controller1.updateLocation(point21, course1, moving1);
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                Object value2 = p1;
                PermissionState state2 = (PermissionState) value2;
                boolean enabled2 = this.target.container.locationService.isMock();
                // The position and its puck are cleared only when no simulated drive feeds the map
                // and permission is missing or location is disabled.
                if (!enabled2 && (state2 == PermissionState.NO_PERMISSION || state2 == PermissionState.DISABLED)) {
                    ValueAnimator animator2 = this.target.animator;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    CarMapController controller2 = this.target;
                    controller2.target = null;
                    controller2.lastTarget = null;
                    controller2.updatePuck();
                }
                return UnitValue.INSTANCE;
            case 3:
                Object value3 = p1;
                NavState navigation3 = (NavState) value3;
                CarMapController controller3 = this.target;
                CarMapController.Companion companion3 = CarMapController.Companion;
                // Navigation counts as active only when a state exists and has not arrived, so a
                // null or arrived state turns tracking off.
                if (navigation3 != null) {
                    boolean arrived3 = navigation3.arrived;
                    if (!arrived3) {
                        active1 = true;
                    }
                }
                boolean tracking3 = controller3.tracking;
                // The overlay is redrawn only when the tracking flag actually changes, not on
                // every navigation update.
                if (active1 != tracking3) {
                    controller3.tracking = active1;
                    controller3.updateOverlay();
                }
                if (navigation3 != null) {
                    GeoPoint position3 = navigation3.position;
                    if (position3 != null) {
                        boolean arrived31 = navigation3.arrived;
                        if (!arrived31) {
                            Double course3 = navigation3.course;
                            // Navigation positions are always passed as moving, with the
                            // navigator's course, which may be null.
                            controller3.updateLocation(position3, course3, true);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                Object value4 = p1;
                RouteDisplayState display4 = (RouteDisplayState) value4;
                CarMapController controller4 = this.target;
                controller4.routeState = display4;
                controller4.updateRoutes();
                return UnitValue.INSTANCE;
            default:
                Object value5 = p1;
                // The list's contents are never read; any emission of it turns tracking off.
                List locations5 = (List) value5;
                CarMapController controller5 = this.target;
                CarMapController.Companion companion5 = CarMapController.Companion;
                controller5.setTracking(false);
                return UnitValue.INSTANCE;
        }
    }
}
