package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text

// The route-point search sheet's composable slots (AdComposable kind 0), each a Function2 of composer and changed bits.

/** Kind 21: the back button's arrow. */
class ScopeLambda(@JvmField val strings: ExtendedContext, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, strings.backLabel()) }
        return Unit
    }
}

/** Kind 14: the field's placeholder, the sheet's hint. */
class TitleLambda(@JvmField val text: String, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Text(text) }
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
