package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Stands for androidx.compose.ui.platform.CompositionLocalsKt (shrunk name): h = LocalDensity. Read as pp0 (the
 * app's name for Density), so it gives the current LocalDensity behind that name.
 */
object pc0 {
    @JvmField
    val h: gx0<pp0> = gx0(compositionLocalWithComputedDefaultOf<pp0> { AppDensity(LocalDensity.currentValue) })
}

/** A Density under the app's name pp0. */
private class AppDensity(density: Density) : pp0, Density by density
