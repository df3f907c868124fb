/* androidx.compose.foundation.shape.PercentCornerSize under its shrunk name (the library's class is private): the
 * library's CornerSize(percent: Int), as the x14 corner constructor takes it (CornerSize(Float) would be pixels). */
package unnamed

import androidx.compose.foundation.shape.CornerSize

class rh3(percent: Float) : CornerSize by CornerSize(percent.toInt())
