package unnamed

/** Stores one of two boolean preference toggles. */
internal object PreferenceToggleJob {
    suspend fun setOfflineFlag(
        container: AppContainer,
        enabled: Boolean,
        primary: Boolean,
    ) {
        val settings = AppHelpers.requirePersonalModule(container).settings
        // primary selects which of the two flags is written; the other is left unchanged.
        settings.emitValue(
            if (primary) OfflineFlagKey.PRIMARY else OfflineFlagKey.SECONDARY,
            enabled,
        )
    }
}
