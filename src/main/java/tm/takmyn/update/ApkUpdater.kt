/*
 * Manages in-app APK updates: it fetches a JSON release listing from the server and decides
 * whether a newer APK is offered. It downloads that APK resumably into a `.part` file under the
 * updates directory, checks its SHA-256 and signing certificates, and streams it into a
 * PackageInstaller session, with onInstallResult applying the outcome. Progress goes out through
 * one StateFlow of UpdateState, which also gates re-entry, since checks are ignored while a
 * download or install runs. Pending-install data is kept in SharedPreferences so the constructor
 * can reconcile an install that outlived the process. One notification id is reused for download
 * progress and the install-ready prompt.
 */
package tm.takmyn.update

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tm.takmyn.MainActivity
import tm.takmyn.R
import tm.takmyn.TakmynApp
import unnamed.AppContainer
import unnamed.UpdateErrorKind
import unnamed.UpdateException
import unnamed.UpdateHost
import unnamed.UpdateRequestTag
import unnamed.UpdateAvailable
import unnamed.UpdateChecking
import unnamed.UpdateDownloaded
import unnamed.UpdateDownloading
import unnamed.UpdateFailed
import unnamed.UpdateIdle
import unnamed.UpdateInstalling
import unnamed.UpdateNone
import unnamed.UpdateReady
import unnamed.UpdateState
import unnamed.await
import unnamed.isDeviceLocked
import unnamed.stringsFor

/**
 * The constructor publishes itself through the companion `instance`, creates the notification
 * channel and reconciles persisted install state, so creating a second instance replaces the
 * published one and reruns recovery.
 */
class ApkUpdater(private val container: AppContainer) : UpdateHost {

    @JvmField val app: TakmynApp = container.app
    /**
     * SupervisorJob keeps one failed child, such as a download or check, from cancelling the
     * others; Main.immediate runs launched blocks at once when the caller is already on the main
     * thread, and heavy work hops to Dispatchers.IO.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds the snooze time and version, the one-time Play hint flag and the four pending-install
     * keys read back during recovery.
     */
    @JvmField val prefs: SharedPreferences =
        app.getSharedPreferences("takmyn_updater", Context.MODE_PRIVATE)
    /** Base directory for APK downloads (`files/updates/`). */
    @JvmField val updatesDir: File = File(app.filesDir, "updates").also { it.mkdirs() }

    /**
     * Single source of truth for the UI; it is written from both main and IO coroutines, which
     * MutableStateFlow.value allows from any thread.
     */
    @JvmField val mutableState = MutableStateFlow<UpdateState>(UpdateIdle)
    /** Observable update state. */
    val state: StateFlow<UpdateState> = mutableState.asStateFlow()

    /**
     * Null means no Play Store hint is offered; onUpdateResponse sets it and markPlayHintShown
     * clears it.
     */
    private val mutablePlayHint = MutableStateFlow<String?>(null)
    /**
     * Google Play URL for a one-time prompt when `/v1/apps` reports no APK but the
     * manifest lists a Play Store link.
     */
    val playStoreFallback: StateFlow<String?> = mutablePlayHint.asStateFlow()

    /** [PackageInstaller] session that the app committed, or `-1`. */
    @Volatile @JvmField internal var pendingSessionId: Int = -1
    /** The in-flight install session id, mirrored from [pendingSessionId]. */
    @Volatile private var activeSessionId: Int = -1
    /**
     * True from beginInstall's compare-and-set until its install coroutine finishes, so a second
     * install request is dropped and isBusy reports busy even before the state changes.
     */
    @JvmField internal val preparing = AtomicBoolean(false)
    /** HTTP client for `/v1/apps`. */
    private val apiClient: Lazy<OkHttpClient> = lazy {
        // Created lazily, so no client exists until the first check.
        OkHttpClient()
    }
    /** HTTP client for APK downloads. */
    private val downloadClient: Lazy<OkHttpClient> = lazy {
        // Kept apart from apiClient; it is first built by the first openDownloadStream call.
        OkHttpClient()
    }

    /**
     * A new check cancels the previous one, so only the newest /v1/apps response can reach
     * onUpdateResponse.
     */
    private var checkJob: Job? = null
    /**
     * startDownload refuses to start while this job is active; resetState cancels it.
     */
    private var downloadJob: Job? = null
    /**
     * Last release offered or pending; used as the fallback release whenever the current state
     * carries none, such as after Idle or Checking.
     */
    @Volatile @JvmField var latestRelease: ApkReleaseInfo? = null
    /** The committed install is waiting on the "install unknown apps" permission grant. */
    @Volatile @JvmField internal var permissionPending: Boolean = false

