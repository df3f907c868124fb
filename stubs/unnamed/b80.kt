package unnamed

import androidx.compose.material3.contentColorFor
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Stands for androidx.compose.material3.ColorSchemeKt (shrunk name): a = LocalColorScheme, holding the
 * app's ColorScheme stand-in (a ColorScheme, which the screens also read as ThemeColors and under their own names).
 */
object b80 {
    @JvmField
    val a: gx0<z70> = gx0(staticCompositionLocalOf<z70> { ColorScheme(lightColorScheme()) })

    /** contentColorFor(color) against the current scheme. */
    @JvmStatic
    fun b(color: Long, composer: Composer): Long {
        val scheme = composer.j(a) as z70
        return scheme.scheme.contentColorFor(Color(color.toULong())).value.toLong()
    }

    /** The colour of a token role (kr5's fields) in [scheme], packed. */
    @JvmStatic
    fun c(scheme: z70, token: Any): Long = kr5.color(scheme.scheme, token)

    /** The colour of a token role in the current scheme (ColorSchemeKeyTokens.value), packed. */
    @JvmStatic
    fun d(token: Any, composer: Composer): Long = c(composer.j(a) as z70, token)
}
