package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.User

/**
 * The account settings screen's content (DrawableUtils.settingsScreen, inside CommonUi.screen's column): signed in, the
 * profile header (avatar picker, rename, the Takmyn ID screen) and the user's counts opening My content; then the
 * account message, the rows to the app's other screens, about, and sign-out or delete; signed out, a sign-in row.
 * [configState] is the app config (its links), [statsState] the user the counts come with.
 */
class SettingsContent(
    private val pickAvatar: Action2, private val renameDialog: MutableValue, private val account: AuthRepository,
    private val context: Context, private val navigator: NavBackStack, private val strings: ExtendedContext,
    private val scope: TaskScope, private val userState: State<*>, private val preferencesState: State<*>,
    private val uploading: MutableValue, private val message: MutableValue, private val configState: State<*>,
    private val statsState: State<*>, private val app: AppContainer, private val infoDialog: MutableValue,
    private val progress: MutableValue, private val deleteDialog: MutableValue,
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val signedIn = (preferencesState.value as NotificationSettings).isSignedIn()
        val user = userState.value as User?
        if (signedIn && user != null) {
            DrawableUtils.profileHeader(
                user, uploading.value as Boolean, action { pickAvatar.invoke() }, action { renameDialog.value = true },
                action { navigator.push(IdAccount.INSTANCE) }, Composer.of(composer), 0
            )
            val counted = statsState.value as User?
            if (counted != null) {
                DrawableUtils.statsRow(counted, object : Action1 {
                    override fun invoke(kind: Any?): Any? = navigator.push(MyContent(kind as String))
                }, Composer.of(composer), 0)
            }
        }
        val links = (configState.value as AppConfig?)?.links
        composeOn(composer) {
            (message.value as String?)?.let {
                Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.error)
            }
            if (!signedIn) row(strings.signIn()) { navigator.push(ContextHolder3(null)) }
            row(strings.friends()) { navigator.push(FriendsItem.INSTANCE) }
            row(strings.offlineMaps()) { navigator.push(OfflineMaps.INSTANCE) }
            row(strings.voiceAndVoicePacks()) { navigator.push(VoiceSettings.INSTANCE) }
            // The settings screen, under its title: DispatchTask kind 25 clears the flag it is given (the message), then opens it.
            row(strings.settings()) { DispatchTask(navigator, message, 25.toByte()).invoke() }
            links?.privacy?.let { url -> row(strings.dataAndPrivacy()) { IntentLauncher.openUrl(context, url) } }
            row(strings.about()) { infoDialog.value = true }
            if (signedIn) {
                // Sign-out (SessionJob.logout, the local data kept); the screen shows its progress overlay meanwhile.
                row(strings.signOut()) {
                    progress.value = true
                    this@SettingsContent.scope.launch {
                        try {
                            SessionJob.logout(account, true)
                        } finally {
                            progress.value = false
                        }
                    }
                }
                row(strings.deleteAccountTitle()) { deleteDialog.value = true }
            }
        }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun row(title: String, onClick: () -> Unit) {
        ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = onClick))
    }

    private fun action(block: () -> Unit): Action0 = object : Action0 {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }
}
