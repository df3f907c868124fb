/* material3's AssistChipDefaults.assistChipColors() under an invented holder name (the rubric chips read it). */
package unnamed

import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors

object ChipStyles {
    @JvmStatic fun colors(composer: Any?): ChipColors {
        var result: ChipColors? = null
        composeOn(composer) { result = AssistChipDefaults.assistChipColors() }
        return result!!
    }
}
