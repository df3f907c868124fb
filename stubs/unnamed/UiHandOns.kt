@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import androidx.compose.runtime.Composer as RealComposer

/*
 * Invented holder names for Compose runtime, ui, foundation and material3 calls as the app's expanded
 * composables make them (explicit composer, changed bits and a $default mask): each member hands on to the
 * library. Composables are called by running a composable lambda on the caller's composer, inside its group.
 */

/** Runs [content] on the caller's composer (a composable lambda is a Function2 of composer and changed bits). */
internal fun composeOn(composer: Any?, content: @Composable () -> Unit) {
    (content as (RealComposer, Int) -> Unit).invoke(Composer.real(composer), 1)
}

/** Bit [bit] of a $default mask set: the caller left that argument to its default. */
private fun Int.omits(bit: Int): Boolean = this and (1 shl bit) != 0

internal fun modifierOf(modifier: Any?): Modifier = Modifier2.unwrap((modifier as Modifier?) ?: Modifier)

/** A color packed as the library's Color value; 0 (what the caller passes for "unset") is Unspecified. */
private fun colorOf(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** The app's kotlin.jvm.functions.Function0 lambdas (dialog flags, click actions). */
interface Action0 : () -> Any?

/** The app's kotlin.jvm.functions.Function1 lambdas (effects, handlers, results). */
interface Action1 : (Any?) -> Any?

/** kotlinx StateFlow as the app's screens collect it. */
typealias ValueFlow = StateFlow<Any?>

/** androidx.compose.ui.graphics.ImageBitmap (asImageBitmap over an Android bitmap). */
typealias ImageHandle = ImageBitmap

fun ImageHandle(bitmap: Bitmap): ImageHandle = bitmap.asImageBitmap()

/** TextAlign from its int value (1 Left ... 6 End). */
fun TextAlignValue(value: Int): TextAlign = TextStyles.textAlign(value) as TextAlign

/** Role from its int value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
fun RoleValue(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> Role.Button
}

/** androidx.compose.runtime.SnapshotStateKt.mutableStateOf. */
object States {
    @JvmStatic fun mutable(value: Any?): MutableValue = li4.m(value)
}

/** androidx.compose.runtime.saveable.rememberSaveable(inputs) { init() }. */
object Saveables {
    @JvmStatic fun remember(inputs: Array<Any?>, init: Any?, composer: Any?, changed: Int): Any? =
        Equality.rememberSaveable(inputs, init, composer, changed)
}

/** androidx.compose.runtime.internal.rememberComposableLambda(key, tracked = true, block). */
object LambdaMemo {
    @JvmStatic fun remember(key: Int, block: Any?, composer: Any?): ra0 = DelayUtils.rememberComposableLambda(key, block, composer)
}

/** androidx.compose.runtime.Composer.Companion.Empty: the slot never written. */
object ComposerConstants {
    @JvmField val empty: Any = RealComposer.Empty
    @JvmField val EMPTY: Any = RealComposer.Empty
}

/** Modifier (the companion, the empty modifier); the object itself is the empty modifier too (Java reads INSTANCE). */
object EmptyModifier : Modifier2 {
    @JvmField val instance: Modifier2 = Modifier2.of(Modifier)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true
    override fun then(other: Modifier): Modifier2 = Modifier2.of(Modifier2.unwrap(other))
}

/** The effects of androidx.compose.runtime.EffectsKt and kotlin.math. */
object Effects {
    @JvmStatic fun rememberScope(composer: Any?): TaskScope = TaskScope.of(eo2.q(composer))
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: Any?) = eo2.e(key, effect as kotlin.Function1<Any?, Any?>, composer)
    @JvmStatic fun launchedEffect(block: Any?, composer: Any?, key: Any?) = eo2.g(block as kotlin.Function2<Any?, Any?, Any?>, composer, key)
    // DisposableEffect(key), LaunchedEffect(key) and LaunchedEffect(*keys) under the voice settings screen's names.
    @JvmStatic fun disposable(key: Any?, effect: Any?, composer: Any?) = disposableEffect(key, effect, composer)
    @JvmStatic fun launched(block: Any?, composer: Any?, key: Any?) = launchedEffect(block, composer, key)
    @JvmStatic fun launchedWithKeys(keys: Array<Any?>, block: Any?, composer: Any?) = eo2.j(keys, block as kotlin.Function2<Any?, Any?, Any?>, composer)
    @JvmStatic fun launchedEffect2(key1: Any?, key2: Any?, block: Any?, composer: Any?) =
        eo2.h(key1, key2, block as kotlin.Function2<Any?, Any?, Any?>, composer)
    @JvmStatic fun provide(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) =
        composeOn(composer) {
            CompositionLocalProvider(value) { (content as (RealComposer, Int) -> Unit).invoke(Composer.real(composer), 1) }
        }
    // CompositionLocalProvider(LocalContentColor provides color, content), ComposeRemember.provideColor.
    @JvmStatic fun provideContentColor(color: Long, content: Any?, composer: Any?, changed: Int) =
        provide(LocalContentColor provides colorOf(color), content, composer, changed)
    @JvmStatic fun roundToLong(value: Float): Long = value.roundToLong()
}

