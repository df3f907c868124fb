package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The surface body of TransitRouteUi.RouteCard (kind 6): the card's content (a header row, notices, a
 * summary, actions) stacked in a column. The inner padding is not known; 12 matches the card's outer margin.
 */
class CardBodyLambda(
    private val content: Arrangement2,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Column(Modifier.padding(12.dp)) { content.invoke(currentComposer, 0) }
        }
        return Unit
    }
}
