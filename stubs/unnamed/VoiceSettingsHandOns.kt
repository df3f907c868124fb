@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer as RealComposer

/*
 * Invented holder names for the Compose and activity calls the voice settings screen (VoicePackScreens.kt) makes
 * with explicit composer, changed bits and $default masks; each member hands on to the library.
 */

/** A kotlin Function0 as the screens pass click actions. */
typealias NoArgAction = () -> Any?

/** A kotlin Function1 as the screens pass effects, results and message sinks. */
typealias ValueAction = (Any?) -> Any?

/** androidx.compose.runtime.MutableState as remembered by the screens. */
typealias MutableObservedState<T> = MutableState<T>

/** The app's colour scheme stand-in (b80.a's value) under the voice screen's name. */
typealias AppColors = z70

/** The card background (surfaceContainerHigh) of the scheme, packed. */
val AppColors.cardBackground: Long get() = scheme.surfaceContainerHigh.value.toLong()

/** The secondary text colour (onSurfaceVariant) of the scheme, packed. */
val AppColors.mutedText: Long get() = scheme.onSurfaceVariant.value.toLong()

/** A 0 packed colour is Unspecified. */
private fun packedColor(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** One of the app's composable lambdas (a Function2 of composer and changed bits) run here. */
@Composable
private fun runBlock(content: Any) {
    (content as (RealComposer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 1)
}

/** Composer.Empty: the slot never written. */
object RememberSlots {
    @JvmField val empty: Any = ComposerConstants.empty
}

/** The app container local (AppLocals.kt). */
object ContainerLocals {
    @JvmField val localContainer = LocalAppContainer
}

/** The strings local (AppLocals.kt) read as the string tables. */
object StringsLocal {
    @JvmStatic fun current(composer: Any?): ExtendedContext = Composer.of(composer).readLocal(LocalStrings) as ExtendedContext
}

/** The text styles the voice screen reads (TextStyles' body, caption, heading); never provided, so the default holds. */
object StyleLocals {
    @JvmField val localStyles = staticCompositionLocalOf<Any?> { TextStyles }
}

/** kotlin's NoWhenBranchMatchedException for an exhausted `when` over enum ordinals. */
object WhenChecks {
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

/** Modifier (the companion) as the layout bodies start from it. */
object PlainModifier {
    @JvmField val instance: Modifier2 = EmptyModifier.instance
}

/** ComposeUiNode.Constructor: the layout node factory createNode takes. */
object NodeConstructors {
    @JvmField val layoutNode: NodeFactory = UiNode.factory
}

object CornerShapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundShapes.rounded(radius)
}

/** CardDefaults.cardColors(containerColor) and cardElevation(); kept as values until the card is drawn. */
object CardStyle {
    @JvmStatic fun colors(containerColor: Long, @Suppress("UNUSED_PARAMETER") composer: Any?): Long = containerColor
    @JvmStatic fun elevation(@Suppress("UNUSED_PARAMETER") mask: Int): Any? = null
}

/** Arrangement.spacedBy(space); the alignment lambda (SharedLambdas) is the default one. */
fun SpacedBy(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?):
    Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The document picker the voice screen imports a pack zip with (OpenDocument, input: the mime types; see ActionTask2 kind 24). */
fun ResultContract(@Suppress("UNUSED_PARAMETER") kind: Byte): ActivityResultContract<Array<String>, android.net.Uri?> =
    ActivityResultContracts.OpenDocument()

/** rememberLauncherForActivityResult(contract, onResult). */
object ResultLaunchers {
    @JvmStatic fun remember(contract: ActivityResultContract<*, *>, onResult: ValueAction, composer: Any?, changed: Int) =
        LauncherHelpers.rememberLauncher(contract, object : Callback1 {
            override fun invoke(p1: Any?): Any? = onResult(p1)
        }, composer, changed)
}

/** The merged lambda class of the voice screen's small shared lambdas; reportError is the car session's error log. */
class SharedLambdas(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic fun reportError(message: String) {
            Log.e("CarApp", message)
        }
    }
}

/** rememberComposableLambda, material3 Card, the buttons of the parent's invitation card (FriendCard2), and foundation's Box without content and Box measure policy. */
object ComposeSupport {
    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras) (Hashing2's), under the results screen's name. */
    @JvmStatic fun viewModel(
        modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Any?,
    ): androidx.lifecycle.ViewModel = Hashing2.viewModel(modelClass, owner, factory, extras, composer)

    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Any?): ra0 = DelayUtils.rememberComposableLambda(key, block, composer)

    /** material3 OutlinedButton(onClick, modifier, enabled, shape, colors, border, content) in its $default form. */
    @JvmStatic fun outlinedButton(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = Helper.outlinedButton(onClick, modifier, enabled, shape, colors, null, border, content, composer, changed, mask)

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content) in its $default form. */
    @JvmStatic fun button(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = Helper.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, mask)

    /** Box(modifier): the modifier's drawing alone (the transit timeline row's indicator). */
    @JvmStatic fun provideContent(modifier: Any?, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeOn(composer) { androidx.compose.foundation.layout.Box(modifierOf(modifier)) }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), as an expanded Box body takes it. */
    @JvmStatic fun resolveFor(alignment: Alignment, propagateMinConstraints: Boolean): no2 = cs.c(alignment, propagateMinConstraints)

    /** Card(modifier, shape, colors = cardColors(containerColor), content); the elevation is the default one. */
    @JvmStatic fun card(
        modifier: Any?, shape: Shape, colors: Any?, @Suppress("UNUSED_PARAMETER") elevation: Any?, content: Any?, composer: Any?,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeOn(composer) {
        Card(
            modifier = modifierOf(modifier),
            shape = shape,
            colors = if (colors is Long) CardDefaults.cardColors(containerColor = packedColor(colors)) else CardDefaults.cardColors(),
        ) { invoke3(content, this, androidx.compose.runtime.currentComposer, 1) }
    }
}

/**
 * material3 ListItem(headline, overline, supporting, leading, trailing); a non-null onClick makes the row clickable.
 * The leading and trailing contents are the app's composable lambdas.
 */
object ListRows {
    @JvmStatic fun item(
        headline: String, overline: String?, supporting: String?, leading: Any?, trailing: Any?, @Suppress("UNUSED_PARAMETER") colors: Any?,
        @Suppress("UNUSED_PARAMETER") tonalElevation: Int, onClick: Any?, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composeOn(composer) {
        ListItem(
            headlineContent = { Text(headline) },
            modifier = if (onClick != null) Modifier.clickable { (onClick as () -> Any?).invoke() } else Modifier,
            overlineContent = overline?.let { text -> @Composable { Text(text) } },
            supportingContent = supporting?.let { text -> @Composable { Text(text) } },
            leadingContent = leading?.let { block -> @Composable { runBlock(block) } },
            trailingContent = trailing?.let { block -> @Composable { runBlock(block) } },
        )
    }
}

/** A choice and its label, as SegmentedChoices lists them. */
class LabeledOption(@JvmField val value: Any?, @JvmField val label: String)

/** A single-choice list: a radio button row per option; choosing one calls onSelect with its value. */
object SegmentedChoices {
    @JvmStatic fun render(
        options: List<LabeledOption>, selected: Any?, modifier: Any?, enabled: Boolean, onSelect: ValueAction, composer: Any?,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeOn(composer) {
        val active = (mask and 8) != 0 || enabled
        Column(modifierOf(modifier)) {
            for (option in options) {
                Row(
                    Modifier.clickable(enabled = active) { onSelect(option.value) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option.value == selected, onClick = { onSelect(option.value) }, enabled = active)
                    Text(option.label)
                }
            }
        }
    }
}

/** The Typography defaults the voice screen's texts use (TextStyles' body, caption and heading). */
internal object VoiceTextStyles {
    @JvmField val typography = Typography()
}

