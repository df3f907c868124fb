/* material3's determinate CircularProgressIndicator(progress: () -> Float, modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize) under an invented holder name; a 0 the caller passes means "unset" and takes the library default. */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun CircularProgress(
        progress: () -> Any?, modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        gapSize: Float, composer: Any?, changed: Int,
    ) = composeOn(composer) {
        // Unlike the library, which draws the values it is given, this stub turns a color, stroke
        // width or gap of 0 into the library default, and it ignores strokeCap, so the default cap
        // is always drawn.
        CircularProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = modifierOf(modifier),
            color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularDeterminateTrackColor else Color(trackColor.toULong()),
            gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator), 0 = default. */
    @JvmStatic fun linear(
        progress: () -> Any?, modifier: Any?, color: Long, trackColor: Long, @Suppress("UNUSED_PARAMETER") strokeCap: Int,
        @Suppress("UNUSED_PARAMETER") gapSize: Float, @Suppress("UNUSED_PARAMETER") drawStopIndicator: Any?, composer: Any?,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composeOn(composer) {
        // strokeCap, gapSize and drawStopIndicator are ignored here, so the library's defaults for
        // them apply whatever the caller passes.
        androidx.compose.material3.LinearProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = modifierOf(modifier),
            color = if (color == 0L) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
        )
    }

    /** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), 0 = default. */
    @JvmStatic fun indeterminateLinear(
        modifier: Any?, color: Long, trackColor: Long, @Suppress("UNUSED_PARAMETER") strokeCap: Int,
        @Suppress("UNUSED_PARAMETER") gapSize: Float, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeOn(composer) {
        // strokeCap and gapSize are ignored here, so the library's defaults apply.
        androidx.compose.material3.LinearProgressIndicator(
            modifier = modifierOf(modifier),
            color = if (color == 0L) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
        )
    }

    /** The same under PhotoPagerScreen's shrunk name. */
    @JvmStatic fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?,
                     changed: Int, mask: Int) = circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)

    /** The indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), 0 = default. */
    @JvmStatic fun circular(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, @Suppress("UNUSED_PARAMETER") strokeCap: Int,
        @Suppress("UNUSED_PARAMETER") gapSize: Float, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composeOn(composer) {
        // strokeCap is ignored here, so the library's default cap is drawn.
        CircularProgressIndicator(
            modifier = modifierOf(modifier),
            color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        )
    }
}
