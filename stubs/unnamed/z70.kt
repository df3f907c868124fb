package unnamed

import androidx.compose.material3.ColorScheme

/**
 * Stands for androidx.compose.material3.ColorScheme (shrunk name; the real class is final): the colours
 * the app reads, as packed Color longs, named by declaration order (a primary ... G surfaceContainerHighest).
 */
open class z70(@JvmField val scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val c: Long = scheme.primaryContainer.value.toLong()
    @JvmField val d: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val f: Long = scheme.secondary.value.toLong()
    @JvmField val h: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val i: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val j: Long = scheme.tertiary.value.toLong()
    @JvmField val n: Long = scheme.background.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val y: Long = scheme.errorContainer.value.toLong()
    @JvmField val z: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val A: Long = scheme.outline.value.toLong()
    @JvmField val F: Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val G: Long = scheme.surfaceContainerHighest.value.toLong()

    // The cached default outlined text field colours (ColorScheme.defaultOutlinedTextFieldColorsCached).
    @JvmField var l0: b25? = null
}
