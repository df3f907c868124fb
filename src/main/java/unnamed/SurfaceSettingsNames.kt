package unnamed

// NavigationSuspendTask's kinds read these under the names below.

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The settings as a flow under the name the car session's kind 11 reads (each new value).
val SessionSettings.settingsFlow: StateFlow<Any?> get() = changes

/**
 * One field of each settings value (kind 22: the theme mode, which the car session turns into the
 * map's night mode: NavigationSession.isDarkMode reads that field, and kind 11 follows its changes).
 * Kind 11 (StateObserver mode 1): voice on/off, the one setting the navigation screen's template reads.
 * Kind 18 (ServiceLaunchCoroutine): the language, in which the car search runs its query again.
 */
class SettingsFieldFlow(@JvmField val source: Flow<*>, @JvmField val kind: Byte) :
    Flow<Any?> by source.map({
        when (kind.toInt()) {
            11 -> (it as NotificationSettings).voiceEnabled
            18 -> (it as NotificationSettings).language
            else -> (it as NotificationSettings).themeMode
        }
    })

// The app's location mode as NavigationSuspendTask kind 0 names it: the same constants
// (NAVIGATION, FOREGROUND_MOVING, FOREGROUND_STILL) as the tracker's NavigationState.
typealias AppMode = NavigationState

// The API result's two sides as kind 3 (the review removal) tests them.
typealias RequestSuccess = OkResult
typealias RequestFailure = Failure
