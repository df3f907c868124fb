/*
 * Keeps the device's last location fix and a permission/availability status in mutable state
 * flows, and derives from them a shared flow of location updates. The constructor builds the state
 * flows and seeds the fix and status only when permission is granted. It then hands a
 * ProviderChangeListener to m8.u and builds locationFlow from the status, refresh-counter and
 * polling-policy flows, shared in the given scope. refresh re-reads the fix and status and bumps
 * the counter, so each call gives one of those inputs a new value.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.List;
import java.util.ListIterator;

import tm.takmyn.TakmynApp;

public final class LocationTracker2 {
    public static final LocationTrackerCompanion Companion = new LocationTrackerCompanion();
    /**
     * A fix younger than this, 120 s, counts as recent and lets computeStatus report OK rather
     * than SEARCHING.
     */
    private static final long LOCATION_FRESH_MS = 120000;
    private static final float NETWORK_ONLY_IMPROVEMENT_THRESHOLD_METERS = 150.0f;
    private static final long SIGNIFICANT_TIME_DELTA_MS = 120000;
    public final Context context;
    public final CoroutineDispatcher2 locationFlow;
    public final LocationFlowHolder locationHolder;
    public final LocationManager locationManager;
    public final MutableOrgDetailsFlow locationStatus;
    public final Dispatcher2 locationStatusFlow;
    public final MutableOrgDetailsFlow refreshCounter;
    public final Dispatcher2 refreshCounterFlow;
    public final MutableOrgDetailsFlow updateIntervalState;
    public final MutableOrgDetailsFlow lastLocationState;
    public final Dispatcher2 lastLocationFlow;
    // The status flow under the names the tracker's readers use (location.status, d.f).
    public final Dispatcher2 status;
    public final Dispatcher2 f;


    public LocationTracker2(TakmynApp takmynApp, ug0 scope) {
        this.context = takmynApp.getApplicationContext();
        Object systemService = this.context.getSystemService("location");
        systemService.getClass();
        this.locationManager = (LocationManager) systemService;
        // Status is seeded as if there were no recent fix and is recomputed below only when
        // permission is granted; without permission, computeStatus gives NO_PERMISSION either way.
        this.locationStatus = EventUtils.mutableFlowOf(computeStatus(false));
        this.locationStatusFlow = Dispatcher2.of(this.locationStatus);
        this.status = this.locationStatusFlow;
        this.f = this.locationStatusFlow;
        this.refreshCounter = EventUtils.mutableFlowOf(0);
        this.refreshCounterFlow = Dispatcher2.of(this.refreshCounter);
        LocationConfig.Companion.getClass();
        this.updateIntervalState = EventUtils.mutableFlowOf(PollingPolicy.create(NavigationState.FOREGROUND_MOVING, 60000L));
        this.lastLocationState = EventUtils.mutableFlowOf(null);
        this.lastLocationFlow = Dispatcher2.of(this.lastLocationState);
        boolean permitted = hasLocationPermission();
        MutableOrgDetailsFlow lastLocation = this.lastLocationState;
        if (permitted) {
            lastLocation.setValue(findLastKnownLocation());
            Location location = (Location) lastLocation.getValue();
            // Age is in ms on the elapsed-realtime clock. A fix 90 s old gives 90000 < 120000 and
            // status OK if location is enabled, while one 150 s old gives SEARCHING.
            this.locationStatus.updateState(null, computeStatus(location != null && (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000 < LOCATION_FRESH_MS));
        }
        m8.u(this.context, new ProviderChangeListener(this, (byte) 1), new IntentFilter("android.location.PROVIDERS_CHANGED"), 4);
        // The status, refresh-counter and polling-policy flows go with CombineAction to sr0.p, and
        // that result, once wrapped, is the upstream that LocationRequestLambda transforms.
        FlowSource upstream = ComposeUtils2.wrap(sr0.p(this.locationStatus, this.refreshCounter, this.updateIntervalState, new CombineAction(this, null)));
        LocationRequestLambda transform = new LocationRequestLambda((byte) 1, null, this);
        int bufferCapacity = BufferDefaults.CAPACITY;
        rt overflow = rt.SUSPEND;
        kotlin.coroutines.CoroutineContext coroutineContext = a01.f;
        this.locationFlow = CoroutineDispatcher2.shareIn(new n30(transform, upstream, coroutineContext, -2, overflow), scope, new Backoff(5000L, Long.MAX_VALUE), 0);
        this.locationHolder = new LocationFlowHolder(this.locationFlow, this, (byte) 6);
    }

    /**
     * Decides whether location should replace location2; a null location2 is always replaced.
     * Elapsed time is location's timestamp minus location2's, in ms, and a missing accuracy counts
     * as Float.MAX_VALUE. An older or same-time fix wins only if it is strictly more accurate and
     * less than 30 s older. A newer fix wins if its accuracy is within 1.5 times the other's plus
     * 5 m, if it is over 120 s newer, or if it is over 30 s newer with accuracy up to 150 m.
     * Example: 10 s newer at 40 m against 20 m gives 40 > 35 and loses, but 40 s newer it wins.
     */
    public static boolean access$isBetterLocation(Location location, Location location2) {
        float accuracy;
        if (location2 == null) {
            return true;
        }
        long elapsedMillis = (location.getElapsedRealtimeNanos() - location2.getElapsedRealtimeNanos()) / 1000000;
        if (location.hasAccuracy()) {
            accuracy = location.getAccuracy();
        } else {
            accuracy = Float.MAX_VALUE;
        }
        float accuracy2 = location2.hasAccuracy() ? location2.getAccuracy() : Float.MAX_VALUE;
        if (elapsedMillis <= 0) {
            return (accuracy < accuracy2) && elapsedMillis > -30000;
        }
        return (accuracy <= 1.5f * accuracy2 + 5.0f) || elapsedMillis > SIGNIFICANT_TIME_DELTA_MS || (elapsedMillis > 30000 && accuracy <= NETWORK_ONLY_IMPROVEMENT_THRESHOLD_METERS);
    }

    // The same check under the name LocationFlow and the platform listener call.
    public static boolean isBetterLocation(Location location, Location location2) {
        return access$isBetterLocation(location, location2);
    }

    /**
     * Permission is checked first, so NO_PERMISSION wins over a disabled service.
     * hasRecentLocation only chooses between OK and SEARCHING once location is enabled.
     */
    public final PermissionState computeStatus(boolean hasRecentLocation) {
        if (!hasLocationPermission()) {
            return PermissionState.NO_PERMISSION;
        }
        boolean enabled = false;
        // An exception from LocationUtils.isLocationEnabled is swallowed and leaves enabled false,
        // so a failing check reports DISABLED instead of propagating.
        try {
            enabled = LocationUtils.isLocationEnabled(this.locationManager);
        } catch (Exception ignored) {
        }
        return !enabled ? PermissionState.DISABLED : hasRecentLocation ? PermissionState.OK : PermissionState.SEARCHING;
    }

    public final boolean hasFineLocationPermission() {
        return m8.a(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final boolean hasLocationPermission() {
        Context context = this.context;
        return m8.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || m8.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /**
     * The result depends on LocationStatus2 ordinals. Ordinal 0 never yields a position. Ordinal 1
     * yields one only for a fix at most 60 s old with a positive timestamp, and other statuses
     * return any stored fix. Reordering the enum changes this behaviour.
     */
    // The current fix as a map point, as the request bodies centre on it; null when currentLatLng has none.
    public final Coordinates lastKnown() {
        LatLng2 latLng = currentLatLng();
        return latLng == null ? null : new Coordinates(latLng.lat, latLng.lon);
    }

    /**
     * Example: with the ordinal-1 status, a fix 60.5 s old gives ageMillis 60500, which is not
     * below 60001, so null is returned. A fix timestamped ahead of the clock gives a negative age
     * and is dropped too.
     */
    public final LatLng2 currentLatLng() {
        Location location = (Location) this.lastLocationState.getValue();
        if (location != null) {
            int ordinal = ((PermissionState) this.locationStatus.getValue()).ordinal();
            if (ordinal == 0) {
                location = null;
            } else if (ordinal == 1) {
                if (location.getElapsedRealtimeNanos() > 0) {
                    long ageMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000;
                    if (0 > ageMillis || ageMillis >= 60001) {
                        location = null;
                    }
                } else {
                    location = null;
                }
            }
            if (location != null) {
                return new LatLng2(location.getLatitude(), location.getLongitude());
            }
        }
        return null;
    }

    /**
     * Providers are tried in the order gps (only with fine permission), network, fused (API 31 and
     * up) and passive, keeping the best fix by isBetterLocation. The first non-null fix is always
     * taken because the running best starts null. Returns null without permission or when no
     * provider yields a fix.
     */
    public final Location findLastKnownLocation() {
        LocationManager locationManager = this.locationManager;
        if (!hasLocationPermission()) {
            return null;
        }
        List providers = CollectionUtils.newBuilder();
        List allProviders = null;
        try {
            List allProviders2 = locationManager.getAllProviders();
            allProviders2.getClass();
            allProviders = allProviders2;
        } catch (Exception ignored) {
        }
        // If getAllProviders throws, d01.f is used as the provider list instead.
        if (allProviders == null) {
            allProviders = d01.f;
        }
        if (allProviders.contains("gps") && hasFineLocationPermission()) {
            providers.add("gps");
        }
        if (allProviders.contains("network")) {
            providers.add("network");
        }
        if (Build.VERSION.SDK_INT >= 31 && allProviders.contains("fused")) {
            providers.add("fused");
        }
        if (allProviders.contains("passive")) {
            providers.add("passive");
        }
        ListIterator listIterator = CollectionUtils.build(providers).listIterator(0);
        Location location = null;
        while (true) {
            ListIterator providerIterator = listIterator;
            if (!providerIterator.hasNext()) {
                return location;
            }
            String provider = (String) providerIterator.next();
            Location lastKnownLocation = null;
            // A provider that throws is skipped, just like one that has no fix.
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(provider);
            } catch (Exception ignored) {
            }
            if (lastKnownLocation != null && access$isBetterLocation(lastKnownLocation, location)) {
                location = lastKnownLocation;
            }
        }
    }

    /**
     * Without permission the stored fix is cleared. With permission, a fix is loaded only when
     * none is stored, so an existing fix is never replaced here. The status is then recomputed
     * from the fix's age, and the counter is bumped last.
     */
    public final void refresh() {
        if (!hasLocationPermission()) {
            this.lastLocationState.setValue(null);
        } else {
            MutableOrgDetailsFlow lastLocation = this.lastLocationState;
            if (lastLocation.getValue() == null) {
                lastLocation.setValue(findLastKnownLocation());
            }
        }
        Location location = (Location) this.lastLocationState.getValue();
        PermissionState status = computeStatus(location != null && (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000 < LOCATION_FRESH_MS);
        MutableOrgDetailsFlow statusFlow = this.locationStatus;
        statusFlow.getClass();
        statusFlow.updateState(null, status);
        // Incrementing the counter changes one input of locationFlow's upstream even when the
        // status value stays the same.
        this.refreshCounter.updateState(null, Integer.valueOf(((Number) this.refreshCounter.getValue()).intValue() + 1));
    }

    // The platform listener calls refresh() under this name when a provider goes on or off.
    public final void refreshStatus() {
        refresh();
    }

    /** The last accepted platform fix as a flow (the sharing collector compares against it). */
    public final MutableOrgDetailsFlow getCurrentLocation() {
        return this.lastLocationState;
    }
}
