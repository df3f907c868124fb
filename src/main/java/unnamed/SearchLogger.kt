package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// The main view model (MapSearchViewModel, a FriendCallback) as a composition local: provided at the root
// of the UI with the container, read by the screens under these names; the values are cast there.
object SearchLogger {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { error("view model not provided") }
    @JvmField val key = LOCAL
    @JvmField val localFriendCallback = LOCAL
    @JvmField val localMapSearch = LOCAL
    @JvmField val localViewModel = LOCAL
}