/** collectAsStateWithLifecycle / collectAsState of a StateFlow. */
object FlowState {
    @JvmStatic fun collect(flow: Any?, context: Any?, composer: Any?, defaults: Int): State<Any?> =
        ComposeFieldBinder.collectAsState(flow as StateFlow<*>, EmptyCoroutineContext, composer, defaults) as State<Any?>
    @JvmStatic fun collectWith(flow: ValueFlow, context: Any?, composer: Any?): State<Any?> =
        ComposeFieldBinder.collectAsState(flow, EmptyCoroutineContext, composer, 3) as State<Any?>
}

object StateContexts {
    @JvmField val empty = EmptyCoroutineContext
}

/** Size modifiers (androidx.compose.foundation.layout.SizeKt). */
object Sizing {
    @JvmStatic fun wrapSize(modifier: Modifier): Modifier2 = SizeModifiers.wrap(modifier) { wrapContentSize() }
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier2 = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier2 = SizeModifiers.width(modifier, width)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier2 = SizeModifiers.height(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier2 = SizeModifiers.size(modifier, size)
    /** heightIn(min, max); mask bit 0 leaves min, bit 1 max unspecified. */
    @JvmStatic fun heightInWithDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier2 =
        SizeModifiers.wrap(modifier) {
            heightIn(if (mask.omits(0)) Dp.Unspecified else min.dp, if (mask.omits(1)) Dp.Unspecified else max.dp)
        }
}

/** Padding modifiers (androidx.compose.foundation.layout.PaddingKt). */
object Paddings {
    @JvmStatic fun all(modifier: Modifier, all: Float): Modifier2 = ColorMath.padding(modifier, all)
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        ColorMath.paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun symmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        ColorMath.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        ColorMath.padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        ColorMath.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingEdgesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        ColorMath.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        ColorMath.padding(modifier, start, top, end, bottom, mask)
}

/** Modifier.materialize (ComposedModifier) and Modifier.background. */
object ModifierOps {
    @JvmStatic fun materialize(composer: Any?, modifier: Modifier): Modifier2 =
        ParamsHelper.materializeModifier(composer as Composer, modifier)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier2 = ParamsHelper.background(modifier, color, shape)
}

/** Column/Row/Box measure policies (columnMeasurePolicy, rowMeasurePolicy, maybeCachedBoxMeasurePolicy). */
object ColumnPolicies {
    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): PolicyRef =
        MeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
    // columnMeasurePolicy under the name ContentLambda6 calls it by.
    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
    // ... and under the name UpdateSection calls it by.
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
    // ... and under the name UiContentLambda kind 4 calls it by.
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): PolicyRef =
        AnimationHelper.rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
    // rowMeasurePolicy under the name ContentLambda6 kind 14 (AuthScreenUtils' email row) calls it by.
    @JvmStatic fun row(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
    // ... and under the name FriendCard2 calls it by.
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): PolicyRef =
        create(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic fun create(alignment: Alignment, propagateMinConstraints: Boolean): no2 = cs.c(alignment, propagateMinConstraints)
}

/** Shapes of foundation and ui-graphics. */
object RoundShapes {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
}

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    /** The section title's label weight (TransitRouteUi.SectionTitle). */
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}

/** Modifier.clickable in its two forms (with and without an explicit indication). */
object Clicks {
    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 leaves enabled at true. */
    @JvmStatic fun clickableDefaults(modifier: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: Any?, mask: Int): Modifier2 =
        SizeModifiers.wrap(modifier) {
            clickable(if (mask.omits(0)) true else enabled, label, role) { (onClick as () -> Any?).invoke() }
        }

    /** clickable(interactionSource, indication, enabled, role = role, onClick); mask bit 2 leaves enabled at true. */
    @JvmStatic fun clickableWithIndication(
        modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?,
        onClick: Any?, mask: Int,
    ): Modifier2 = SizeModifiers.wrap(modifier) {
        clickable(source, indication, if (mask.omits(2)) true else enabled, null, role) { (onClick as () -> Any?).invoke() }
    }
}

