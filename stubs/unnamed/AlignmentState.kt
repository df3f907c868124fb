package unnamed

/** A layout's androidx.compose.ui.layout.MeasurePolicy (see PolicyRef) under another type name its callers give it (a Column's). */
interface AlignmentState : androidx.compose.ui.layout.MeasurePolicy
