@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material.icons.filled.Directions
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer as RealComposer

/*
 * More invented holder names for Compose runtime, foundation, material3, activity-compose and
 * lifecycle-runtime-compose calls as AppUtils2's expanded composables make them (explicit composer, changed
 * bits, $default masks); each member hands on to the library, composables run through composeOn (UiHandOns.kt).
 */

/** Runs a composable that returns a value on the caller's composer. */
internal fun <T> composeFor(composer: Any?, content: @androidx.compose.runtime.Composable () -> T): T {
    var result: Any? = null
    composeOn(composer) { result = content() }
    return result as T
}

/** Runs one of the app's composable lambdas (a Function2 of composer and changed bits) here. */
@androidx.compose.runtime.Composable
private fun run(content: Any) {
    (content as (RealComposer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 1)
}

typealias LifecycleHost = LifecycleOwner
typealias LifecycleWatcher = LifecycleStartStopEffectScope
typealias LifecycleTracker = LifecycleResumePauseEffectScope
typealias SheetPosition = SheetValue

object LifecycleLocals {
    @JvmField val owner = LocalLifecycleOwner
}

object CompositionSlots {
    @JvmField val empty: Any = RealComposer.Empty
}

object StateHelpers {
    @JvmStatic fun rememberUpdated(value: Any?, composer: Any?): State<Any?> = composeFor(composer) { rememberUpdatedState(value) }
    @JvmStatic fun mutableOf(value: Any?): MutableValue = ChannelHolder.of(value)
}

object ComposeHelpers {
    // The route icon the favourites list shows for a saved route (material Directions).
    @JvmStatic fun J(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Directions

    /** viewModelFactory { initializer(initializer) } under the route details screen's name; see CancelSignal. */
    @JvmStatic fun viewModelFactory(type: Class<*>, builder: Any?, initializer: (Any?) -> Any?): androidx.lifecycle.ViewModelProvider.Factory =
        CancelSignal.viewModelFactory(type, builder, initializer)

    @JvmStatic fun rememberScope(composer: Any?): TaskScope = Effects.rememberScope(composer)

    /** The expanded Layout's key-hash write (Updater.set(compositeKeyHash)); see NodeSetter. */
    @JvmStatic fun setKeyHash(keyHash: Int, composer: Any?, setter: Any?, composer2: Any?) =
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2)

    /** DisposableEffect(key1, key2) { effect(this) }. */
    @JvmStatic fun disposableEffect(key1: Any?, key2: Any?, effect: Callback1, composer: Any?) = composeOn(composer) {
        DisposableEffect(key1, key2) { effect.invoke(this) as DisposableEffectResult }
    }

    @JvmStatic fun launchedEffect(block: Callback2, composer: Any?, key: Any?) = eo2.g(block, composer, key)

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    /** updateChangedFlags (see vr0.a0), under the name the section lambdas call it by. */
    @JvmStatic fun a0(flags: Int): Int = vr0.a0(flags)

    // The footer section CombinedFunction2 draws (nothing builds that kind); its body is unknown.
    @JvmStatic fun h(section: FooterSection, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("footer section")
}

object FlowStates {
    @JvmStatic fun collect(flow: Any?, context: Any?, composer: Any?, defaults: Int): State<Any?> =
        FlowState.collect(flow, context, composer, defaults)
}

/** material3 RadioButton tokens: colour roles of the scheme, sizes in dp. */
object UiTokens {
    @JvmField val radioSelectedColor: (ThemeColors) -> Long = { it.primary }
    @JvmField val radioUnselectedColor: (ThemeColors) -> Long = { it.secondaryText }
    @JvmField val radioDisabledSelectedColor: (ThemeColors) -> Long = { it.onSurface }
    @JvmField val radioDisabledUnselectedColor: (ThemeColors) -> Long = { it.onSurface }
    @JvmField val radioStateLayerSize: Float = 40f
    @JvmField val radioIconSize: Float = 20f

    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Any?): ra0 = DelayUtils.rememberComposableLambda(key, block, composer)
}

/** RadioButtonColors as packed colours. */
class RadioColors(
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val disabledSelectedColor: Long,
    @JvmField val disabledUnselectedColor: Long,
)

/** The material3 motion scheme's springs the radio button animates with. */
enum class MotionKey { FastSpatial, DefaultEffects }

object MotionSpecs {
    @JvmStatic fun value(key: MotionKey, composer: Any?): AnimationSpec<Any?> = when (key) {
        MotionKey.FastSpatial -> spring(dampingRatio = 0.9f, stiffness = 1400f)
        MotionKey.DefaultEffects -> spring(dampingRatio = 1f, stiffness = 1600f)
    }
    // Material's standard easing (FastOutSlowIn) at the default tween length, for the delayed moves.
    @JvmField val standard: AnimationSpec<Any?> = androidx.compose.animation.core.tween(easing = androidx.compose.animation.core.FastOutSlowInEasing)
}

object DpAnimations {
    @JvmStatic fun animate(target: Float, spec: AnimationSpec<Any?>, composer: Any?): State<Dp> =
        composeFor(composer) { animateDpAsState(target.dp, spec as AnimationSpec<Dp>) }
}

object ColorAnimations {
    @JvmStatic fun animate(color: Long, spec: AnimationSpec<Any?>, composer: Any?): State<Color> =
        composeFor(composer) { animateColorAsState(Color(color.toULong()), spec as AnimationSpec<Color>) }
}

fun SemanticRole(value: Int): Role = RoleValue(value)

object MinimumTouchTarget {
    @JvmField val instance: Modifier2 = Modifier2.of(Modifier.minimumInteractiveComponentSize())
}

object InteractiveSizeLocals {
    @JvmField val enforcement = LocalMinimumInteractiveComponentEnforcement
}

object ShapeFactory {
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), a corner the mask leaves out at 0. */
    @JvmStatic fun topRounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, @Suppress("UNUSED_PARAMETER") mask: Int): RoundedShape =
        RoundedShape(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))
}

