package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Grab-bag of helpers the app calls ColorMath. Its padding members stand for
 * androidx.compose.foundation.layout.PaddingKt (padding, PaddingValues): dp floats, and in the masked
 * forms (padding$default) a set bit leaves that side at 0.dp.
 */
object ColorMath {
    // RoutePanelFactory's Filled.AddBusiness icon, built on first use.
    @JvmField var addBusinessIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
    // HoursEditUi's outlined text field passes this as its placeholder slot; nothing tells its content, so no placeholder.
    @JvmField val fieldDefaults: ((Any?, Any?) -> Any?)? = null

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier2 = SizeModifiers.wrap(modifier) { padding(all.dp) }
    // Modifier.padding(PaddingValues): the settings screen's column takes its scaffold's inner padding as a SizeProvider2.
    @JvmStatic fun padding(modifier: Modifier, values: SizeProvider2): Modifier2 = SizeModifiers.wrap(modifier) {
        padding(
            start = values.measureStart(androidx.compose.ui.unit.LayoutDirection.Ltr).dp, top = values.leading.dp,
            end = values.measureEnd(androidx.compose.ui.unit.LayoutDirection.Ltr).dp, bottom = values.trailing.dp,
        )
    }

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        SizeModifiers.wrap(modifier) { padding(horizontal.dp, vertical.dp) }
    @JvmStatic fun padded(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 = padding(modifier, horizontal, vertical)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        SizeModifiers.wrap(modifier) { padding(start.dp, top.dp, end.dp, bottom.dp) }

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(
            modifier,
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )

    // padding$default (start, top, end, bottom) under the name the transit timeline row (ContentLambda8) calls it by.
    @JvmStatic fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    // padding$default (horizontal, vertical), ditto.
    @JvmStatic fun padAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        padding(modifier, horizontal, vertical)

    // The same paddings under PhotoPagerScreen's shrunk names.
    @JvmStatic fun H(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 = padding(modifier, horizontal, vertical)
    @JvmStatic fun I(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun K(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(horizontal, vertical) with the defaults mask (bit 1 horizontal, bit 2 vertical left at 0). */
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        padding(modifier, horizontal, vertical)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier2 = padding(modifier, all)

    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        padding(modifier, start, top, end, bottom)

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        padding(modifier, start, top, end, bottom)

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingOffset(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingParts(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSidesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    /** Modifier.padding(PaddingValues). */
    @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier2 =
        SizeModifiers.wrap(modifier) { padding(values) }

    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

    /** PaddingValues(horizontal, vertical) with its $default mask. */
    @JvmStatic fun paddingValues(horizontal: Float, mask: Int): BoxShadow =
        BoxShadow(PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, 0.dp))

    @JvmStatic fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    // The app's own Turkmen case endings that the string tables put after a clock time, a number or a place
    // name, by the vowel harmony of its last spoken word: locative "09:00-da açylar", dative "18:00-a çenli",
    // ablative "10:30-dan bäri" / "Aşgabatdan", ordinal "3-nji gat".
    @JvmStatic fun formatTime(text: String): String = turkmenCase(text, "da", "de")
    @JvmStatic fun O(text: String): String = formatTime(text)
    @JvmStatic fun formatClock(text: String): String = turkmenCase(text, "a", "e", "ä")
    @JvmStatic fun N(text: String): String = formatClock(text)
    @JvmStatic fun capitalize(text: String): String = turkmenCase(text, "dan", "den")
    @JvmStatic fun M(text: String): String = capitalize(text)
    @JvmStatic fun formatDuration(number: Long): String = turkmenCase(number.toString(), "njy", "nji")

    private fun turkmenCase(text: String, back: String, front: String, frontAfterVowel: String = front): String {
        val numeric = text.lastOrNull()?.isDigit() == true
        val word = if (numeric) spokenLastWord(text) else text.lowercase()
        val vowel = word.lastOrNull { it in "aouyeäöüi" } ?: 'a'
        val suffix = when {
            vowel in "aouy" -> back
            word.lastOrNull() == vowel -> frontAfterVowel
            else -> front
        }
        return if (numeric) "$text-$suffix" else text + suffix
    }

    // A clock time "HH:MM" is read by its minutes, or by its hour when the minutes are "00".
    private fun spokenLastWord(text: String): String {
        val parts = text.split(':', '.')
        val part = if (parts.size > 1 && parts.last().all { it == '0' }) parts[parts.size - 2] else parts.last()
        val n = part.filter { it.isDigit() }.takeLast(18).toLongOrNull() ?: 0L
        return when {
            n == 0L -> "nol"
            n % 10 != 0L -> listOf("", "bir", "iki", "üç", "dört", "bäş", "alty", "ýedi", "sekiz", "dokuz")[(n % 10).toInt()]
            n % 100 != 0L -> listOf("", "on", "ýigrimi", "otuz", "kyrk", "elli", "altmyş", "ýetmiş", "segsen", "togsan")[(n % 100 / 10).toInt()]
            n % 1000 != 0L -> "ýüz"
            n % 1000000 != 0L -> "müň"
            else -> "million"
        }
    }

    // The car place lists' coordinate text: five decimals, Locale.ROOT so the separator is a dot
    // ("52.52000, 13.40500"), as the car session's point titles write it.
    @JvmStatic fun formatCoordinates(lat: Double, lon: Double): String =
        String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lon)

    // The ordinal of a roundabout exit past the tenth ("12-nji"), as the Turkmen turn formatter names it.
    @JvmStatic fun ordinalText(number: Int): String = formatDuration(number.toLong())

    // The icon CombinedFunction2 draws first in its row (nothing builds that kind); which icon it is is unknown.
    @JvmStatic fun u(): Any = throw UnsupportedOperationException("icon of CombinedFunction2's row")
}

// The same two helpers as the Kotlin files call them unqualified.
fun formatCoordinates(lat: Double, lon: Double): String = ColorMath.formatCoordinates(lat, lon)

// The first part that is not null or blank (a place's title falls back to its subtitle, then to
// its coordinates); "" when there is none.
fun firstNotBlank(vararg parts: String?): String = parts.firstOrNull { !it.isNullOrBlank() } ?: ""
