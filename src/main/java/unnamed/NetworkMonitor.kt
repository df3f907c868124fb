package unnamed

// The Kotlin files' name for the connectivity check that AppContainer builds as HostProvider.
typealias NetworkMonitor = HostProvider
