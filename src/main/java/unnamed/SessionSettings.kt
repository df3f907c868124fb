package unnamed

import android.content.Context
import android.util.Base64
import android.util.Log
import java.security.KeyStore
import java.util.Locale

class SessionSettings(app: Context, scope: ElevationHolder) {
    /**
     * cachedEncrypted and cachedDecrypted form one pair; they are only read or written together
     * under lock.
     */
    var cachedEncrypted: String? = null

    var cachedDecrypted: String? = null

    val settingsStore: jl0
    val sessionStore: jl0

    val scope: ElevationHolder = scope
    val crypto: SessionCrypto = SessionCrypto

    val lock = Any()

    // Holds the plain session token while it cannot be stored encrypted
    val memoryToken: gs4 = kr5.e(null)
    val sessionKey: String

    val settingsState: StateFlow2

    init {

        val applicationContext: Context = app.getApplicationContext()
        val dataStore: jl0 = SessionSettingsCompanion.settingsDataStore.a(applicationContext, SessionSettingsCompanion.properties[0])
        val dataStore0: jl0 = SessionSettingsCompanion.sessionDataStore.a(app.getApplicationContext(), SessionSettingsCompanion.properties[1])

        settingsStore = dataStore
        sessionStore = dataStore0

        val lazyAsync = PresenceSyncCoroutine(4.toByte(), null, this)
        val pair = CoroutineUtils.u0(a01.f, lazyAsync) as pd3

        this.sessionKey = pair.f as String
        val g = pair.g as NotificationSettings

        // Both stores and memoryToken feed the settings, so a change to any of them produces new
        // settings.
        val scSucks = BundleFactory.o(sr0.p(dataStore.f(), dataStore0.f(), memoryToken, SessionSettingsBuildFlow(this, null)))

        val x: StateFlow2 = rr0.I(scSucks, this.scope, IoDispatcher.a, g)

        this.settingsState = x


    }


    /**
     * Decrypts a value stored with the "enc:v1:" prefix; returns null for anything else or on failure.
     */
    fun decrypt(str: String): String? {
        // A blank input is treated like a missing one.
        val value = if (Strings.X(str)) null else str

        if (value == null || !StringMatch.H(value, "enc:v1:", false)) {
            return null
        }

        // Any failure while decoding or decrypting gives null instead of throwing, and so does
        // blank decrypted text.
        return runCatching {

            // Flag 2 is Base64.NO_WRAP, the same flag encrypt writes with.
            val data = Base64.decode(Strings.f0(value, "enc:v1:"), 2)
            val text = String(crypto.decrypt(data), DefaultOption.a)

            if (Strings.X(text)) null else text

        }.getOrNull()
    }

    suspend fun updateSettings(transform: ik1) {
        qu0.m(settingsStore, PresenceSyncCoroutine2(transform, null, 2.toByte()))
    }

    /**
     * Encrypts a value and marks it with the "enc:v1:" prefix; returns null when the KeyStore stays unusable.
     */
    fun encrypt(str: String): String? {
        // Already-prefixed input comes back unchanged, so encrypting twice does not wrap the value
        // again.
        if (StringMatch.H(str, "enc:v1:", false)) {
            return str
        }

        val bytes = str.toByteArray(DefaultOption.a)

        runCatching {

            val result = crypto.encrypt(bytes)
            return MessageBuilder.z("enc:v1:", Base64.encodeToString(result, 2))

        }.getOrElse { b ->

            if (b is VirtualMachineError) {
                // Errors such as OutOfMemoryError propagate instead of starting a key reset.
                throw b
            }

            Log.w("ExampleSettings", "KeyStore encrypt failed; resetting session key and retrying once")

            try {

                // Clearing the cached key and deleting the alias under the crypto lock makes the
                // retry start without the old key; a failure here is ignored and the retry still
                // runs.
                synchronized(crypto) {

                    SessionCrypto.cachedSecretKey = null

                    KeyStore.getInstance("AndroidKeyStore").apply {
                        load(null)
                        if (containsAlias("takmyn_session_key")) {
                            deleteEntry("takmyn_session_key")
                        }
                    }

                }
            } catch (ignored: Throwable) {
            }

            // Only one retry is made; a second failure returns null rather than trying again.
            return runCatching {

                MessageBuilder.z(
                    "enc:v1:",
                    Base64.encodeToString(crypto.encrypt(bytes), 2)
                )

            }.getOrElse {
                if (it is VirtualMachineError) {
                    throw it

                } else {
                    Log.e("ExampleSettings", "KeyStore encryption unavailable after key reset; keeping session token in memory only")
                    null
                }

            }

        }

    }

