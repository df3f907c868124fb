package unnamed

/**
 * The preference keys SessionSettings.buildSettings reads: SESSION_ID and SESSION_TOKEN live in
 * the session store, the rest in the settings store. Keys match by name, so these names are the
 * stored ones; enums are stored by name, the consent as text ("true"/"false") so that "not asked"
 * stays apart from false.
 */
object SettingsKeys {
    @JvmField val COORDINATE_X = np3("camera_lat")
    @JvmField val COORDINATE_Y = np3("camera_lon")
    @JvmField val COORDINATE_Z = np3("camera_zoom")
    @JvmField val SESSION_ID = np3("session_id")
    @JvmField val SESSION_TOKEN = np3("session_token")
    @JvmField val LANGUAGE = np3("language")
    @JvmField val THEME = np3("theme")
    @JvmField val AUTO_START = np3("auto_start")
    @JvmField val NOTIFICATIONS_ENABLED = np3("notifications_enabled")
    @JvmField val SOUND_ENABLED = np3("sound_enabled")
    @JvmField val VIBRATION_ENABLED = np3("vibration_enabled")
    @JvmField val ONBOARDING_COMPLETED = np3("onboarding_completed")
    @JvmField val ANALYTICS_ENABLED = np3("analytics_enabled")
    @JvmField val LOCATION_CONSENT = np3("location_consent")
    @JvmField val LAST_UPDATED = np3("last_updated")
    @JvmField val CITY = np3("city")
    @JvmField val SHOW_HINTS = np3("show_hints")
    @JvmField val SELECTED_ITEM = np3("selected_item")
    @JvmField val HIGH_CONTRAST = np3("high_contrast")
    @JvmField val DISPLAY_MODE = np3("night_mode")
    @JvmField val AUTO_REFRESH = np3("auto_refresh")
    // the poi tiles' version from v1/config (ConfigRepository); it goes into the poi tile URL
    @JvmField val POI_VERSION = np3("poi_version")
}