    /**
     * Registers this object as the shared instance, sets up the notification channel and restores
     * any install that a previous process left pending.
     */
    init {
        instance = this
        // Notification channels exist only from Android O; on older releases notifications are
        // posted without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (nm != null) {
                val strings = stringsFor(container.preferences.current().language)
                // The channel id must match the one used by both NotificationCompat builders;
                // IMPORTANCE_LOW lets progress notices appear without sound.
                nm.createNotificationChannel(NotificationChannel(
                    "takmyn_app_updates",
                    strings.updatesTitle(),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = strings.updatesTitle()
                    setShowBadge(false)
                })
            }
        }

        // ── Recover any in-flight install from a previous process ──
        // Restore the persisted session/release/permission flags before kicking off any
        // recovery job so the first state update reflects the real pending install.
        val persistedSessionId = prefs.getInt("pending_session_id", -1)
        // Null when the stored JSON is missing, blank, unparsable or fails isValid, which disables
        // every recovery branch below.
        val persistedRelease = loadPendingRelease()
        val persistedFilePath = prefs.getString("pending_apk_path", null)
        val persistedPermissionPending =
            prefs.getBoolean("pending_permission_install", false)

        // A restored release becomes the fallback that startDownload, resetState and
        // onInstallResult use when the state holds none.
        if (persistedRelease != null) latestRelease = persistedRelease
        pendingSessionId = persistedSessionId
        activeSessionId = persistedSessionId
        permissionPending = persistedPermissionPending

        // Labelled run so each recovery branch can leave early with return@recovery, which also
        // skips the stale-download cleanup at the end.
        run recovery@{
            val pendingRelease = persistedRelease
            // Treats the pending install as already applied when the comparable form of the fixed
            // value 17 is at least that of the pending version code; all pending keys are cleared
            // and both the APK and its `.part` file are deleted.
            if (pendingRelease != null &&
                UpdateUtils.comparableVersion(17) >= UpdateUtils.comparableVersion(pendingRelease.versionCode)
            ) {
                // The app was updated (now running the target version) but the session
                // result was lost. The APK may still exist on disk.
                val file = resolveApkFile(persistedFilePath, pendingRelease)
                clearPendingInstall()
                latestRelease = null
                // File deletion is moved off the main thread; the file handles are resolved
                // beforehand, so clearing prefs first does not affect which files are removed.
                scope.launch(Dispatchers.IO) {
                    runCatching { file.delete() }
                    runCatching { partFileFor(pendingRelease).delete() }
                }
                return@recovery
            }
            if (persistedSessionId != -1 && pendingRelease != null) {
                // getSessionInfo returns null for a session the installer no longer knows, and any
                // exception is also read as inactive.
                val sessionActive = runCatching {
                    app.packageManager.packageInstaller
                        .getSessionInfo(persistedSessionId)
                        ?.isActive ?: false
                }.getOrDefault(false)
                // The session ended without a result reaching this process; only the session id is
                // dropped, while the release JSON and APK path stay so the file can be reused.
                if (!sessionActive) {
                    // Session is no longer active and the app is still the old version →
                    // commit failed or was cancelled.
                    clearPendingSessionId()
                    val partialFile = resolveApkFile(persistedFilePath, pendingRelease)
                    scope.launch(Dispatchers.IO) {
                        // Re-hashes the leftover APK on IO: a match goes straight to
                        // ReadyToInstall so the next startDownload installs without downloading,
                        // otherwise the release is offered again from zero bytes.
                        val ready = partialFile.isFile &&
                            UpdateUtils.fileMatchesSha256(partialFile, pendingRelease.sha256)
                        mutableState.value = if (ready) {
                            UpdateDownloaded(pendingRelease, partialFile)
                        } else {
                            UpdateAvailable(pendingRelease, 0L, false)
                        }
                    }
                    return@recovery
                }
                // Session still active: Installing makes isBusy true, so checks are ignored until
                // onInstallResult or resetState changes the state.
                mutableState.value = UpdateInstalling(pendingRelease)
            } else if (persistedPermissionPending && pendingRelease != null) {
                // Install was waiting on the unknown-sources grant.
                scope.launch(Dispatchers.IO) {
                    // The file is not re-hashed here; installViaSession hashes the streamed bytes
                    // and rejects a mismatch before committing.
                    val file = resolveApkFile(persistedFilePath, pendingRelease)
                    mutableState.value = UpdateDownloaded(pendingRelease, file)
                }
            }

            // Captures the release version before launching so the IO job sees the value set
            // during recovery, or null when nothing is pending.
            val pendingVersionCode = latestRelease?.versionCode
            scope.launch(Dispatchers.IO) {
                UpdateUtils.cleanupStaleDownloads(updatesDir, pendingVersionCode, null)
            }
        }
    }

    /** Restores the release info saved with the pending install, if it is still valid. */
    fun loadPendingRelease(): ApkReleaseInfo? {
        // A blank stored string is handled the same as a missing one.
        val raw = prefs.getString("pending_apk_json", null)
            ?.takeIf { it.isNotBlank() }
            ?: return null
        // Decoding errors yield null rather than throwing, so corrupt prefs only disable recovery.
        return runCatching { UpdateUtils.JSON.decodeFromString(ApkReleaseInfo.serializer(), raw) }
            .getOrNull()
            ?.takeIf { it.isValid() }
    }

    /**
     * Resolves the on-disk APK matching [info]. The persisted [path] is used only when its
     * parent directory is [updatesDir]; otherwise the deterministic
     * `apkFileFor(info.versionCode)` path is returned.
     */
    fun resolveApkFile(path: String?, info: ApkReleaseInfo): File {
        // A null or blank persisted path goes straight to the deterministic file name.
        val candidate = path?.takeIf { it.isNotBlank() }?.let { File(it) }
        if (candidate != null) {
            val safe = runCatching {
                // Canonical forms resolve `..` and symbolic links, so a stored path such as
                // updates/../x.apk, or one in a subfolder of updates, fails the parent check and
                // falls back to apkFileFor; any IO error also falls back.
                val canonical = candidate.canonicalFile
                val safeRoot = updatesDir.canonicalFile
                canonical.parentFile == safeRoot
            }.getOrDefault(false)
            if (safe) return candidate
        }
        return apkFileFor(info.versionCode)
    }

    /**
     * Posts the tap-to-install notice used when a download finishes while the app is not in the
     * foreground.
     */
    private fun showInstallNotification(info: ApkReleaseInfo) {
        // From API 33 posting needs the runtime POST_NOTIFICATIONS grant; without it the notice is
        // skipped and only the state changes.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val language = container.preferences.current().language
        val strings = stringsFor(language)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of stacking a
        // new one, and the boolean extra marks this launch as an install request.
        val intent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("tm.takmyn.extra.INSTALL_UPDATE", true)
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code; FLAG_IMMUTABLE stops other apps from altering it.
        val pendingIntent = PendingIntent.getActivity(
            app,
            7301,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(app, "takmyn_app_updates")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(strings.updateAvailableText(
                info.versionName,
                UpdateUtils.formatSize(info.sizeBytes, language),
            ))
            .setContentText(strings.install())
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .build()
        // Uses the same notification id as the progress notice, so it replaces that notice; any
        // exception from notify is swallowed.
        runCatching { NotificationManagerCompat.from(app).notify(null, 4208, notification) }
    }

    /** Dismisses the current in-app update prompt until the three-day snooze expires. */
    fun dismissUpdate() {
        // Takes the release from whichever state carries one, or from latestRelease, so the snooze
        // is tied to a version code.
        val current = mutableState.value
        val info = when (current) {
            is UpdateAvailable -> current.release
            is UpdateDownloaded -> current.release
            is UpdateReady -> current.release
            is UpdateFailed -> current.release
            else -> latestRelease
        }
        // Dismissing also drops a pending unknown-sources install, both in memory and in prefs.
        permissionPending = false
        prefs.edit().putBoolean("pending_permission_install", false).apply()
        // 259,200,000 ms is 3 × 24 × 3,600 × 1,000; onUpdateResponse honours the snooze only for
        // this version code, before this time and only for checks not started from settings.
        val until = System.currentTimeMillis() + 259_200_000L
        prefs.edit()
            .putLong("snoozed_until_ms", until)
            .putInt("snoozed_version", info?.versionCode ?: 0)
            .apply()
        if (info != null) {
            // When the APK is already on disk the full size is reported as downloaded, so a
            // 42,000,000-byte verified release shows 42,000,000 of 42,000,000 instead of zero.
            val downloaded = when (current) {
                is UpdateDownloaded -> info.sizeBytes
                is UpdateReady -> info.sizeBytes
                else -> 0L
            }
            mutableState.value = UpdateAvailable(
                release = info,
                downloadedBytes = downloaded,
                dismissed = true,
            )
            // The progress or install notice goes away together with the prompt.
            scope.launch(Dispatchers.IO) { cancelNotification() }
        } else {
            mutableState.value = UpdateIdle
        }
    }

    /**
     * Begins (or resumes) the background download for the current available update, or
     * starts the install when an APK is already verified. A second call while a download
     * is in flight is a no-op.
     */
    fun startDownload() {
        // ReadyToInstall and Verified skip the download and install at once; Error retries with
        // its release or latestRelease; with no release known the call does nothing.
        val current = mutableState.value
        val info = when (current) {
            is UpdateAvailable -> current.release
            is UpdateDownloaded -> {
                beginInstall(current.release, current.file)
                return
            }
            is UpdateReady -> {
                beginInstall(current.release, current.file)
                return
            }
            is UpdateFailed -> current.release ?: latestRelease
            else -> latestRelease
        } ?: return
        // A still-active job makes repeated calls return without a second download.
        if (downloadJob?.isActive == true) return
        // The download body (SuspendTask kind 7) checks the file, then installs it or opens the
        // install settings.
        downloadJob = scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { unnamed.SuspendTask(this@ApkUpdater, info, null, 7).invoke(this, unnamed.vg0.of(it)) }
        }
    }

    /**
     * Streams [url] into [file], continuing from the file's current length via `Range`
     * when [resume] is set. Returns true when the server honoured the resume offset.
     *
     * Any stream or size failure raises [UpdateException]; a size overrun deletes [file].
     */
    private suspend fun downloadFile(
        info: ApkReleaseInfo,
        url: HttpUrl,
        file: File,
        resume: Boolean,
    ): Boolean {
        // Resumes from the existing file length only when asked; for example a 4,000,000-byte
        // `.part` gives offset 4,000,000 and a `Range: bytes=4000000-` request.
        var offset = if (resume && file.isFile) file.length().coerceAtLeast(0L) else 0L
        if (!resume && file.exists()) runCatching { file.delete() }
        // The first report passes starting = true, which makes the notification indeterminate
        // while the total is unknown.
        updateDownloadProgress(info, offset, info.sizeBytes, true)
        return openDownloadStream(url.toString(), offset).use { first ->
            // 416: the partial file no longer matches the server copy; start over.
            val response = if (first.code == 416 && offset > 0L) {
                first.close()
                runCatching { file.delete() }
                offset = 0L
                openDownloadStream(url.toString(), 0L)
            } else {
                first
            }
            // The nested use closes the retried response, while the outer use closes the first
            // one.
            response.use {
                val code = response.code
                if (!response.isSuccessful && code != 206) {
                    throw UpdateException(UpdateErrorKind.NETWORK, "HTTP $code")
                }
                // A resume counts only for a 206 whose Content-Range starts with the requested
                // offset, compared in lowercase, so offset 4,000,000 needs "bytes 4000000-…"; any
                // other range deletes the file and fails as NETWORK.
                val resumed = if (code == 206 && offset > 0L) {
                    val range = response.header("Content-Range")?.trim()?.lowercase(Locale.ROOT)
                    if (range == null || !range.startsWith("bytes $offset-")) {
                        runCatching { file.delete() }
                        throw UpdateException(UpdateErrorKind.NETWORK, "Invalid Content-Range for offset $offset")
                    }
                    true
                } else {
                    false
                }
                // A 200 reply to a range request carries the whole body, so counting restarts at
                // zero and the stream below truncates the file instead of appending.
                if (!resumed) offset = 0L
                val body = response.body
                    ?: throw UpdateException(UpdateErrorKind.NETWORK, "Empty response body")
                val contentLength = body.contentLength()
                val declaredSize = info.sizeBytes
                // The declared size wins; otherwise a 206 body length covers only the remaining
                // bytes, so offset 4,000,000 plus 6,000,000 gives 10,000,000; zero means unknown.
                val total = when {
                    declaredSize > 0L -> declaredSize
                    contentLength > 0L -> contentLength + offset
                    else -> 0L
                }
                var written = offset
                try {
                    // Appends only when the server confirmed the resume; otherwise the file is
                    // truncated.
                    FileOutputStream(file, resumed).use { output ->
                        body.source().inputStream().use { input ->
                            val buffer = ByteArray(16384)
                            // Starts at zero so the first chunk always produces a progress update.
                            var lastUpdate = 0L
                            while (true) {
                                // Checked before every 16 KiB read, so a cancelled job stops
                                // within one chunk by throwing CancellationException.
                                coroutineContext.ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                if (read == 0) continue
                                output.write(buffer, 0, read)
                                written += read
                                // Writing past the declared size is treated as a corrupt file: the
                                // exception is caught below, the file is deleted and the error is
                                // rethrown.
                                if (declaredSize > 0L && written > declaredSize) {
                                    throw UpdateException(
                                        UpdateErrorKind.CHECKSUM_MISMATCH,
                                        "Downloaded stream ($written bytes) exceeded declared size ($declaredSize bytes)"
                                    )
                                }
                                // Throttle progress updates to one per 200 ms, plus the final one.
                                val now = System.currentTimeMillis()
                                // Skips the update when under 200 ms have passed, unless the total
                                // is known and has just been reached, so the final 100% report is
                                // never dropped.
                                if (now - lastUpdate < 200L && (total <= 0L || written < total)) continue
                                updateDownloadProgress(info, written, total, false)
                                lastUpdate = now
                            }
                            // Forces the bytes to storage before the caller hashes and renames the
                            // file.
                            output.fd.sync()
                            // A short stream throws IOException, which is mapped to NETWORK
                            // without deleting the file, so the next attempt can resume from what
                            // was saved.
                            if (declaredSize > 0L && written < declaredSize) {
                                throw IOException("Premature EOF: $written of $declaredSize bytes")
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown unchanged so it isn't caught by the IOException
                    // branch or wrapped as a network error.
                    throw e
                } catch (e: UpdateException) {
                    runCatching { file.delete() }
                    throw e
                } catch (e: IOException) {
                    throw UpdateException(UpdateErrorKind.NETWORK, e.message ?: "Download stream interrupted")
                }
                // Returned so downloadVerified knows whether a hash failure came from a resumed
                // file and is worth one full retry.
                resumed
            }
        }
    }

    /**
     * Publishes the Downloading state on every call and mirrors it in an ongoing notification with
     * a cancel action.
     */
    private fun updateDownloadProgress(
        info: ApkReleaseInfo,
        downloaded: Long,
        total: Long,
        starting: Boolean,
    ) {
        // The state is updated before the permission check, so the UI sees progress even when the
        // notification is not allowed.
        mutableState.value = UpdateDownloading(
            release = info,
            downloadedBytes = downloaded,
            totalBytes = total,
        )
        // Only the starting call with an unknown total is indeterminate; later calls with unknown
        // total show a determinate bar at 0%.
        val indeterminate = total <= 0L && starting
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val language = container.preferences.current().language
        val strings = stringsFor(language)
        // Integer percent, for example 3,500,000 of 10,000,000 bytes gives 35; coerceIn keeps a
        // count above the total at 100.
        val percent = if (total > 0L) {
            (downloaded * 100L / total).toInt().coerceIn(0, 100)
        } else {
            0
        }
        val size = if (total > 0L) {
            "${UpdateUtils.formatSize(downloaded, language)} / ${UpdateUtils.formatSize(total, language)} ($percent%)"
        } else {
            UpdateUtils.formatSize(downloaded, language)
        }
        val openIntent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val openPendingIntent = PendingIntent.getActivity(
            app,
            0,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // An explicit broadcast to UpdateInstallReceiver limited to this package, carrying the
        // cancel-download action.
        val cancelIntent = Intent(app, UpdateInstallReceiver::class.java).apply {
            setPackage(app.packageName)
            action = "tm.takmyn.update.ACTION_CANCEL_DOWNLOAD"
        }
        val cancelPendingIntent = PendingIntent.getBroadcast(
            app,
            1,
            cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(app, "takmyn_app_updates")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(strings.updateDownloadingText(info.versionName))
            .setContentText(size)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent, indeterminate)
            .setContentIntent(openPendingIntent)
            .addAction(0, strings.cancelText(), cancelPendingIntent)
            .build()
        runCatching { NotificationManagerCompat.from(app).notify(null, 4208, notification) }
    }

    /**
     * Looks only at the deterministic APK path and returns it when it is non-empty and matches the
     * release hash; it hashes on the calling thread, so callers run it on IO.
     */
    private fun findVerifiedApk(info: ApkReleaseInfo): File? {
        val target = apkFileFor(info.versionCode)
        if (target.isFile && target.length() > 0L &&
            UpdateUtils.fileMatchesSha256(target, info.sha256)
        ) {
            return target
        }
        // An existing file that is empty or mismatched is deleted, so a later download starts
        // clean.
        if (target.exists()) runCatching { target.delete() }
        return null
    }

    /**
     * Accepts the APK only if it has this app's package name and its signing-certificate digests
     * match the installed app's, directly or through a declared key rotation; any lookup failure
     * rejects it.
     */
    private fun verifyApkSignature(file: File): Boolean {
        val packageManager = app.packageManager
        val path = file.absolutePath

        // Read the signing certificates of the downloaded APK.
        val archiveInfo = runCatching {
            // API 33 needs PackageInfoFlags, 28 to 32 use GET_SIGNING_CERTIFICATES and older
            // releases only have GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageArchiveInfo(
                    path,
                    PackageManager.PackageInfoFlags.of(
                        PackageManager.GET_SIGNING_CERTIFICATES.toLong()
                    )
                )
            } else if (Build.VERSION.SDK_INT >= 28) {
                @Suppress("DEPRECATION")
                packageManager.getPackageArchiveInfo(
                    path,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES)
            }
        }.getOrNull()

        // Null covers both an archive the package manager cannot parse and an exception in the
        // lookup.
        if (archiveInfo == null) {
            Log.w("PortalUpdater", "Rejected APK: getPackageArchiveInfo returned null for ${file.name}")
            return false
        }

        // 1) Package identity: the APK must be for this exact application id.
        if (archiveInfo.packageName != app.packageName) {
            Log.w(
                "PortalUpdater",
                "Rejected APK: package mismatch (archive=${archiveInfo.packageName}, installed=${app.packageName})",
            )
            return false
        }

        // Digests of the archive's current signers, collected by the companion helper with its
        // legacy fallback.
        val archiveDigests = signatureDigests(archiveInfo, packageManager, path, isArchive = true)

        // Digests of the archive's signing-certificate history (key rotation).
        var rotationDigests: Set<String> = emptySet()
        // History is read only for a single signer with past certificates, because
        // signingCertificateHistory describes the lineage of one signer.
        if (Build.VERSION.SDK_INT >= 28) {
            val signingInfo = archiveInfo.signingInfo
            if (signingInfo != null && !signingInfo.hasMultipleSigners() &&
                signingInfo.hasPastSigningCertificates()
            ) {
                val history: Array<Signature> = signingInfo.signingCertificateHistory ?: emptyArray()
                rotationDigests = history.map { sig ->
                    UpdateUtils.sha256Hex(sig.toByteArray())
                }.filter { it.isNotEmpty() }.toSet()
            }
        }

        // 2) Certificate pinning: the APK must be signed with the same certificate as the
        // installed app, or with a rotated key whose history contains both.
        val installedInfo = runCatching {
            // Same three API paths as the archive lookup, but for the installed package.
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(
                    app.packageName,
                    PackageManager.PackageInfoFlags.of(
                        PackageManager.GET_SIGNING_CERTIFICATES.toLong()
                    )
                )
            } else if (Build.VERSION.SDK_INT >= 28) {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(
                    app.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES)
            }
        }.getOrNull()

        if (installedInfo == null) {
            Log.w("PortalUpdater", "Rejected APK: could not query installed package signing info")
            return false
        }

        // The installed app's digests use the same helper, so both sides are derived in the same
        // way.
        val installedDigests = signatureDigests(installedInfo, packageManager, app.packageName, isArchive = false)

        // Trimmed, lowercase digests that are well-formed SHA-256 hex.
        fun normalized(digests: Set<String>): Set<String> =
            digests.map { it.trim().lowercase(Locale.ROOT) }
                .filter { UpdateUtils.isSha256Hex(it) }
                .toSet()

        // Example: installed {a} and archive {a} match directly; installed {a} and archive {b}
        // match only if the normalized history contains both a and b.
        var match = false
        if (installedDigests.isNotEmpty() && archiveDigests.isNotEmpty()) {
            val installedSet = normalized(installedDigests)
            val archiveSet = normalized(archiveDigests)
            // Comparing sizes rejects sets where normalization dropped a malformed digest or
            // merged two entries, so a partly unreadable certificate list never matches.
            if (installedSet.isNotEmpty() && installedSet.size == installedDigests.size &&
                archiveSet.isNotEmpty() && archiveSet.size == archiveDigests.size
            ) {
                if (archiveSet == installedSet) {
                    match = true
                } else if (rotationDigests.isNotEmpty() && installedSet.size == 1 && archiveSet.size == 1) {
                    val rotationSet = normalized(rotationDigests)
                    if (rotationSet.size == rotationDigests.size &&
                        rotationSet.containsAll(installedSet) &&
                        rotationSet.containsAll(archiveSet)
                    ) {
                        match = true
                    }
                }
            }
        }
        if (!match) {
            Log.w("PortalUpdater", "Rejected APK: signing certificate digest mismatch for ${file.name}")
        }
        return match
    }

    /** Deterministic APK path for [versionCode]. */
    fun apkFileFor(versionCode: Int): File =
        File(updatesDir, "takmyn-$versionCode.apk")

    /**
     * Applies a parsed `/v1/apps` response.
     *
     * When a newer APK with an allowed download URL is listed, clears any Play fallback
     * hint and hands it to a background job. Otherwise either offers a one-time Play Store
     * fallback (`play_hint_shown` not yet set) or reports [UpdateNone] for
     * user-initiated checks.
     */
    fun onUpdateResponse(response: AppsResponse, userInitiated: Boolean, checkedAtMs: Long) {
        // While downloading, verifying or installing, a response is ignored so a check cannot
        // overwrite an active state.
        if (isBusy()) return
        val product = response.products.karta
        // A missing product or android section becomes an empty entry, which leads to the no-APK
        // path below.
        val android = product?.android ?: AndroidDistInfo(null, null)
        val apk = android.apk
        val sdk = Build.VERSION.SDK_INT
        // The apk != null test lets apk be used as non-null below; the SDK level is passed so the
        // helper can judge the release against this device.
        if (UpdateUtils.isNewerUpdate(apk, sdk) && apk != null) {
            val url = apk.url
            // A null resolution means the URL is invalid or not allowed relative to the server
            // base, so the release is not offered.
            if (UpdateUtils.resolveUrl(createBaseUrl(), url) != null) {
                latestRelease = apk
                mutablePlayHint.value = null
                // Hashing in findVerifiedApk needs IO; the state is set there to ReadyToInstall
                // when a verified copy is already on disk.
                scope.launch(Dispatchers.IO) {
                    val verified = findVerifiedApk(apk)
                    // Example: dismissed at time T for version 50, a background check at T plus
                    // one day for version 50 gives Available with dismissed = true, while a
                    // settings check shows it undismissed.
                    val snoozed = !userInitiated &&
                        prefs.getInt("snoozed_version", 0) == apk.versionCode &&
                        prefs.getLong("snoozed_until_ms", 0L) > checkedAtMs
                    mutableState.value = if (verified != null) {
                        UpdateDownloaded(apk, verified)
                    } else {
                        UpdateAvailable(apk, 0L, snoozed)
                    }
                }
                return
            }
            Log.w("PortalUpdater", "Ignoring /v1/apps APK with disallowed download URL: ${apk.url}")
            // A settings check reports NETWORK; a background check leaves the state alone unless
            // it was still Checking.
            if (userInitiated) {
                mutableState.value = UpdateFailed(release = null, reason = UpdateErrorKind.NETWORK)
            } else if (mutableState.value is UpdateChecking) {
                mutableState.value = UpdateIdle
            }
            return
        }
        // The Play link is offered at most once per install of the app, only when no newer APK is
        // listed and the link passes isPlayStoreUrl.
        val hint = if (!prefs.getBoolean("play_hint_shown", false) &&
            !UpdateUtils.isNewerUpdate(android.apk, sdk) && UpdateUtils.isPlayStoreUrl(android.googlePlay)
        ) {
            android.googlePlay
        } else null
        // Assigned on every pass, so an earlier hint is cleared when it no longer applies.
        mutablePlayHint.value = hint
        // Settings checks get an explicit Unavailable result; background checks only leave
        // Checking.
        if (userInitiated) {
            mutableState.value = UpdateNone()
        } else if (mutableState.value is UpdateChecking) {
            mutableState.value = UpdateIdle
        }
    }

    /** True when the app is resumed in the foreground and the device is not locked. */
    fun isAppForeground(): Boolean {
        // Uses the process-wide lifecycle, so any resumed activity counts as foreground.
        val lifecycleResumed = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.RESUMED)
        return lifecycleResumed && !isDeviceLocked(app)
    }

    /** True when the user has granted "install unknown apps" for this app. */
    fun canRequestInstalls(): Boolean =
        if (Build.VERSION.SDK_INT >= 26) {
            // Any exception is read as not granted.
            runCatching { app.packageManager.canRequestPackageInstalls() }.getOrDefault(false)
        } else {
            // Before API 26 there is no per-app grant for installing unknown apps, so no
            // permission has to be requested.
            true
        }

    /**
     * Cancels the running download and returns to [UpdateAvailable] for the latest
     * known release (from memory or the persisted pending install), or to idle.
     */
    fun resetState() {
        // Cancellation is cooperative; downloadFile stops at its next ensureActive check.
        downloadJob?.cancel()
        downloadJob = null
        cancelNotification()
        // Falls back to the persisted pending release, so a reset after a process restart can
        // still offer the update.
        val apk = latestRelease ?: loadPendingRelease()
        if (apk != null) {
            mutableState.value = UpdateAvailable(release = apk, downloadedBytes = 0L, dismissed = false)
            // If a verified APK is already on disk the Available state is upgraded to
            // ReadyToInstall; an invalid file is deleted by findVerifiedApk.
            scope.launch(Dispatchers.IO) {
                findVerifiedApk(apk)?.let { mutableState.value = UpdateDownloaded(apk, it) }
            }
        } else {
            mutableState.value = UpdateIdle
        }
    }

    /** Clears [pendingSessionId], all persisted pending-install keys (session id, APK JSON, path, permission flag). */
    fun clearPendingInstall() {
        // Resets every in-memory marker, so matchesSession falls back to the persisted id, which
        // is also removed here.
        pendingSessionId = -1
        activeSessionId = -1
        permissionPending = false
        prefs.edit()
            .remove("pending_session_id")
            .remove("pending_apk_json")
            .remove("pending_apk_path")
            .remove("pending_permission_install")
            .apply()
    }

    /**
     * Keeps the release JSON and APK path so the file can be reused for a retry; activeSessionId
     * stays set, so matchesSession still accepts a late result for that session.
     */
    fun clearPendingSessionId() {
        pendingSessionId = -1
        prefs.edit()
            .remove("pending_session_id")
            .putBoolean("pending_permission_install", false)
            .apply()
    }

    /** After the user acknowledges a Play-only hint, never prompt again for this install. */
    fun markPlayHintShown() {
        // Stored permanently; the hint condition in onUpdateResponse is never true again.
        prefs.edit().putBoolean("play_hint_shown", true).apply()
        mutablePlayHint.value = null
    }

    /** Clears the update notification. */
    fun cancelNotification() {
        // Uses the shared notification id, so it removes either the progress or the install-ready
        // notice.
        runCatching { NotificationManagerCompat.from(app).cancel(null, 4208) }
    }

    /**
     * Returns the verified APK for [info], reusing a cached APK or a complete `.part` file
     * when its SHA-256 matches, and otherwise downloading it. A resumed download that fails
     * SHA-256 is retried once from byte 0.
     */
    private suspend fun downloadVerified(info: ApkReleaseInfo): File {
        // Recreated in case the directory was removed since construction; the cleanup helper also
        // receives the version and short hash of this release.
        val dir = updatesDir
        dir.mkdirs()
        UpdateUtils.cleanupStaleDownloads(dir, info.versionCode, shortHash(info))

        // A canonical APK that already matches the hash is returned without any network access.
        findVerifiedApk(info)?.let { return it }

        val canonical = apkFileFor(info.versionCode)
        val partial = partFileFor(info)
        // A `.part` that is exactly the declared size is hashed: a match is promoted without
        // downloading, a mismatch is deleted; a larger one is deleted; a smaller one stays to be
        // resumed.
        if (partial.isFile && info.sizeBytes > 0L && partial.length() == info.sizeBytes) {
            if (UpdateUtils.fileMatchesSha256(partial, info.sha256)) {
                moveFile(partial, canonical)
                return canonical
            }
            runCatching { partial.delete() }
        } else if (partial.isFile && info.sizeBytes > 0L &&
            partial.length() > info.sizeBytes
        ) {
            runCatching { partial.delete() }
        }

        // Resolved again because the server base may have changed since the check.
        val downloadUrl = UpdateUtils.resolveUrl(createBaseUrl(), info.url)
            ?: throw UpdateException(UpdateErrorKind.NETWORK,
                "Disallowed or invalid APK download URL: ${info.url}")
        val resumed = downloadFile(info, downloadUrl, partial, resume = true)
        // Stops before hashing if the job was cancelled during the transfer.
        coroutineContext.ensureActive()
        if (UpdateUtils.fileMatchesSha256(partial, info.sha256)) {
            moveFile(partial, canonical)
            return canonical
        }
        runCatching { partial.delete() }
        // A fresh download that fails the hash is not retried, because the server copy itself does
        // not match.
        if (!resumed) {
            throw UpdateException(UpdateErrorKind.CHECKSUM_MISMATCH,
                "SHA-256 mismatch for ${partial.name}")
        }
        Log.w("PortalUpdater",
            "Resumed .part failed SHA-256 for ${partial.name}; retrying full download from byte 0")
        // Only a resumed file gets one retry, because the old prefix may come from a different
        // copy of the release; a second mismatch is final.
        downloadFile(info, downloadUrl, partial, resume = false)
        coroutineContext.ensureActive()
        if (!UpdateUtils.fileMatchesSha256(partial, info.sha256)) {
            runCatching { partial.delete() }
            throw UpdateException(UpdateErrorKind.CHECKSUM_MISMATCH,
                "SHA-256 mismatch for ${partial.name}")
        }
        moveFile(partial, canonical)
        return canonical
    }

    /**
     * Opens the APK download stream, sending a `Range` header when resuming so servers that
     * honor byte ranges can skip already-fetched bytes.
     */
    private suspend fun openDownloadStream(url: String, offset: Long): Response {
        // The request carries the update tag so this call can be identified by its tag.
        try {
            val getUpdate = Request.Builder()
                .url(url)
                .tag(UpdateRequestTag::class.java, UpdateRequestTag)
                .get()
            // An open-ended range such as bytes=4000000- asks for everything after the bytes
            // already saved.
            if (offset > 0L) getUpdate.header("Range", "bytes=$offset-")
            return downloadClient.value.newCall(getUpdate.build()).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // IO errors become NETWORK, while cancellation keeps propagating.
            throw UpdateException(UpdateErrorKind.NETWORK, e.message ?: "Network error")
        }
    }

    /**
     * Fetches `/v1/apps` via the app base URL + `v1/apps`. Returns the response text (if any)
     * and whether the request failed.
     */
    private suspend fun fetchApps(): Pair<String?, Boolean> {
        // Appends two path segments to the base, so any path in the server URL is kept in front of
        // v1/apps.
        val url = createBaseUrl().newBuilder()
            .addPathSegment("v1")
            .addPathSegment("apps")
            .build()
        val request = Request.Builder()
            .url(url)
            .tag(UpdateRequestTag::class.java, UpdateRequestTag)
            .get()
            .header("Accept", "application/json")
            .build()
        // Returns text with false only for a 2xx reply that has a body; a non-2xx reply, a null
        // body or any exception other than cancellation gives (null, true).
        return try {
            apiClient.value.newCall(request).await().use { response ->
                if (response.isSuccessful) {
                    val body = response.body
                    if (body == null) {
                        Pair(null, true)
                    } else {
                        Pair(UpdateUtils.readBodyText(body), false)
                    }
                } else {
                    Pair(null, true)
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message
            Pair(null, true)
        }
    }

    /** Base URL used for `/v1/apps` and APK download path resolution. */
    private fun createBaseUrl(): HttpUrl = container.httpClient.baseUrl()
        .toHttpUrlOrNull() ?: unnamed.RepositoryCompanion.DEFAULT_BASE.toHttpUrlOrNull()!!

    /** Applies a package-install result for [sessionId]. */
    fun onInstallResult(
        sessionId: Int,
        success: Boolean,
        message: String?,
        kind: UpdateErrorKind?,
    ) {
        // Results for a session that isn't this updater's are ignored.
        if (!matchesSession(sessionId)) return
        val apk = latestRelease ?: loadPendingRelease()
        val absolutePath = prefs.getString("pending_apk_path", null)

        // Success clears every pending key and latestRelease and deletes the installed APK on IO,
        // so the next check starts from Idle.
        if (success) {
            clearPendingInstall()
            latestRelease = null
            apk?.let {
                val archivePath = resolveApkFile(absolutePath, it)
                scope.launch(Dispatchers.IO) { runCatching { archivePath.delete() } }
            }
            mutableState.value = UpdateIdle
        } else {
            // Failure keeps the release and APK path so the user can retry; the error kind may be
            // null.
            clearPendingSessionId()
            Log.w("PortalUpdater", "APK installation failed: $message")
            mutableState.value = UpdateFailed(release = apk, reason = kind)
        }
    }

    /** Opens the system "install apps from this source" screen for this app. */
    fun openInstallSettings() {
        // The per-app unknown-sources screen exists only from API 26.
        if (Build.VERSION.SDK_INT < 26) return
        val intent = Intent(
            "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
            Uri.parse("package:${app.packageName}")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val launched = runCatching { app.startActivity(intent); true }.getOrDefault(false)
        // If the per-app screen cannot be opened, the general security settings are shown instead.
        if (!launched) {
            runCatching {
                app.startActivity(
                    Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /** `.part` staging file for an in-progress download. */
    private fun partFileFor(info: ApkReleaseInfo): File =
        File(
            updatesDir,
            "takmyn-${info.versionCode}-${shortHash(info)}.apk.part",
        )

    /** Starts a `/v1/apps` check unless a download or install is in progress. */
    fun checkForUpdates(userInitiated: Boolean) {
        // A busy updater skips the check entirely and does not cancel an earlier check.
        if (isBusy()) return
        checkJob?.cancel()
        // Only user-initiated checks show a Checking state; background checks stay silent unless
        // they find something.
        if (userInitiated) mutableState.value = UpdateChecking
        checkJob = scope.launch { unnamed.AppUpdateCheckCoroutine(userInitiated, this@ApkUpdater) }
    }

    // The check's fetch, under the name that body calls.
    internal suspend fun fetchAppsJson(): Pair<String?, Boolean> = fetchApps()

    /** An install committed to the installer or waiting on the unknown-sources grant, here or persisted. */
    fun hasPendingInstall(): Boolean =
        pendingSessionId != -1 || permissionPending ||
            prefs.getInt("pending_session_id", -1) != -1 || prefs.getBoolean("pending_permission_install", false)

    /** True while a download, verified hand-off or install is in progress. */
    internal fun isBusy(): Boolean {
        // Available, ReadyToInstall, Error and Idle are not busy, so checks may replace them.
        val s = mutableState.value
        return s is UpdateDownloading ||
            s is UpdateInstalling ||
            s is UpdateReady ||
            preparing.get()
    }

    // The download and the partial size, as that body's lambdas (ar0 kind 2, er0 kind 4) run them.
    internal suspend fun downloadApk(info: ApkReleaseInfo): File {
        val file = downloadVerified(info)
        // The certificate check runs only after downloadVerified has proved the SHA-256; a
        // rejected file is deleted and reported as CHECKSUM_MISMATCH, the same kind as a hash
        // failure.
        if (verifyApkSignature(file)) return file
        runCatching { file.delete() }
        throw UpdateException(UpdateErrorKind.CHECKSUM_MISMATCH, "Signing certificate mismatch for ${file.name}")
    }

    internal fun partialBytes(info: ApkReleaseInfo): Long = partFileFor(info).length()

    // The install step under the name the first-commit download body (SuspendTask kind 7) calls.
    fun install(info: ApkReleaseInfo, file: File) = beginInstall(info, file)

    // That body's other calls: the progress notice goes on every outcome, and install permission
    // is the per-app unknown-sources grant.
    fun finishDownload() = cancelNotification()

    fun canInstall(): Boolean = canRequestInstalls()

    // The install the receiver deferred while the app was in the background (PendingInstallCoroutine
    // kind 2) is a download finished out of the user's sight: it gets the tap-to-install notice.
    internal fun notifyInstallReady(info: ApkReleaseInfo) = showInstallNotification(info)

    // The install then waits on the grant, kept as recovery reads it, so the activity's resume
    // (LambdaDispatcher2 kind 23) installs the file once the user comes back with the grant; till then
    // the card shows its warning (UpdateReady) with Open settings.
    fun openInstallSettings(info: ApkReleaseInfo) {
        latestRelease = info
        permissionPending = true
        mutableState.value = UpdateReady(info, apkFileFor(info.versionCode))
        prefs.edit()
            .putString("pending_apk_json", UpdateUtils.JSON.encodeToString(ApkReleaseInfo.serializer(), info))
            .putBoolean("pending_permission_install", true)
            .apply()
        openInstallSettings()
    }

    /** Marks [UpdateInstalling] and launches the install coroutine (idempotent). */
    private fun beginInstall(info: ApkReleaseInfo, file: File) {
        // The first caller sets the flag; a concurrent or repeated call returns without touching
        // state.
        if (!preparing.compareAndSet(false, true)) return
        latestRelease = info
        mutableState.value = UpdateInstalling(info)
        // On success the state stays Installing until onInstallResult delivers the session result.
        scope.launch(Dispatchers.IO) {
            try {
                installViaSession(info, file)
            } catch (e: CancellationException) {
                throw e
            } catch (e: UpdateException) {
                mutableState.value = UpdateFailed(release = info, reason = e.kind)
            } catch (e: Exception) {
                // Any other failure, such as an IOException or SecurityException from the
                // installer, is reported as STORAGE.
                mutableState.value = UpdateFailed(release = info, reason = UpdateErrorKind.STORAGE)
            } finally {
                preparing.set(false)
            }
        }
    }

    /**
     * Streams [file] into a [PackageInstaller.Session], re-checks its SHA-256 and commits it.
     *
     * Session metadata is persisted to SharedPreferences so a restarted process can
     * reconcile the result; the status arrives at [UpdateInstallReceiver].
     */
    private fun installViaSession(info: ApkReleaseInfo, file: File) {
        // length() is 0 for a missing file, so both a missing and an empty file fail the check
        // below.
        val length = file.length()
        if (!file.isFile || length <= 0L) {
            throw UpdateException(UpdateErrorKind.STORAGE, "APK file missing or empty")
        }

        val packageManager = app.packageManager
        val installer = packageManager.packageInstaller
        // Full install of this app's package, with the exact size declared ahead of the write.
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
            setAppPackageName(app.packageName)
            setSize(length)

            // From API 31 this lets the update go through without a prompt when the platform
            // allows it; otherwise the system still asks the user.
            if (Build.VERSION.SDK_INT >= 31) {
                setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
            }
        }

        val sessionId = installer.createSession(params)
        val infoJson = UpdateUtils.JSON.encodeToString(ApkReleaseInfo.serializer(), info)
        pendingSessionId = sessionId
        activeSessionId = sessionId
        latestRelease = info
        permissionPending = false
        // commit() writes synchronously, so the session id and release are on disk before bytes
        // are streamed and the session is committed, and a restarted process can reconcile it.
        prefs.edit()
            .putInt("pending_session_id", sessionId)
            .putString("pending_apk_json", infoJson)
            .putString("pending_apk_path", file.absolutePath)
            .putBoolean("pending_permission_install", false)
            .commit()

        try {
            installer.openSession(sessionId).use { session ->
                val digest = MessageDigest.getInstance("SHA-256")
                var copied = 0L
                FileInputStream(file).use { input ->
                    session.openWrite(
                        "takmyn-${info.versionCode}.apk",
                        0L,
                        length
                    ).use { output ->
                        val buf = ByteArray(32768)
                        while (true) {
                            val read = input.read(buf)
                            if (read < 0) break
                            if (read > 0) {
                                digest.update(buf, 0, read)
                                output.write(buf, 0, read)
                                copied += read
                            }
                        }
                        // Flushes the session stream before the digest comparison and commit.
                        session.fsync(output)
                    }
                }

                // Lowercase two-digit hex per byte; the expected value is trimmed and compared
                // ignoring case, and a byte count different from the earlier length also fails.
                val streamedSha = digest.digest().joinToString("") { "%02x".format(it) }
                if (copied != length || !streamedSha.equals(info.sha256.trim(), ignoreCase = true)) {
                    runCatching { file.delete() }
                    throw UpdateException(UpdateErrorKind.CHECKSUM_MISMATCH,
                        "Streamed APK SHA-256 mismatch before commit")
                }

                // Explicit broadcast to UpdateInstallReceiver carrying the version code and
                // session id, so the result can be matched to this session.
                val callback = Intent(app, UpdateInstallReceiver::class.java).apply {
                    setPackage(app.packageName)
                    action = "tm.takmyn.update.ACTION_INSTALL_STATUS"
                    putExtra("version_code", info.versionCode)
                    putExtra("session_id", sessionId)
                }
                // The installer fills in status extras, so the intent must be mutable on 31+.
                val mutableFlag = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                }
                // Using the session id as the request code gives each session its own
                // PendingIntent instead of overwriting an earlier one.
                val callbackPending = PendingIntent.getBroadcast(
                    app, sessionId, callback,
                    PendingIntent.FLAG_UPDATE_CURRENT or mutableFlag
                )
                // The result arrives later through the broadcast; this method returns once the
                // commit is issued.
                session.commit(callbackPending.intentSender)
            }
        } catch (t: Throwable) {
            clearPendingSessionId()
            runCatching { installer.abandonSession(sessionId) }
            throw t
        }
    }

    /** True when the current account state is set. */
    fun uninstallPendingInstall(): Boolean =
        container.settings.current().isLoggedIn()

    /**
     * True when [sessionId] belongs to this updater (in-memory or persisted pending install).
     */
    fun matchesSession(sessionId: Int): Boolean {
        // A result without a session id is always accepted.
        if (sessionId == -1) return true
        // Prefers the in-memory ids and falls back to the persisted one; when none is known, any
        // session id is accepted.
        val expected = when {
            pendingSessionId != -1 -> pendingSessionId
            activeSessionId != -1 -> activeSessionId
            else -> prefs.getInt("pending_session_id", -1)
        }
        return expected == -1 || sessionId == expected
    }

    /**
     * Holds the shared instance and helpers that do not depend on instance state.
     */
    // The update screens' names: the Play Store hint they show under the update card.
    @JvmField val message: StateFlow<String?> = playStoreFallback
    @JvmField val pendingMessage: StateFlow<String?> = playStoreFallback

    companion object {
        @JvmField
        @Volatile
        var instance: ApkUpdater? = null

        /**
         * The pending message (the Play Store link, playStoreFallback) with its confirm and dismiss (ScreenContent kind 0):
         * the update card's Play banner, whose button opens the link before confirming.
         */
        @JvmStatic
        fun notice(message: String, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, modifier: Any?, composer: Any?, changed: Int) =
            unnamed.PlayHints.banner(message, onConfirm, unnamed.Action2 { onDismiss() }, modifier, composer)

        /** First 12 characters of the release's SHA-256, lowercase. */
        fun shortHash(info: ApkReleaseInfo): String =
            info.sha256.trim().take(12).lowercase(Locale.ROOT)

        /**
         * Collects SHA-256 digests of every signing certificate for [info]. On API 28+ this
         * reads [PackageInfo.signingInfo], falling back to the legacy signatures query; on
         * older platforms it uses [PackageInfo.signatures].
         */
        @Suppress("DEPRECATION")
        private fun signatureDigests(
            info: PackageInfo,
            packageManager: PackageManager,
            pathOrPackage: String,
            isArchive: Boolean,
        ): Set<String> {
            // For several signers only the current APK signers count; for one signer the current
            // certificate is used, else the history; an empty result triggers the legacy
            // GET_SIGNATURES query.
            val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= 28) {
                val signingInfo = info.signingInfo
                val fromSigningInfo = when {
                    signingInfo == null -> null
                    signingInfo.hasMultipleSigners() -> signingInfo.apkContentsSigners
                    else ->
                        signingInfo.apkContentsSigners?.takeIf { it.isNotEmpty() }
                            ?: signingInfo.signingCertificateHistory
                }
                fromSigningInfo?.takeIf { it.isNotEmpty() } ?: run {
                    // Fall back to the legacy field if the new API didn't surface anything.
                    runCatching {
                        if (isArchive) {
                            packageManager.getPackageArchiveInfo(
                                pathOrPackage,
                                PackageManager.GET_SIGNATURES
                            )?.signatures
                        } else {
                            packageManager.getPackageInfo(
                                pathOrPackage,
                                PackageManager.GET_SIGNATURES
                            ).signatures
                        }
                    }.getOrNull()
                } ?: emptyArray()
            } else {
                // Before API 28 only the legacy signatures field exists.
                info.signatures ?: emptyArray()
            }
            // Each certificate's bytes are hashed to hex; empty results are dropped and the set
            // removes duplicates.
            return signatures.map { sig ->
                UpdateUtils.sha256Hex(sig.toByteArray())
            }.filter { it.isNotEmpty() }.toSet()
        }

        /** Moves [file] to [target], replacing any stale canonical APK. */
        private fun moveFile(file: File, target: File) {
            // An existing target is deleted first, so the move always replaces a stale APK.
            if (target.exists()) {
                runCatching { target.delete() }
            }
            // renameTo returns false when it cannot move the file, for example across file
            // systems; copying then deleting covers that case, and a copy IOException becomes
            // STORAGE.
            if (!runCatching { file.renameTo(target) }.getOrDefault(false)) {
                try {
                    file.copyTo(target, overwrite = true)
                    file.delete()
                } catch (e: IOException) {
                    throw UpdateException(UpdateErrorKind.STORAGE,
                        e.message ?: "Failed to move verified APK")
                }
            }
        }

        /** Built-in `/v1/apps` payload that lists no APK. */
        fun defaultAppsResponse(): AppsResponse = AppsResponse(
            "2026-10-28T00:00:00Z",
            AppsProductsMap(
                AppProductInfo(
                    "Portal",
                    "https://portal.example/",
                    "https://portal.example/app",
                    AndroidDistInfo(
                        null as String?,
                        null,
                    ),
                    IosDistInfo(),
                ),
                2,
            ),
        )
    }
}

// The updater under the name the voice-pack and settings screens use.
typealias UpdateManager = ApkUpdater
