package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// The app's composition locals, provided once at the root of the UI (CompositionContent): the container, the
// strings and the search history; the navigator (the back stack) and the message host (the view model) are
// read under these names too. Each holder is a name the screens read them by; the values are cast there.

@JvmField
val LocalAppContainer: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("AppContainer not provided") }

// The language's strings (ExtendedContext) and the view model's search history, provided with the container.
@JvmField
val LocalStrings: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("strings not provided") }

@JvmField
val LocalSearchHistory: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("search history not provided") }

// Whether the sheet screen that reads it is the one shown (the stop screen shows its map marker only
// then); true where no host provides it.
@JvmField
val LocalSheetActive: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { true }

// Short messages go to the view model (MapSearchViewModel, a FriendCallback), which queues them for the snackbar.
typealias MessageHost = FriendCallback

object AppLocals {
    @JvmField val container = LocalAppContainer
    @JvmField val app = LocalAppContainer
}

// The navigator is the view model's back stack (NavBackStack), provided at the root as ComposeUtils.defaultTheme.
object NavigatorLocals {
    @JvmField val current = ComposeUtils.defaultTheme.local
    @JvmField val navigator = ComposeUtils.defaultTheme.local
    @JvmField val local = ComposeUtils.defaultTheme
}

// The message host is the view model, provided at the root as SearchLogger.LOCAL.
object MessageHostLocals {
    @JvmField val current = SearchLogger.LOCAL
    @JvmField val host = SearchLogger.LOCAL
    @JvmField val localHost = SearchLogger.LOCAL
}

// The container local under the route screen's name.
object AppContainerKey {
    @JvmField val local = LocalAppContainer
}