/** material3 ripple(bounded, radius); mask bit 2 leaves the color unspecified. */
object Ripples {
    @JvmStatic fun create(radius: Float, @Suppress("UNUSED_PARAMETER") mask: Int, bounded: Boolean): Indication =
        ripple(bounded = bounded, radius = radius.dp)
}

/** Modifier.clip and Intrinsics.areEqual as the screens read them. */
object UiMisc {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier2 = SizeModifiers.wrap(modifier) { clip(shape) }
    @JvmStatic fun same(first: Any?, second: Any?): Boolean = first == second
}

/** androidx.compose.foundation.layout.Spacer. */
object Widgets {
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = composeOn(composer) { Spacer(modifierOf(modifier)) }
}

/**
 * material3 Text with the arguments the screens pass (0 / null meaning unset). The mask is the library's own
 * $default mask over its 18 parameters (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, onTextLayout, style); the screens pass all but autoSize, fontFamily and textDecoration.
 */
object Texts {
    /** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** A TextUnit from its packed long (type in the high word: 1 sp, 2 em; the float value in the low word). */
    private fun unitOf(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    @JvmStatic @JvmName("text") fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) = composeOn(composer) {
        Text(
            text ?: "",
            modifier = modifierOf(modifier),
            color = colorOf(color),
            fontSize = unitOf(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            letterSpacing = unitOf(letterSpacing),
            textAlign = textAlign,
            lineHeight = unitOf(lineHeight),
            overflow = if (mask.omits(12)) TextOverflow.Clip else overflowOf(overflow),
            softWrap = mask.omits(13) || softWrap,
            maxLines = if (mask.omits(14)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.omits(15)) 1 else minLines,
            onTextLayout = onTextLayout as ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
            style = (style as? y45)?.style ?: style as? TextStyle ?: TextStyle.Default,
        )
    }

    // A string template "$prefix$first$separator$second" as ErrorReporter's message builds it.
    @JvmStatic fun joinPair(first: Int, second: Int, prefix: String, separator: String): String =
        prefix + first + separator + second
}

/** material3 Icon(imageVector, contentDescription, modifier, tint). */
object IconViews {
    @JvmStatic fun icon(icon: IconVector, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, mask: Int) =
        composeOn(composer) {
            Icon(icon, description, modifierOf(modifier), if (tint == 0L) LocalContentColor.current else colorOf(tint))
        }
}

/** material3 Button(onClick, modifier, enabled, ..., content); mask bit 2 leaves enabled at true. */
object Buttons {
    /** TextButton with three of its styling arguments left out, as SettingsRowsContent's button calls it. */
    @JvmStatic fun ToggleSurface(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = Controls.textButton(onClick, modifier, enabled, shape, colors, content, composer, changed, mask)

    @JvmStatic fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        Button(
            onClick = { (onClick as () -> Any?).invoke() },
            modifier = modifierOf(modifier),
            enabled = mask.omits(2) || enabled,
        ) { invoke3(content, this, Composer.real(composer), 1) }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content) as the voice screen calls it. */
    @JvmStatic fun filled(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, mask)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) as the voice screen calls it. */
    @JvmStatic fun outlined(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = outlinedButton(onClick, modifier, enabled, content, composer, mask)

    /** material3 OutlinedButton(onClick, modifier, enabled, ..., content); mask bit 2 leaves enabled at true. */
    @JvmStatic fun outlinedButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?, composer: Any?, mask: Int,
    ) = composeOn(composer) {
        androidx.compose.material3.OutlinedButton(
            onClick = { (onClick as () -> Any?).invoke() },
            modifier = modifierOf(modifier),
            enabled = mask.omits(2) || enabled,
        ) { invoke3(content, this, Composer.real(composer), 1) }
    }
}

/** material3 TextButton(onClick, modifier, enabled, ..., content); mask bit 2 leaves enabled at true. */
object Controls {
    @JvmStatic fun textButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: Any?,
        changed: Int, mask: Int,
    ) = composeOn(composer) {
        TextButton(
            onClick = { (onClick as () -> Any?).invoke() },
            modifier = modifierOf(modifier),
            enabled = mask.omits(2) || enabled,
        ) { invoke3(content, this, Composer.real(composer), 1) }
    }
}

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
object Surfaces {
    /**
     * foundation LazyColumn(modifier, state, ..., verticalArrangement, ..., content) as the offline maps list
     * (ComposableBody) calls it: the modifier and the arrangement given, the rest left default; content fills the list.
     */
    @JvmStatic fun RouteSurface(
        modifier: Modifier?, state: Any?, arrangement: Arrangement.Vertical, contentPadding: Any?, reverseLayout: Any?,
        alignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        LazyColumn(modifierOf(modifier), verticalArrangement = arrangement) { (content as (Any?) -> Any?).invoke(this) }
    }

