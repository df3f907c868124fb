// The Java callers name this file's functions ComposeUtilsKt.*.
@file:JvmName("ComposeUtilsKt")

package unnamed

import android.app.Notification
import android.app.Service
import android.content.Context
import android.os.Build
import android.view.View
import java.io.IOException
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// VoicePackScreens.kt declares a cachedIcon too: both are private to their files, the one way the two compile
// in one package (nothing reads either).
private var cachedIcon: ArticleUrlMatcher? = null

/**
 * Cached train icon, null until the first getTrainIcon call; as a JvmField, Java code reads and
 * writes it directly, and any value stored here is returned by getTrainIcon without rebuilding.
 */
@JvmField
var trainIcon: ArticleUrlMatcher? = null

/**
 * Builds the icon only on the first call and hands back the cached instance on every later call.
 */
fun getTrainIcon(): ArticleUrlMatcher {
    val cached = trainIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Train", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = PathFillKinds.nonZero
    val fill = SolidFill(ColorValues.black)
    // The outline starts at (12, 2), top centre of the 24 by 24 box, and traces the train body
    // clockwise until close() on the line after the curve back to (12, 2).
    val path = CommonHelpers.startPath(12.0f, 2.0f)
    path.curveToRelative(-4.0f, 0.0f, -8.0f, 0.5f, -8.0f, 4.0f)
    path.verticalLineToRelative(9.5f)
    path.curveTo(4.0f, 17.43f, 5.57f, 19.0f, 7.5f, 19.0f)
    MiscHelpers.lineToWithVerticalAndHorizontal(path, 6.0f, 20.5f, 0.5f, 2.23f)
    path.lineToRelative(2.0f, -2.0f)
    path.lineTo(14.0f, 19.0f)
    path.lineToRelative(2.0f, 2.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(-0.5f)
    path.lineTo(16.5f, 19.0f)
    path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
    path.lineTo(20.0f, 6.0f)
    path.curveToRelative(0.0f, -3.5f, -3.58f, -4.0f, -8.0f, -4.0f)
    path.close()
    // A circle of radius 1.5 centred on (7.5, 15.5), drawn as four quarter curves: from (7.5, 17)
    // to (6, 15.5), (7.5, 14), (9, 15.5) and back.
    path.moveTo(7.5f, 17.0f)
    path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
    path.reflectiveCurveTo(6.67f, 14.0f, 7.5f, 14.0f)
    path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
    path.reflectiveCurveTo(8.33f, 17.0f, 7.5f, 17.0f)
    SharedHelpers.closeMoveAndLine(path, 11.0f, 10.0f, 6.0f, 10.0f)
    CommonHelpers.lineToBoxEdges(path, 6.0f, 6.0f, 5.0f, 4.0f)
    path.moveTo(13.0f, 10.0f)
    CommonHelpers.lineToBoxSides(path, 13.0f, 6.0f, 5.0f, 4.0f)
    path.horizontalLineToRelative(-5.0f)
    path.close()
    // The matching circle on the right side, centred on (16.5, 15.5), drawn with relative curves
    // only.
    path.moveTo(16.5f, 17.0f)
    path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
    path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
    path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
    path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
    path.close()
    VectorIconBuilder.addPathWithDefaults(builder, path.nodes, 0, fill)
    // The built icon is stored in trainIcon before it is returned, so the next call takes the
    // early return.
    return builder.build().also { trainIcon = it }
}

/**
 * Maps a maneuver type to the key used for its icon; roundabout entries carry the exit number when known.
 */
fun normalizeManeuverType(type: String, exitNumber: Int?): String {
    // Unknown types fall to else and become "continue", while an input of "continue" itself
    // becomes "straight"; uturn_left and uturn_right both become "uturn".
    when (type) {
        "stay_left" -> return type
        "uturn_left" -> return "uturn"
        "ferry_enter" -> return type
        "sharp_left" -> return type
        "destination" -> return type
        "ramp_left" -> return "exit_left"
        "exit_left" -> return "exit_left"
        "destination_right" -> return type
        "merge_left" -> return type
        "roundabout_exit" -> return type
        "stairs" -> return type
        "ramp_straight" -> return type
        "slight_left" -> return type
        "continue" -> return "straight"
        "building_exit" -> return type
        "stay_right" -> return type
        "stay_straight" -> return "straight"
        "slight_right" -> return type
        "ramp_right" -> {
        }
        "elevator" -> return type
        "left" -> return type
        "merge" -> return type
        "right" -> return type
        "start" -> return type
        "exit_right" -> {
        }
        "merge_right" -> return type
        "uturn_right" -> return "uturn"
        "building_enter" -> return type
        "destination_left" -> return type
        "escalator" -> return type
        "sharp_right" -> return type
        "roundabout_enter" -> {
            // Only a positive exit number is used: 3 gives "roundabout_3", while null, 0 or a
            // negative number give "roundabout_enter".
            if (exitNumber != null && exitNumber > 0) {
                return "roundabout_$exitNumber"
            }
            return "roundabout_enter"
        }
        "ferry_exit" -> return type
        else -> return "continue"
    }
    // Reached only by "ramp_right" and "exit_right", whose branches are empty, so both map to
    // "exit_right".
    return "exit_right"
}

/**
 * Builds a stable id from the normalized text: the first eight bytes of its SHA-1 digest, prefixed with "st_".
 */
fun stableTextId(text: String): String {
    // A null result from cleanLabel falls back to the raw text.
    val preprocessed = TextUtils2.cleanLabel(text)
    // NFC makes composed and decomposed forms of the same accented letter hash alike.
    val normalized = Normalizer.normalize(preprocessed ?: text, Normalizer.Form.NFC)
    // Locale.ROOT keeps the lowercasing the same on every device, whatever its default locale.
    val locale = Locale.ROOT
    val lowered = CommonHelpers.lowercase(locale, normalized, locale)
    // Each match of WHITESPACE_PATTERN becomes one space and the ends are trimmed, so differently
    // spaced labels collapse to one string.
    val collapsed = StringHelpers.trim(TextUtils2.WHITESPACE_PATTERN.replace(lowered, " ")).toString()
    val digest = MessageDigest.getInstance("SHA-1")
    val bytes = collapsed.toByteArray(Charsets.UTF_8)
    val hash = digest.digest(bytes)
    // SHA-1 yields 20 bytes; only the first 8 feed the id.
    val prefix = hash.take(8)
    // The 8 bytes are each formatted by ByteFormatter and joined with an empty separator after the
    // "st_" prefix.
    return "st_" + CollectionHelpers.joinWithDefaults(prefix, "", null, null, ByteFormatter(8.toByte()), 30)
}

fun pairOf(first: Any?, second: Any?): KeyValuePair = KeyValuePair(first, second)

/** Coil's AsyncImage(model, contentDescription, modifier, contentScale) as the promo card calls it (composer, changed bits, mask). */
fun collectWithContext(
    model: Any?, contentDescription: String?, modifier: Any?, contentScale: androidx.compose.ui.layout.ContentScale,
    composer: Any?, changed: Int, mask: Int,
) = composeOn(composer) {
    // The modifier argument goes through modifierOf first; contentScale is passed by name.
    coil3.compose.AsyncImage(model, contentDescription, modifierOf(modifier), contentScale = contentScale)
}
