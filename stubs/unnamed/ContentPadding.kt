/* Compose foundation's PaddingValues(start, top, end, bottom) (PaddingValuesImpl) under the name the app's lists give it; dp as floats. */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
