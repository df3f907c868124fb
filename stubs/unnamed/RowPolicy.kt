package unnamed

/** A layout's androidx.compose.ui.layout.MeasurePolicy (see PolicyRef) under the type name its callers give it. */
interface RowPolicy : androidx.compose.ui.layout.MeasurePolicy
