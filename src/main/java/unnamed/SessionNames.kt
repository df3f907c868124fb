package unnamed

// The Kotlin files' name for the session settings store that AppContainer holds as repository.
typealias SessionManager2 = SessionSettings