object CommonExtensions {
    @JvmStatic fun selectable(
        modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: Callback0,
    ): Modifier2 = Modifier2.of(Modifier2.unwrap(modifier)).then(Modifier.selectable(selected, interactionSource, indication, enabled, role) { onClick.invoke() })

    /** launch(context, start, block); bit 0 of [mask] leaves the context, bit 1 the start at its default. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

object Canvases {
    @JvmStatic fun draw(changed: Int, onDraw: Callback1, composer: Any?, modifier: Modifier) = composeOn(composer) {
        Canvas(modifierOf(modifier)) { onDraw.invoke(this) }
    }
}

object ContextHelpers {
    @JvmStatic fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

/** PickMultipleVisualMedia(maxItems) and PickVisualMedia, launched with the app's request (RequestSpec, IndexedListAction kind 2). */
fun MultiMediaPickContract(maxItems: Int): ActivityResultContract<RequestSpec, *> = SpecContract(ActivityResultContracts.PickMultipleVisualMedia(maxItems))

fun SingleMediaPickContract(kind: Byte): ActivityResultContract<RequestSpec, *> = SpecContract(ActivityResultContracts.PickVisualMedia())

/** The library's picker contract, given the library's request made from the app's. */
private class SpecContract<O>(private val real: ActivityResultContract<PickVisualMediaRequest, O>) : ActivityResultContract<RequestSpec, O>() {
    override fun createIntent(context: Context, input: RequestSpec) = real.createIntent(context, input.toRequest())

    override fun getSynchronousResult(context: Context, input: RequestSpec) = real.getSynchronousResult(context, input.toRequest())

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): O = real.parseResult(resultCode, intent)
}

object LauncherHelpers {
    @JvmStatic fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Callback1, composer: Any?, changed: Int) =
        composeFor(composer) {
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.invoke(it) }
        }
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, icon); 0 colours keep the defaults. */
object AlertDialogs {
    @JvmStatic fun alertDialog(
        onDismiss: Callback0, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, icon: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, shape: Shape?,
        composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { run(confirmButton!!) },
            modifier = modifierOf(modifier),
            dismissButton = dismissButton?.let { { run(it) } },
            icon = icon?.let { { run(it) } },
            title = title?.let { { run(it) } },
            text = text?.let { { run(it) } },
        )
    }
}

/** A confirm dialog: title, message, a confirm and a cancel button; [destructive] colours the confirm label. */
object DialogHelpers {
    @JvmStatic fun confirmDialog(
        title: String, message: String, confirmLabel: String, onConfirm: Callback0, onDismiss: Callback0,
        destructive: Boolean, modifier: Modifier?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                TextButton(onClick = { onConfirm.invoke() }) {
                    Text(confirmLabel, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified)
                }
            },
            modifier = modifierOf(modifier),
            dismissButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(LocalContext.current.getString(android.R.string.cancel)) }
            },
            title = { Text(title) },
            text = { Text(message) },
        )
    }

    /**
     * The pack offer's runner (offlinePackDialogs): its download buttons hand it the download (ActionTask kind 4, which
     * launches on the offer's scope), and it runs it.
     */
    @JvmStatic fun rememberMessenger(composer: Any?): ik1 = composeFor(composer) {
        androidx.compose.runtime.remember {
            object : ik1 {
                override fun e(p1: Any?): Any? = (p1 as Function0<*>).invoke()
            }
        }
    }
}

