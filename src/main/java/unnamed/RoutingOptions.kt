package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// The navigation settings RoutingOptionsLoader.fromPreferences builds from the settings store, in its argument order.
data class RoutingOptions(
    @JvmField val profile: String,
    @JvmField val avoid: Set<String>,
    @JvmField val language: String?,
    @JvmField val voice: String?,
    @JvmField val unitSystem: UnitSystem,
    @JvmField val volume: Float,
    @JvmField val keepScreenOn: Boolean,
    @JvmField val showTraffic: Boolean,
    @JvmField val simulateRoute: Boolean,
) {
    // The settings screen reads the voice language as languageCode (null: the system's) and its routes switch as
    // routingEnabled (RoutingToggleAction stores it under SHOW_TRAFFIC).
    @JvmField val languageCode: String? = language
    @JvmField val routingEnabled: Boolean = showTraffic
}

/** The settings-store keys RoutingOptionsLoader reads (types as its casts read them). */
object RoutingKeys {
    @JvmField val PROFILE: Preferences.Key<String> = stringPreferencesKey("routing_profile")
    @JvmField val AVOID: Preferences.Key<String> = stringPreferencesKey("routing_avoid")
    @JvmField val LANGUAGE: Preferences.Key<String> = stringPreferencesKey("routing_language")
    @JvmField val VOICE: Preferences.Key<String> = stringPreferencesKey("routing_voice")
    @JvmField val UNIT_SYSTEM: Preferences.Key<String> = stringPreferencesKey("routing_unit_system")
    @JvmField val VOLUME: Preferences.Key<Float> = floatPreferencesKey("routing_volume")
    @JvmField val SHOW_TRAFFIC: Preferences.Key<Boolean> = booleanPreferencesKey("routing_show_traffic")
    @JvmField val SIMULATE_ROUTE: Preferences.Key<Boolean> = booleanPreferencesKey("routing_simulate_route")
    @JvmField val KEEP_SCREEN_ON: Preferences.Key<Boolean> = booleanPreferencesKey("routing_keep_screen_on")
}
