package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Stands for androidx.compose.foundation.layout.Arrangement.Vertical (shrunk name); see mj. */
interface ij : VerticalArrangement, Arrangement.Vertical
