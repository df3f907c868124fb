/* androidx.compose.foundation.text.KeyboardOptions under its shrunk name: the shrinker's (capitalization, keyboardType,
 * imeAction, defaultMask) constructor; options is the library's KeyboardOptions, defaulted where the mask says so. */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class v52(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else when (capitalization) {
            // Any capitalization code but 0, 1 and 2 gives Sentences in this stub, even -1, which
            // the library uses as KeyboardCapitalization.Unspecified's own value.
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            else -> KeyboardCapitalization.Sentences
        },
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
}
