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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import tm.takmyn.update.ApkUpdater
import tm.takmyn.update.UpdateUtils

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
        ComposeFieldBinder.collectAsState(flow, StateContexts.empty, composer, 0)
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

/**
 * The APK update card's body (ApkUpdateCard's card content): a title row (icon, version text), the release notes,
 * then what the state offers, each button calling the updater (AppLazyProvider's kinds do the same calls):
 * offered - the partial download so far, Download and Later; downloading - progress and Cancel; downloaded - Install;
 * ready (verified, waiting for the install permission) - Allow; installing - a spinner; failed - the reason and Retry.
 * DownloadStatusContent (first commit, same eight arguments) is this body under shrunk names; it does not build yet,
 * so this stands for it until it does.
 */
class ApkUpdateCardContent(
    private val notes: String,
    private val state: UpdateState,
    private val language: Language,
    private val date: String,
    private val strings: ExtendedContext,
    private val title: String,
    private val container: AppContainer,
    private val compact: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val updater = container.updater() as ApkUpdater
        composeOn(composer) {
            androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    val failed = state is UpdateFailed
                    androidx.compose.material3.Icon(
                        if (failed || state is UpdateReady) androidx.compose.material.icons.Icons.Filled.Warning
                        else androidx.compose.material.icons.Icons.Filled.SystemUpdate,
                        contentDescription = null,
                        tint = if (failed) androidx.compose.material3.MaterialTheme.colorScheme.error
                        else androidx.compose.material3.MaterialTheme.colorScheme.primary,
                    )
                    androidx.compose.foundation.layout.Spacer(Modifier.width(12.dp))
                    androidx.compose.material3.Text(title, Modifier.weight(1f), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                }
                if (notes.isNotBlank() && state !is UpdateReady) {
                    androidx.compose.material3.Text(notes, Modifier.padding(top = 6.dp), maxLines = 4)
                }
                val buttons = Modifier.padding(top = 12.dp)
                when (state) {
                    is UpdateAvailable -> {
                        val size = state.release.sizeBytes
                        // A partial download of known size shows how far it got: 3 of 10 bytes shows it, 0 or 10 hide it.
                        if (state.downloadedBytes in 1 until size) {
                            androidx.compose.material3.Text(
                                UpdateUtils.formatSize(state.downloadedBytes, language) + " / " + UpdateUtils.formatSize(size, language),
                                Modifier.padding(top = 6.dp),
                            )
                        }
                        androidx.compose.foundation.layout.Row(buttons) {
                            androidx.compose.material3.Button(onClick = { updater.startDownload() }) {
                                androidx.compose.material3.Text(strings.updateButton())
                            }
                            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
                            androidx.compose.material3.TextButton(onClick = { updater.dismissUpdate() }) {
                                androidx.compose.material3.Text(strings.later())
                            }
                        }
                    }
                    is UpdateDownloading -> {
                        val total = state.totalBytes
                        // A known total gives a determinate bar and "done / total (percent%)"; an unknown one only the bytes.
                        if (total > 0) {
                            val fraction = (state.downloadedBytes.toDouble() / total).toFloat().coerceIn(0f, 1f)
                            androidx.compose.material3.LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().padding(top = 10.dp))
                        } else {
                            androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 10.dp))
                        }
                        androidx.compose.foundation.layout.Row(Modifier.padding(top = 6.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                            val done = UpdateUtils.formatSize(state.downloadedBytes, language)
                            val text = if (total > 0) {
                                val percent = ((state.downloadedBytes.toDouble() / total).toFloat().coerceIn(0f, 1f) * 100f).toInt().coerceIn(0, 100)
                                done + " / " + UpdateUtils.formatSize(total, language) + " (" + percent + "%)"
                            } else done
                            androidx.compose.material3.Text(text, Modifier.weight(1f), maxLines = 1)
                            androidx.compose.material3.TextButton(onClick = { updater.resetState() }) {
                                androidx.compose.material3.Text(strings.cancelLabel())
                            }
                        }
                    }
                    is UpdateReady -> {
                        androidx.compose.material3.Text(strings.allowInstallUpdates(), Modifier.padding(top = 8.dp))
                        androidx.compose.foundation.layout.Row(buttons) {
                            androidx.compose.material3.Button(onClick = { updater.openInstallSettings() }) {
                                androidx.compose.material3.Text(strings.allowInstallUpdates())
                            }
                        }
                    }
                    is UpdateDownloaded -> androidx.compose.foundation.layout.Row(buttons) {
                        androidx.compose.material3.Button(onClick = { updater.install(state.release, state.file) }) {
                            androidx.compose.material3.Text(strings.install())
                        }
                        androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
                        androidx.compose.material3.TextButton(onClick = { updater.dismissUpdate() }) {
                            androidx.compose.material3.Text(strings.later())
                        }
                    }
                    is UpdateInstalling -> androidx.compose.foundation.layout.Row(
                        Modifier.padding(top = 10.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                        androidx.compose.foundation.layout.Spacer(Modifier.width(10.dp))
                        androidx.compose.material3.Text(strings.updateInstallingText())
                    }
                    is UpdateFailed -> {
                        // UpdateErrorKind's order: the generic text, download failed, verify failed, install failed.
                        val reason = when (state.reason) {
                            UpdateErrorKind.NETWORK -> strings.downloadFailedText()
                            UpdateErrorKind.CHECKSUM_MISMATCH -> strings.verifyFailedText()
                            UpdateErrorKind.INSTALL_FAILED -> strings.installFailedText()
                            else -> strings.updateFailedText()
                        }
                        androidx.compose.material3.Text(
                            reason, Modifier.padding(top = 8.dp), color = androidx.compose.material3.MaterialTheme.colorScheme.error,
                        )
                        androidx.compose.foundation.layout.Row(buttons) {
                            androidx.compose.material3.Button(onClick = { updater.startDownload() }) {
                                androidx.compose.material3.Text(strings.retry())
                            }
                            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
                            androidx.compose.material3.TextButton(onClick = { updater.dismissUpdate() }) {
                                androidx.compose.material3.Text(strings.later())
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        return Unit
    }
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
