package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow
import tm.takmyn.core.model.AppConfig
import kotlinx.coroutines.flow.first

// StartupJobs' names: the main activity's view model (MainViewModel, tm/takmyn/ui/shell, is the one MainActivity
// creates), the flag it clears, the selection animation's float animatable and spec.
typealias MainViewModel = MapSearchViewModel
typealias FlagState = MutableState<Boolean>
typealias FloatAnimator = Animatable<Float, AnimationVector1D>
typealias AnimationConfig = AnimationSpec<Float>

// The view model's synced feed: the config the sync manager loads (the state its uiState derives from).
val MapSearchViewModel.feed: StateFlow<AppConfig?> get() = appComponent.syncManager.config

/** The app's first sync: once the config has been loaded, [completed] is set for the process. */
object StartupSync {
    @JvmField
    var completed = false

    suspend fun awaitFirstSync(feed: StateFlow<AppConfig?>) {
        feed.first { it != null }
    }
}

/** What runWhileStarted runs while its owner is started (the stop screen's reload, BundleInstallJob kind 3). */
interface ForegroundTask {
    suspend fun run()
}
