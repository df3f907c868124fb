/*
 * Runs a foreground service that shows a navigation notification while a route is followed, and
 * attaches car-app notification extras to it. The static start and stop methods share the Timer in
 * state with onStartCommand, so a stop that arrives before a pending start command is held back
 * until onStartCommand handles that start. onCreate goes foreground, registers a screen on/off
 * receiver, turns on location updates, may take a wake lock and launches two coroutines.
 * updateNotification throttles reposts using lastNavState and lastContentKey, and it builds each
 * post through buildContent and buildNotification. stopNavigation and onDestroy undo the setup
 * from onCreate.
 */
package tm.takmyn.nav;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.car.app.notification.CarAppNotificationBroadcastReceiver;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import tm.takmyn.MainActivity;
import tm.takmyn.car.TakmynCarAppService;

import unnamed.AppGraph;
import unnamed.AppStateAccess;
import unnamed.ComposeFieldBinder;
import unnamed.MapController3;
import unnamed.NavigationSession;
import unnamed.ConverterRegistry;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineStateMachine2;
import unnamed.DispatchingReceiver;
import unnamed.FailureResult2;
import unnamed.ForegroundCompat;
import unnamed.RouteIconCompanion;
import unnamed.KeyBuilder;
import unnamed.Language;
import androidx.lifecycle.LifecycleService;
import unnamed.LifecycleScopes;
import unnamed.LocationHelper;
import unnamed.LogUtils;
import unnamed.MathUtils;
import unnamed.MessageBuilder;
import unnamed.NavState;
import unnamed.NavigationRequest;
import unnamed.NavigationStrings;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NotificationPoster;
import unnamed.Pair;
import unnamed.RangeUtils;
import unnamed.ReceiverCompat;
import unnamed.NavStep;
import unnamed.RouteUiUtils;
import unnamed.StepNotificationState;
import unnamed.StringUtils;
import unnamed.SuspendDispatch;
import unnamed.TimeFormatter;
import unnamed.Timer;
import unnamed.TimerState2;
import unnamed.ExtendedContext;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavigationService extends LifecycleService {
    /**
     * running and instance are set in onCreate and cleared only when the instance ending is this
     * one or none, so an older instance shutting down cannot clear a newer one.
     */
    public static volatile boolean running;
    public static volatile NavigationService instance;
    public static final NotificationHelper Companion = new NotificationHelper();
    /**
     * Shared by every instance and the static start/stop; retryCount is raised once per start call
     * and checked by stop and stopNavigation, and pending records a stop that was deferred.
     */
    public static final Timer state;

    /**
     * Title and text of the last post joined by "|", compared so an identical notification is not
     * posted again.
     */
    public String lastContentKey;
    public boolean foregroundStarted;
    /**
     * elapsedRealtime of the last post; 0 means nothing posted yet, which disables the 900 ms
     * throttle.
     */
    public long lastNotifyTime;
    public PowerManager.WakeLock wakeLock;
    /**
     * elapsedRealtime of the last acquire, reset to 0 on release; updateWakeLock uses it to skip
     * renewals inside 60 s.
     */
    public long wakeLockTime;
    public boolean screenReceiverRegistered;
    /**
     * The last step seen by updateNotification: session, route version, maneuver key and the
     * smallest distance so far.
     */
    public final StepNotificationState lastNavState;
    /**
     * Keyed by maneuver only, so steps with the same maneuver but a different modifier or road
     * reuse one bitmap.
     */
    public final HashMap<String, Bitmap> iconCache;
    public final DispatchingReceiver screenReceiver;

    static {
        Timer timer = new Timer();
        timer.state = TimerState2.IDLE;
        state = timer;
    }

    public NavigationService() {
        StepNotificationState navState = new StepNotificationState();
        // With these sentinels, the first NavState that has a step almost always differs in
        // sessionId and is flagged as a change, and the NaN distance leaves nothing to compare
        // against.
        navState.sessionId = Long.MIN_VALUE;
        navState.routeVersion = Integer.MIN_VALUE;
        navState.distance = Double.NaN;
        lastNavState = navState;
        iconCache = new HashMap<>();
        screenReceiver = new DispatchingReceiver(this, (byte) 2);
    }

    /**
     * Starts the service for a route being followed (NavigationController.start). Each start is
     * counted in state until its start command arrives; a count left unanswered for 15 s is dropped.
     */
    public static void start(android.content.Context context) {
        Timer timer = NavigationService.state;
        long now = SystemClock.elapsedRealtime();
        // The timeout check runs before the count is raised, so this call's own request is never
        // the one dropped.
        timer.checkTimeout(now);
        timer.retryCount++;
        timer.lastTickMillis = now;
        // A new start cancels any stop deferred by an earlier stop call.
        timer.pending = false;
        // Only an idle timer moves to STARTING; any other state is left as it is.
        if (timer.state == TimerState2.IDLE) {
            timer.state = TimerState2.STARTING;
        }
        // Android requires a service started this way to call startForeground soon after;
        // onCreate, onStartCommand and stopNavigation each do so.
        androidx.core.content.ContextCompat.startForegroundService(context, new Intent(context, NavigationService.class));
    }

    /**
     * Ends the service when navigation stops. While a start command is still on its way the stop
     * is kept as pending, and onStartCommand stops the service once that start is answered.
     */
    public static void stop(android.content.Context context) {
        Timer timer = NavigationService.state;
        // A start is still unanswered, so the stop is only recorded and the service keeps running
        // for now.
        if (timer.retryCount > 0) {
            timer.pending = true;
            return;
        }
        NavigationService service = instance;
        if (service != null) {
            service.stopNavigation();
        }
        // No start is outstanding: the live instance, if any, is torn down and the timer returns
        // to idle.
        timer.state = TimerState2.IDLE;
    }

    public final void releaseWakeLock() {
        // The time is cleared first, so the 60 s renewal check cannot skip a new acquire after
        // this release.
        this.wakeLockTime = 0L;
        PowerManager.WakeLock wakeLock2 = this.wakeLock;
        if (wakeLock2 != null && wakeLock2.isHeld()) {
            try {
                // release can throw, for example after a timed lock has already expired, so
                // failures are swallowed and the field is cleared in every case.
                wakeLock2.release();
            } catch (Throwable ignored) {
            }
        }
        this.wakeLock = null;
    }

    /**
     * z forces a post; z2 becomes true when the step changed. Example, same session and route
     * version, same key, stored distance 300 m: a new distance of 360 m exceeds 340 and counts as
     * a change, while 320 m does not and keeps the stored 300.
     */
    public final void updateNotification(NavState navState, boolean z) {
        StepNotificationState dv2 = this.lastNavState;
        int i2 = navState.routeVersion;
        long j = navState.sessionId;
        NavStep step = navState.step;
        boolean z2 = false;
        // With no step the stored distance is cleared, so the next step cannot be compared against
        // a stale value.
        if (step == null) {
            dv2.distance = Double.NaN;
        } else {
            double d = step.distanceM;
            // While rerouting, lastNavState is left untouched, so the step from before the reroute
            // is still the reference afterwards.
            if (!navState.rerouting) {
                String str2 = step.maneuver + "|" + step.modifier + "|" + step.roadName;
                boolean sameSession = j == dv2.sessionId;
                // z3 marks a new route version in the same session; it turns off the 40 m jump
                // test, because a recomputed route can place the same step farther away.
                boolean z3 = sameSession && i2 != dv2.routeVersion;
                // A new step, or the same step suddenly much farther away, counts as a change
                if (!sameSession || !str2.equals(dv2.key)
                        || !z3 && !Double.isNaN(dv2.distance) && d > dv2.distance + 40.0) {
                    z2 = true;
                }
                dv2.sessionId = j;
                dv2.routeVersion = i2;
                dv2.key = str2;
                // The stored distance is the smallest seen for this step, so normal approach never
                // trips the jump test; it resets to d after a change, a new route version or a
                // NaN.
                dv2.distance = !z2 && !z3 && !Double.isNaN(dv2.distance) ? Math.min(dv2.distance, d) : d;
            }
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Unforced, unchanged updates are dropped if the last post was under 900 ms ago.
        if (!z && !z2) {
            long lastTime = this.lastNotifyTime;
            if (lastTime != 0L && elapsedRealtime - lastTime < 900L) {
                return;
            }
        }
        Pair buildContent = buildContent(navState);
        String str3 = (String) buildContent.first;
        String str4 = (String) buildContent.second;
        String p = KeyBuilder.concat(str3, "|", str4);
        // Past the throttle, an unforced and unchanged update is still posted only if the text
        // differs from the last post.
        if (z || z2 || !p.equals(this.lastContentKey)) {
            Notification buildNotification = buildNotification(navState, z2, new Pair(str3, str4));
            // Key and time are stored before posting, so a post that throws still counts for
            // throttling and deduplication.
            this.lastContentKey = p;
            this.lastNotifyTime = elapsedRealtime;
            try {
                new NotificationPoster(this).notify(null, 4201, buildNotification);
            } catch (SecurityException ignored) {
            }
        }
    }

    public final void stopNavigation() {
        try {
            // Location updates are turned off only when the navigator has no unfinished route; any
            // exception here is ignored so teardown continues.
            NavigationRequest request = ((MapController3) ComposeFieldBinder.controller).navigator.getCurrentRoute();
            if (!(request != null && !request.finished)) {
                AppGraph.from(this).locationUpdates.setActive(false);
            }
        } catch (Throwable ignored) {
        }
        if (this.screenReceiverRegistered) {
            this.screenReceiverRegistered = false;
            try {
                unregisterReceiver(this.screenReceiver);
            } catch (Throwable ignored) {
            }
        }
        releaseWakeLock();
        boolean started = this.foregroundStarted;
        // A service started with startForegroundService must call startForeground before stopping.
        // The type is 8 when already started on API 29+, else 2048 on API 34+, else 0; not started
        // on API 34 gives 2048.
        if (!started || NavigationService.state.retryCount > 0) {
            int i2 = started && Build.VERSION.SDK_INT >= 29 ? 8 : Build.VERSION.SDK_INT >= 34 ? 2048 : 0;
            try {
                ForegroundCompat.startForeground(this, 4201, buildNotification(null, false, null), i2);
                this.foregroundStarted = true;
            } catch (Throwable ignored) {
            }
        }
        // Only the current instance resets the shared timer, and unlike onDestroy it also clears
        // retryCount and pending.
        if (instance == this || instance == null) {
            running = false;
            Timer timer = NavigationService.state;
            timer.retryCount = 0;
            timer.pending = false;
            timer.state = TimerState2.IDLE;
            instance = null;
        }
        this.foregroundStarted = false;
        try {
            // Leaves foreground before stopSelf; either failing is ignored so shutdown still
            // proceeds.
            stopForeground(1);
        } catch (Throwable ignored) {
        }
        stopSelf();
    }

    // Holds a partial wake lock while the screen is off during active navigation;
    // bit 2 of the mask clears the force flag so a recently taken lock is not renewed.
    public static void updateWakeLock(NavigationService service, int mask) {
        // Example: mask 2 gives force 0, so a lock acquired 30 s ago is kept as is and one
        // acquired 70 s ago is renewed; mask 1 gives force 1 and always renews.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int force = (mask & 2) != 0 ? 0 : 1;
        Object systemService = service.getSystemService("power");
        PowerManager manager;
        if (systemService instanceof PowerManager) {
            manager = (PowerManager) systemService;
        } else {
            manager = null;
        }
        Object value;
        try {
            // Reading the navigator can throw; the failure is wrapped and then treated as no
            // state, which leads to the release branch.
            value = (NavState) ((MapController3) ComposeFieldBinder.controller).navigator.getState().getValue();
        } catch (Throwable e) {
            value = new FailureResult2(e);
        }
        NavState navState = (NavState) (!(value instanceof FailureResult2) ? value : null);
        // The lock is held only while the screen is off and a route is being followed but not yet
        // arrived; any other case releases it.
        if (manager != null && !manager.isInteractive() && navState != null && !navState.arrived) {
            if (force == 0) {
                PowerManager.WakeLock held = service.wakeLock;
                if (held != null && held.isHeld()) {
                    long acquiredAt = service.wakeLockTime;
                    if (acquiredAt != 0L && elapsedRealtime - acquiredAt < 60000L) {
                        return;
                    }
                }
            }
            try {
                PowerManager.WakeLock lock = service.wakeLock;
                if (lock == null) {
                    lock = manager.newWakeLock(1, "Takmyn:Navigation");
                    // Not reference counted, so repeated acquires need no matching releases and
                    // one release frees the lock.
                    lock.setReferenceCounted(false);
                    service.wakeLock = lock;
                }
                // Timed at 180 s so the lock lapses on its own if renewals stop; renewals after 60
                // s keep it ahead of that deadline.
                lock.acquire(180000L);
                service.wakeLockTime = elapsedRealtime;
            } catch (Throwable ignored) {
            }
        } else {
            service.releaseWakeLock();
        }
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // While the session counter is above zero, removing the task leaves navigation and the
        // service running.
        if (NavigationSession.sessionCount.get() > 0) {
            return;
        }
        ((MapController3) ComposeFieldBinder.controller).navigator.stop(false);
        stopSelf();
    }

    /**
     * Returns title and text. No state gives the title with follow-route text; rerouting with a
     * step puts the instruction in the title and rerouting as text; rerouting without a step puts
     * rerouting in the title; otherwise the instruction, or follow-route, is shown over ETA and
     * remaining distance.
     */
    public final Pair buildContent(NavState navState) {
        // The language is read from settings on every call, so a language change shows on the next
        // post.
        NavigationStrings strings = ConverterRegistry.forKind(AppGraph.from(this).settings.current().language);
        if (navState == null) {
            return new Pair(strings.navigationTitle(), strings.followRoute());
        }
        double d = navState.remainingM;
        long j = navState.etaMillis;
        NavStep step = navState.step;
        boolean z = navState.rerouting;
        if (z && step != null) {
            String str = MessageBuilder.concat(strings.formatDistance(step.distanceM), " \u00b7 ",
                    strings.formatInstruction(step.maneuver, step.modifier, step.roadName));
            return new Pair(str, strings.rerouting());
        }
        if (z) {
            return new Pair(strings.rerouting(), strings.etaAndDistance(TimeFormatter.formatDuration(j), strings.formatDistance(d)));
        }
        String str = step != null
                ? MessageBuilder.concat(strings.formatDistance(step.distanceM), " \u00b7 ",
                        strings.formatInstruction(step.maneuver, step.modifier, step.roadName))
                : strings.followRoute();
        return new Pair(str, strings.etaAndDistance(TimeFormatter.formatDuration(j), strings.formatDistance(d)));
    }

    public final Notification buildNotification(NavState navState, boolean z, Pair pair) {
        ExtendedContext strings = ConverterRegistry.forKind(AppGraph.from(this).settings.current().language);
        // A supplied pair is used as is, so updateNotification's deduplication key matches the
        // text actually posted.
        Pair pair3 = pair == null ? buildContent(navState) : pair;
        String title = (String) pair3.first;
        String text = (String) pair3.second;
        // Request codes 0, 1 and 2 keep the open, stop and car PendingIntents distinct so none
        // replaces another; the stop intent is handled at the top of onStartCommand.
        PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 0,
                new Intent("android.intent.action.VIEW", Uri.parse("takmyn://nav"), this, MainActivity.class)
                        .addFlags(805306368), 201326592);
        PendingIntent pendingIntent3 = PendingIntent.getService(this, 1,
                new Intent(this, NavigationService.class).setAction("tm.takmyn.nav.STOP"), 201326592);
        Intent component = new Intent("android.intent.action.VIEW")
                .setComponent(new ComponentName(this, TakmynCarAppService.class));
        String packageName = getPackageName();
        String action = component.getAction();
        ComponentName component2 = component.getComponent();
        Bitmap bitmap = null;
        // Same checks the car app library applies before wrapping an intent for a car notification
        validation: {
            if (component2 != null && Objects.equals(component2.getPackageName(), packageName)) {
                try {
                    getPackageManager().getServiceInfo(component2, 128);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new InvalidParameterException("Intent does not have the CarAppService's ComponentName as its target"
                            + component);
                }
            } else {
                String str2 = "";
                if (Objects.equals(action, "androidx.car.app.action.NAVIGATE")) {
                    if (!(component.getDataString() != null ? component.getDataString() : str2).startsWith("geo:")) {
                        throw new InvalidParameterException("Navigation intent has a malformed uri");
                    }
                    Uri data = component.getData();
                    String str3;
                    if (data.isHierarchical()) {
                        List<String> queryParameters = data.getQueryParameters("q");
                        if (!queryParameters.isEmpty()) {
                            str3 = queryParameters.get(0);
                        } else {
                            str3 = null;
                        }
                    } else {
                        String[] split = data.getEncodedSchemeSpecificPart().split("q=");
                        if (split.length >= 2) {
                            str3 = split[1].split("&")[0];
                        } else {
                            str3 = null;
                        }
                    }
                    if (str3 == null) {
                        String[] split2 = data.getEncodedSchemeSpecificPart().split(",");
                        if (split2.length == 2) {
                            try {
                                Double.parseDouble(split2[0]);
                                Double.parseDouble(split2[1]);
                                break validation;
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        throw new InvalidParameterException("Navigation intent has neither a location nor a query string");
                    }
                } else {
                    if (!"android.intent.action.DIAL".equals(action) && !"android.intent.action.CALL".equals(action)) {
                        if (component2 == null) {
                            throw new InvalidParameterException("The intent is not for a supported action");
                        }
                        throw new SecurityException("Explicitly starting a separate app is not supported");
                    }
                    if (!(component.getDataString() != null ? component.getDataString() : str2).startsWith("tel:")) {
                        throw new InvalidParameterException("Phone intent data is not properly formatted");
                    }
                    if (component.getComponent() != null) {
                        throw new SecurityException("Phone intent cannot have a component");
                    }
                }
            }
        }
        PendingIntent pendingIntent;
        // On automotive devices an intent for this package is retargeted to the car app activity;
        // elsewhere it is sent through the car library's broadcast receiver, with the original
        // component kept in an extra.
        if (getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            String packageName2 = getPackageName();
            ComponentName component3 = component.getComponent();
            if (component3 != null && Objects.equals(component3.getPackageName(), packageName2)) {
                component.setClassName(packageName2, "androidx.car.app.activity.CarAppActivity");
            }
            pendingIntent = PendingIntent.getActivity(this, 2, component, 33554432);
        } else {
            component.putExtra("androidx.car.app.notification.COMPONENT_EXTRA_KEY", component.getComponent());
            component.setClass(this, CarAppNotificationBroadcastReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(this, 2, component, 33554432);
        }
        ArrayList<Parcelable> actions = new ArrayList<>();
        if (navState != null) {
            NavStep step = navState.step;
            if (step != null) {
                String str = step.maneuver;
                HashMap<String, Bitmap> hashMap = this.iconCache;
                Bitmap bitmap3 = hashMap.get(str);
                if (bitmap3 == null) {
                    // The icon is 64 dp in pixels, clamped to 48..256: density 2.625 gives 168,
                    // density 5 gives 320 and is clamped to 256, and density 0.5 gives 32 and is
                    // raised to 48.
                    int n = RangeUtils.coerceIn(MathUtils.roundToInt(64.0F * getResources().getDisplayMetrics().density), 48, 256);
                    ImageVector laneIcon = RouteUiUtils.getLaneIcon(str);
                    bitmap3 = RouteIconCompanion.renderBitmap(laneIcon, n);
                    hashMap.put(str, bitmap3);
                }
                bitmap = bitmap3;
            }
        }
        NotificationBuilder builder = new NotificationBuilder(this, "takmyn_navigation");
        builder.notification.icon = 2131230842;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(text);
        builder.contentIntent = pendingIntent2;
        builder.setFlag(2, true);
        // z, the step-changed flag from updateNotification, clears flag 8 for this post only.
        builder.setFlag(8, !z);
        builder.color = -1;
        builder.showWhen = false;
        builder.category = "navigation";
        builder.visibility = 1;
        builder.silent = true;
        builder.addAction(0, strings.stop(), pendingIntent3);
        // The car extension bundle repeats title, text and small icon, and adds the large maneuver
        // bitmap, the car content intent and importance 4.
        Bundle bundle = new Bundle();
        bundle.putCharSequence("content_title", title);
        bundle.putCharSequence("content_text", text);
        bundle.putInt("small_res_id", 2131230842);
        if (bitmap != null) {
            bundle.putParcelable("large_bitmap", bitmap);
        }
        bundle.putParcelable("content_intent", pendingIntent);
        if (!actions.isEmpty()) {
            bundle.putParcelableArrayList("actions", actions);
        }
        bundle.putInt("importance", 4);
        Bundle bundle2 = builder.extras;
        if (bundle2 == null) {
            bundle2 = new Bundle();
            builder.extras = bundle2;
        }
        bundle2.putBundle("androidx.car.app.EXTENSIONS", bundle);
        return builder.build();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        // The stop action from the notification ends the navigator as well as the service.
        if (StringUtils.areEqual(intent != null ? intent.getAction() : null, "tm.takmyn.nav.STOP")) {
            ((MapController3) ComposeFieldBinder.controller).navigator.stop(false);
            stopNavigation();
            return 2;
        }
        boolean started = this.foregroundStarted;
        Timer timer = NavigationService.state;
        if (started) {
            Object obj;
            try {
                // A repeated start re-posts the foreground notification with the current
                // navigation state.
                ForegroundCompat.startForeground(this, 4201,
                        buildNotification((NavState) ((MapController3) ComposeFieldBinder.controller).navigator.getState().getValue(), false, null),
                        Build.VERSION.SDK_INT >= 29 ? 8 : 0);
                obj = Boolean.TRUE;
            } catch (Throwable e) {
                obj = new FailureResult2(e);
            }
            boolean booleanValue = (Boolean) (obj instanceof FailureResult2 ? Boolean.FALSE : obj);
            // tick runs whether or not startForeground succeeded; if it did succeed, a true result
            // stops the service.
            boolean b = timer.tick();
            // If startForeground failed, the flag is cleared first so stopNavigation makes its own
            // startForeground attempt before stopping.
            if (!booleanValue) {
                this.foregroundStarted = false;
                stopNavigation();
                return 2;
            }
            if (b) {
                stopSelf();
            }
            return 2;
        }
        // Foreground never started, meaning onCreate bailed out, so the start is ticked off and
        // the service stops.
        timer.tick();
        stopNavigation();
        // Every path returns the same start code.
        return 2;
    }

    @Override
    public final void onDestroy() {
        if (instance == this || instance == null) {
            running = false;
            Timer timer = NavigationService.state;
            // While starts are still outstanding, the timer's state and pending stop are kept for
            // the coming onStartCommand.
            if (timer.retryCount == 0) {
                timer.state = TimerState2.IDLE;
                timer.pending = false;
            }
            instance = null;
        }
        this.foregroundStarted = false;
        try {
            NavigationRequest request = ((MapController3) ComposeFieldBinder.controller).navigator.getCurrentRoute();
            if (!(request != null && !request.finished)) {
                AppGraph.from(this).locationUpdates.setActive(false);
            }
        } catch (Throwable ignored) {
        }
        if (this.screenReceiverRegistered) {
            this.screenReceiverRegistered = false;
            try {
                unregisterReceiver(this.screenReceiver);
            } catch (Throwable ignored) {
            }
        }
        releaseWakeLock();
        // Repeats stopNavigation's cleanup but does not call stopSelf, since the service is
        // already being destroyed.
        stopForeground(1);
        super.onDestroy();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Language language = AppGraph.from(this).settings.current().language;
        // The channel is created before the first notification, because startForeground needs it
        // on current Android.
        NotificationHelper.ensureChannel(this, language);
        // Without location permission the service goes straight to stopNavigation, which still
        // makes the required startForeground call.
        if (LocationHelper.hasLocationPermission(this)) {
            try {
                ForegroundCompat.startForeground(this, 4201, buildNotification(null, false, null),
                        Build.VERSION.SDK_INT >= 29 ? 8 : 0);
            } catch (Exception e) {
                // If going foreground fails, the error is logged and the service stops before any
                // other setup is done.
                LogUtils.logError("Cannot start foreground: ", e.getMessage(), "NavigationService");
                stopNavigation();
                return;
            }
            this.foregroundStarted = true;
            instance = this;
            running = true;
            if (!this.screenReceiverRegistered) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                Object obj;
                try {
                    ReceiverCompat.registerReceiver(this, this.screenReceiver, intentFilter, 4);
                    obj = Boolean.TRUE;
                } catch (Throwable e) {
                    obj = new FailureResult2(e);
                }
                // Registration is recorded only if it succeeded, so teardown unregisters only a
                // receiver that is registered.
                this.screenReceiverRegistered = (Boolean) (obj instanceof FailureResult2 ? Boolean.FALSE : obj);
            }
            try {
                AppGraph.from(this).locationUpdates.setActive(true);
            } catch (Throwable ignored) {
            }
            // Mask 1 forces an acquire if the screen is already off when navigation starts.
            updateWakeLock(this, 1);
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new CoroutineStateMachine2((byte) 22, null, this), 3);
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new SuspendDispatch((byte) 24, null, this), 3);
            return;
        }
        stopNavigation();
    }
}
