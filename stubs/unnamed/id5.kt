package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Stands for androidx.compose.material3.TypographyKt (shrunk name): a = LocalTypography, holding the
 * app's Typography stand-in (a ConfigurationValue, which the screens also read under their own names).
 */
object id5 {
    @JvmField
    val a: gx0<gd5> = gx0(staticCompositionLocalOf<gd5> { ConfigurationValue(Typography()) })
}

/** CompositionLocal.current for the app's local wrappers (Kotlin callers read `local.current`). */
@Suppress("UNCHECKED_CAST")
val <T> CompositionLocal2<T>.current: T
    @Composable get() = local.current as T