    fun currentSettings(): NotificationSettings? {
        return settingsState.flow.value as NotificationSettings?
    }

    // The readers' names for the current settings: the state always holds a value (it starts
    // from the settings built at construction), so these never return null.
    fun current(): NotificationSettings = settingsState.flow.value as NotificationSettings

    fun getSettings(): NotificationSettings = current()

    // The road-event refresher fetches only for a signed-in session (NotificationSettings.isEnabled).
    fun isEnabled(): Boolean = current().isEnabled()

    fun snapshot(): NotificationSettings = current()

    fun getCurrent(): NotificationSettings = current()

    // FavoritesSyncWorker asks the current settings whether someone is signed in under this name.
    fun getAccounts(): NotificationSettings = current()

    // The settings as a flow under the name its collectors read (settings.changes): each new value.
    val changes: kotlinx.coroutines.flow.StateFlow<Any?> get() = settingsState
    // The same flow under the name the offline pack dialogs collect (container.preferences.state).
    val state: kotlinx.coroutines.flow.StateFlow<Any?> get() = settingsState
    // And under the name the review form reads as a field (container.repository.statusFlow): sign-in gates its load.
    @JvmField val statusFlow: kotlinx.coroutines.flow.StateFlow<Any?> = settingsState

    // The readers' names for settingsFlow and launchUpdate.
    fun observe(transform: ik1): k81 = settingsFlow(transform)

    // TakmynApp hands the host setting's reader over as a plain Function1 (ByteTagFunction 19).
    fun observe(transform: Callback3): k81 = settingsFlow(ik1 { transform.invoke(it) })

    fun runAsync(transform: ik1) = launchUpdate(transform)

    // The map screen's switches (SwitchAction2) hand their edits over under this name.
    fun submit(transform: ik1) = launchUpdate(transform)

    // MultiActionFunction kind 2 (nothing builds it) fetches a FetchKey through the repository.
    fun fetch(key: Any): Any? = throw UnsupportedOperationException("repository fetch of a FetchKey: what it loads is unknown")

    // BackgroundTaskCoroutine kind 18 (nothing builds it) posts a NotificationEvent here.
    fun post(event: NotificationEvent): Unit = throw UnsupportedOperationException("posting a NotificationEvent: its handling is unknown")

    fun launchUpdate(transform: ik1) {
       b14.x(scope, null, null, SessionSettingsLaunch(this, transform, null, 25.toByte()), 3)
    }

    fun settingsFlow(transform: ik1): k81 {
        return BundleFactory.o(SessionSettingsFlow(settingsState, transform, 11.toByte()))
    }

    suspend fun setSessionToken(token: String?) {
        // A null or blank token clears the memory copy, the cache and the stored entry.
        val value = if (token == null || Strings.X(token)) null else token

        if (value == null) {
            memoryToken.m(null)
            synchronized(lock) {
                cachedEncrypted = null
                cachedDecrypted = null
            }
            qu0.m(sessionStore, PreferenceEditBlock(2, null, 6.toByte()))
        } else {
            // memoryToken is cleared only after encryption succeeds, so the token is never dropped
            // from both places.
            val encrypted = encrypt(value)
            if (encrypted != null) {
                memoryToken.m(null)
                synchronized(lock) {
                    cachedEncrypted = encrypted
                    cachedDecrypted = value
                }
                qu0.m(sessionStore, TokenEditBlock(encrypted, null, 3.toByte()))
            } else {
                // The cache and stored entry are cleared so no older ciphertext outlives the new
                // token.
                synchronized(lock) {
                    cachedEncrypted = null
                    cachedDecrypted = null
                }
                qu0.m(sessionStore, PreferenceEditBlock(2, null, 7.toByte()))
                // The token could not be encrypted, so it is only kept in memory
                memoryToken.m(value)
            }
        }

        lk4.w(2000L, SessionSettingsLaunch(this, value, null, 26.toByte()))
    }

