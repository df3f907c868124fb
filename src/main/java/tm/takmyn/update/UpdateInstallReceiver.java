/*
 * Receives two broadcasts for the APK updater: a cancel-download action, which resets the
 * updater's state, and PackageInstaller status results, which go to the ApkUpdater that
 * findUpdateManager locates. A status broadcast is dropped when an updater exists but reports a
 * different session. Success and failures are passed to onInstallResult. A pending user action
 * either launches the system confirmation intent, or abandons the session and relaunches
 * PendingInstallCoroutine for the saved release and APK path. Status 3 also relaunches that
 * coroutine after the pending session id is cleared.
 */
package tm.takmyn.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import tm.takmyn.TakmynApp;

import unnamed.AbstractTurnFormatter;
import unnamed.AppLifecycleOwner;
import unnamed.UpdateErrorKind;
import unnamed.CompatUtils;
import unnamed.DispatcherDefaults;
import unnamed.FailureResult2;
import unnamed.UpdateIdle;
import unnamed.UpdateState;
import unnamed.LifecycleState;
import unnamed.MutableOrgDetailsFlow;
import unnamed.PendingInstallCoroutine;
import unnamed.ReceiverCompanion;
import unnamed.ResultHolder;
import unnamed.UnitValue;
import unnamed.bt0;
import unnamed.ug0;
import unnamed.un0;

