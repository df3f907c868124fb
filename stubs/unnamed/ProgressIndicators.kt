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
        CircularProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = modifierOf(modifier),
            color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularDeterminateTrackColor else Color(trackColor.toULong()),
            gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
}
