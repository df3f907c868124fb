package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Stands for androidx.compose.foundation.layout.Arrangement.Horizontal (shrunk name); see mj. */
interface hj : HorizontalArrangement
