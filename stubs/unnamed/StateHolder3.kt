package unnamed

/** A Row's measure policy (foundation's rowMeasurePolicy) under the type name the weather chip's row gives it; PolicyRef is one. */
interface StateHolder3 : androidx.compose.ui.layout.MeasurePolicy
