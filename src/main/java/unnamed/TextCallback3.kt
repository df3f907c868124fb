package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable labels read from the string tables, picked by kind: 15 the search results' "Search this area" pill
 * (ContentLambda6 kind 10; the pill calls SearchParams.searchHere), padded inside its rounded surface.
 */
class TextCallback3(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            15 -> composeOn(composer) { Text(strings.searchThisArea(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