    /** Surface(onClick, modifier, enabled, shape, color, ...) as AppUtils2's passkeys card calls it (enabled left default). */
    @JvmStatic fun clickableCard(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        border: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        Surface(
            onClick = { (onClick as () -> Any?).invoke() },
            modifier = modifierOf(modifier),
            enabled = mask.omits(2) || enabled,
            shape = shape ?: RectangleShape,
            color = colorOf(color),
        ) { (content as (RealComposer, Int) -> Unit).invoke(Composer.real(composer), 1) }
    }

    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        Surface(
            modifier = modifierOf(modifier),
            shape = shape ?: RectangleShape,
            color = if (color == 0L) MaterialTheme.colorScheme.surface else colorOf(color),
            contentColor = if (contentColor == 0L) contentColorFor(if (color == 0L) MaterialTheme.colorScheme.surface else colorOf(color))
            else colorOf(contentColor),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
        ) { (content as (RealComposer, Int) -> Unit).invoke(Composer.real(composer), 1) }
    }
}

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
object Spinners {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun spinner(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        CircularProgressIndicator(
            modifier = modifierOf(modifier),
            color = if (mask.omits(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
            strokeWidth = if (mask.omits(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (mask.omits(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
            strokeCap = if (mask.omits(4)) StrokeCap.Square else StrokeCap.Butt,
            gapSize = if (mask.omits(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
}

/** Key(nativeKeyCode).keyCode: the compose key id of an Android key code. */
object KeyCodes {
    @JvmStatic fun fromKeyCode(keyCode: Int): Long = Key(keyCode).keyCode
}

/** Index range failures as kotlin.collections' checks throw them. */
object RangeErrors {
    @JvmStatic fun outOfRange(size: Int, message: String): Nothing = throw IndexOutOfBoundsException(message + size)
}

/** Path and node helpers the expanded icon and layout bodies share (PathBuilder steps, Updater.set, Spacer). */
object Helpers {
    @JvmStatic fun pathFrom(x: Float, y: Float): IconPathBuilder = IconPathBuilder(1).apply { moveTo(x, y) }

    @JvmStatic fun lineCloseMove(path: IconPathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) {
        path.lineTo(x, y)
        path.close()
        path.moveTo(nextX, nextY)
    }

    /** M x,y L x2,y2: an icon path opening with one line. */
    @JvmStatic fun pathWithLine(x: Float, y: Float, x2: Float, y2: Float): IconPathBuilder =
        pathFrom(x, y).apply { lineTo(x2, y2) }

    /** l dx,dy L x,y z: the closing steps of an outline. */
    @JvmStatic fun lineRelativeThenLine(path: IconPathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        path.lineToRelative(dx, dy)
        path.lineTo(x, y)
        path.close()
    }

    /** M x,y h dx v dy: a new subpath opening with a horizontal then a vertical step. */
    @JvmStatic fun moveThenRelativeLines(path: IconPathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }

    /** z M x,y L x2,y2: closes the subpath and opens the next one with a line. */
    @JvmStatic fun closeMoveLine(path: IconPathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x, y)
        path.lineTo(x2, y2)
    }

    /** Updater.set(compositeKeyHash, setter) on the node being emitted. */
    @JvmStatic fun setCompositeHash(hash: Int, composer: Any?, setter: Any?, @Suppress("UNUSED_PARAMETER") same: Any?) =
        NodeUpdater.set(setter, composer, hash)

    @JvmStatic fun lowercase(locale: java.util.Locale, text: String, @Suppress("UNUSED_PARAMETER") same: java.util.Locale): String =
        text.lowercase(locale)

    /** Opens the replace group [key] (closed by the caller) and puts a [width] wide Spacer in the row. */
    @JvmStatic fun spacerGroup(composer: Any?, key: Int, modifier: Modifier, width: Float, @Suppress("UNUSED_PARAMETER") same: Any?) {
        Composer.real(composer).startReplaceGroup(key)
        Widgets.spacer(composer, Sizing.width(modifier, width))
    }
}

/** LocalColorScheme (b80.a). */
object ColorLocals {
    @JvmField val colors = b80.a
    @JvmField val localColors = b80.a
    // ... as the weather chip reads it (ThemeState's surface and onSurface).
    @JvmField val LocalContentColor = LocalColor(b80.a.local)

    /** LocalContentColor's current colour, packed (Java can't unbox a Color). */
    @JvmStatic fun contentColor(composer: Any?): Long = (Composer.of(composer).consume(LocalContentColor) as Color).value.toLong()
}

/** LocalTypography (id5.a), read as ConfigurationValue. */
object TextStyleLocals {
    @JvmField val styles = id5.a
}

/** androidx.compose.ui.platform.LocalContext. */
object AndroidLocals {
    @JvmField val context = androidx.compose.ui.platform.LocalContext
    @JvmField val localContext = androidx.compose.ui.platform.LocalContext
}

/**
 * The theme reads (MaterialTheme.colorScheme / typography as the app's ThemeColors / ConfigurationValue) and, as a
 * value, a FlowRow overflow choice (the decompiled FlowRowOverflow): Visible is the default.
 */
class ThemeAccess(@JvmField val kind: Int) {
    companion object {
        @JvmField val defaultOverflow = ThemeAccess(0)
        @JvmStatic fun colors(composer: Any?): ThemeColors = (composer as Composer).consume(ColorLocals.colors) as ThemeColors
        @JvmStatic fun typography(composer: Any?): ConfigurationValue =
            (composer as Composer).consume(TextStyleLocals.styles) as ConfigurationValue
    }
}

/** androidx.core.graphics.BitmapCompat-like creation as ui-graphics does it for ImageBitmap(width, height, config). */
object BitmapCompat {
    /** ImageBitmapConfig value to Bitmap.Config: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    @JvmStatic fun configOf(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }

    @JvmStatic fun createWithColorSpace(width: Int, height: Int, config: Int, colorSpace: android.graphics.ColorSpace): Bitmap =
        Bitmap.createBitmap(null, width, height, configOf(config), true, colorSpace)
}

object ColorSpaceRefs {
    @JvmField val srgb: android.graphics.ColorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
}

/** okhttp3.MediaType as String.toMediaTypeOrNull builds it: the whole string, its type, parameter names and values. */
class ContentType(@JvmField val mediaType: String, @JvmField val type: String, @JvmField val parameterNamesAndValues: Array<String?>) {
    /** The library's own value for the same string. */
    fun toMediaType(): okhttp3.MediaType? = mediaType.toMediaTypeOrNull()

    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""
        @JvmField val typePattern: java.util.regex.Pattern = java.util.regex.Pattern.compile("$TOKEN/$TOKEN")
        @JvmField val parameterPattern: java.util.regex.Pattern =
            java.util.regex.Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}

/** androidx.compose.ui.input.pointer.PointerEvent and the Android event under it (internal in compose-ui). */
typealias PointerInput = androidx.compose.ui.input.pointer.PointerEvent

fun PointerInput.motionEvent(): android.view.MotionEvent? = motionEvent

/** androidx.compose.runtime.Applier (up() climbs to the parent node). */
typealias NodeApplier = androidx.compose.runtime.Applier<Any?>

/**
 * The runtime's SlotWriter (internal in compose-runtime), as the decompiled group helpers walk it: parent and
 * currentEnd (currentGroupEnd) of the group being written, skipping to its end, closing it, node test.
 */
class SlotCursor(writer: Any) {
    private val writer = writer as androidx.compose.runtime.SlotWriter

    val parent: Int get() = writer.parent
    val currentEnd: Int get() = writer.currentGroupEnd

    fun skipToGroupEnd() = writer.skipToGroupEnd()
    fun isNode(group: Int): Boolean = writer.isNode(group)
    fun endGroup(): Int = writer.endGroup()
}

/**
 * LayoutNode (internal in compose-ui) as the decompiled layouts name it: factory is ComposeUiNode.Constructor,
 * the one the layout bodies pass to createNode; a node's reads are its root reference, parent and measure state.
 */
interface UiNode {
    val rootRef: Any?
    val measureState: MeasureState

    fun parent(): UiNode?

    interface MeasureState {
        val pending: Boolean
    }

    companion object {
        @JvmField val factory: NodeFactory = NodeFactory.CONSTRUCTOR

        /** ComposeUiNode.Companion, which the layout bodies null-check before they read its setters. */
        @JvmField val COMPANION: Any = androidx.compose.ui.node.ComposeUiNode.Companion
    }
}

/**
 * Runs a three-argument block as the app hands it: the app's own xk1 (Arrangement2 is one, and the runtime's
 * arity check reads it as two, since it is a Function2 too) or a Kotlin lambda.
 */
@Suppress("UNCHECKED_CAST")
fun invoke3(content: Any?, p1: Any?, p2: Any?, p3: Any?): Any? =
    if (content is xk1) content.b(p1, p2, p3) else (content as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)
