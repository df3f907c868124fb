package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Stands for foundation's KeyboardOptions (a final class) as the sign-in form builds it: capitalization, keyboard type
 * and IME action by their values, bit 0 of [mask] leaving the capitalization to the default. Only the values the form
 * passes are read: keyboard Phone (4) or Email (6), action Send (4), capitalization None (0), or Sentences (3) for
 * SettingsRowsContent's title field.
 */
class FieldParams(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options = KeyboardOptions(
        capitalization = when {
            mask and 1 != 0 -> KeyboardCapitalization.Unspecified
            capitalization == 0 -> KeyboardCapitalization.None
            capitalization == 3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        },
        keyboardType = when (keyboardType) {
            4 -> KeyboardType.Phone
            6 -> KeyboardType.Email
            else -> KeyboardType.Unspecified
        },
        imeAction = if (imeAction == 4) ImeAction.Send else ImeAction.Unspecified,
    )
}
