package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.Collections
import java.util.WeakHashMap

import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.City
import tm.takmyn.core.net.hosts.HostsRepository

class ConfigRepository(
    val apiClient: SearchRepository,
    val appState: SessionManager2,
    val environment: NetworkMonitor,
    val fileStore: AccountStore,
    val scope: AppScopeContext,
    val hostsManager: HostsRepository
) {
    val configState = newMutableState<AppConfig?>(null)
    val configFlow: StateFlow2<AppConfig?> = configState.asStateFlow()
    val configMutex = Mutex()
    var loadedKey: String? = null
    @Volatile var lastSavedKey: String? = null

    init {
        instances[configFlow] = environment
    }

    fun getConfig(): AppConfig? = configState.value
    fun getCities(): List<City> = configState.value?.cities ?: emptyList()
    fun findCurrentCity(): City? {
        val slug = appState.getSettings().selectedCitySlug
        // Falls back to the first city when the slug matches none.
        return getCities().find { it.slug == slug } ?: getCities().firstOrNull()
    }

    suspend fun refreshConfig(): Boolean {
        // Serializes refreshes; the finally block releases the lock even when the request throws.
        configMutex.lock()
        try {
            val key = appState.getSettings().primaryStore.baseUrl
            val client = apiClient.httpClient
            val result = client.execute(client.newRequest("GET", "v1/config", queryParams(), null), AppConfig.serializer())
            return when (result) {
                is Failure -> {
                    // A failed fetch leaves an already loaded config for the same base URL
                    // untouched and skips the file.
                    if (configState.value != null && loadedKey == key) return false
                    // Only fills in the stored config when nothing has been loaded yet
                    fileStore.read<AppConfig>("config-$key.json", AppConfig.serializer())?.let { 
                        configState.compareAndSet(null, it)
                        loadedKey = key
                    }
                    false
                }
                is Success -> {
                    configState.value = result.value
                    loadedKey = key
                    result.value.hosts?.let { hosts ->
                        val currentHost = hostsManager.baseUrl
                        if (currentHost.isNotEmpty()) {
                            // The config's hosts are applied with the current base URL as apiUrl;
                            // with no current URL they are skipped.
                            hostsManager.applyHosts(hosts.copy(apiUrl = currentHost), admin = true)
                        }
                    }
                    // Responses served from cache are not written back; files are keyed by base
                    // URL.
                    if (!result.fromCache) {
                        lastSavedKey = key
                        fileStore.write("config-$key.json", AppConfig.serializer(), result.value)
                    }
                    // A missing poi link counts as version 0; settings change only when it
                    // differs.
                    val newPoi = result.value.links["poi"] ?: 0L
                    if (newPoi != appState.getSettings().poiVersion) {
                        appState.dispatch(SettingsUpdate(9, newPoi))
                    }
                    true
                }
            }
        } finally {
            configMutex.unlock(null)
        }
    }

    companion object {
        val instances = Collections.synchronizedMap(WeakHashMap<StateFlow2<*>, NetworkMonitor>())
    }
}
