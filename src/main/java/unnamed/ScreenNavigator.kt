package unnamed

/** The screens' navigator is the back stack (navigate, back, replace). */
typealias ScreenNavigator = NavBackStack
