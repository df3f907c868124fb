package unnamed

import kotlinx.coroutines.CoroutineScope

/** TakmynApp's start-up fetch of v1/config through the config repository. */
class ConfigRefresh(
    private val repository: ConfigRepository,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refreshConfig()
    }
}
