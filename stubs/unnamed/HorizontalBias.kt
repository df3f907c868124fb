package unnamed

/** androidx.compose.ui.BiasAlignment.Horizontal as AppStrings names its alignment constants (the app's holder of it is kq). */
typealias HorizontalBias = kq
