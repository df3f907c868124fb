package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

// The travel mode and avoid options the route planner last used (RouteViewModel: current().mode,
// current().options, update { it.copy(mode = ...) }); a new plan starts from them.
data class RoutePrefs(
    @JvmField val mode: String,
    @JvmField val options: Set<String>,
)

/** The route planner's last mode and options, kept in shared preferences across starts. */
class RoutePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("route_prefs", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(
        RoutePrefs(prefs.getString("mode", null) ?: "car", prefs.getStringSet("options", null)?.toSet() ?: emptySet())
    )

    fun current(): RoutePrefs = state.value

    // The name the route history's tap (RouteSelectionAction) reads the preferences by.
    fun snapshot(): RoutePrefs = current()

    @Synchronized
    fun update(transform: (RoutePrefs) -> RoutePrefs) {
        val next = transform(state.value)
        state.value = next
        prefs.edit().putString("mode", next.mode).putStringSet("options", next.options).apply()
    }
}
