package unnamed

/** A layout's androidx.compose.ui.layout.MeasurePolicy (see PolicyRef) under the type name its callers give it. */
interface s64 : androidx.compose.ui.layout.MeasurePolicy
