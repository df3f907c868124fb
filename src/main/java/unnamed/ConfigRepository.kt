/*
 * Holds the app config in a state flow and refreshes it from the v1/config endpoint, one refresh
 * at a time under a mutex. A failed request can fall back to a config file stored per base URL. A
 * successful response pushes its host list to the hosts repository, saves the file unless it came
 * from cache, and updates the stored poi version setting. Each instance registers its config flow
 * with its network monitor in a shared weak map.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.Collections
import java.util.WeakHashMap

import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.City
import tm.takmyn.core.net.hosts.HostsDto
import tm.takmyn.core.net.hosts.HostsRepository
import kotlinx.coroutines.flow.asStateFlow

class ConfigRepository(
    val apiClient: TakmynApiService,
    val appState: SessionManager2,
    val environment: NetworkMonitor,
    val fileStore: AccountStore,
    @JvmField val scope: AppScopeContext,
    val hostsManager: HostsRepository
) {
    val configState = newMutableState<AppConfig?>(null)
    val configFlow: kotlinx.coroutines.flow.StateFlow<AppConfig?> = configState.asStateFlow()
    // TakmynApp reads the config flow under this name, as its key in hostsByAccount.
    @JvmField val account = configFlow
    // The route screens read it as config.
    @JvmField val config = configFlow
    val configMutex = Mutex()
    /**
     * Base URL the current config was loaded for; a failed refresh compares it with the current
     * base URL.
     */
    var loadedKey: String? = null
    @Volatile var lastSavedKey: String? = null

    init {
        instances[configFlow] = environment
    }

    fun getConfig(): AppConfig? = configState.value
    // The probe uploader's name for the loaded config.
    fun current(): AppConfig? = getConfig()
    /**
     * A null config or null city list gives an empty list.
     */
    fun getCities(): List<City> = configState.value?.cities as List<City>? ?: emptyList()
    fun findCurrentCity(): City? {
        val slug = appState.getSettings().selectedCitySlug
        // An unmatched or null slug falls back to the first city; no cities gives null.
        return getCities().find { it.slug == slug } ?: getCities().firstOrNull()
    }

    suspend fun refreshConfig(): Boolean {
        configMutex.lock()
        try {
            // The base URL is read once, so the file name and loadedKey refer to the same host.
            val key = hostsManager.baseUrl
            val client = apiClient.client
            val result = client.execute(client.buildRequest("GET", "v1/config", emptyList(), null), appConfigSerializer)
            return when (result) {
                is Failure -> {
                    // A config already loaded for this host is kept and no file is read.
                    if (configState.value != null && loadedKey == key) return false
                    // Only fills in the stored config when nothing has been loaded yet
                    fileStore.read<AppConfig>("config-$key.json", appConfigSerializer)?.let { 
                        if (configState.compareAndSet(null, it)) loadedKey = key
                    }
                    false
                }
                is Success -> {
                    configState.value = result.value as AppConfig
                    loadedKey = key
                    (result.value as AppConfig).hosts?.let { hosts ->
                        val currentHost = hostsManager.baseUrl
                        // With an empty base URL the received hosts are not applied.
                        if (currentHost.isNotEmpty()) {
                            hostsManager.applyHosts(HostsDto(hosts.probeIntervalS, currentHost, hosts.hosts), true)
                        }
                    }
                    // Cached responses are not written back to the file.
                    if (!result.fromCache) {
                        lastSavedKey = key
                        fileStore.write("config-$key.json", appConfigSerializer, result.value as AppConfig)
                    }
                    // A missing poi version counts as 0, so a stored version of 3 triggers an
                    // update to 0.
                    val newPoi = (result.value as AppConfig).versions["poi"] as Long? ?: 0L
                    if (newPoi != appState.getSettings().poiVersion) {
                        appState.dispatch(SettingsUpdate(9, newPoi))
                    }
                    true
                }
            }
        } finally {
            // Runs on the early return and on exceptions too, so the mutex is always released.
            configMutex.unlock(null)
        }
    }

    companion object {
        /**
         * Weak keys let an entry disappear once its flow is no longer referenced elsewhere.
         */
        val instances = Collections.synchronizedMap(WeakHashMap<kotlinx.coroutines.flow.StateFlow<*>, NetworkMonitor>())
        // TakmynApp's name for the same map.
        @JvmField val hostsByAccount = instances
    }
}
