package unnamed

internal class ResultAdapter(
    private val repo: AuthRepository,
    private val value: Byte
) : Collector {
    override suspend fun emit(value: Any?) {
        // this.value picks the handler; the emitted value must be a String for 0, else a Boolean.
        when (this.value) {
            0.toByte() -> repo.handleUpdate(value as String)
            else -> runIfEnabled(value as Boolean)
        }
    }

    // The emitted flag itself is not consulted; only the observer state decides
    suspend fun runIfEnabled(enabled: Boolean) {
        if (repo.settings.current().isEnabled()) {
            repo.refresh()
        }
    }
}
