package unnamed

import kotlin.reflect.KProperty

/**
 * The two preference files SessionSettings keeps: "settings" for the app's settings and
 * "session" for the session id and token; properties are the delegated properties handed to
 * the stores' delegates.
 */
object SessionSettingsCompanion {
    @JvmField val settingsDataStore = jl0.Delegate("settings")
    @JvmField val sessionDataStore = jl0.Delegate("session")

    @JvmField val properties: Array<KProperty<*>> = arrayOf(SessionSettings::settingsStore, SessionSettings::sessionStore)
}
