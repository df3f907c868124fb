/*
 * Runs one update check: it fetches the apps JSON on the IO dispatcher and keeps the text only if
 * it decodes to a response with an apk entry. A reply that cannot be used counts as a failure.
 * Unless the check is forced, a pending install skips the rest, and the only effect is that a
 * Checking state is reset to Idle. Otherwise the code merges fresh, cached and default data,
 * records the check, and passes the result to onUpdateResponse.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.update.ApkUpdater
import tm.takmyn.update.AppsResponse
import tm.takmyn.update.UpdateUtils

internal suspend fun AppUpdateCheckCoroutine(force: Boolean, updater: ApkUpdater) {
    val checkTimeMs = System.currentTimeMillis()

    val pairRes = withContext(Dispatchers.IO) { updater.fetchAppsJson() }

    val jsonString = pairRes.first
    val failedThisAttempt = pairRes.second

    var hasResp = false
    if (jsonString != null && !jsonString.isBlank()) {
        val response = runCatching { UpdateUtils.json.decodeFromString(AppsResponse.serializer(), jsonString) }.getOrNull()
        if (response != null && response.apps.apk != null) {
            hasResp = true
        }
    }

    val jsonStringValid = if (jsonString != null && hasResp) jsonString else null

    // A response that arrived but could not be used counts as a failed attempt.
    val failed = failedThisAttempt || (jsonString != null && !hasResp)

    if (force || !updater.hasPendingInstall()) {
        val cachedJson = updater.prefs.getString("cached_apps_json", null)
        // The fallback order is fresh valid JSON, then the cached JSON, then the built-in default
        // response.
        val remoteAppsResponse = UpdateUtils.parseAppsResponse(jsonStringValid, UpdateUtils.parseAppsResponse(cachedJson, ApkUpdater.defaultAppsResponse()))

        if (jsonStringValid != null && !failed) {
            updater.prefs.edit().putLong("last_check_ms", checkTimeMs).putString("cached_apps_json", jsonStringValid).apply()
        } else if (!force) {
            updater.prefs.edit().putLong("last_check_ms", checkTimeMs).apply()
        }

        if (force && failed) {
            val apk = remoteAppsResponse.apps.apk
            val release = apk?.android?.release
            // A forced check that failed reports a NETWORK error only when isNewerUpdate rejects
            // the merged release. Otherwise the known update is still passed on.
            if (!UpdateUtils.isNewerUpdate(release, Build.VERSION.SDK_INT)) {
                if (!updater.isBusy()) {
                    val latestRelease = updater.latestRelease
                    updater.mutableState.value = UpdateFailed(latestRelease, UpdateErrorKind.NETWORK)
                }
                return
            }
        }

        updater.onUpdateResponse(remoteAppsResponse, force, checkTimeMs)
        return
    }

    if (updater.state.value is Checking) {
        updater.mutableState.value = Idle
    }
}
