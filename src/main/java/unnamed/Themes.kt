package unnamed

/**
 * The app's theme composable as ContentComposable calls it: the dark flag and a null it passes on. The call's changed
 * bits (3072) mark a fourth parameter, the content, as static: R8 moved that constant lambda into the body, so what the
 * theme draws is part of the lost body. The app's screens are drawn by MainScreen under material3's light or dark
 * scheme around the view model's screens; nothing builds ContentComposable.
 */
object Themes {
    fun render(dark: Boolean, colors: Any?, composer: Any?, changed: Int) {
        throw UnsupportedOperationException("the theme's fixed content is lost")
    }
}
