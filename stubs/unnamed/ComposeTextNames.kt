/* Compose text (androidx.compose.ui.text) under the shrunk names of the merged RouteController.kt:
 * wg = AnnotatedString (the class is in Shapes2.kt), vg = AnnotatedString.Range, zd3 = ParagraphStyle, xd3 = ParagraphIntrinsics,
 * ac = the platform paragraph intrinsics, wd3 = ParagraphIntrinsicInfo, xg = the annotation range
 * helpers, i1/gb1 = lambdas of MultiParagraphIntrinsics (ps2 lives beside RouteController), my1 = the require failure. The real
 * classes carry the work; these names hand on to them. */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import kotlin.math.max
import kotlin.math.min

/** The paragraph style ranges of the text (wg, in Shapes2.kt, holds the real AnnotatedString). */
val wg.i: List<AnnotatedString.Range<ParagraphStyle>>? get() = text.paragraphStyles

/** The span style ranges (what the intrinsics measure). */
val wg.f: List<AnnotatedString.Range<SpanStyle>>? get() = text.spanStyles

val AnnotatedString.f: List<AnnotatedString.Range<SpanStyle>>? get() = spanStyles

/** AnnotatedString(text, annotations): one paragraph's text with its annotations. */
fun wg(text: String, annotations: List<AnnotatedString.Range<out AnnotatedString.Annotation>>): AnnotatedString =
    AnnotatedString(text, annotations)

typealias vg<T> = AnnotatedString.Range<T>

/** Range(item, start, end) in the shrunk argument order. */
fun <T> vg(start: Int, end: Int, item: T): AnnotatedString.Range<T> = AnnotatedString.Range(item, start, end)

val <T> AnnotatedString.Range<T>.a: T get() = item
val <T> AnnotatedString.Range<T>.b: Int get() = start
val <T> AnnotatedString.Range<T>.c: Int get() = end

typealias zd3 = ParagraphStyle

/** merge */
fun ParagraphStyle.a(other: ParagraphStyle?): ParagraphStyle = merge(other)

val ParagraphStyle.a: TextAlign get() = textAlign

/** textDirection as a code: 0 = unspecified (taken from the default style), then Ltr .. ContentOrRtl. */
val ParagraphStyle.b: Int
    get() = when (textDirection) {
        TextDirection.Ltr -> 1
        TextDirection.Rtl -> 2
        TextDirection.Content -> 3
        TextDirection.ContentOrLtr -> 4
        TextDirection.ContentOrRtl -> 5
        else -> 0
    }
val ParagraphStyle.c: TextUnit get() = lineHeight
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
val ParagraphStyle.g: LineBreak get() = lineBreak
val ParagraphStyle.h: Hyphens get() = hyphens
val ParagraphStyle.i: TextMotion? get() = textMotion

/** ParagraphStyle's constructor with the text direction given as its code (see [b]). */
fun zd3(
    a: TextAlign, b: Int, c: TextUnit, d: TextIndent?, e: PlatformParagraphStyle?, f: LineHeightStyle?,
    g: LineBreak, h: Hyphens, i: TextMotion?
): ParagraphStyle {
    val direction = when (b) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }
    return ParagraphStyle(a, direction, c, d, e, f, g, h, i)
}

/** ParagraphIntrinsics: c = hasStaleResolvedFonts, f = minIntrinsicWidth, i = maxIntrinsicWidth. */
interface xd3 : ParagraphIntrinsics {
    fun c(): Boolean = hasStaleResolvedFonts

    fun f(): Float = minIntrinsicWidth

    fun i(): Float = maxIntrinsicWidth

    override val minIntrinsicWidth: Float get() = f()

    override val maxIntrinsicWidth: Float get() = i()

    override val hasStaleResolvedFonts: Boolean get() = c()
}

/** Density: T() = density. */
interface pp0 : androidx.compose.ui.unit.Density {
    fun T(): Float = density

    /** Int.toDp(), the dp value. */
    fun toDp(px: Int): Float = px.toDp().value
}

/** FontFamily.Resolver (sealed, so the name only) */
typealias lb1 = androidx.compose.ui.text.font.FontFamily.Resolver

/** The intrinsics of one paragraph, measured by the real platform ParagraphIntrinsics. */
class ac(
    text: String,
    style: y45,
    spans: List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
    placeholders: List<AnnotatedString.Range<*>>,
    fontResolver: lb1,
    density: pp0,
    @Suppress("UNUSED_PARAMETER") flag: Boolean
) : xd3 {
    @Suppress("UNCHECKED_CAST")
    private val real: ParagraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics(
        text, style.style, spans, density, fontResolver,
        placeholders as List<AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>
    )

    override fun c(): Boolean = real.hasStaleResolvedFonts

    override fun f(): Float = real.minIntrinsicWidth

    override fun i(): Float = real.maxIntrinsicWidth
}

/** ParagraphIntrinsicInfo: a = intrinsics, b = start, c = end. */
class wd3(@JvmField val a: xd3, @JvmField val b: Int, @JvmField val c: Int)

object xg {
    /**
     * The span annotations of [text] that touch start..end and pass [filter], clipped to that range and
     * rebased to start (the annotations of one paragraph).
     */
    @JvmStatic
    fun a(text: wg, start: Int, end: Int, filter: (Any?) -> Boolean): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? =
        a(text.text, start, end, filter)

    @JvmStatic
    fun a(text: AnnotatedString, start: Int, end: Int, filter: (Any?) -> Boolean): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? {
        if (start == end) return null
        val all = text.spanStyles
        if (start == 0 && end >= text.length) return all.filter(filter)
        val result = ArrayList<AnnotatedString.Range<out AnnotatedString.Annotation>>()
        for (range in all) {
            if (filter(range) && b(start, end, range.start, range.end)) {
                result.add(
                    AnnotatedString.Range(
                        range.item,
                        range.start.coerceIn(start, end) - start,
                        range.end.coerceIn(start, end) - start
                    )
                )
            }
        }
        return result
    }

    /** Whether two ranges intersect; an empty range touching the other counts. */
    @JvmStatic
    fun b(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        max(lStart, rStart) < min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) ||
            contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        (baseStart <= targetStart && targetEnd <= baseEnd) &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}

/** Lambda group; kind 17 = the annotation filter of a paragraph: everything but paragraph styles. */
class i1(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(range: Any?): Boolean = when (kind) {
        17 -> (range as AnnotatedString.Range<*>).item !is ParagraphStyle
        else -> throw IllegalStateException("i1 kind $kind")
    }
}

/** Comparator group; kind 7 = ranges by start. */
class gb1(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        7 -> (a as AnnotatedString.Range<*>).start.compareTo((b as AnnotatedString.Range<*>).start)
        else -> throw IllegalStateException("gb1 kind $kind")
    }
}

object my1 {
    /** require's failure */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Compose text's LayoutHelper.BidiRun, built as (start, isRtl, end): a = start, b = end, c = isRtl. */
class u62(@JvmField val a: Int, @JvmField val c: Boolean, @JvmField val b: Int)
