package unnamed

/**
 * The app's settings, as SessionSettings.buildSettings reads them from its two preference stores
 * (settings and session). The screens read some fields under other names; those names stand
 * below as views of the same fields, so equality follows the stored values only. The turn-by-turn panel's voice
 * button reads the sound switch as ToggleInfo.enabled.
 */
data class NotificationSettings(
    @JvmField val language: Language,
    @JvmField val theme: ThemeMode,
    @JvmField val autoStart: Boolean,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val soundEnabled: Boolean,
    @JvmField val vibrationEnabled: Boolean,
    @JvmField val onboardingCompleted: Boolean,
    @JvmField val analyticsEnabled: Boolean,
    // null while the user has not answered the traffic-sharing question yet
    @JvmField val locationConsent: Boolean?,
    @JvmField val emptyText: String?,
    @JvmField val sessionId: String?,
    @JvmField val sessionToken: String?,
    @JvmField val lastUpdated: Long,
    // the last camera position, kept only when valid
    @JvmField val coordinates: Coordinates?,
    @JvmField val city: String,
    @JvmField val showHints: Boolean,
    @JvmField val selectedItem: String?,
    @JvmField val highContrast: Boolean,
    @JvmField val displayMode: DisplayMode,
    @JvmField val autoRefresh: Boolean,
    // the poi tiles' version from v1/config; 0 until a config named one
    @JvmField val poiVersion: Long = 0L,
    // The layers sheet's switches (SettingUpdate's layer_* keys): the maps' traffic, stops, cameras and road events
    // (the car map reads three as showTraffic, showCameras and showCameraAlerts); what the second shows is not known.
    @JvmField val showTraffic: Boolean = false,
    @JvmField val weatherEnabled: Boolean = true,
    @JvmField val showStops: Boolean = true,
    @JvmField val showCameras: Boolean = false,
    @JvmField val showRoadEvents: Boolean = true,
) : ToggleInfo(soundEnabled) {
    // The navigation session reads the theme as themeMode, the settings chips the night mode as
    // mode.
    @JvmField val themeMode: ThemeMode = theme
    @JvmField val mode: SectionList = displayMode

    // The consent: the settings switch reads optIn, navigation start asks while pending is null,
    // the probe uploader sends only when shareTraffic is true.
    @JvmField val optIn: Boolean? = locationConsent
    @JvmField val pending: Boolean? = locationConsent
    val shareTraffic: Boolean? get() = locationConsent

    @JvmField val crashReportsEnabled: Boolean = analyticsEnabled
    // The settings screen's feature and session option switches (SettingsScreenContent kind 0; SettingsUpdate kinds 28, 26).
    @JvmField val featureEnabled: Boolean = notificationsEnabled
    @JvmField val sessionOption: Boolean = autoStart
    @JvmField val voiceEnabled: Boolean = soundEnabled
    // The voice sheet (ComposableContent kind 1) enables its volume slider by the same switch.
    @JvmField val voiceActive: Boolean = soundEnabled
    // The announcement banner reads the dismissed announcement's id (the stored selected_item) as
    // dismissedId (SuspendTaskLambda kind 1).
    @JvmField val dismissedId: String? = selectedItem
    // The sixteenth field (stored show_hints, on by default) under its shrunk name: the pack offer's download button
    // asks before a download over mobile data while it is on (PackDownloadAction).
    @JvmField val p: Boolean = showHints

    // The layers sheet's switches under the names it reads them by (ComposableContent kind 10), and the traffic one as
    // the top row's traffic chip reads it; the car map shows its road events (the alerts) by the road-events switch.
    @JvmField val trafficEnabled: Boolean = showTraffic
    @JvmField val taxiEnabled: Boolean = showStops
    @JvmField val friendsEnabled: Boolean = showCameras
    @JvmField val otpEnabled: Boolean = showRoadEvents
    val showCameraAlerts: Boolean get() = showRoadEvents
    val autoUpdate: Boolean get() = autoRefresh
    val defaultCity: String get() = city
    val languageCode: String get() = language.code
    // The language again, as AppLazyProvider kind 14 reads it (snapshot().config.api: the offline router's street-name code).
    @JvmField val config: Language = language
    // FriendsRepository keys its answers to the session they were asked under (getMyEmail, isCurrentUser): the token.
    val email: String get() = sessionToken ?: ""

    // A stored session token means a signed-in user; the screens ask under these names.
    fun isLoggedIn(): Boolean = sessionToken != null

    fun isAuthorized(): Boolean = isLoggedIn()

    fun isEnabled(): Boolean = isLoggedIn()

    fun syncEnabled(): Boolean = isLoggedIn()

    fun a(): Boolean = isLoggedIn()

    fun isSignedIn(): Boolean = isLoggedIn()

    // The settings screen's restrictions row shows only with restrictions; no stored setting names any.
    fun hasRestrictions(): Boolean = false

    // ApiClient reads the session token and the session id (its request nonce) under these names.
    val accessToken: String? get() = sessionToken
    // The signed-in user loader keys its cached user by the session token.
    val accountId: String? get() = sessionToken
    val nonce: String? get() = sessionId
    // The language the org card's loader reads its cached org in.
    val session: Language get() = language
}