/**
 * Handles PackageInstaller status callbacks and download cancellation for the updater.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {
    public static final ReceiverCompanion Companion = new ReceiverCompanion();

    /**
     * Prefers the static ApkUpdater.instance. Otherwise it asks the application container for its
     * update service and returns it only when it is an ApkUpdater. Returns null when neither
     * exists or the application context is not a TakmynApp, and every branch of onReceive
     * tolerates that null.
     */
    public static final ApkUpdater findUpdateManager(Context context) {
        ApkUpdater instance = ApkUpdater.instance;
        if (instance != null) {
            return instance;
        }
        Context applicationContext = context.getApplicationContext();
        TakmynApp app = applicationContext instanceof TakmynApp ? (TakmynApp) applicationContext : null;
        if (app != null) {
            Object service = app.getContainer().getUpdater();
            if (service instanceof ApkUpdater) {
                return (ApkUpdater) service;
            }
        }
        return null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent contextIntent;
        UpdateErrorKind effectiveFailure = UpdateErrorKind.INSTALL_FAILED;
        UpdateIdle idle = UpdateIdle.INSTANCE;
        ApkUpdater updater;
        int sessionId;
        int status;
        String message;
        String path;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Any action other than the two checked here is ignored. The cancel action reads no extras
        // and does nothing when no updater is found.
        if (!action.equals("tm.takmyn.update.ACTION_INSTALL_STATUS")) {
            if (!action.equals("tm.takmyn.update.ACTION_CANCEL_DOWNLOAD")) {
                return;
            }
            updater = findUpdateManager(context);
            if (updater != null) {
                updater.resetState();
                return;
            }
            return;
        }
        updater = findUpdateManager(context);
        // The platform session extra wins; "session_id" is only the fallback
        sessionId = intent.getIntExtra("android.content.pm.extra.SESSION_ID", intent.getIntExtra("session_id", -1));
        // With no updater, processing still continues so failures are logged. With an updater, a
        // broadcast for another session ends here.
        if (updater != null && !updater.matchesSession(sessionId)) {
            return;
        }
        // A missing status defaults to 1, which falls into the generic branch and is logged and
        // reported as INSTALL_FAILED.
        status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        final String tag = "AppUpdater";
        if (status != -1) {
            if (status != 0) {
                if (status == 3) {
                    // This repeats the session check above and also covers a null updater. The
                    // release comes from memory or, failing that, from loadPendingRelease; with
                    // neither, the state drops back to idle and nothing is launched.
                    if (updater != null && updater.matchesSession(sessionId)) {
                        updater.clearPendingSessionId();
                        ApkReleaseInfo apkReleaseInfo = updater.latestRelease;
                        if (apkReleaseInfo == null && (apkReleaseInfo = updater.loadPendingRelease()) == null) {
                            kotlinx.coroutines.flow.MutableStateFlow orgDetailsFlow = updater.mutableState;
                            orgDetailsFlow.setValue(idle);
                            return;
                        }
                        updater.latestRelease = apkReleaseInfo;
                        // The path is read from the pending_apk_path preference with null as the
                        // default and handed to the coroutine unchanged.
                        path = updater.prefs.getString("pending_apk_path", null);
                        kotlinx.coroutines.CoroutineScope contextScope = updater.scope;
                        un0 coroutineDispatcher = bt0.a;
                        // Runs in the updater's scope on DispatcherDefaults.IO. The trailing byte
                        // 1 is the only argument that differs from the deferred-confirmation
                        // launch below.
                        AbstractTurnFormatter.launch(contextScope, DispatcherDefaults.IO, null, new PendingInstallCoroutine(updater, apkReleaseInfo, path, null, (byte) 1), 2);
                        return;
                    }
                    return;
                } else if (status != 6) {
                    StringBuilder statusMessage = new StringBuilder();
                    statusMessage.append("PackageInstaller status=");
                    statusMessage.append(status);
                    statusMessage.append(" message=");
                    statusMessage.append(message);
                    Log.w(tag, statusMessage.toString());
                    if (updater != null) {
                        updater.onInstallResult(sessionId, false, message, effectiveFailure);
                        return;
                    }
                    return;
                } else {
                    // Status 6 is the only status reported with the STORAGE failure kind.
                    StringBuilder storageMessage = new StringBuilder();
                    storageMessage.append("PackageInstaller storage failure status=");
                    storageMessage.append(status);
                    storageMessage.append(" message=");
                    storageMessage.append(message);
                    Log.w(tag, storageMessage.toString());
                    if (updater != null) {
                        updater.onInstallResult(sessionId, false, message, UpdateErrorKind.STORAGE);
                        return;
                    }
                    return;
                }
            } else if (updater != null) {
                // Success passes a null message together with a true success flag.
                updater.onInstallResult(sessionId, true, null, effectiveFailure);
                return;
            } else {
                return;
            }
        } else {
            // Pending user action: show the system confirmation only while the app is in front and unlocked
            int compareTo = AppLifecycleOwner.instance.registry.state.compareTo(LifecycleState.STARTED);
            // The app counts as in front when the process lifecycle has reached at least STARTED.
            if (compareTo >= 0 && !CompatUtils.isKeyguardLocked(context)) {
                // API 33 and later use the typed getParcelableExtra overload; older releases use
                // the untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    contextIntent = intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
                } else {
                    Intent parcelableExtra = intent.getParcelableExtra("android.intent.extra.INTENT");
                    contextIntent = parcelableExtra;
                }
                if (contextIntent != null) {
                    contextIntent.addFlags(268435456);
                    Object outcome;
                    // Any Throwable from startActivity is captured in a FailureResult2 and
                    // unwrapped by ResultHolder.exceptionOrNull. A failed launch is therefore
                    // logged and reported with the exception message instead of escaping
                    // onReceive.
                    try {
                        context.startActivity(contextIntent);
                        outcome = UnitValue.INSTANCE;
                    } catch (Throwable startFailure) {
                        outcome = new FailureResult2(startFailure);
                    }
                    Throwable error = ResultHolder.exceptionOrNull(outcome);
                    if (error != null) {
                        Log.w(tag, "Failed to start PackageInstaller confirmation activity", error);
                        if (updater != null) {
                            updater.onInstallResult(sessionId, false, error.getMessage(), effectiveFailure);
                        }
                    }
                    return;
                }
                // A pending-action broadcast without a confirmation intent cannot proceed, so it
                // is reported as a failure.
                if (updater != null) {
                    updater.onInstallResult(sessionId, false, "Missing confirmation intent", effectiveFailure);
                    return;
                }
                return;
            }
            StringBuilder deferMessage = new StringBuilder();
            deferMessage.append("Deferring PackageInstaller confirmation to foreground (");
            deferMessage.append("app backgrounded or locked");
            deferMessage.append(")");
            Log.i(tag, deferMessage.toString());
            // When deferring, the session is abandoned unless its id is -1, and errors from
            // abandoning are swallowed. The same release lookup as for status 3 then runs, and the
            // pending install is relaunched with byte 2.
            if (updater != null && updater.matchesSession(sessionId)) {
                updater.clearPendingSessionId();
                if (sessionId != -1) {
                    try {
                        updater.app.getPackageManager().getPackageInstaller().abandonSession(sessionId);
                    } catch (Throwable e) {
                        // Ignored
                    }
                }
                ApkReleaseInfo apkReleaseInfo = updater.latestRelease;
                if (apkReleaseInfo == null && (apkReleaseInfo = updater.loadPendingRelease()) == null) {
                    kotlinx.coroutines.flow.MutableStateFlow orgDetailsFlow = updater.mutableState;
                    orgDetailsFlow.setValue(idle);
                    return;
                }
                updater.latestRelease = apkReleaseInfo;
                path = updater.prefs.getString("pending_apk_path", null);
                kotlinx.coroutines.CoroutineScope contextScope = updater.scope;
                un0 coroutineDispatcher = bt0.a;
                AbstractTurnFormatter.launch(contextScope, DispatcherDefaults.IO, null, new PendingInstallCoroutine(updater, apkReleaseInfo, path, null, (byte) 2), 2);
                return;
            }
            return;
        }
    }
}