    /**
     * A non-null token overrides the stored one; each missing or unreadable entry falls back to
     * its default.
     */
    fun buildSettings(settings: st2, session: st2, token: String?, fallbackSessionId: String?): NotificationSettings {
        val x = settings.c(SettingsKeys.COORDINATE_X) as Double?
        val y = settings.c(SettingsKeys.COORDINATE_Y) as Double?
        val z = settings.c(SettingsKeys.COORDINATE_Z) as Double?

        val storedSessionId = session.c(SettingsKeys.SESSION_ID) as String?
        val sessionId = if (storedSessionId != null && !Strings.X(storedSessionId)) storedSessionId else fallbackSessionId

        // The stored code is tried first, then the device locale, then RU.
        val language = AppLanguage.fromCode(settings.c(SettingsKeys.LANGUAGE) as String?)
            ?: AppLanguage.fromCode(Locale.getDefault().language)
            ?: AppLanguage.RU

        // An unknown enum name falls back to SYSTEM instead of throwing.
        val theme = (settings.c(SettingsKeys.THEME) as String?)?.let {
            runCatching { ThemeMode.valueOf(it) }.getOrNull()
        } ?: ThemeMode.SYSTEM

        val autoStart = settings.c(SettingsKeys.AUTO_START) as Boolean? ?: false
        val notificationsEnabled = settings.c(SettingsKeys.NOTIFICATIONS_ENABLED) as Boolean? ?: true
        val soundEnabled = settings.c(SettingsKeys.SOUND_ENABLED) as Boolean? ?: true
        val vibrationEnabled = settings.c(SettingsKeys.VIBRATION_ENABLED) as Boolean? ?: false
        val onboardingCompleted = settings.c(SettingsKeys.ONBOARDING_COMPLETED) as Boolean? ?: false
        val analyticsEnabled = settings.c(SettingsKeys.ANALYTICS_ENABLED) as Boolean? ?: true

        // Stored as text so that "not set" can be told apart from false
        val locationConsent = when (settings.c(SettingsKeys.LOCATION_CONSENT) as String?) {
            "true" -> true
            "false" -> false
            else -> null
        }

        val emptyText = if (!Strings.X("")) "" else null

        // A missing or blank stored token clears the cache and yields null.
        val sessionToken: String? = if (token == null) {
            val stored = session.c(SettingsKeys.SESSION_TOKEN) as String?
            synchronized(lock) {
                if (stored != null && !Strings.X(stored)) {
                    // Decrypting is costly, so the last result is reused while the stored value is unchanged
                    if (stored == cachedEncrypted) {
                        cachedDecrypted
                    } else {
                        val decrypted = decrypt(stored)
                        cachedEncrypted = stored
                        cachedDecrypted = decrypted
                        decrypted
                    }
                } else {
                    cachedEncrypted = null
                    cachedDecrypted = null
                    null
                }
            }
        } else {
            token
        }

        val lastUpdated = settings.c(SettingsKeys.LAST_UPDATED) as Long? ?: 0L

        // Coordinates are kept only when all three parts are present and isValid accepts them.
        val coordinates = if (x != null && y != null && z != null) {
            Coordinates(x, y, z).takeIf { it.isValid() }
        } else {
            null
        }

        val city = settings.c(SettingsKeys.CITY) as String? ?: "ashgabat"
        val showHints = settings.c(SettingsKeys.SHOW_HINTS) as Boolean? ?: true
        val selectedItem = settings.c(SettingsKeys.SELECTED_ITEM) as String?
        val highContrast = settings.c(SettingsKeys.HIGH_CONTRAST) as Boolean? ?: false

        val displayMode = (settings.c(SettingsKeys.DISPLAY_MODE) as String?)?.let {
            runCatching { DisplayMode.valueOf(it) }.getOrNull()
        } ?: DisplayMode.AUTO

        val autoRefresh = settings.c(SettingsKeys.AUTO_REFRESH) as Boolean? ?: true

        return NotificationSettings(
            language,
            theme,
            autoStart,
            notificationsEnabled,
            soundEnabled,
            vibrationEnabled,
            onboardingCompleted,
            analyticsEnabled,
            locationConsent,
            emptyText,
            sessionId,
            sessionToken,
            lastUpdated,
            coordinates,
            city,
            showHints,
            selectedItem,
            highContrast,
            displayMode,
            autoRefresh,
            settings.c(SettingsKeys.POI_VERSION) as Long? ?: 0L,
            // The layer switches SettingUpdate stores; traffic and cameras start off, as the built-in style has their
            // layers, the others on.
            settings.c(SettingUpdate.TRAFFIC_LAYER) as Boolean? ?: false,
            settings.c(SettingUpdate.WEATHER_LAYER) as Boolean? ?: true,
            settings.c(SettingUpdate.STOPS_LAYER) as Boolean? ?: true,
            settings.c(SettingUpdate.CAMERAS_LAYER) as Boolean? ?: false,
            settings.c(SettingUpdate.EVENTS_LAYER) as Boolean? ?: true,
        )
    }

    companion object

}
