package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// The route-point search sheet's composable slots (AdComposable kind 0), each a Function2 of composer and changed bits; and
// the search results header's title (TitleLambda kind 0).

/** Kind 21: the back button's arrow. */
class ScopeLambda(@JvmField val strings: ExtendedContext, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, strings.backLabel()) }
        return Unit
    }
}

/**
 * Kind 14: the field's placeholder, the sheet's hint. Kind 0: the search results header's title over its subtitle (the
 * loading text or the results' count), in the header's surface (ComposeScreens.TitledSection).
 */
class TitleLambda(@JvmField val text: String, @JvmField val subtitle: String?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    constructor(text: String, kind: Byte) : this(text, null, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            if (kind.toInt() == 0) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(text, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (subtitle != null) {
                        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            } else {
                Text(text)
            }
        }
        return Unit
    }
}

/** Kind 20: the field's trailing icon: while the query has text, a button that empties it. */
class QueryTrailingLambda(
    @JvmField val sheet: RouteSheet,
    @JvmField val viewModel: RouteViewModel,
    @JvmField val strings: ExtendedContext,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            if (sheet.query.isNotEmpty()) {
                IconButton(onClick = { viewModel.setSearchQuery("") }) { Icon(Icons.Filled.Clear, strings.clearLabel()) }
            }
        }
        return Unit
    }
}
