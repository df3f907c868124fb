package unnamed

import kotlinx.coroutines.flow.StateFlow
import tm.takmyn.core.model.User

// settingsScreen's status flow: the app config's state (statusSource is the config repository, as SyncLoopCoroutine reads it).
fun ConfigRepository.flow(): StateFlow<tm.takmyn.core.model.AppConfig?> = configFlow

// settingsScreen's stats: the signed-in user's counts come with the user (v1/me carries "stats"), so the account's
// user flow is their source.
val Modules.stats: AuthRepository get() = account
fun AuthRepository.updates(): StateFlow<User?> = userFlow

/**
 * settingsScreen's info dialog: the app's "About" text (title, intro, details, note, as the about section shows it)
 * with a close button; dismissing or closing runs [dismiss].
 */
fun Widgets.infoDialog(dismiss: Action0, composer: UiComposer, changed: Int) {
    val strings = ConverterRegistry.resolveFrom(composer)
    val close = object : Callback0 { override fun invoke(): Any? = dismiss.invoke() }
    val closeButton: (Any?, Any?) -> Any? = { c, _ ->
        val label: (Any?, Any?, Int) -> Unit = { _, lc, _ ->
            Texts.text(strings.closeLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, lc, 0, 0, 131070)
        }
        Controls.textButton(close, null, false, null, null, label, c, 0, 62)
    }
    val title: (Any?, Any?) -> Any? = { c, _ ->
        Texts.text(strings.aboutSectionTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
    }
    val text: (Any?, Any?) -> Any? = { c, _ ->
        val body = listOf(strings.aboutIntro(), strings.aboutDetails(), strings.aboutNote()).joinToString("\n\n")
        Texts.text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
    }
    AlertDialogs.alertDialog(close, closeButton, null, null, title, text, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
}