/** ModalBottomSheet and its state; the results screen's sheet (a BottomSheetScaffold) and its bounds. */
object BottomSheets {
    /** The shown sheet's bounds, which [BottomSheet] keeps; the results screen reads them to place its "search here" over the sheet. */
    @JvmField val LOCAL_BOUNDS = androidx.compose.runtime.staticCompositionLocalOf { SheetBounds() }

    /**
     * The results screen's sheet (ComposeScreens.SearchScreen): SheetScaffolds.scaffold's, keeping [LOCAL_BOUNDS] (the
     * space the sheet slides in, and the part of the sheet in sight) as it is laid out and dragged.
     */
    @JvmStatic fun BottomSheet(
        state: SheetState, peekHeight: Float, modifier: Modifier?, maxWidth: Float, swipeEnabled: Boolean, shape: Shape?,
        header: Any?, body: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        val bounds = LOCAL_BOUNDS.current
        androidx.compose.runtime.LaunchedEffect(state, bounds) {
            androidx.compose.runtime.snapshotFlow { bounds.total.height() - (runCatching { state.requireOffset() }.getOrNull()?.roundToInt() ?: bounds.total.height()) }
                .collect { bounds.visible.value = it.coerceAtLeast(0) }
        }
        val measured = modifierOf(modifier).then(androidx.compose.ui.Modifier.onSizeChanged { bounds.total.value = it.height })
        SheetScaffolds.scaffold(state, peekHeight, Modifier2.of(measured), maxWidth, swipeEnabled, shape, header, body,
            androidx.compose.runtime.currentComposer, changed, mask)
    }

    // BottomSheetScaffold under the name the pin-point sheet calls it by (see SheetScaffolds).
    @JvmStatic fun scaffold(
        state: SheetState, peekHeight: Float, modifier: Modifier?, maxWidth: Float, swipeEnabled: Boolean, shape: Shape?,
        header: Any?, body: Any?, composer: Any?, changed: Int, mask: Int,
    ) = SheetScaffolds.scaffold(state, peekHeight, modifier, maxWidth, swipeEnabled, shape, header, body, composer, changed, mask)

    @JvmStatic fun rememberState(changed: Int, mask: Int, composer: Any?): SheetState =
        composeFor(composer) { rememberModalBottomSheetState() }

    @JvmStatic fun sheet(
        onDismiss: Callback0, modifier: Modifier?, state: SheetState, maxWidth: Float, gesturesEnabled: Boolean, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Long, scrim: Any?, dragHandle: Any?, insets: Any?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, modifier = modifierOf(modifier), sheetState = state) {
            invoke3(content, this, androidx.compose.runtime.currentComposer, 1)
        }
    }
}

/** A sheet's bounds (BottomSheets.LOCAL_BOUNDS): visible is the part of the sheet in sight, total the space it slides in; heights in pixels. */
class SheetBounds {
    /** A height read as snapshot state, so a composable reading it follows the sheet. */
    class Span {
        internal var value by androidx.compose.runtime.mutableIntStateOf(0)

        fun height(): Int = value
    }

    @JvmField val visible = Span()
    @JvmField val total = Span()
}

/** Runs a sheet part: a block that takes the sheet's column scope first (a Function3) gets it, others run as [run]. */
@androidx.compose.runtime.Composable
private fun androidx.compose.foundation.layout.ColumnScope.runInColumn(content: Any) {
    if (content is Arrangement2 && content.block !is kotlin.Function2<*, *, *>) {
        content.b(this, androidx.compose.runtime.currentComposer, 1)
    } else {
        run(content)
    }
}

/** BottomSheetScaffold: a sheet with a header and a body over the screen. */
object SheetScaffolds {
    @JvmStatic fun rememberState(initial: SheetValue, composer: Any?): SheetState =
        composeFor(composer) { rememberStandardBottomSheetState(initialValue = initial) }

    @JvmStatic fun scaffold(
        state: SheetState, peekHeight: Float, modifier: Modifier?, maxWidth: Float, swipeEnabled: Boolean, shape: Shape?,
        header: Any?, body: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        BottomSheetScaffold(
            sheetContent = {
                header?.let { runInColumn(it) }
                body?.let { runInColumn(it) }
            },
            modifier = modifierOf(modifier),
            scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = state),
            sheetPeekHeight = peekHeight.dp,
        ) {}
    }
}
