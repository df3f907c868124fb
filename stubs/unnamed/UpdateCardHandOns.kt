/* Hand-ons for VoicePackScreens.kt's lower half (VoicePackItem, UpdateSection, ApkUpdateCard and the small helpers
 * after them): AnimatedVisibility with its transitions, StateFlow collection, the restart blocks, the platform
 * calls of the text layout factory (API 26/28/33/35) and the few names those bodies read. */
package unnamed

import android.text.StaticLayout
import android.graphics.text.LineBreakConfig
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillId
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) under UpdateSection's name: b14.c's. */
object Reveal {
    @JvmStatic
    fun animated(
        visible: Boolean, modifier: Any?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any?,
        composer: Any?, changed: Int,
    ) = b14.c(visible, modifier, q11(enter), t31(exit), label, content, composer, changed)
}

/** fadeIn/fadeOut (l11's: spec and target alpha at their defaults, mask 3), expandIn, shrinkOut; combine is plus. */
object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int): EnterTransition = l11.e(spec, mask).transition
    @JvmStatic fun fadeOut(spec: Any?, mask: Int): ExitTransition = l11.f(spec, mask).transition
    @JvmStatic fun expandIn(): EnterTransition = androidx.compose.animation.expandIn()
    @JvmStatic fun shrinkOut(): ExitTransition = androidx.compose.animation.shrinkOut()
}

fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other

fun ExitTransition.combine(other: ExitTransition): ExitTransition = this + other

/** collectAsState of a StateFlow, as the app's state view (ChannelHolder: the cu2/StateFlowHolder the lambdas cast to). */
object StateFlowCollectors {
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: Any?): ChannelHolder =
        ComposeFieldBinder.collectAsState(flow, StateContexts.empty, composer, 3)
}

/**
 * A pack row's trailing content (kind 29): while the pack downloads, its progress (a 0-1 fraction) as a small
 * ring; otherwise the row's own trailing content (its actions), when it has one.
 */
class TrailingSizeContent(private val progress: Float?, private val trailing: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            if (progress != null) {
                CircularProgressIndicator(progress = { progress }, modifier = Modifier.size(24.dp))
            } else if (trailing != null) {
                @Suppress("UNCHECKED_CAST")
                (trailing as (Any?, Int) -> Any?).invoke(currentComposer, 1)
            }
        }
        return Unit
    }
}

/** VoicePackItem's restart block: the same arguments again, changed with bit 0 set. */
class VoicePackItemRestarter(
    private val name: String, private val subtitle: String?, private val isLast: Boolean, private val onClick: NoArgAction,
    private val size: Float?, private val trailing: ra0?, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        VoicePackItem(name, subtitle, isLast, onClick, size, trailing, composer as UiComposer, UiHelpers2.interleaveBits(changed or 1), defaults)
        return Unit
    }
}

/** UpdateSection's restart block. */
class UpdateSectionRestarter(private val isUpToDate: Boolean, private val modifier: UiModifier?, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateSection(isUpToDate, modifier, composer as UiComposer, UiHelpers2.interleaveBits(changed or 1))
        return Unit
    }
}

/** StaticLayout.Builder calls that need API 26 (also View.getAutofillId), 28, 33 and 35. */
object Api26Helpers {
    @JvmStatic fun setJustificationMode(builder: StaticLayout.Builder, mode: Int) { builder.setJustificationMode(mode) }
    @JvmStatic fun autofillIdOf(view: View): AutofillId = view.autofillId!!
}

object Api28Helpers {
    @JvmStatic fun useFallbackLineSpacing(builder: StaticLayout.Builder) { builder.setUseLineSpacingFromFallbacks(true) }
}

object Api33Helpers {
    @JvmStatic fun setLineBreakConfig(builder: StaticLayout.Builder, style: Int, wordStyle: Int) {
        builder.setLineBreakConfig(LineBreakConfig.Builder().setLineBreakStyle(style).setLineBreakWordStyle(wordStyle).build())
    }
}

object Api35Helpers {
    // The width comes from the advances, not the glyph bounds (the platform default).
    @JvmStatic fun applyDefaults(builder: StaticLayout.Builder) { builder.setUseBoundsForWidth(false) }
}

/** A view's AutofillId (API 26+). */
class AutofillIdHolder(@JvmField val id: AutofillId)

/** A key event's key: the key code in the upper 32 bits (Compose's Key value). */
object KeyEventReader {
    @JvmStatic fun keyOf(event: KeyEvent): Long = event.keyCode.toLong() shl 32
}

object PathOutlines {
    /** v dy1 h dx v dy2 */
    @JvmStatic fun relativeSegments(path: IconPathBuilder, dy1: Float, dx: Float, dy2: Float) {
        path.verticalLineToRelative(dy1)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy2)
    }
}

/** A voice pack that could not be written to storage (installVoicePack's storage message). */
class PackStorageException(message: String) : IOException(message)

// A pack whose archive or manifest fails the installer's checks (VoicePackInstaller's failure).
typealias PackIntegrityException = InvalidPackException

/** The update card's title icon for every state but failed and ready (DownloadStatusContent): Icons.Filled.SystemUpdate. */
object StatusIcons {
    @JvmStatic fun defaultIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.SystemUpdate
}

/**
 * The Play Store hint under the update card (ImageHelper.banner, from ContentLambda6's message kind): the updater's
 * playStoreFallback URL, offered once. "Open in Google Play" opens it and then runs onClick; the close button runs
 * onClose (both mark the hint shown: AppLazyProvider kinds 16 and 17).
 */
object PlayHints {
    @JvmStatic
    fun banner(url: Any?, onClick: Any?, onClose: Action2, modifier: Any?, composer: Any?) = composeOn(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val strings = LocalStrings.current as ExtendedContext
        androidx.compose.foundation.layout.Row(
            modifierOf(modifier), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(strings.nowOnGooglePlay(), Modifier.weight(1f))
            androidx.compose.material3.TextButton(onClick = {
                runCatching {
                    context.startActivity(
                        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url.toString()))
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (onClick as? () -> Any?)?.invoke()
            }) { androidx.compose.material3.Text(strings.openInGooglePlay()) }
            androidx.compose.material3.IconButton(onClick = { onClose.invoke() }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
