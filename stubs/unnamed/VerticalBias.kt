package unnamed

/** androidx.compose.ui.BiasAlignment.Vertical as AppStrings names its alignment constants (the app's holder of it is lq). */
typealias VerticalBias = lq
