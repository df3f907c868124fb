package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.StateFlow
import tm.takmyn.core.model.User

// settingsScreen's status flow: the app config's state (statusSource is the config repository, as SyncLoopCoroutine reads it).
fun ConfigRepository.flow(): StateFlow<tm.takmyn.core.model.AppConfig?> = configFlow

// settingsScreen's stats: the signed-in user's counts come with the user (v1/me carries "stats"), so the account's
// user flow is their source.
val Modules.stats: AuthRepository get() = account
fun AuthRepository.updates(): StateFlow<User?> = userFlow

/**
 * settingsScreen's info dialog: the app's About screen (ScreenContent kind 0: update status and the user-started check,
 * about text, links, data sources, libraries) in a full-screen dialog whose back button and dismissal run [dismiss].
 * Of its links the config's AppLinks holds privacy and terms; nothing in the build holds the others or a libraries list.
 */
fun Widgets.infoDialog(dismiss: Action0, composer: UiComposer, changed: Int) {
    val strings = ConverterRegistry.resolveFrom(composer)
    composeOn(composer) {
        val container = LocalAppContainer.current as AppContainer
        val context = androidx.compose.ui.platform.LocalContext.current
        val links = container.configRepository.configFlow.collectAsState().value?.links
        val about = AboutLinks(null, null, null, links?.privacy, links?.terms, null, null)
        Dialog({ dismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
            Surface {
                val content = v9.O(1180188705, ScreenContent(container, strings, about, emptyList<License>(), context, 0.toByte()), currentComposer)
                CommonUi.screen(strings.aboutTitle(), null, { dismiss.invoke() }, false, null, content, currentComposer, 0, 26)
            }
        }
    }
}
