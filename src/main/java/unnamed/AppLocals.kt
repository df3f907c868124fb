package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// The app's composition locals, provided once at the root of the UI: the container, the screen navigator (the
// back stack) and the snackbar host. Each holder is a name the screens read them by; the values are cast there.

@JvmField
val LocalAppContainer: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("AppContainer not provided") }

@JvmField
val LocalScreenNavigator: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("navigator not provided") }

@JvmField
val LocalMessageHost: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("message host not provided") }

object AppLocals {
    @JvmField val container = LocalAppContainer
    @JvmField val app = LocalAppContainer
}

object NavigatorLocals {
    @JvmField val current = LocalScreenNavigator
    @JvmField val navigator = LocalScreenNavigator
}

object MessageHostLocals {
    @JvmField val current = LocalMessageHost
    @JvmField val host = LocalMessageHost
}
