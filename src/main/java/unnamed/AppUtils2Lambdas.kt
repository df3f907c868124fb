@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.PackInfo
import tm.takmyn.core.model.Rubric
import tm.takmyn.offline.OfflinePackManager
import tm.takmyn.offline.availablePacks

// Lambdas AppUtils2's composables build: restart blocks (recompose the function with what it captured), the
// lifecycle effects, state resets and the media picker's callbacks.

private fun restartFlags(changed: Int): Int = UiHelpers2.updateChangedFlags(changed or 1)

/** Restart of offlinePackDialogs (kinds 27 and 28). */
class IntRestart(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUtils2.offlinePackDialogs(restartFlags(changed), Composer.of(composer))
        return Unit
    }
}

/** Restart of passkeysCard (kind 3). */
class ModifierRestart(private val modifier: UiModifier?, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUtils2.passkeysCard(modifier, Composer.of(composer), restartFlags(changed))
        return Unit
    }
}

/** Restart of radioButton (kind 2). */
class RadioRestart(
    private val selected: Boolean, private val onClick: Callback0?, private val modifier: UiModifier?, private val enabled: Boolean,
    private val colors: RadioColors?, private val changed: Int, private val defaults: Int, private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUtils2.radioButton(selected, onClick, modifier, enabled, colors, Composer.of(composer), restartFlags(changed), defaults)
        return Unit
    }
}

/** Restart of rubricSheet (kind 16). */
class ArgsRestart(private val args: RubricScreenArgs, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUtils2.rubricSheet(args, Composer.of(composer), restartFlags(changed))
        return Unit
    }
}

/** Restart of onLifecycle (kind 1). */
class KeyedOwnerRestart(
    private val key: Any?, private val owner: LifecycleHost?, private val block: Callback1, private val changed: Int, private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUtils2.onLifecycle(key, owner, block, Composer.of(composer), restartFlags(changed))
        return Unit
    }
}

/** Restart of bindLifecycleWatcher (kind 12) and bindLifecycleTracker (kind 13). */
class OwnerBindingRestart(
    private val owner: LifecycleHost?, private val scope: Any, private val block: Callback1, private val changed: Int, private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        if (kind.toInt() == 12) {
            AppUtils2.bindLifecycleWatcher(owner, scope as LifecycleWatcher, block, Composer.of(composer), restartFlags(changed))
        } else {
            AppUtils2.bindLifecycleTracker(owner, scope as LifecycleTracker, block, Composer.of(composer), restartFlags(changed))
        }
        return Unit
    }
}

/** Restart of trackLifecycleKeyed (kind 3). */
class TwoKeyOwnerRestart(
    private val key: Boolean?, private val extraKey: Any?, private val owner: LifecycleHost?, private val block: Callback1,
    private val changed: Int, private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUtils2.trackLifecycleKeyed(key, extraKey, owner, block, Composer.of(composer), restartFlags(changed))
        return Unit
    }
}

/**
 * The DisposableEffect of onLifecycle's binding (kind 16: runs [block] on start, its result on stop or dispose) and
 * of trackLifecycle's (kind 17: on resume, and on pause or dispose).
 */
class OwnerEffectBlock(private val owner: LifecycleHost?, private val scope: Any, private val block: Callback1, private val kind: Byte) : Callback1 {
    override fun invoke(effectScope: Any?): Any? {
        val lifecycle = owner!!.lifecycle
        var onStop: LifecycleStopOrDisposeEffectResult? = null
        var onPause: LifecyclePauseOrDisposeEffectResult? = null
        val starts = kind.toInt() == 16
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (starts) onStop = block.invoke(scope as LifecycleStartStopEffectScope) as LifecycleStopOrDisposeEffectResult
                Lifecycle.Event.ON_STOP -> if (starts) { onStop?.runStopOrDisposeEffect(); onStop = null }
                Lifecycle.Event.ON_RESUME -> if (!starts) onPause = block.invoke(scope as LifecycleResumePauseEffectScope) as LifecyclePauseOrDisposeEffectResult
                Lifecycle.Event.ON_PAUSE -> if (!starts) { onPause?.runPauseOrOnDisposeEffect(); onPause = null }
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        return (effectScope as DisposableEffectScope).onDispose {
            lifecycle.removeObserver(observer)
            onStop?.runStopOrDisposeEffect()
            onPause?.runPauseOrOnDisposeEffect()
        }
    }
}

/** Clears a remembered dialog state: the selected or confirmed pack (13, 14), the passkey to delete (23), the sheet flag (22). */
class ClearStateAction(private val state: MutableValue, private val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        state.value = if (kind.toInt() == 22) false else null
        return Unit
    }
}

/** Sort keys of the rubric list, as RubricSync sorts the catalog: order first (26), then title (25). */
class RubricSortKey(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind.toInt() == 26) (item as Rubric).order else (item as Rubric).title
}

