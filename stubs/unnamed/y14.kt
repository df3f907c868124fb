/* androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name: a = CircleShape, a(size) and
 * b(topStart, topEnd, bottomEnd, bottomStart, mask) the RoundedCornerShape factories (dp values as floats). */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object y14 {
    @JvmField val a: x14 = x14(CircleShape)

    @JvmStatic fun a(size: Float): x14 = x14(RoundedCornerShape(size.dp))

    /** The $default form: mask bit n (0 topStart, 1 topEnd, 2 bottomEnd, 3 bottomStart) leaves that corner at 0.dp. */
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): x14 =
        x14(
            RoundedCornerShape(
                if (mask and 1 != 0) 0.dp else topStart.dp,
                if (mask and 2 != 0) 0.dp else topEnd.dp,
                if (mask and 4 != 0) 0.dp else bottomEnd.dp,
                if (mask and 8 != 0) 0.dp else bottomStart.dp,
            )
        )
}
