package unnamed

import androidx.datastore.preferences.core.edit

/**
 * The preference store the shared state holder wraps is the app's settings (ComponentHolder2 passes
 * container.repository): its settings DataStore holds the small sync and sharing values.
 */
typealias PreferenceStore = SessionSettings

val SessionSettings.dataStore: jl0
    get() = settingsStore

suspend fun SessionSettings.edit(writer: PreferenceWriter) {
    settingsStore.edit { writer.applyTo(it) }
}
