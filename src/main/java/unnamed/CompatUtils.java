/*
 * Gathers static helpers over Android platform calls: thin pass-throughs to autofill,
 * notification, canvas clipping, GNSS, scroll and receiver APIs, plus conversions that branch on
 * API level 26 for bitmap configs and location readings. A keyguard group works together:
 * isKeyguardLocked reads the lock state, rememberKeyguardLockedState holds it as composition state
 * that is refreshed by callbacks, and dismissKeyguardThen uses findActivity to ask for an unlock
 * before it runs an action. The only shared mutable state is the pair appContext and
 * cachedInstantApp, which only isInstantApp2 reads and writes, under the class lock.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class CompatUtils {

    /**
     * Application context for which cachedInstantApp was computed; a different context makes the
     * cached answer stale.
     */
    public static Context appContext;
    /**
     * Cached instant-app answer, null until first computed and reset to null while a recompute is
     * in progress.
     */
    public static Boolean cachedInstantApp;

    /**
     * Builds basic launch options aimed at display id 0 and returns them as a Bundle to pass along
     * with an activity start.
     */
    public static Bundle createDefaultDisplayOptions() {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchDisplayId(0);
        return options.toBundle();
    }

    /**
     * Moves or renames file to file2, replacing any existing target; any IOException is reported
     * as false rather than thrown, so callers only learn success or failure.
     */
    public static boolean moveFile(File file, File file2) {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Remembers a state holding whether the keyguard is locked and keeps it updated.
    public static final ChannelHolder rememberKeyguardLockedState(UiComposer composer) {
        // The context is read first because every remembered slot below is keyed on it; a new
        // context rebuilds the state and its callbacks.
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        boolean contextChanged = composer.changedValue(context);
        // Remembered slots are matched by call order, so the four rememberedValue reads in this
        // method must keep their order across compositions.
        Object remembered = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        if (contextChanged || remembered == empty) {
            // The state is seeded with the lock status at the moment of creation, so the first
            // frame already shows the right value.
            remembered = StateFactory.createState(isKeyguardLocked(context));
            composer.updateRememberedValue(remembered);
        }
        ChannelHolder lockedState = (ChannelHolder) remembered;
        // Window focus is passed as the effect key, so the refresh task is relaunched each time
        // the window gains or loses focus.
        Boolean windowFocused = composer.consume(UiLocals.localWindowState).isWindowFocused();
        // Non-short-circuit | makes both changed checks run, keeping the composer's slot
        // bookkeeping the same every time.
        boolean refreshChanged = composer.changedValue(lockedState) | composer.changed(context);
        Object refreshTask = composer.rememberedValue();
        if (refreshChanged || refreshTask == empty) {
            refreshTask = new KeyguardRefreshTask(lockedState, context);
            composer.updateRememberedValue(refreshTask);
        }
        CoroutineUtil.launchedEffect((Function2) refreshTask, composer, windowFocused);
        boolean receiverChanged = composer.changedValue(lockedState) | composer.changed(context);
        Object receiverCallback = composer.rememberedValue();
        if (receiverChanged || receiverCallback == empty) {
            receiverCallback = new KeyguardStateCallback(lockedState, context);
            composer.updateRememberedValue(receiverCallback);
        }
        // Two callbacks are registered through different observe overloads, each built from the
        // same state and context, so lock changes from either source reach the shared state.
        ContextEffects.observe(context, null, (Action1) receiverCallback, composer, 0);
        boolean contextCallbackChanged = composer.changedValue(lockedState) | composer.changed(context);
        Object contextCallback = composer.rememberedValue();
        if (contextCallbackChanged || contextCallback == empty) {
            contextCallback = new KeyguardStateCallback(context, lockedState);
            composer.updateRememberedValue(contextCallback);
        }
        ContextEffects.observe(context, (Action1) contextCallback, composer);
        // Callers read the returned holder; its value follows the lock status as the effects and
        // callbacks above write into it.
        return lockedState;
    }

    public static final boolean isZeroLengthSpec(ParsedLink link) {
        // Any of the listed types yields true straight away; of the remaining types only Photos is
        // checked further.
        if (!(link instanceof ProfileConfig) && !(link instanceof ContextHolder3) && !(link instanceof IdAccount) && !(link instanceof SettingsScreen) && !(link instanceof VoiceSettings) && !(link instanceof FriendCard) && !(link instanceof FriendPrivacy) && !(link instanceof MyContent) && !(link instanceof Reviews) && !(link instanceof WriteReview) && !(link instanceof SpecType11) && !(link instanceof ReportError) && !(link instanceof AddOrg) && !(link instanceof RoutePlanner) && !(link instanceof SearchItem) && !(link instanceof PickPoint) && !(link instanceof OfflineMaps) && !(link instanceof FriendsItem) && !(link instanceof Favorites)) {
            // A Photos link counts only when orgId is 0; every other unlisted type, including
            // null, gives false.
            return (link instanceof Photos) && ((Photos) link).orgId == 0;
        }
        return true;
    }

    public static final void dismissKeyguardThen(Context context, Action2 action2) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);
        // With no KeyguardManager, or with the device unlocked, control falls through and the
        // action runs at once.
        if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
            Activity activity = findActivity(context);
            // Without an activity in the context chain there is nothing to ask for a dismiss, so
            // the action is dropped and never runs.
            if (activity == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and later the system dismiss request is used, with a listener built
                // from the context and action.
                keyguardManager.requestDismissKeyguard(activity, new KeyguardDismissListener(context, action2));
                return;
            }
            Context applicationContext = activity.getApplicationContext();
            // Below API 26 a receiver for USER_PRESENT is registered on the application context
            // with flag 4, and the window flag is set so the keyguard may be dismissed.
            ReceiverCompat.registerReceiverFlags(applicationContext, new UserPresentReceiver(applicationContext, action2, activity), new IntentFilter("android.intent.action.USER_PRESENT"), 4);
            activity.getWindow().addFlags(4194304);
            return;
        }
        // Reached only when the device is not locked.
        action2.run();
    }

    public static void applyAutofillHints(ViewStructure viewStructure, String[] strArr) {
        viewStructure.setAutofillHints(strArr);
    }

    public static void applyAutofillId(ViewStructure viewStructure, AutofillId autofillId, int i) {
        viewStructure.setAutofillId(autofillId, i);
    }

    public static void applyAutofillType(ViewStructure viewStructure, int i) {
        viewStructure.setAutofillType(i);
    }

    public static void applyAutofillValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public static void clearBadgeIconType(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setDataSensitive(ViewStructure viewStructure, boolean z) {
        viewStructure.setDataIsSensitive(z);
    }

    // Flag 4 (not exported) registers the receiver guarded by the app's receiver permission.
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // Without flag 4 the receiver is registered with no permission and flags 0.
        return (i & 4) != 0 ? context.registerReceiver(broadcastReceiver, intentFilter, ReceiverCompat.receiverPermission(context), null) : context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Unlike registerReceiverCompat, the flags go straight to the platform and no permission
        // is set.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, flags);
    }

    public static void setGroupAlertBehaviorCompat(Notification.Builder builder, int i) {
        builder.setGroupAlertBehavior(i);
    }

    public static void setPasswordInputType(ViewStructure viewStructure) {
        viewStructure.setInputType(129);
    }

    public static final void setJustificationModeCompat(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Codes 0 to 2 map on every API level; codes 3 and 4 map only from API 26, and any other code,
     * or 3 and 4 on older devices, gives ARGB_8888.
     */
    public static final Bitmap.Config bitmapConfigFromInt(int bitmapConfig) {
        if (bitmapConfig == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (bitmapConfig == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (bitmapConfig == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == 3) {
            return ErrorLog.wideGamutConfig();
        }
        if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == 4) {
            return ErrorLog.hardwareConfig();
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Inverse of bitmapConfigFromInt, but ARGB_4444 and ARGB_8888 both give 0; so ARGB_4444 goes
     * to 0 and comes back as ARGB_8888.
     */
    public static final int bitmapConfigToInt(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 26 && config == ErrorLog.wideGamutConfig()) {
            return 3;
        }
        // Any config not matched above, ARGB_8888 included, ends here as 0.
        return (Build.VERSION.SDK_INT >= 26 && config == ErrorLog.hardwareConfig()) ? 4 : 0;
    }

    public static final LocationFix toLocationSnapshot(Location location) {
        // Speed accuracy, bearing accuracy and vertical accuracy are read only from API 26, since
        // older devices cannot report them.
        boolean isAtLeastO = Build.VERSION.SDK_INT >= 26;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // Each optional reading becomes NaN when the fix lacks it, so consumers test with isNaN
        // instead of a separate flag.
        double accuracyMeters = location.hasAccuracy() ? location.getAccuracy() : Double.NaN;
        double speedMetersPerSecond = location.hasSpeed() ? location.getSpeed() : Double.NaN;
        double speedAccuracyMetersPerSecond = isAtLeastO && location.hasSpeedAccuracy() ? location.getSpeedAccuracyMetersPerSecond() : Double.NaN;
        double bearingDegrees = location.hasBearing() ? location.getBearing() : Double.NaN;
        double bearingAccuracyDegrees = isAtLeastO && location.hasBearingAccuracy() ? location.getBearingAccuracyDegrees() : Double.NaN;
        double altitudeMeters = location.hasAltitude() ? location.getAltitude() : Double.NaN;
        double verticalAccuracyMeters = isAtLeastO && location.hasVerticalAccuracy() ? location.getVerticalAccuracyMeters() : Double.NaN;
        // Elapsed realtime is turned from nanoseconds into milliseconds, e.g. 5000000000 ns gives
        // 5000 ms; a value of 0 or less is replaced by the current elapsed time, and a null
        // provider becomes the empty string.
        return new LocationFix(latitude, longitude, accuracyMeters, speedMetersPerSecond, speedAccuracyMetersPerSecond, bearingDegrees, bearingAccuracyDegrees, altitudeMeters, verticalAccuracyMeters, location.getElapsedRealtimeNanos() > 0 ? location.getElapsedRealtimeNanos() / 1000000 : SystemClock.elapsedRealtime(), location.getTime(), location.getProvider() == null ? "" : location.getProvider(), LocationTrackerCompanion.isValid(location));
    }

    public static final void renderDismissDialog(Action2 onDismiss, Action2 onConfirm, androidx.compose.ui.Modifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(2000511806);
        // Dirty bits are built per parameter: 4 or 2 for onDismiss, 32 or 16 for onConfirm, and
        // 384 for the modifier, combined with the caller's bits in i.
        int dirtyFlags = i | (composer.changed(onDismiss) ? 4 : 2) | (composer.changed(onConfirm) ? 32 : 16) | 384;
        // When neither callback changed, the masked bits give 2 + 16 + 128 = 146, so the composer
        // may skip the body unless bit 1 or shouldExecute demands a run.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
            MutableValue valueResolveFrom = EmptyFunctionHolder.resolveFrom(composer);
            SurfaceContainer.render(DialogColors.surfaceModifier, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).surface, 0L, 0.0f, 0.0f, DelayUtils.composableLambda(93165145, new DialogContent(valueResolveFrom, onDismiss, onConfirm), composer), composer, 12582912, 122);
            // After rendering, the modifier is reset to the companion, and that value is what the
            // restart block below keeps.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the callbacks and modifier so the composer can run this
            // dialog again on its own when its inputs go invalid.
            endRestartGroup.block = new ComposeScopeSetter((byte) 11, i, onDismiss, onConfirm, modifier, false);
        }
    }

    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutFloatRect(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.clipOutRect(f, f2, f3, f4);
    }

    public static boolean clipOutIntRect(Canvas canvas, int i, int i2, int i3, int i4) {
        return canvas.clipOutRect(i, i2, i3, i4);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static final Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; a context that is neither ends
        // the search with null.
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static final int getBitmapByteCount(Bitmap bitmap) {
        // A recycled bitmap skips to the exception below, since its size can no longer be read.
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception unused) {
                // Fallback estimate is width times height times bytes per pixel: 1 for ALPHA_8, 2
                // for RGB_565 or ARGB_4444, 8 for the wide-gamut config on API 26+, 4 otherwise;
                // e.g. a 100 by 50 RGB_565 bitmap gives 10000.
                int height = bitmap.getHeight() * bitmap.getWidth();
                Bitmap.Config config = bitmap.getConfig();
                return height * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT >= 26 && config == ErrorLog.wideGamutConfig()) ? 8 : 4);
            }
        }
        // The message lists the bitmap, its size and its config to make the failing call easy to
        // trace.
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot obtain size for recycled bitmap: ");
        sb.append(bitmap);
        sb.append(" [");
        sb.append(bitmap.getWidth());
        sb.append(" x ");
        sb.append(bitmap.getHeight());
        sb.append("] + ");
        sb.append(bitmap.getConfig());
        throw new IllegalStateException(sb.toString());
    }

    public static AutofillId getAutofillIdOf(View view) {
        return view.getAutofillId();
    }

    /**
     * Wraps a boolean as a toggle-type autofill value.
     */
    public static AutofillValue toggleAutofillValue(boolean z) {
        return AutofillValue.forToggle(z);
    }

    /**
     * The index selects a satellite within the status; callers should check hasCarrierFrequency
     * first for the same index.
     */
    public static float getCarrierFrequency(GnssStatus gnssStatus, int i) {
        return gnssStatus.getCarrierFrequencyHz(i);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Gives the same result as getHorizontalScrollFactor.
     */
    public static float getHorizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Gives the same result as getVerticalScrollFactor.
     */
    public static float getVerticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static boolean hasCarrierFrequency(GnssStatus gnssStatus, int i) {
        return gnssStatus.hasCarrierFrequencyHz(i);
    }

    public static final boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);
        // A missing KeyguardManager is treated as unlocked.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // Always false below API 26, since the hardware config is only looked up from API 26.
        return Build.VERSION.SDK_INT >= 26 && config == ErrorLog.hardwareConfig();
    }

    /**
     * Synchronized so the two cache fields are read and written together by one thread at a time.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext;
        Boolean bool;
        applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        // The cache is reused only when both fields are set and the application context is the
        // very same instance, compared by reference.
        if (cachedContext == null || (bool = cachedInstantApp) == null || cachedContext != applicationContext) {
            cachedInstantApp = null;
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 the package manager answers directly.
                bool = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                cachedInstantApp = bool;
            } else {
                try {
                    // Below API 26 the answer comes from whether this runtime class can be loaded;
                    // a ClassNotFoundException means not an instant app.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    bool = true;
                    cachedInstantApp = true;
                } catch (ClassNotFoundException unused) {
                    bool = false;
                    cachedInstantApp = false;
                }
            }
            // The context is stored only after the answer is known, so a failed lookup leaves the
            // next call to recompute.
            appContext = applicationContext;
        }
        return bool;
    }

    // NavBackStack hands a guarded route's move to its onNavigate handler (MapSearchViewModel's ActionHandler4),
    // which parks it while the device is locked in pendingCallback, which nothing runs; so no route is held
    // back here (which routes the guard is for is not told).
    public static boolean isGuarded(ParsedLink route) {
        return false;
    }
}
