package unnamed

/** androidx.compose.foundation.layout.Arrangement.Horizontal under the type name some of the app's layouts give it (see mj). */
interface HorizontalArrangement : androidx.compose.foundation.layout.Arrangement.Horizontal
