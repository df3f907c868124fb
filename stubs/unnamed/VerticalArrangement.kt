package unnamed

/** androidx.compose.foundation.layout.Arrangement.Vertical under the type name some of the app's layouts give it (see mj). */
interface VerticalArrangement : androidx.compose.foundation.layout.Arrangement.Vertical
