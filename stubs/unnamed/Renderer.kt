/* material3's chips under the invented name Renderer (their $default forms): filterChip / SelectableChip =
 * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation),
 * assistChip = AssistChip(onClick, label, modifier, enabled, leadingIcon, shape, colors, elevation, border); the
 * masks' bits mark the arguments left at the library's defaults. */
package unnamed

import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private fun Int.leaves(bit: Int): Boolean = this and (1 shl bit) != 0

/** A slot lambda of the decompiled code (composer, changed) as a composable. */
private fun slotOf(content: Any?): (@Composable () -> Unit)? = content?.let {
    @Composable { (it as (Any?, Int) -> Any?).invoke(currentComposer, 1) }
}

object Renderer {
    @JvmStatic fun filterChip(
        selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: Any?, elevation: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        FilterChip(
            selected = selected,
            onClick = { (onClick as () -> Any?).invoke() },
            label = slotOf(label)!!,
            modifier = modifierOf(modifier),
            enabled = mask.leaves(4) || enabled,
            leadingIcon = if (mask.leaves(5)) null else slotOf(leadingIcon),
            trailingIcon = if (mask.leaves(6)) null else slotOf(trailingIcon),
            shape = if (mask.leaves(7) || shape == null) FilterChipDefaults.shape else shape,
            colors = colors as? SelectableChipColors ?: FilterChipDefaults.filterChipColors(),
        )
    }

    @JvmStatic fun SelectableChip(
        selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: Any?, elevation: Any?, composer: Any?, changed: Int, mask: Int,
    ) = filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, mask)

    /** The mask counts AssistChip's own parameters (trailingIcon, bit 5, is always left out). */
    @JvmStatic fun assistChip(
        onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, shape: Shape?, colors: Any?,
        elevation: Any?, border: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        AssistChip(
            onClick = { (onClick as () -> Any?).invoke() },
            label = slotOf(label)!!,
            modifier = modifierOf(modifier),
            enabled = mask.leaves(3) || enabled,
            leadingIcon = if (mask.leaves(4)) null else slotOf(leadingIcon),
            shape = if (mask.leaves(6) || shape == null) AssistChipDefaults.shape else shape,
            colors = colors as? ChipColors ?: AssistChipDefaults.assistChipColors(),
        )
    }
}
