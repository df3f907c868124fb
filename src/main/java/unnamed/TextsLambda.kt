package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Contents of the hours editor's phone list (HoursEditUi.showItemList, a phone keyboard), picked by kind:
 * 25 the field's label, 26 the remove button's icon.
 */
class TextsLambda(private val texts: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            25 -> composeOn(composer) { Text(texts.phoneLabel()) }
            26 -> composeOn(composer) { Icon(Icons.Default.Close, contentDescription = texts.deleteLabel()) }
        }
        return Unit
    }
}
