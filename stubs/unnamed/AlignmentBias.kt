package unnamed

/** androidx.compose.ui.BiasAlignment as AppStrings names its alignment constants (the app's holder of it is mq). */
typealias AlignmentBias = mq
