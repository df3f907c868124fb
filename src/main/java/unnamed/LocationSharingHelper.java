/*
 * Groups the location-sharing helpers: choosing an update interval from movement, visibility,
 * battery and failure inputs, reading battery level and plug state, and creating the sharing
 * notification channel. They also act on the sharing service's static state and estimate speed
 * from locations and a GPS fix. No state lives here; applySharingState reads and writes static
 * fields of LocationSharingService. readBatteryStatus yields a percent and charging flag in the
 * nullable forms computeUpdateIntervalMillis takes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Build;

import tm.takmyn.friends.LocationSharingService;

public final class LocationSharingHelper {
    /**
     * Picks a base interval by movement and visibility, doubles it on low battery or power saving,
     * and multiplies it on failures. The result is never below the configured minimum, and
     * throttling short-circuits everything else.
     */
    public static final long computeUpdateIntervalMillis(Double intervalSeconds, boolean throttled, double speed, MovementType movementType, double distance, boolean appVisible, boolean mapOpen, boolean liveTracking, Integer batteryPercent, Boolean charging, boolean powerSave, int failureCount) {
        boolean active;
        movementType.getClass();
        // A null, NaN, infinite, zero or negative interval falls back to 3 s; 0.4 s becomes 400 ms
        // and is then raised to the 1000 ms floor.
        Double validInterval = (intervalSeconds == null || !(Math.abs(intervalSeconds.doubleValue()) <= Double.MAX_VALUE) || !(intervalSeconds.doubleValue() > 0.0d)) ? null : intervalSeconds;
        double seconds = 3.0d;
        if (validInterval != null) {
            seconds = validInterval.doubleValue();
        }
        long minimumInterval = CoroutineUtil.roundToLong(seconds * 1000);
        if (minimumInterval < 1000) {
            minimumInterval = 1000;
        }
        // Throttled calls ignore movement, battery and failures: a 3 s setting gives 120000, while
        // a 200 s setting gives 200000.
        if (throttled) {
            return Math.max(minimumInterval, 120000L);
        }
        // NaN, infinite or negative speed and distance become 0, so bad readings count as standing
        // still.
        if (!(!(Math.abs(speed) > Double.MAX_VALUE) && speed >= 0.0d)) {
            speed = 0.0d;
        }
        if (!(!(Math.abs(distance) > Double.MAX_VALUE) && distance >= 0.0d)) {
            distance = 0.0d;
        }
        // Driving wins over walking; walking needs type WALKING, speed at least 0.8 or distance at
        // least 15, so STILL at speed 1.0 counts as walking.
        boolean driving = movementType == MovementType.DRIVING || speed >= 4.5d;
        boolean walking;
        if (!driving && (movementType == MovementType.WALKING || speed >= 0.8d || distance >= 15.0d)) {
            walking = true;
        } else {
            walking = false;
        }
        boolean moving = driving || walking;
        if (appVisible || mapOpen || liveTracking) {
            active = true;
        } else {
            active = false;
        }
        // The base is 3000 for driving and 5000 for walking while active, 15000 when moving but
        // inactive, 5000 when still with live tracking, 30000 when still with the app or map
        // shown, and 60000 otherwise. Live tracking makes the state active, so a tracked moving
        // device gets 3000 or 5000.
        long interval = (driving && active) ? 3000L : (walking && active) ? 5000L : moving ? 15000L : liveTracking ? 5000L : (appVisible || mapOpen) ? 30000L : 60000L;
        // Poll less often on low battery or in power-save mode unless charging
        if (!liveTracking && !StringUtils.areEqual(charging, Boolean.TRUE) && ((batteryPercent != null && batteryPercent.intValue() >= 0 && batteryPercent.intValue() < 16) || (powerSave && !appVisible && !mapOpen))) {
            // Doubling is held between 10000 and 120000, so 60000 becomes 120000 and 3000 becomes
            // 10000. A null battery percent triggers it only through power save, and a null
            // charging flag does not prevent it.
            long doubled = interval * 2;
            interval = Math.max(10000L, doubled > 120000L ? 120000L : doubled);
        }
        // Exponential back-off after failures, capped at two minutes
        if (failureCount > 0) {
            // The factor is 2 raised to the failure count, capped at 16 from four failures on.
            // 5000 with 2 failures gives 20000, and 15000 with 7 failures gives 240000, cut to
            // 120000.
            long backedOff = interval * (1L << (failureCount <= 4 ? failureCount : 4));
            interval = backedOff <= 120000L ? backedOff : 120000L;
        }
        // The configured minimum wins last, so a 200 s setting yields 200000 even when driving.
        return Math.max(minimumInterval, interval);
    }

    /**
     * Every input but the interval, throttle flag and failure count is neutral. Bit 8 of mask
     * picks UNKNOWN, otherwise STILL; neither counts as moving. A null interval with no throttle
     * and no failures returns 60000, and one failure makes it 120000.
     */
    public static long computeUpdateIntervalMillis$default(LocationSharingHelper locationSharingHelper, Double intervalSeconds, boolean throttled, int failureCount, int mask) {
        MovementType movementType;
        if ((mask & 8) != 0) {
            movementType = MovementType.UNKNOWN;
        } else {
            movementType = MovementType.STILL;
        }
        locationSharingHelper.getClass();
        return computeUpdateIntervalMillis(intervalSeconds, throttled, 0.0d, movementType, 0.0d, false, false, false, null, null, false, failureCount);
    }

    /**
     * Does nothing below API 26; from 26 on it registers the friends_sharing channel with
     * importance 2.
     */
    public static final void createSharingNotificationChannel(LocationSharingService locationSharingService) {
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = locationSharingService.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            // The channel is named in the language setting, as the sharing notification itself is.
            String channelName = ConverterRegistry.forKind(((tm.takmyn.TakmynApp) locationSharingService.getApplication()).container.settings.current().language).sharingChannelName();
            notificationManager.createNotificationChannel(new NotificationChannel("friends_sharing", channelName, 2));
        }
    }

    /**
     * Merges the sticky battery broadcast with BatteryManager readings. Each platform call has its
     * own catch that turns a failure into null, and any other exception yields a status with both
     * fields null.
     */
    public static final BatteryStatus readBatteryStatus(ContextWrapper contextWrapper) {
        try {
            Object receiverResult;
            try {
                // Registering a null receiver returns the last sticky battery broadcast without
                // subscribing anything.
                receiverResult = contextWrapper.getApplicationContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            } catch (Throwable th) {
                receiverResult = new FailureResult2(th);
            }
            Intent intent = (Intent) (receiverResult instanceof FailureResult2 ? null : receiverResult);
            Object systemService = contextWrapper.getSystemService("batterymanager");
            BatteryManager batteryManager;
            if (systemService instanceof BatteryManager) {
                batteryManager = (BatteryManager) systemService;
            } else {
                batteryManager = null;
            }
            Object capacityResult;
            try {
                if (batteryManager != null) {
                    // The property value is treated as a percentage and range-checked below.
                    capacityResult = Integer.valueOf(batteryManager.getIntProperty(4));
                } else {
                    capacityResult = null;
                }
            } catch (Throwable th2) {
                capacityResult = new FailureResult2(th2);
            }
            Integer percent = (Integer) (capacityResult instanceof FailureResult2 ? null : capacityResult);
            int capacity;
            // The manager's value is dropped outside 0..100, or when it is 0 or less and no
            // broadcast arrived, so 0 with no intent becomes unknown.
            if (percent == null || (capacity = percent.intValue()) < 0 || capacity >= 101 || (capacity <= 0 && intent == null)) {
                percent = null;
            }
            Boolean charging;
            // The charging flag is queried only when the manager gave a usable percentage.
            if (batteryManager != null && percent != null) {
                Object chargingResult;
                try {
                    chargingResult = Boolean.valueOf(batteryManager.isCharging());
                } catch (Throwable th3) {
                    chargingResult = new FailureResult2(th3);
                }
                charging = (Boolean) (chargingResult instanceof FailureResult2 ? null : chargingResult);
            } else {
                charging = null;
            }
            int plugged = -1;
            int level = intent != null ? intent.getIntExtra("level", -1) : -1;
            int scale = intent != null ? intent.getIntExtra("scale", -1) : -1;
            int status = intent != null ? intent.getIntExtra("status", -1) : -1;
            if (intent != null) {
                plugged = intent.getIntExtra("plugged", -1);
            }
            Integer intentPercent;
            // The broadcast percent is level times 100 over scale in long arithmetic, so level 45
            // and scale 50 give 90. A missing or zero scale, or a result outside 0..100, leaves it
            // null.
            if (level >= 0 && scale > 0) {
                int computed = (int) ((level * 100L) / scale);
                intentPercent = computed;
                if (computed < 0 || computed >= 101) {
                    intentPercent = null;
                }
            } else {
                intentPercent = null;
            }
            // A broadcast percentage takes precedence; otherwise the manager's already-checked
            // value is kept.
            if (intentPercent == null) {
                if (percent != null) {
                    int value = percent.intValue();
                    if (value < 0 || value >= 101) {
                        percent = null;
                    }
                }
            } else {
                percent = intentPercent;
            }
            Boolean pluggedState;
            // Status 2 or 5, or a positive plugged value, means plugged. Status 3 or 4, or plugged
            // exactly 0, means unplugged. With no broadcast both stay -1 and the plug state is
            // unknown.
            if (status != 2 && status != 5 && plugged <= 0) {
                if (status != 3 && status != 4 && plugged != 0) {
                    pluggedState = null;
                } else {
                    pluggedState = Boolean.FALSE;
                }
            } else {
                pluggedState = Boolean.TRUE;
            }
            // The broadcast's plug state wins, and the manager's charging flag fills in only when
            // that is unknown.
            return new BatteryStatus(percent, pluggedState != null ? pluggedState : charging);
        } catch (Exception unused) {
            return new BatteryStatus(null, null);
        }
    }

    /**
     * Acts by state ordinal. 0 clears stopRequested and stops the service only if isRunning. 1
     * just sets stopRequested. 2 clears stopRequested and stops the service unconditionally, and
     * other ordinals are unreachable. Errors from stopService are swallowed.
     */
    public static final void applySharingState(Context context) {
        context.getClass();
        int ordinal = LocationSharingService.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    BranchChecks.unreachable();
                    return;
                }
                LocationSharingService.stopRequested = false;
                try {
                    context.stopService(new Intent(context, (Class<?>) LocationSharingService.class));
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            LocationSharingService.stopRequested = true;
            return;
        }
        LocationSharingService.stopRequested = false;
        if (LocationSharingService.isRunning) {
            try {
                context.stopService(new Intent(context, (Class<?>) LocationSharingService.class));
            } catch (Throwable unused2) {
            }
        }
    }

    /** Stops sharing by the state rules of applySharingState; FriendsCleanupTask calls it so. */
    public static final void stop(Context context) {
        applySharingState(context);
    }

    /**
     * Whenever a usable fix speed exists, every branch returns it, so location data decides only
     * when it is absent. A fix is usable when its speed is finite and non-negative and the fix is
     * valid or its movement type is not UNKNOWN.
     */
    public static final Double estimateSpeed(Location location, Location location2, GpsFix gpsFix) {
        boolean preciseGps;
        location.getClass();
        Double fixSpeed = null;
        if (gpsFix != null) {
            double fixValue = gpsFix.speed;
            LocationFix locationFix = gpsFix.fix;
            if (!(locationFix != null && locationFix.valid) && gpsFix.movement == MovementType.UNKNOWN) {
                gpsFix = null;
            }
            if (!(!(Math.abs(fixValue) > Double.MAX_VALUE) && fixValue >= 0.0d)) {
                gpsFix = null;
            }
            if (gpsFix != null) {
                fixSpeed = Double.valueOf(gpsFix.speed);
            }
        }
        // Rejects a missing, NaN, infinite or negative reported speed.
        boolean hasValidSpeed = location.hasSpeed() && location.getSpeed() <= Float.MAX_VALUE && location.getSpeed() >= 0.0f;
        if (hasValidSpeed && StringUtils.areEqual(location.getProvider(), "gps") && location.hasAccuracy() && location.getAccuracy() <= 25.0f) {
            preciseGps = true;
        } else {
            preciseGps = false;
        }
        // Reported speed is trusted when above 0.3, or at any value from the gps provider with
        // accuracy of 25 or better.
        if (hasValidSpeed && (location.getSpeed() > 0.3f || preciseGps)) {
            if (fixSpeed != null) {
                return fixSpeed;
            }
            return Double.valueOf(location.getSpeed());
        }
        if (location2 != null) {
            // The previous location is used only when it is 4 to 30 s older; a newer one gives a
            // negative gap and is skipped.
            double elapsedSeconds = (location.getElapsedRealtimeNanos() - location2.getElapsedRealtimeNanos()) / 1.0E9d;
            if (4.0d <= elapsedSeconds && elapsedSeconds <= 30.0d) {
                double distance = GeoMath.distance(location2.getLatitude(), location2.getLongitude(), location.getLatitude(), location.getLongitude());
                // Ignore movement that stays within the reported accuracy
                double threshold = Math.max(location.hasAccuracy() ? location.getAccuracy() : 0.0d, 3.0d);
                // Movement within max(accuracy, 3) counts as 0: distance 60 over 10 s with
                // accuracy 20 gives 6.0, while distance 2 gives 0.
                double derivedSpeed = distance > threshold ? distance / elapsedSeconds : 0.0d;
                if (fixSpeed != null) {
                    return fixSpeed;
                }
                return Double.valueOf(derivedSpeed);
            }
        }
        // A low reported speed that failed the trust test is still used when no two-point estimate
        // was possible.
        if (hasValidSpeed) {
            if (fixSpeed != null) {
                return fixSpeed;
            }
            return Double.valueOf(location.getSpeed());
        }
        // Null when neither the fix nor the location yields a speed.
        return fixSpeed;
    }
}
