/* Any library Shape seen as the app's kk4 (androidx.compose.ui.graphics.Shape under its shrunk name), for shapes the
 * library hands back that are not a RoundedCornerShape (x14), e.g. SegmentedButtonDefaults.itemShape's RectangleShape. */
package unnamed

import androidx.compose.ui.graphics.Shape

class AnyShape(@JvmField val shape: Shape) : kk4, Shape by shape
