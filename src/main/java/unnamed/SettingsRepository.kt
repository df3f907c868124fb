package unnamed

// The map controller that AppContainer.getSettings() returns (built by AppLazyProvider kind 8),
// under the name the Kotlin view models give it.
typealias SettingsRepository = ItemStorage
