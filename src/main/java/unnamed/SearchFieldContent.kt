package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The search input's composable slots (ContentLambda7): kind 12 the back button's arrow, kind 13 the field's placeholder
 * (the search prompt, as the voice search's), ICON_CONTENT the field's leading search icon.
 */
class SearchFieldContent(@JvmField val strings: ExtendedContext?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            when (kind.toInt()) {
                12 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, strings!!.backLabel())
                13 -> Text(strings!!.whereTo())
                else -> Icon(Icons.Filled.Search, null)
            }
        }
        return Unit
    }

    companion object {
        @JvmField val ICON_CONTENT = SearchFieldContent(null, (-1).toByte())

        /** The field's trailing icon (ComposeScopeSetter kind 27): while the query has text, a button that empties it. */
        @JvmStatic fun clearButton(query: InstallFlag, strings: ExtendedContext, composer: Any?) = composeOn(composer) {
            if ((query.value as TextFieldValue).text.isNotEmpty()) {
                IconButton(onClick = { query.value = TextFieldValue("") }) { Icon(Icons.Filled.Clear, strings.clearLabel()) }
            }
        }
    }
}
