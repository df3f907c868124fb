/* androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name (the library's class is final): the
 * library's shape, drawn through it, as a kk4. */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class x14(@JvmField val shape: RoundedCornerShape) : kk4, Shape by shape {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) from its four corner sizes. */
    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
        this(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))
}