/** rubricSheet's LaunchedEffect: loads the rubric catalog when it is still empty, showing the refresh indicator meanwhile. */
class RubricRefreshEffect(
    private val container: AppContainer, private val rubricsState: State<*>, private val refreshing: MutableValue, completion: Any?,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            if ((rubricsState.value as List<*>?).isNullOrEmpty()) {
                refreshing.value = true
                try {
                    container.rubricSync.refreshRubrics()
                } finally {
                    refreshing.value = false
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Draws the radio button: the ring, and the dot at its animated radius. */
class RadioDotDrawer(private val color: State<*>, private val dotRadius: State<*>, private val kind: Byte) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val stroke = with(draw) { 2.dp.toPx() }
        val dotColor = color.value as Color
        draw.drawCircle(dotColor, with(draw) { 10.dp.toPx() } - stroke / 2f, style = Stroke(stroke))
        val radius = (dotRadius.value as Dp)
        if (radius > 0.dp) {
            draw.drawCircle(dotColor, with(draw) { radius.toPx() } - stroke / 2f, style = Fill)
        }
        return Unit
    }
}

/** Hands the picked items (at most [maxItems]) to the latest result callback. */
class MultiPickCallback(private val onResult: State<*>, private val maxItems: Int) : Callback1 {
    override fun invoke(uris: Any?): Any? = (onResult.value as (Any?) -> Any?).invoke((uris as List<*>).take(maxItems))
}

/** Hands the one picked item (none when cancelled) to the latest result callback as a list. */
class SinglePickCallback(private val onResult: State<*>, private val kind: Byte) : Callback1 {
    override fun invoke(uri: Any?): Any? = (onResult.value as (Any?) -> Any?).invoke(listOfNotNull(uri as Uri?))
}

/** The glyphs drawn on live-event map markers. */
enum class EventGlyph { EXCLAMATION, ROADWORKS, MINUS, POLICE, DOT }

/**
 * Restart of trackLifecycle (kind 12), and the download sheet's dismiss button (kind 17, built with the navigator, the
 * selected pack's state and the strings).
 */
class SharedLambda private constructor(
    private val kind: Byte, private val changed: Int, private val first: Any?, private val second: Any?, private val third: Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(kind: Byte, changed: Int, key: Any?, owner: LifecycleHost?, block: Callback1, @Suppress("UNUSED_PARAMETER") flag: Boolean) :
        this(kind, changed, key, owner, block)

    constructor(navigator: ScreenNavigator, selectedPack: MutableValue, strings: ExtendedContext, kind: Byte) :
        this(kind, 0, navigator, selectedPack, strings)

    override fun invoke(composer: Any?, force: Any?): Any? {
        if (kind.toInt() == 17) {
            // The tables' "All maps" (read nowhere else): closes the offer and opens the offline maps screen.
            val onClick: () -> Any? = { (second as MutableValue).value = null; (first as ScreenNavigator).push(OfflineMaps.INSTANCE) }
            val label: (Any?, Any?, Int) -> Unit = { _, c, _ ->
                Texts.text((third as ExtendedContext).allMaps(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            }
            Controls.textButton(onClick, null, false, null, null, label, composer, 0, 62)
            return Unit
        }
        AppUtils2.trackLifecycle(first as Boolean?, second as LifecycleHost?, third as Callback1, Composer.of(composer), restartFlags(changed))
        return Unit
    }
}

/** The download sheet's title: the tables' "Download the <name> map?" for the selected pack. */
class PackSheetTitle(private val strings: ExtendedContext, private val pack: PackInfo, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Texts.text(strings.downloadMapQuestion(pack.packName), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070)
        return Unit
    }
}

/** The download sheet's text: what the pack gives offline, with the total size (the selected pack and the country pack). */
class PackSizeText(
    @Suppress("unused") private val packManager: OfflinePackManager, private val strings: ExtendedContext, private val totalSize: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Texts.text(strings.offlineMapSize(strings.formatSize(totalSize)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070)
        return Unit
    }
}

/** passkeysCard's onLifecycle block (kind 12): each start reloads the passkey list in the card's scope. */
class PasskeyReloadEffect(
    private val scope: TaskScope, private val passkeyManager: PasskeyManager, private val passkeys: MutableValue,
    private val loaded: MutableValue, private val kind: Byte,
) : Callback1 {
    override fun invoke(effectScope: Any?): Any? {
        val reload: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { AppUtils2.reloadPasskeys(passkeyManager, passkeys, loaded) }
        CommonExtensions.launch(scope, null, null, reload, 3)
        // The reload finishes on its own; stopping leaves the list as loaded.
        return (effectScope as LifecycleStartStopEffectScope).onStopOrDispose { }
    }
}

/**
 * The passkeys card's click: with no passkeys yet it creates one; with none shown (count 0: the list failed to load, the
 * card reads "tap to try again") it reloads; otherwise it opens the sheet that lists them.
 */
class PasskeyCardClick(
    private val count: Int, private val isEmpty: Boolean, private val scope: TaskScope, private val sheetVisible: MutableValue,
    private val busy: MutableValue, private val context: android.content.Context, private val passkeyManager: PasskeyManager,
    private val messages: MessageHost, private val strings: ExtendedContext, private val passkeys: MutableValue,
    private val loaded: MutableValue,
) : Callback0 {
    override fun invoke(): Any? {
        if (isEmpty) {
            AppUtils2.createPasskey(context, scope, busy, passkeyManager, messages, strings, passkeys, loaded)
        } else if (count == 0) {
            val reload: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { AppUtils2.reloadPasskeys(passkeyManager, passkeys, loaded) }
            CommonExtensions.launch(scope, null, null, reload, 3)
        } else {
            sheetVisible.value = true
        }
        return Unit
    }
}

/**
 * The mobile-data confirm's action: closes the dialog and hands the offer's runner the download the sheet's button
 * hands it off mobile data (ActionTask kind 4: the pack, with the first country pack not installed yet).
 */
class DownloadPackAction(
    private val pack: PackInfo, private val packToDownload: MutableValue, private val runner: ik1,
    private val scope: TaskScope, private val packManager: OfflinePackManager,
    private val messages: MessageHost, private val strings: ExtendedContext,
) : Callback0 {
    override fun invoke(): Any? {
        packToDownload.value = null
        runner.e(ActionTask(scope, packManager, pack, messages as MapSearchViewModel, strings, 4.toByte()))
        return Unit
    }
}
