package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one of two boolean preference toggles (ScopedLauncher: kind 0 the settings screen's analytics
 * consent switch, kind 1 its other variant).
 */
class PreferenceToggleJob(
    private val container: AppContainer,
    private val enabled: Boolean,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    companion object {
        const val SECONDARY_KEY = "offline_flag_secondary"
    }

    override suspend fun invoke(scope: CoroutineScope) = setOfflineFlag(container, enabled, kind == 0.toByte())

    suspend fun setOfflineFlag(
        container: AppContainer,
        enabled: Boolean,
        primary: Boolean,
    ) {
        val settings = container.repository
        // primary selects which of the two flags is written; the other is left unchanged.
        // Kind 0 writes analytics_enabled (SettingUpdate kind 6), which the settings read back as analyticsEnabled.
        // Kind 1 writes the second flag (the first commit's OfflineFlagKey.SECONDARY; the settings screen's config
        // switch) under its own key, which the settings screen reads back.
        if (!primary) {
            settings.updateSettings(SettingsUpdate(30.toByte(), enabled))
            return
        }
        settings.updateSettings(
            SettingUpdate(6.toByte(), enabled),
        )
    }
}
