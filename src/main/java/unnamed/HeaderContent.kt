package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Contents of the profile header (DrawableUtils.profileHeader), picked by kind: 22 the 24-high badge on the avatar,
 * which onAvatar (the photo upload, with its spinner) answers, so it shows a camera; 23 the label of the edit button
 * beside the name, which calls onEdit. Kind 22 fills a Surface (no scope), 23 a TextButton's row (scope first).
 */
class HeaderContent(private val strings: ExtendedContext, private val kind: Byte) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            22 -> composeOn(composer) { Icon(Icons.Filled.CameraAlt, strings.addPhoto(), Modifier.padding(4.dp)) }
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            23 -> composeOn(composer) { Text(strings.editLabel()) }
        }
        return Unit
    }
}
