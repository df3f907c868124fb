@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

/*
 * Gathers unrelated helpers behind one abstract base class. The class turns two abstract neighbour
 * lookups into the TreeSource navigation calls. Its companion holds static utilities: cached
 * vector icons, composition-local lookups, float pairs packed into a Long, byte stream reading,
 * writing, compression and inflation, id-tagged Parcel records, index checks, content-type
 * parsing, and friend activity and location text. Every composable row and screen follows one
 * protocol on UiComposer: open a restart group, fill per-argument dirty bits, run the body or skip
 * the group, then store a restart block holding the arguments. Within a body, remembered objects
 * are read back slot by slot and replaced only when an input is reported changed or the slot is
 * still empty, and the Parcel writers depend on writeHeader being called before writeLength.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.time.ZoneOffset
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendLocationItem
import tm.takmyn.core.model.FriendTrail
import tm.takmyn.core.model.User

/**
 * Subclasses supply only nextOf and previousOf, each returning a neighbour index or -1 when there
 * is none; the four TreeSource methods here are derived from those two alone.
 */
abstract class DrawableUtils : TreeSource {

    /**
     * Returns the next index only when that index has a next of its own, else -1. With links 0→1→2
     * and nextOf(2) = -1, nextIfFollowed(0) is 1 because nextOf(1) = 2, while nextIfFollowed(1) is
     * -1 because 2 ends the chain; a -1 from the first lookup short-circuits before nextOf(-1) is
     * ever asked.
     */
    override fun nextIfFollowed(i: Int): Int =
        nextOf(i).let { p0 -> if (p0 != -1 && nextOf(p0) != -1) p0 else -1 }

    /**
     * Mirror of nextIfFollowed: with links 0←1←2, previousIfPreceded(2) is 1 because 1 still has 0
     * before it, and previousIfPreceded(1) is -1.
     */
    override fun previousIfPreceded(i: Int): Int =
        previousOf(i).let { p0 -> if (p0 != -1 && previousOf(p0) != -1) p0 else -1 }

    /**
     * previous and next add nothing to the abstract lookups, so whatever nextOf or previousOf
     * return, including -1, reaches TreeSource callers unchanged.
     */
    override fun previous(i: Int): Int = previousOf(i)

    override fun next(i: Int): Int = nextOf(i)

    /**
     * The derived methods test for -1 exactly, so any other negative value returned here would be
     * treated as a real index.
     */
    abstract fun nextOf(i: Int): Int

    abstract fun previousOf(i: Int): Int

    companion object {
        // RoutePanelFactory's Filled.Feedback icon, built on first use.
        @JvmField var feedbackIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        // DispatchLambda2 kind 23: an offset's packed float pair rounded to a packed int pair (x high, y low).
        @JvmStatic
        fun pack(offset: Long): Long {
            val x = Math.round(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
            val y = Math.round(java.lang.Float.intBitsToFloat(offset.toInt()))
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }

        // The user stats row ComposeLambda3 draws (nothing builds that kind); its body is unknown.
        @JvmStatic
        fun UserStatsRow(user: Any?, callback: Any?, composer: Any?, changed: Int): Unit =
            throw UnsupportedOperationException("user stats row")

        // The app's components, set once by TakmynApp.onCreate; services and workers reach them here.
        lateinit var sharedState: ComponentHolder2

        // On API 26 and up, SUPPORTED_CONFIGS lists ARGB_8888 first and then the wide-gamut
        // config, and the default comes from hardwareConfig.
        @JvmField
        val SUPPORTED_CONFIGS: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
            // Android O (API 26) or higher
            arrayOf(Bitmap.Config.ARGB_8888, ErrorLog.wideGamutConfig())
        } else {
            // Below Android O
            arrayOf(Bitmap.Config.ARGB_8888)
        }

        @JvmField
        val DEFAULT_CONFIG: Bitmap.Config =
            if (Build.VERSION.SDK_INT >= 26) ErrorLog.hardwareConfig() else Bitmap.Config.ARGB_8888

        /**
         * Prefers the bitmap's pixel height. A drawable without a bitmap falls back to its intrinsic
         * height, which Android reports as -1 when there is none.
         */
        @JvmStatic
        fun getDrawableHeight(drawable: Drawable): Int =
            (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight

        /**
         * Uses the same rule as getDrawableHeight, applied to width.
         */
        @JvmStatic
        fun getDrawableWidth(drawable: Drawable): Int =
            (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

        /**
         * Each icon field stays null until its builder method first runs and then holds the built
         * IconVector, which every later call returns as is; setting a field back to null makes the
         * next call rebuild that icon.
         */
        @JvmField
        var walkIcon: IconVector? = null

        @JvmField
        var fitnessCenterIcon: IconVector? = null

        @JvmField
        var localLibraryIcon: IconVector? = null

        @JvmField
        var loginIcon: IconVector? = null

        @JvmField
        var moreVertIcon: IconVector? = null

        @JvmField
        var nearMeIcon: IconVector? = null

        @Volatile
        @JvmField
        var cachedValue: CachedValue? = null

        @JvmField
        var reportProblemIcon: IconVector? = null

        @JvmField
        var routeIcon: IconVector? = null

        @JvmField
        var spareIcon: IconVector? = null

        @JvmStatic
        fun fitnessCenter(): IconVector {
            // A previous call's icon is returned directly, so the path below is built only once
            // per process unless the field is reset.
            val cached = fitnessCenterIcon
            if (cached != null) {
                return cached
            }
            // Every path coordinate below falls between 0 and 24, within the 24f sizes passed
            // here; only the two icons whose names begin with AutoMirrored pass true instead of
            // false in the flag position.
            val builder = IconVectorBuilder("Filled.FitnessCenter", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            val path = Helpers.pathWithLine(20.57f, 14.86f, 22f, 13.43f)
            path.lineTo(20.57f, 12f)
            path.lineTo(17f, 15.57f)
            path.lineTo(8.43f, 7f)
            path.lineTo(12f, 3.43f)
            path.lineTo(10.57f, 2f)
            path.lineTo(9.14f, 3.43f)
            path.lineTo(7.71f, 2f)
            path.lineTo(5.57f, 4.14f)
            path.lineTo(4.14f, 2.71f)
            path.lineTo(2.71f, 4.14f)
            // Relative segments offset from the current point: from (2.71, 4.14) a step of (1.43,
            // 1.43) lands on (4.14, 5.57).
            path.lineToRelative(1.43f, 1.43f)
            path.lineTo(2f, 7.71f)
            path.lineToRelative(1.43f, 1.43f)
            path.lineTo(2f, 10.57f)
            path.lineTo(3.43f, 12f)
            path.lineTo(7f, 8.43f)
            path.lineTo(15.57f, 17f)
            path.lineTo(12f, 20.57f)
            path.lineTo(13.43f, 22f)
            // Near the end the relative steps alternate direction: from (13.43, 22) the step
            // (1.43, -1.43) reaches (14.86, 20.57) before the absolute line to (16.29, 22).
            path.lineToRelative(1.43f, -1.43f)
            path.lineTo(16.29f, 22f)
            path.lineToRelative(2.14f, -2.14f)
            path.lineToRelative(1.43f, 1.43f)
            path.lineToRelative(1.43f, -1.43f)
            Helpers.lineRelativeThenLine(path, -1.43f, -1.43f, 22f, 16.29f)
            // addPath takes every node accumulated so far together with the solid fill, so the
            // whole outline becomes one filled path of the icon.
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            // build() produces the icon and also stores it in fitnessCenterIcon before returning,
            // which is what lets the cache check at the top succeed next time.
            return builder.build().also { fitnessCenterIcon = it }
        }

        @JvmStatic
        fun keyCodeToId(event: KeyEvent): Long =
            KeyCodes.fromKeyCode(event.keyCode)

        @JvmStatic
        fun localLibrary(): IconVector {
            val cached = localLibraryIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("Filled.LocalLibrary", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            // The first subpath is the open-book shape: from (12, 11.55) a curve reaches (3, 8),
            // an 11-unit vertical drop reaches (3, 19), two relative curves of (9, 3.55) and (9,
            // -3.55) reach (12, 22.55) and then (21, 19), and the rest climbs back to (12, 11.55).
            val path = Helpers.pathFrom(12f, 11.55f)
            path.curveTo(9.64f, 9.35f, 6.48f, 8f, 3f, 8f)
            path.verticalLineToRelative(11f)
            path.curveToRelative(3.48f, 0f, 6.64f, 1.35f, 9f, 3.55f)
            path.curveToRelative(2.36f, -2.19f, 5.52f, -3.55f, 9f, -3.55f)
            path.verticalLineTo(8f)
            path.curveToRelative(-3.48f, 0f, -6.64f, 1.35f, -9f, 3.55f)
            path.close()
            // close ends the book subpath so moveTo can start a separate circle above it with no
            // connecting line.
            path.moveTo(12f, 8f)
            // One curve and three reflective curves trace a full circle: from (12, 8) the points
            // visited are (15, 5), (12, 2), (9, 5) and back to (12, 8), a radius-3 circle centred
            // on (12, 5). Each reflective curve mirrors the previous control point, so only the
            // first quarter needs both control points written out.
            path.curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f)
            path.reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f)
            path.reflectiveCurveToRelative(-3f, 1.34f, -3f, 3f)
            path.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            return builder.build().also { localLibraryIcon = it }
        }

        @JvmStatic
        fun login(): IconVector {
            val cached = loginIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("AutoMirrored.Filled.Login", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            val path = Helpers.pathWithLine(11f, 7f, 9.6f, 8.4f)
            // From (9.6, 8.4) the step (2.6, 2.6) reaches (12.2, 11); the shaft then runs left to
            // x = 2, down 2 and right 10.2 back to (12.2, 13), a bar 2 units tall between y = 11
            // and y = 13.
            path.lineToRelative(2.6f, 2.6f)
            path.horizontalLineTo(2f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(10.2f)
            path.lineToRelative(-2.6f, 2.6f)
            path.lineTo(11f, 17f)
            Helpers.lineRelativeThenLine(path, 5f, -5f, 11f, 7f)
            Helpers.moveThenRelativeLines(path, 20f, 19f, -8f, 2f)
            path.horizontalLineToRelative(8f)
            // The corner curves move 2 units on each axis, giving rounded corners of radius 2; the
            // frame's top edge sits at y = 3 after the curve that starts at y = 5.
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.verticalLineTo(5f)
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            path.horizontalLineToRelative(-8f)
            path.verticalLineToRelative(2f)
            path.horizontalLineToRelative(8f)
            path.verticalLineTo(19f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            return builder.build().also { loginIcon = it }
        }

        @JvmStatic
        fun moreVert(): IconVector {
            val cached = moreVertIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            // Three dots of radius 2 make the icon, one per subpath, centred on (12, 6), (12, 12)
            // and (12, 18); each starts on the dot's edge and goes round it with one curve and
            // three reflective curves.
            val path = Helpers.pathFrom(12f, 8f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
            path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
            path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
            path.close()
            // The second and third dots start on their top edge, at y = 10 and y = 16, so their
            // first curve heads left, whereas the first dot starts at its bottom and heads right.
            path.moveTo(12f, 10f)
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
            path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
            path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
            path.close()
            path.moveTo(12f, 16f)
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
            path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
            path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            return builder.build().also { moreVertIcon = it }
        }

        @JvmStatic
        fun nearMe(): IconVector {
            val cached = nearMeIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("Filled.NearMe", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            // The node list is built directly instead of through a path builder; 32 is only the
            // list's initial capacity, not a limit.
            val nodes = ArrayList<Any?>(32)
            // The nodes trace (21, 3) to (3, 10.53), down 0.98 to (3, 11.51), by (6.84, 2.65) to
            // (9.84, 14.16), to (12.48, 21), right 0.98 to (13.46, 21), and back to (21, 3) before
            // the shared close node ends the shape.
            nodes.add(MoveNode(21f, 3f))
            nodes.add(LineNode(3f, 10.53f))
            nodes.add(RelativeVerticalNode(0.98f))
            nodes.add(RelativeLineNode(6.84f, 2.65f))
            nodes.add(LineNode(12.48f, 21f))
            nodes.add(RelativeHorizontalNode(0.98f))
            nodes.add(LineNode(21f, 3f))
            nodes.add(PathNodes.closeNode)
            IconVectorBuilder.addPath(builder, nodes, 0, fill)
            return builder.build().also { nearMeIcon = it }
        }

        @JvmStatic
        fun reportProblem(): IconVector {
            val cached = reportProblemIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("Filled.ReportProblem", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            val path = IconPathBuilder(1.toByte())
            // Starting at (1, 21), the outer triangle runs 22 units right to (23, 21) and then up
            // to its apex at (12, 2).
            path.moveTo(1f, 21f)
            path.horizontalLineToRelative(22f)
            path.lineTo(12f, 2f)
            Helpers.lineCloseMove(path, 1f, 21f, 13f, 18f)
            // A 2 by 2 square is traced from the current point with relative moves left, up, right
            // and down, ending where it began.
            path.horizontalLineToRelative(-2f)
            path.verticalLineToRelative(-2f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(2f)
            path.close()
            // After moveThenRelativeLines, the path goes 2 units right and 4 down, and close
            // returns to the start, giving a bar 2 wide and 4 tall.
            Helpers.moveThenRelativeLines(path, 13f, 14f, -2f, -4f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(4f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            return builder.build().also { reportProblemIcon = it }
        }

        @JvmStatic
        fun route(): IconVector {
            val cached = routeIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("Filled.Route", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            val path = IconPathBuilder(1.toByte())
            // One closed subpath traces the whole route: the outer edge climbs at x = 19 from y =
            // 15.18 to 7, arcs left with radius 4 over y = 3 and descends at x = 11, and the
            // circles of radius 3 at either end come from a curve followed by a reflective curve.
            path.moveTo(19f, 15.18f)
            path.verticalLineTo(7f)
            path.curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f)
            path.reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
            path.verticalLineToRelative(10f)
            path.curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
            path.reflectiveCurveToRelative(-2f, -0.9f, -2f, -2f)
            path.verticalLineTo(8.82f)
            path.curveTo(8.16f, 8.4f, 9f, 7.3f, 9f, 6f)
            path.curveToRelative(0f, -1.66f, -1.34f, -3f, -3f, -3f)
            path.reflectiveCurveTo(3f, 4.34f, 3f, 6f)
            path.curveToRelative(0f, 1.3f, 0.84f, 2.4f, 2f, 2.82f)
            path.verticalLineTo(17f)
            path.curveToRelative(0f, 2.21f, 1.79f, 4f, 4f, 4f)
            path.reflectiveCurveToRelative(4f, -1.79f, 4f, -4f)
            path.verticalLineTo(7f)
            path.curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
            path.reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
            path.verticalLineToRelative(8.18f)
            path.curveToRelative(-1.16f, 0.41f, -2f, 1.51f, -2f, 2.82f)
            path.curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f)
            path.reflectiveCurveToRelative(3f, -1.34f, 3f, -3f)
            path.curveTo(21f, 16.7f, 20.16f, 15.6f, 19f, 15.18f)
            path.close()
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            return builder.build().also { routeIcon = it }
        }

        /**
         * ACTION_DOWN maps to 2 and ACTION_UP to 1; every other action, such as ACTION_MULTIPLE,
         * gives 0.
         */
        @JvmStatic
        fun keyActionType(event: KeyEvent): Int =
            when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP  -> 1
                else                -> 0
            }

        /**
         * Returns null when DateTimes.parse yields null; otherwise the parsed hour and minute,
         * zero-padded, so 9:05 becomes 09:05. Locale.ROOT keeps the digits ASCII whatever the
         * device locale is.
         */
        @JvmStatic
        fun String.formatTime(): String? {
            val zone: ZoneOffset = DateTimes.zone
            return DateTimes.parse(this)?.let { ODT ->
                val format = String.format(Locale.ROOT, "%02d:%02d", ODT.hour, ODT.minute)
                format
            }
        }

        @JvmStatic
        fun shouldShowHeader(node: UiNode): Boolean {
            // A node without rootRef always gives false. With one, the result is true when the
            // parent is missing, the parent has no rootRef, or the node's measureState is pending;
            // parent?.rootRef is null in both of the first two cases, so one test covers them.
            if (node.rootRef != null) {
                val parent = node.parent()
                if (parent?.rootRef == null || node.measureState.pending) return true
            }
            return false
        }

        @JvmStatic
        fun formatActivity(
            item: FriendLocationItem,
            lt: ExtendedContext
        ): String? {
            // speedKmh wins when present; otherwise speed is multiplied by 3.6, the
            // metres-per-second to km/h factor, so 1.5 becomes 5.4.
            val kmh = item.speedKmh ?: (item.speed?.toDouble()?.times(3.6))
            // NaN, infinite and negative speeds become null. Math.rint rounds to the nearest whole
            // number with ties to even, so 5.4 gives 5, 2.5 gives 2 and 3.5 gives 4.
            val kmhRounded = kmh?.let { d ->
                if (d.isFinite() && d >= 0.0) Math.rint(d).toInt() else null
            }
            // A speed label exists only for 1 km/h or more; a rounded 0 keeps kmhRounded non-null
            // but leaves speedStr null, which the branches below treat as standing still.
            val speedStr = kmhRounded?.let { r ->
                if (r >= 1) lt.speedLabel(r) else null
            }
            // walking and driving join their own label and the speed label with a middle dot
            // between spaces, so a missing speed leaves the activity label alone. Any other
            // activity, null included, gives the speed label, the stationary label when the
            // rounded speed is 0, or null when no speed is known.
            when (item.activity) {
                "still" -> {
                    // For still, a rounded speed of 3 or more overrides the activity and only the
                    // speed label is returned; 1 or 2 km/h still reads as stationary.
                    if (kmhRounded != null && kmhRounded >= 3) {
                        return speedStr
                    }
                    return lt.stationary()
                }
                "walking" -> return listOfNotNull(lt.walking(), speedStr).joinToString(" \u00b7 ")
                "driving" -> return listOfNotNull(lt.driving(), speedStr).joinToString(" \u00b7 ")
                else -> return speedStr ?: if (kmhRounded != null) lt.stationary() else null
            }
        }

        /**
         * Adds a packed integer offset to a packed float offset.
         *
         * @param a The packed float pair
         * @param b The packed integer pair
         * @return The packed float sum
         */
        @JvmStatic
        fun addPackedFloats(a: Long, b: Long): Long {
            // b holds whole numbers, not float bits, so each half of b is read as an Int and added
            // to the matching float half of a. A packing (1.5, 2.25) plus b packing (3, -1) gives
            // (4.5, 1.25); toInt on the low half keeps the sign, so -1 stays -1.
            val high = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
            val low = Float.fromBits((a and 0xFFFFFFFF).toInt()) + (b and 0xFFFFFFFF).toInt()

            // The low float's bits are masked to 32 bits before the OR, because a negative float's
            // bit pattern sign-extends in toLong and would otherwise overwrite the high half.
            return (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xFFFFFFFF)
        }

        /** Closes groups on the cursor until [index] lies inside the current parent group. */
        @JvmStatic
        fun unwindTo(cursor: SlotCursor, applier: NodeApplier, index: Int) {
            // Each pass closes one enclosing group. The loop stops once index lies strictly
            // between cursor.parent and currentEnd, or when both parent and index are 0 at the
            // root; an index equal to parent counts as outside, so that group is closed too. After
            // endGroup the next pass tests against the new cursor.parent.
            while (true) {
                val parent = cursor.parent
                if (index > parent && index < cursor.currentEnd || parent == 0 && index == 0) {
                    return
                }
                cursor.skipToGroupEnd()
                // isNode is asked before endGroup, while cursor.parent still names the group being
                // closed; when that group is a node the applier moves up one level, keeping the
                // applier and the cursor at matching depth.
                if (cursor.isNode(cursor.parent)) {
                    applier.up()
                }
                cursor.endGroup()
            }
        }

        /**
         * Reads an exact number of bytes from a [java.io.InputStream], reading repeatedly until
         * all bytes are read. If the stream ends first, this is reported and null is returned.
         *
         * @param numBytes the number of bytes to read.
         * @return the read bytes
         */
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readFully(numBytes: Int): ByteArray? {
            // A single read may return fewer bytes than asked, so the loop requests only the
            // remainder at offset pos until numBytes are collected. A numBytes of 0 returns an
            // empty array without reading; a negative one fails when the array is allocated.
            val bytes = ByteArray(numBytes)
            var pos = 0
            while (pos < numBytes) {
                val read = read(bytes, pos, numBytes - pos)
                // -1 marks end of stream: the requested count is passed to Logger2.failState and
                // the partly filled array is dropped in favour of null.
                if (read < 0) {
                    Logger2.failState("Not enough bytes to read: $numBytes")
                    return null
                }
                pos += read
            }
            return bytes
        }

        /**
         * Decompress bytes from a [java.io.FileInputStream] with a known expected decompressed
         * size.
         *
         * @param numBytes the number of compressed bytes.
         * @param arraySize the decompressed size.
         * @return the decompressed bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun FileInputStream.inflateBytes(numBytes: Int, arraySize: Int): ByteArray {
            // The Inflater is ended in finally so its native memory is released on every exit,
            // including the IllegalStateExceptions thrown below.
            val inflater = Inflater()
            try {
                // out is sized to the expected decompressed length up front; inflate never writes
                // past arraySize because it is offered only the space left after outPos.
                val out = ByteArray(arraySize)
                // Compressed input is fed to the inflater in chunks of up to 2048 bytes read from
                // this stream.
                val buffer = ByteArray(2048)
                var bytesRead = 0
                var outPos = 0
                // Reading stops as soon as the inflater has reached the end of the compressed
                // stream, needs a preset dictionary, or numBytes compressed bytes have been
                // consumed.
                while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < numBytes) {
                    val numRead = this.read(buffer)
                    // A short stream is an error rather than a partial result: -1 before numBytes
                    // were read throws with both counts in the message.
                    if (numRead < 0) {
                        throw IllegalStateException(
                            "Invalid zip data. Stream ended after $bytesRead bytes. Expected $numBytes bytes"
                        )
                    }
                    inflater.setInput(buffer, 0, numRead)
                    try {
                        // Each chunk gets one inflate call, and outPos advances by the bytes
                        // actually produced, for example 0, then 3000, then 6100 over three
                        // chunks.
                        outPos += inflater.inflate(out, outPos, arraySize - outPos)
                    } catch (e: DataFormatException) {
                        // Corrupt compressed data surfaces as IllegalStateException carrying the
                        // inflater's message, the same type as the other failures in this method.
                        throw IllegalStateException(e.message)
                    }
                    bytesRead += numRead
                }
                // Both checks throw IllegalStateException: the first when the compressed bytes
                // read differ from numBytes, the second when the inflater has not reached the end
                // of the stream.
                check(bytesRead == numBytes) { "Didn't read enough bytes during decompression. " +
                        "expected=$numBytes actual=$bytesRead"
                }
                check(inflater.finished()) { "Inflater did not finish" }
                return out
            } finally {
                inflater.end()
            }
        }

        /**
         * Reads a number of bytes from a [java.io.InputStream] into a long. Bytes are taken to be
         * in Little-Endian order and the first byte is the LSB.
         *
         * @param numBytes the number of bytes.
         * @return the long
         */
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readLittleEndianLong(numBytes: Int): Long {
            // Byte i is shifted left by 8·i bits. Masking with 0xff stops negative bytes from
            // sign-extending: bytes 0x34, 0x12 with numBytes 2 give 0x1234, and a single 0xFF byte
            // gives 255 rather than -1.
            val bytes = this.readFully(numBytes)
            var accum = 0L
            for (i in 0 until numBytes) {
                accum += bytes!![i].toLong().and(0xff).shl(i * 8)
            }
            return accum
        }

        /**
         * The friend sheet's remove-friend confirm (FriendSyncTask, ActionRunnable kind 0): the friendship is deleted;
         * on success the shown trail details ([info]) are cleared as for a friend who is gone, else the error shows.
         */
        @JvmStatic
        suspend fun removeFriend(store: FriendsStore, card: FriendCard, messages: FriendCallback, strings: ExtendedContext, info: InstallFlag) {
            val error = store.removeFriend(card.userId)
            if (error != null) messages.showError(toErrorMessage(error, strings)) else info.value = null
        }

        /** Returns the trail details for [userId] when it is the selected trail and has at least two points. */
        @JvmStatic
        suspend fun trailDetails(store: FriendsStore, userId: Long, load: Boolean): Any? {
            // Nothing happens unless the current trail selection exists and its first element,
            // read as a Number, equals userId; a selection for another user returns null without
            // clearing or loading anything.
            val selection = store.trailState.value as kotlin.Pair<*, *>?
            if (selection == null || (selection.first as Number).toLong() != userId) {
                return null
            }
            // With load false the trail for userId is cleared and null returned, so one call
            // either tears down or fetches depending on the flag.
            if (!load) {
                store.clearTrail()
                return null
            }
            // Only a ResultSuccess holding a FriendTrail with at least two points yields its
            // details; a failure, a null trail or a single point all give null.
            val result = store.fetchTodayTrail(userId)
            val success = result as? ResultSuccess
            if (success != null) {
                val trail = success.value as FriendTrail?
                if (trail != null && trail.points.size >= 2) {
                    return trail.details
                }
            }
            return null
        }

        /**
         * Rounds two packed floats
         *
         * @param a The packed float value
         * @return The rounded packed integers
         */
        @JvmStatic
        fun roundPackedFloats(a: Long): Long {
            // Each 32-bit half is read as float bits and rounded with Math.round, which rounds
            // half up: a packed (1.4, -2.6) gives (1, -3), and 2.5 gives 3 while -2.5 gives -2.
            val aLeft: Int = (a shr 32).toInt()
            val aRight: Int = (a and 0xFFFFFFFF).toInt()

            val left = Math.round(Float.fromBits(aLeft)).toLong()
            val right = Math.round(Float.fromBits(aRight)).toLong()

            // The right value is masked to 32 bits because a negative Long such as -3 has all
            // upper bits set and would otherwise overwrite the left half after the OR.
            return (right and 0xFFFFFFFF) or (left shl 32)
        }

        /** Runs [task] unless [isBusy] reports true, keeping [busy] set while it runs. */
        @JvmStatic
        suspend fun runGuarded(isBusy: FlagLambda, busy: FlagSink, task: SuspendTask): Any? {
            // Returns false without touching busy when isBusy already reports true; otherwise
            // returns true once task.run completes.
            if (isBusy.invoke() as Boolean) {
                return false
            }
            // busy is set before the task starts and cleared in finally, so an exception or
            // cancellation from task.run still resets it before propagating.
            busy.accept(true)
            try {
                task.run()
                return true
            } finally {
                busy.accept(false)
            }
        }

        @JvmStatic
        fun Drawable.drawableToBitmap(): Bitmap? {
            // The output size always follows the drawable's intrinsic width and height; a drawable
            // reporting -1 for either, as drawables without an intrinsic size do, makes the bitmap
            // creation calls below throw for a non-positive size.
            val giW = intrinsicWidth
            val giH = intrinsicHeight
            if (this is BitmapDrawable) {
                if (bitmap != null) {
                    // A bitmap already at the intrinsic size is returned as the same object, not a
                    // copy, and is still shared with the drawable; otherwise a filtered, scaled
                    // copy is made.
                    if (giW == bitmap.width && giH == bitmap.height) {
                        return bitmap
                    }
                    return Bitmap.createScaledBitmap(bitmap, giW, giH, true)
                }
                // A BitmapDrawable without a bitmap is reported through Logger2.failArgument and
                // yields null.
                Logger2.failArgument("bitmap is null")
                return null
            }
            // The current bounds are saved because draw uses them: they are replaced by (0, 0,
            // width, height) so the drawable fills the new bitmap, then restored so the caller's
            // placement of the drawable is unchanged.
            val boundsRect = bounds
            val left = boundsRect.left
            val top = boundsRect.top
            val right = boundsRect.right
            val bottom = boundsRect.bottom
            val bitmap = Bitmap.createBitmap(
                giW,
                giH,
                Bitmap.Config.ARGB_8888)
            setBounds(0, 0, giW, giH)
            val canvas = Canvas(bitmap)
            draw(canvas)
            setBounds(left, top, right, bottom)
            return bitmap
        }

        /** Passes the event to [handler] shifted by -[offset], optionally as a cancel, then restores it. */
        @JvmStatic
        fun dispatchShifted(input: PointerInput, offset: Long, handler: Action1, cancel: Boolean) {
            // offset packs x as float bits in the high 32 bits and y in the low 32. The event is
            // moved by minus that offset, so with offset (10, 20) a touch at (15, 25) reaches
            // handler as (5, 5).
            val event = input.motionEvent()
            if (event != null) {
                // The original action is saved first because the cancel flag overwrites it;
                // location and action are both put back after handler returns, so the same
                // MotionEvent can go on to other consumers unchanged.
                val action = event.action
                if (cancel) {
                    event.action = MotionEvent.ACTION_CANCEL
                }
                val xBits = (offset shr 32).toInt()
                val yBits = (offset and 0xFFFFFFFF).toInt()
                event.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
                handler.invoke(event)
                event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
                event.action = action
                return
            }
            // A receiver without a MotionEvent reaches Logger2.failArgument and the handler is
            // never called.
            Logger2.failArgument("The PointerEvent receiver cannot have a null MotionEvent.")
        }

        /**
         * Example: a = 1f with only condition1 true packs to 0x3F80000000000001, since 1f's raw
         * bits are 0x3F800000; condition2 alone makes the low word 2 and both make it 3.
         */
        @JvmStatic
        fun packFloatAndFlags(
            a: Float,
            condition1: Boolean, // When true, flag bit 0 will be 1
            condition2: Boolean  // When true, flag bit 1 will be 1
        ): Long {
            // The float's raw bits go into the upper 32 bits, the flags into the lower ones
            val flags = (if (condition1) 1L else 0L) or (if (condition2) 2L else 0L)
            // Shifting the raw bits left by 32 pushes out the sign extension that toLong adds for
            // negative floats, so the low word holds only the flags.
            return (flags and 0xFFFFFFFF) or (a.toRawBits().toLong() shl 32)
        }

        /**
         * Works on the bits in groups of three, bits 3k, 3k+1 and 3k+2: 0x12492492 picks the
         * middle bit of each group and 0x24924924 the top one, while 0xc9249249 keeps every bottom
         * bit, plus bit 31, unchanged.
         */
        @JvmStatic
        fun Int.interleaveBits(): Int {
            val low = 0x12492492 and this
            val high = 0x24924924 and this
            // Within each group the middle bit becomes the OR of the middle and top input bits and
            // the top bit becomes their AND. Examples: 4 (binary 100) gives 2, 2 gives 2, 6 gives
            // 6, and 1 stays 1.
            return (this and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
        }

        /**
         * A null bundle writes nothing, not even a header, so a reader sees the id only when a
         * value follows.
         */
        @JvmStatic
        fun Parcel.writeBundle(id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val data_size_pos = writeHeader(id)
            // Inside this extension, writeBundle(bundle) resolves to Parcel's own member function,
            // since a member always wins over an extension with the same signature; it is not a
            // recursive call. The same holds for writeByteArray and writeString below.
            writeBundle(bundle)
            writeLength(data_size_pos)
        }

        /**
         * Same layout as writeBundle: header, the payload written by Parcel's member function,
         * then writeLength backfills the byte count; a null array writes nothing.
         */
        @JvmStatic
        fun Parcel.writeByteArray(id: Int, byteArr: ByteArray?) {
            if (byteArr == null) {
                return
            }
            val data_size_pos = writeHeader(id)
            writeByteArray(byteArr)
            writeLength(data_size_pos)
        }

        @JvmStatic
        fun Parcel.writeParcelable(
            id: Int,
            value: Parcelable?,
            flags: Int
        ) {
            if (value == null)
                return
            val data_size_pos = writeHeader(id)
            value.writeToParcel(this, flags)
            writeLength(data_size_pos)
        }

        @JvmStatic
        fun Parcel.writeString(id: Int, value: String?) {
            if (value == null) {
                return
            }
            val data_size_pos = writeHeader(id)
            writeString(value)
            writeLength(data_size_pos)
        }

        /**
         * Writes the element count, then per element either 0 for null or the byte size of the
         * element's payload followed by the payload.
         */
        @JvmStatic
        fun Parcel.writeParcelableArray(
            id: Int,
            value: Array<Parcelable?>?,
            parcelableFlags: Int
        ) {
            if (value == null) {
                return
            }
            val data_size_pos = writeHeader(id)
            val length = value.size
            writeInt(length)
            for (i in 0 until length) {
                val element = value[i]
                if (element == null) {
                    writeInt(0)
                } else {
                    // The 1 written at sizePos is only a placeholder: once the element has written
                    // itself, the position jumps back, overwrites it with end minus payloadPos,
                    // and returns to end. An element writing 12 bytes from position 200 turns the
                    // word at 196 into 12, and writing resumes at 212.
                    val sizePos = dataPosition()
                    writeInt(1)
                    val payloadPos = dataPosition()
                    element.writeToParcel(this, parcelableFlags)
                    val end = dataPosition()
                    setDataPosition(sizePos)
                    writeInt(end - payloadPos)
                    setDataPosition(end)
                }
            }
            // writeLength's count covers the element count, every size word and every payload of
            // the record.
            writeLength(data_size_pos)
        }

        /**
         * Writes a list of Parcelable values to a Parcel
         *
         * @param id The ID to prepend to the output
         * @param value The list value to write
         */
        @JvmStatic
        fun Parcel.writeParcelableList(id: Int, value: List<*>?) {
            if (value == null) {
                return
            }
            val data_size_pos = writeHeader(id)
            val length = value.size
            writeInt(length)
            for (i in 0 until length) {
                // Each element is cast to Parcelable?, so a non-Parcelable element throws
                // ClassCastException; elements are written with flags 0, as this writer has no
                // flags parameter.
                val element = value[i] as Parcelable?
                if (element == null) {
                    writeInt(0)
                } else {
                    val sizePos = dataPosition()
                    writeInt(1)
                    val payloadPos = dataPosition()
                    element.writeToParcel(this, 0)
                    val end = dataPosition()
                    setDataPosition(sizePos)
                    writeInt(end - payloadPos)
                    setDataPosition(end)
                }
            }
            writeLength(data_size_pos)
        }

        @JvmStatic
        fun friendSheet(friendRef: FriendCard, composer: UiComposer, changed: Int) {
            // userId is read once from friendRef and used to pick this friend out of every list
            // collected below.
            val userId = friendRef.userId
            composer.beginRestartGroup(377748250)
            // friendRef is the only parameter, so its slot alone decides whether the body may be
            // skipped; refBits later holds that slot, and 4 there means the reference was reported
            // changed.
            val dirty = changed or (if (composer.changed(friendRef)) 4 else 2)
            val always = true
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                // App services, navigator, message host and Android context come from composition
                // locals, and four store or service flows are collected into state holders read
                // further down.
                val app = composer.consume(AppLocals.app) as AppContainer
                val navigator = composer.consume(NavigatorLocals.navigator) as Navigator
                val messages = composer.consume(MessageHostLocals.host) as MessageHost
                val context = composer.consume(AndroidLocals.context) as Context
                val store = Modules.of(app).friends
                val friendsState = FlowState.collect(store.friends, null, composer, 7)
                val locationsState = FlowState.collect(store.locations, null, composer, 7)
                val trailState = FlowState.collect(store.trailSelection, null, composer, 7)
                val myLocationState = FlowState.collect(app.locationService().myLocation, null, composer, 7)
                val strings = ConverterRegistry.resolveFrom(composer)
                var scopeValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (scopeValue === empty) {
                    scopeValue = Effects.rememberScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as TaskScope
                // The sheet starts collapsed. Four dialog flags follow, each made by
                // Saveables.remember with an empty key array from its own remembered
                // SheetFlagInit; they decide which dialogs are added at the end of the body.
                val sheetState = SheetScaffolds.rememberState(SheetPosition.PartiallyExpanded, composer)
                var blockInit = composer.rememberedValue()
                if (blockInit === empty) {
                    blockInit = SheetFlagInit(20.toByte())
                    composer.updateRememberedValue(blockInit)
                }
                val blockDialogVisible = Saveables.remember(arrayOf<Any?>(), blockInit as Action0, composer, 48) as MutableValue
                var reportInit = composer.rememberedValue()
                if (reportInit === empty) {
                    reportInit = SheetFlagInit(21.toByte())
                    composer.updateRememberedValue(reportInit)
                }
                val reportVisible = Saveables.remember(arrayOf<Any?>(), reportInit as Action0, composer, 48) as MutableValue
                var friendDialogInit = composer.rememberedValue()
                if (friendDialogInit === empty) {
                    friendDialogInit = SheetFlagInit(22.toByte())
                    composer.updateRememberedValue(friendDialogInit)
                }
                val friendDialogVisible = Saveables.remember(arrayOf<Any?>(), friendDialogInit as Action0, composer, 48) as MutableValue
                // friendInfo, routeInfo, headerExpanded, menuExpanded, blockInProgress and tick
                // are plain remembered mutable values, created once when their slot is empty and
                // never recreated by an argument change.
                var friendInfoValue = composer.rememberedValue()
                if (friendInfoValue === empty) {
                    friendInfoValue = States.mutable(null)
                    composer.updateRememberedValue(friendInfoValue)
                }
                val friendInfo = friendInfoValue as MutableValue
                var removeInit = composer.rememberedValue()
                if (removeInit === empty) {
                    removeInit = SheetFlagInit(23.toByte())
                    composer.updateRememberedValue(removeInit)
                }
                val removeDialogVisible = Saveables.remember(arrayOf<Any?>(), removeInit as Action0, composer, 48) as MutableValue
                var routeInfoValue = composer.rememberedValue()
                if (routeInfoValue === empty) {
                    routeInfoValue = States.mutable(null)
                    composer.updateRememberedValue(routeInfoValue)
                }
                val routeInfo = routeInfoValue as MutableValue
                var headerExpandedValue = composer.rememberedValue()
                if (headerExpandedValue === empty) {
                    headerExpandedValue = States.mutable(false)
                    composer.updateRememberedValue(headerExpandedValue)
                }
                val headerExpanded = headerExpandedValue as MutableValue
                var menuExpandedValue = composer.rememberedValue()
                if (menuExpandedValue === empty) {
                    menuExpandedValue = States.mutable(false)
                    composer.updateRememberedValue(menuExpandedValue)
                }
                val menuExpanded = menuExpandedValue as MutableValue
                var blockingValue = composer.rememberedValue()
                if (blockingValue === empty) {
                    blockingValue = States.mutable(false)
                    composer.updateRememberedValue(blockingValue)
                }
                val blockInProgress = blockingValue as MutableValue
                // sessionId is null when no TrackingSession is provided; it goes to BlockAction
                // and is compared with composer.changed, so a different session rebuilds that
                // action.
                val session = composer.consume(SessionLocals.session) as SharingSession?
                val sessionId: Long? = session?.sessionId
                var tickValue = composer.rememberedValue()
                if (tickValue === empty) {
                    tickValue = States.mutable(0)
                    composer.updateRememberedValue(tickValue)
                }
                val tick = tickValue as MutableValue
                // Friend and location entries are matched by user id; either lookup may give null,
                // for example while a list is still empty.
                val friend = (friendsState.value as List<*>).firstOrNull { (it as Friend).user.userId == userId } as Friend?
                val location = (locationsState.value as List<*>)
                    .firstOrNull { (it as FriendLocationItem).userId == userId } as FriendLocationItem?
                var name: String? = friend?.user?.userName
                // The name falls back in order: the friend's user name, the location item's name,
                // friendRef.name, then an empty string.
                if (name == null) {
                    name = if (location != null) location.name else friendRef.name ?: ""
                }
                // Without a location item, point is null and stale is true.
                val point = if (location != null) GeoPoint(location.lat, location.lon) else null
                val stale = if (location != null) FriendsStore.isStale(location) else true
                // The photo prefers the location item's photoUrl and uses the friend's only when
                // that is null.
                var photo: String? = location?.avatar
                if (photo == null) {
                    photo = friend?.user?.avatar
                }
                // trailShown is true only when the current trail selection belongs to this user,
                // compared as a Long.
                val trail = trailState.value as kotlin.Pair<*, *>?
                val trailShown = trail != null && (trail.first as Number).toLong() == userId
                val idKey: Long = userId
                val refBits = dirty and 0xe
                // The dispose callback is rebuilt when the store or app instance changes or
                // friendRef was reported changed; disposableEffect receives idKey as its key.
                val disposeChanged = composer.changedInstance(store) or (refBits == 4) or composer.changedInstance(app)
                var disposeValue = composer.rememberedValue()
                if (disposeChanged || disposeValue === empty) {
                    disposeValue = FriendSheetDisposer(store, friendRef, app, 14.toByte())
                    composer.updateRememberedValue(disposeValue)
                }
                Effects.disposableEffect(idKey, disposeValue as Action1, composer)
                var followValue = composer.rememberedValue()
                if (followValue === empty) {
                    followValue = States.mutable(true)
                    composer.updateRememberedValue(followValue)
                }
                val follow = followValue as MutableValue
                var centeredValue = composer.rememberedValue()
                if (centeredValue === empty) {
                    centeredValue = States.mutable(false)
                    composer.updateRememberedValue(centeredValue)
                }
                val centered = centeredValue as MutableValue
                val friendsChanged = composer.changed(friendsState) or composer.changedInstance(store)
                var friendsEffect = composer.rememberedValue()
                if (friendsChanged || friendsEffect === empty) {
                    friendsEffect = FriendSheetEffect(store, friendsState, null, 2.toByte())
                    composer.updateRememberedValue(friendsEffect)
                }
                // The friends and follow effects are launched with Unit as their key, while the
                // camera effect uses point, the route effect routeKey and the friend effect the
                // latitude and longitude.
                Effects.launchedEffect(friendsEffect as EffectBody, composer, Unit)
                val appChanged = composer.changedInstance(app)
                var followEffect = composer.rememberedValue()
                if (appChanged || followEffect === empty) {
                    followEffect = FriendSheetEffect(app, follow, null, 3.toByte())
                    composer.updateRememberedValue(followEffect)
                }
                Effects.launchedEffect(followEffect as EffectBody, composer, Unit)
                val pointChanged = composer.changedInstance(point) or composer.changedInstance(app)
                var cameraEffect = composer.rememberedValue()
                if (pointChanged || cameraEffect === empty) {
                    cameraEffect = LocationEffect(point, app, centered, follow, null, 4.toByte())
                    composer.updateRememberedValue(cameraEffect)
                }
                Effects.launchedEffect(cameraEffect as EffectBody, composer, point)
                var tickerEffect = composer.rememberedValue()
                if (tickerEffect === empty) {
                    tickerEffect = TickerEffect(tick, null, 0.toByte())
                    composer.updateRememberedValue(tickerEffect)
                }
                // TickerEffect is created once and receives tick, the same value passed to the
                // header and body lambdas.
                Effects.launchedEffect(tickerEffect as EffectBody, composer, Unit)
                var routeKey: String? = null
                if (point != null) {
                    val mine = myLocationState.value as GeoPoint?
                    if (mine != null) {
                        // routeKey rounds both positions to three decimals with Locale.ROOT, so
                        // latitudes 52.52004 and 52.52031 both give 52.520 and a smaller move
                        // leaves the key unchanged. It stays null unless both the friend's point
                        // and the user's own location are known.
                        routeKey = String.format(
                            Locale.ROOT, "%.3f,%.3f,%.3f,%.3f",
                            point.latitude, point.longitude, mine.latitude, mine.longitude
                        )
                    }
                }
                // The route effect object is rebuilt when the own-location state, point, store or
                // friendRef changes, but it is launched with routeKey, which only differs at
                // three-decimal precision.
                val routeChanged = composer.changed(myLocationState) or composer.changedInstance(point) or
                        composer.changedInstance(store) or (refBits == 4)
                var routeEffect = composer.rememberedValue()
                if (routeChanged || routeEffect === empty) {
                    routeEffect = RouteEffect(point, store, friendRef, myLocationState, routeInfo, null)
                    composer.updateRememberedValue(routeEffect)
                }
                Effects.launchedEffect(routeEffect as EffectBody, composer, routeKey)
                val latitude: Double? = location?.lat
                val longitude: Double? = location?.lon
                val friendChanged = composer.changedInstance(store) or (refBits == 4) or composer.changedInstance(friend)
                var friendEffect = composer.rememberedValue()
                if (friendChanged || friendEffect === empty) {
                    friendEffect = EffectTask(store, friendRef, friend, friendInfo, null, 16.toByte())
                    composer.updateRememberedValue(friendEffect)
                }
                Effects.launchedEffect2(latitude, longitude, friendEffect as EffectBody, composer)
                // The header and body are memoised lambdas that capture the values computed above,
                // including the dialog flags the body sets and the state the dialogs below read.
                SheetScaffolds.scaffold(
                    sheetState, 300f, null, 0f, false, null,
                    LambdaMemo.remember(
                        -1403991309,
                        FriendSheetHeader(
                            photo, friend, location, navigator, name, stale, tick, strings, point, myLocationState,
                            context, trailShown, scope, store, friendRef, messages, app, headerExpanded, friendInfo,
                            menuExpanded, follow
                        ),
                        composer
                    ),
                    LambdaMemo.remember(
                        1957621650,
                        FriendSheetBody(
                            location, strings, stale, myLocationState, point, app, friend, name, navigator,
                            removeDialogVisible, blockDialogVisible, reportVisible, friendDialogVisible, context,
                            messages, tick, routeInfo, follow, friendInfo, blockInProgress
                        ),
                        composer
                    ),
                    composer, 113249328, 116
                )
                // The report branch closes its replace group after the if/else, so both branches
                // open exactly one group and share one endGroup; the dialogs below close theirs
                // inside each branch. Either way every pass leaves the groups balanced.
                if (reportVisible.value as Boolean) {
                    composer.beginReplaceGroup(-2055495821)
                    val reportId = friendRef.userId
                    val reportChanged = composer.changed(reportVisible)
                    var dismiss = composer.rememberedValue()
                    // The dismiss lambda is recreated only when reportVisible's holder changes, so
                    // the same instance is normally reused.
                    if (reportChanged || dismiss === empty) {
                        dismiss = FlagDismiss(reportVisible, 4.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    // The report target is given as the literal type "user" together with the
                    // friend's id.
                    ReportDialogs.reportSheet("user", reportId, dismiss as Action0, composer, 6)
                } else {
                    composer.beginReplaceGroup(704193768)
                }
                composer.endGroup(false)
                if (removeDialogVisible.value as Boolean) {
                    composer.beginReplaceGroup(704359587)
                    val title = strings.removeFriend()
                    val message = strings.removeFriendQuestion()
                    val confirm = strings.removeFriend()
                    // Any change to the dialog flag, scope, store, friendRef, message host or
                    // strings recreates the remove action, so it never holds an outdated store or
                    // scope.
                    val removeChanged = composer.changed(removeDialogVisible) or composer.changedInstance(scope) or
                            composer.changedInstance(store) or (refBits == 4) or composer.changedInstance(messages) or
                            composer.changedInstance(strings)
                    var action = composer.rememberedValue()
                    if (removeChanged || action === empty) {
                        action = ActionRunnable(scope, removeDialogVisible as InstallFlag, store, friendRef, messages as MapSearchViewModel, strings, friendInfo as InstallFlag)
                        composer.updateRememberedValue(action)
                    }
                    val onConfirm = action as () -> Any?
                    val dismissChanged = composer.changed(removeDialogVisible)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = FlagDismiss(removeDialogVisible, 5.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    CommonUi.confirmDialog(title, message, confirm, onConfirm, dismiss as Action0, true, null, composer, 196608, 64)
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(705046888)
                    composer.endGroup(false)
                }
                if (friendDialogVisible.value as Boolean) {
                    composer.beginReplaceGroup(705073858)
                    val dialogId = friendRef.userId
                    val dismissChanged = composer.changed(friendDialogVisible)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = FlagDismiss(friendDialogVisible, 2.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Action0
                    val actionChanged = composer.changedInstance(scope) or composer.changedInstance(store) or
                            composer.changedInstance(navigator)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = StateMachineTask(scope, store, navigator, 14.toByte())
                        composer.updateRememberedValue(action)
                    }
                    ReportDialogs.friendDialog(dialogId, name, onDismiss, action as Action0, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(705325640)
                    composer.endGroup(false)
                }
                if (blockDialogVisible.value as Boolean) {
                    composer.beginReplaceGroup(705381657)
                    val title = strings.blockUser()
                    val confirm = strings.block()
                    // The term on refBits equals refBits == 4, the same friendRef-changed test the
                    // other actions use.
                    val blockChanged = composer.changed(blockDialogVisible) or composer.changedInstance(scope) or
                            composer.changedInstance(store) or (if (refBits != 4) false else always) or
                            composer.changedInstance(messages) or composer.changedInstance(strings) or
                            composer.changedInstance(navigator) or composer.changed(sessionId)
                    var action = composer.rememberedValue()
                    if (blockChanged || action === empty) {
                        action = SavePlaceLambda(
                            scope, blockDialogVisible as InstallFlag, blockInProgress as InstallFlag, store, friendRef, messages as MapSearchViewModel, strings, navigator,
                            sessionId
                        )
                        composer.updateRememberedValue(action)
                    }
                    val onConfirm = action as () -> Any?
                    val dismissChanged = composer.changed(blockDialogVisible)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = FlagDismiss(blockDialogVisible, 3.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    // The block confirmation uses the friend's resolved name as its message text.
                    CommonUi.confirmDialog(title, name, confirm, onConfirm, dismiss as Action0, true, null, composer, 196608, 64)
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(706232328)
                    composer.endGroup(false)
                }
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = FriendSheetRestart(friendRef, changed, 17.toByte())
            }
        }

        /**
         * Writes a number of bytes to a [java.io.OutputStream]. Bytes are written in Little-Endian
         * order as the first byte is the LSB.
         *
         * @param num the long value to write.
         * @param numBytes the number of bytes to write for the long.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun OutputStream.writeLittleEndianLong(num: Long, numBytes: Int) {
            // Byte i holds bits 8·i to 8·i+7 of num, so 0x1234 with numBytes 2 gives 0x34 then
            // 0x12. shr is arithmetic: bytes beyond num's width are 0x00, or 0xFF when num is
            // negative, so -1 with 3 bytes gives FF FF FF.
            val arr = ByteArray(numBytes)
            for (i in 0 until numBytes) {
                arr[i] = num.shr(i * 8).and(0xff).toByte()
            }
            // The bytes go out in a single write call after the array is filled.
            this.write(arr)
        }

        @JvmStatic
        fun emptyFriendsCard(onAction: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestartGroup(1051126134)
            // onAction is compared by instance and is the only argument, so its slot alone decides
            // whether the card runs again.
            val dirty = changed or (if (composer.changedInstance(onAction)) 4 else 2)
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                val strings = ConverterRegistry.resolveFrom(composer)
                val base = EmptyModifier.instance
                // The outer column fills the width with 16 of padding; inside it come the avatar
                // row, a subtitle and a full-width button, separated by spacers of 8 and 12.
                val columnModifier = Paddings.all(Sizing.fillWidth(base, 1f), 16f)
                val columnPolicy = ColumnPolicies.create(Arrangements.top, UiDefaults.start, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.localMap()
                val materialized = ModifierOps.materialize(composer, columnModifier)
                composer.beginNode()
                val inserting = composer.inserting
                val factory = UiNode.factory
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setMeasurePolicy
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                val setLocals = UiDefaults.setLocalMap
                NodeUpdater.set(setLocals, composer, locals)
                val setHash = UiDefaults.setCompositeHash
                NodeUpdater.set(setHash, composer, hash)
                NodeUpdater.reconcile(composer)
                val setModifier = UiDefaults.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // The inner row reuses the factory, setters and base modifier of the outer column
                // but reads its own compound key hash and local map at this point.
                val center = UiDefaults.centerVertically
                val rowPolicy = RowPolicies.create(Arrangements.start, center, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.localMap()
                val rowModifier = ModifierOps.materialize(composer, base)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                Helpers.setCompositeHash(rowHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, rowModifier)
                CommonUi.avatar(null, strings.emptyTitle(), 56f, null, composer, 390)
                Widgets.spacer(composer, Sizing.width(base, 12f))
                val title = strings.emptyTitle()
                val stylesLocal = TextStyleLocals.styles
                Texts.text(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(stylesLocal) as ConfigurationValue).title, composer, 0, 0, 131070
                )
                // This endGroup(true) closes the row node, so the spacer, subtitle and button that
                // follow are children of the column; the final endGroup(true) closes the column.
                composer.endGroup(true)
                Widgets.spacer(composer, Sizing.height(base, 8f))
                val subtitle = strings.emptySubtitle()
                val bodyStyle = (composer.consume(stylesLocal) as ConfigurationValue).body
                Texts.text(
                    subtitle, null, (composer.consume(ColorLocals.colors) as Palette).muted, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066
                )
                Widgets.spacer(composer, Sizing.height(base, 12f))
                // The button is 48 high across the full width, and its flag word carries
                // onAction's slot from dirty.
                Buttons.button(
                    onAction, Sizing.height(Sizing.fillWidth(base, 1f), 48f), false, null, null, null, null, null,
                    LambdaMemo.remember(676350940, ButtonLabel(strings, 23.toByte()), composer), composer,
                    (dirty and 0xe) or 0x30000030, 508
                )
                composer.endGroup(true)
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = EmptyCardRestart(onAction, changed, 3.toByte())
            }
        }

        /**
         * Writes a short value to a [java.io.ByteArrayOutputStream]. This is little-Endian
         */
        @JvmStatic
        @Throws(IOException::class)
        fun ByteArrayOutputStream.writeShort(num: Int) {
            // Only the low two bytes of num are written, low byte first: 0x12345 writes 0x45 then
            // 0x23, and the 0x1 is dropped.
            this.writeLittleEndianLong(num.toLong(), 2)
        }

        /**
         * Creates a bitmap of the given size and config, with an sRGB color space where supported.
         */
        @JvmStatic
        fun createBitmap(width: Int, height: Int, bitmapConfig: Int): ImageHandle {
            // From API 26 the bitmap is created through BitmapCompat with the sRGB color space;
            // below that the config-only createBitmap overload is used and setHasAlpha(true) is
            // called explicitly.
            val colorSpace = ColorSpaceRefs.srgb
            val config = BitmapCompat.configOf(bitmapConfig)
            val bitmap =
                if (Build.VERSION.SDK_INT >= 26) {
                    BitmapCompat.createWithColorSpace(width, height, bitmapConfig, colorSpace)
                } else {
                    val bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, config)
                    bitmap.setHasAlpha(true)
                    bitmap
                }
            return ImageHandle(bitmap)
        }

        @JvmStatic
        fun Parcel.writeHeader(id: Int): Int {
            // The id is ORed with 0xFFFF0000, so it must fit in the low 16 bits: id 3 becomes
            // 0xFFFF0003, while a larger id would have its upper bits hidden by the mask. The 0
            // after it is a length placeholder, and the returned position, just past it, is what
            // writeLength expects.
            this.writeInt(id or -0x10000)
            this.writeInt(0)
            return this.dataPosition()
        }

        @JvmStatic
        fun menuItemRow(icon: IconVector, label: String, danger: Boolean, composer: UiComposer, changed: Int) {
            composer.beginRestartGroup(982333347)
            // icon takes the first slot and label the second; danger gets no slot.
            val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(label)) 32 else 16)
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                val base = EmptyModifier.instance
                val rowModifier = Paddings.symmetric(Sizing.fillWidth(base, 1f), 16f, 8f)
                val center = UiDefaults.centerVertically
                val rowPolicy = RowPolicies.create(Arrangements.start, center, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.localMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(UiNode.factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(UiDefaults.setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(UiDefaults.setLocalMap, composer, locals)
                NodeUpdater.set(UiDefaults.setCompositeHash, composer, hash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(UiDefaults.setModifier, composer, materialized)
                val tint: Long
                // danger selects the danger palette color for both icon and text; otherwise the
                // icon is muted and the text uses the content color. Each branch opens a replace
                // group with its own key, so the two colors are read inside different groups.
                if (danger) {
                    composer.beginReplaceGroup(-1144975060)
                    tint = ThemeAccess.colors(composer).danger
                } else {
                    composer.beginReplaceGroup(-1144973865)
                    tint = ThemeAccess.colors(composer).muted
                }
                composer.endGroup(false)
                // The icon is 20 square and followed by a 12-wide spacer; its flag word passes
                // icon's slot on from dirty.
                IconViews.icon(icon, null, Sizing.size(base, 20f), tint, composer, (dirty and 0xe) or 0x1b0, 0)
                Widgets.spacer(composer, Sizing.width(base, 12f))
                val style = ThemeAccess.typography(composer).body
                val textColor: Long
                if (danger) {
                    composer.beginReplaceGroup(-1144967540)
                    textColor = ThemeAccess.colors(composer).danger
                } else {
                    composer.beginReplaceGroup(-1144966352)
                    textColor = ThemeAccess.colors(composer).content
                }
                composer.endGroup(false)
                // (dirty shr 3) and 0xe moves label's slot into the first slot position, the one
                // for Texts.text's text argument.
                Texts.text(
                    label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty shr 3) and 0xe, 0, 131066
                )
                composer.endGroup(true)
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = MenuItemRowRestart(1.toByte(), changed, icon, label, danger)
            }
        }

        @JvmStatic
        fun Parcel.writeLength(data_size_pos: Int) {
            // Seeks back four bytes to the placeholder written by writeHeader, stores the bytes
            // written since, and returns to the end. With the placeholder at 104, the returned
            // position 108 and the end at 128, the length word becomes 20 and writing resumes at
            // 128.
            val cur_pos = this.dataPosition()
            this.setDataPosition(data_size_pos - 4)
            this.writeInt(cur_pos - data_size_pos)
            this.setDataPosition(cur_pos)
        }

        @JvmStatic
        fun Parcel.writeIntPair(left: Int, right: Int) {
            // left fills the low 16 bits and right is shifted into the high 16: (5, 3) writes
            // 0x00030005. A left value of 0x10000 or more, or a negative one, overlaps right's
            // bits.
            this.writeInt(left or right.shl(16))
        }

        @JvmStatic
        fun settingsRow(
            icon: IconVector,
            title: String,
            subtitle: String?,
            tint: Long,
            showArrow: Boolean,
            onClick: Action0,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.beginRestartGroup(1861615734)
            // Unlike the other rows, icon and title are always compared, whatever slot bits the
            // caller set for them.
            var dirty = (if (composer.changed(icon)) 4 else 2) or changed or (if (composer.changed(title)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            // When bit 8 of defaults is set the caller omitted tint, so no comparison is made and
            // the slot reads unchanged; the muted palette color is filled in below.
            val tintBits = if ((defaults and 8) == 0 && composer.changedLong(tint)) 2048 else 1024
            var dirty2 = dirty or tintBits
            val arrowDefault = defaults and 0x10
            if (arrowDefault != 0) {
                dirty2 = dirty2 or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changedBoolean(showArrow)) 16384 else 8192)
            }
            var dirty3 = dirty2 or (if (composer.changedInstance(onClick)) 131072 else 65536)
            var tintValue = tint
            var arrowValue = showArrow
            if (composer.shouldRun(dirty3 and 1, (0x12493 and dirty3) != 74898)) {
                // Between beginDefaults and endDefaults the omitted arguments get their defaults.
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped and the passed values stand.
                composer.beginDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipGroup()
                    if ((defaults and 8) != 0) {
                        dirty3 = dirty3 and 0x1c00.inv()
                    }
                } else {
                    if ((defaults and 8) != 0) {
                        tintValue = (composer.consume(ColorLocals.colors) as Palette).muted
                        // The tint slot bits are cleared once the default color replaces the
                        // argument.
                        dirty3 = dirty3 and 0x1c00.inv()
                    }
                    if (arrowDefault != 0) {
                        // An omitted showArrow means true, so rows show the trailing arrow unless
                        // the caller passes false.
                        arrowValue = true
                    }
                }
                composer.endDefaults()
                // listItem gets the subtitle, a memoised icon lambda built from icon and the
                // resolved tint, and UiMisc.trailingArrow only when arrowValue is true.
                AppUi.listItem(
                    title, null, subtitle,
                    LambdaMemo.remember(1298615215, RowIcon(icon, tintValue, 0.toByte()), composer),
                    if (arrowValue) UiMisc.trailingArrow else null, null, 0, onClick, composer,
                    ((dirty3 shr 3) and 0xe) or 0xc00 or (dirty3 and 0x380) or ((dirty3 shl 6) and 0x1c00000), 98
                )
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block holds the resolved tint and arrow values, not the raw
                // arguments, together with the original changed and defaults.
                restart.block = SettingsRowRestart(icon, title, subtitle, tintValue, arrowValue, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun settingsScreen(changed: Int, composer: UiComposer) {
            composer.beginRestartGroup(1064913808)
            // There are no arguments and changed is the only flag word; the second shouldRun
            // argument is simply whether any bit of changed is set.
            if (composer.shouldRun(changed and 1, changed != 0)) {
                val app = composer.consume(AppLocals.app) as AppContainer
                val navigator = composer.consume(NavigatorLocals.navigator) as Navigator
                val messages = composer.consume(MessageHostLocals.host) as MessageHost
                val account = Modules.of(app).account
                val preferencesState = FlowState.collect(app.preferences.changes, null, composer, 7)
                val userState = FlowState.collect(account.user, null, composer, 7)
                val strings = ConverterRegistry.resolveFrom(composer)
                // The coroutine scope is remembered on first composition only, so actions launched
                // from the dialogs below share one scope across passes.
                var scopeValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (scopeValue === empty) {
                    scopeValue = Effects.rememberScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as TaskScope
                val context = composer.consume(AndroidLocals.context) as Context
                // Each dialog flag is a saveable mutable value seeded by a DialogFlagInit with its
                // own byte tag; tags 1, 3, 4 and 5 are used here, and 2 for the delete
                // confirmation text further down.
                var renameInit = composer.rememberedValue()
                if (renameInit === empty) {
                    renameInit = DialogFlagInit(1.toByte())
                    composer.updateRememberedValue(renameInit)
                }
                val renameDialogVisible = Saveables.remember(arrayOf<Any?>(), renameInit as Action0, composer, 48) as MutableValue
                var deleteInit = composer.rememberedValue()
                if (deleteInit === empty) {
                    deleteInit = DialogFlagInit(3.toByte())
                    composer.updateRememberedValue(deleteInit)
                }
                val deleteDialogVisible = Saveables.remember(arrayOf<Any?>(), deleteInit as Action0, composer, 48) as MutableValue
                var infoInit = composer.rememberedValue()
                if (infoInit === empty) {
                    infoInit = DialogFlagInit(4.toByte())
                    composer.updateRememberedValue(infoInit)
                }
                val infoVisible = Saveables.remember(arrayOf<Any?>(), infoInit as Action0, composer, 48) as MutableValue
                var signingOutValue = composer.rememberedValue()
                if (signingOutValue === empty) {
                    signingOutValue = States.mutable(false)
                    composer.updateRememberedValue(signingOutValue)
                }
                val signingOut = signingOutValue as MutableValue
                var progressInit = composer.rememberedValue()
                if (progressInit === empty) {
                    progressInit = DialogFlagInit(5.toByte())
                    composer.updateRememberedValue(progressInit)
                }
                val progressVisible = Saveables.remember(arrayOf<Any?>(), progressInit as Action0, composer, 48) as MutableValue
                // The status and stats flows are created once and kept in remembered slots, so
                // every pass collects the same flow object instead of requesting a new one.
                var statusFlow = composer.rememberedValue()
                if (statusFlow === empty) {
                    statusFlow = app.statusSource.flow()
                    composer.updateRememberedValue(statusFlow)
                }
                val context2 = StateContexts.empty
                val statusState = FlowState.collectWith(statusFlow as ValueFlow, context2, composer)
                var statsFlow = composer.rememberedValue()
                if (statsFlow === empty) {
                    statsFlow = Modules.of(app).stats.updates()
                    composer.updateRememberedValue(statsFlow)
                }
                val statsState = FlowState.collectWith(statsFlow as ValueFlow, context2, composer)
                var messageValue = composer.rememberedValue()
                if (messageValue === empty) {
                    messageValue = States.mutable(null)
                    composer.updateRememberedValue(messageValue)
                }
                val accountMessage = messageValue as MutableValue
                val enabled = (preferencesState.value as NotificationSettings).isSignedIn()
                // The refresh effect is rebuilt when preferences, account or strings change, and
                // is launched with the enabled flag as its key.
                val refreshChanged = composer.changed(preferencesState) or composer.changedInstance(account) or
                        composer.changedInstance(strings)
                var refreshEffect = composer.rememberedValue()
                if (refreshChanged || refreshEffect === empty) {
                    refreshEffect = EffectTask(preferencesState, account, strings, accountMessage, null)
                    composer.updateRememberedValue(refreshEffect)
                }
                Effects.launchedEffect(refreshEffect as EffectBody, composer, enabled)
                val enabledAgain = (preferencesState.value as NotificationSettings).isSignedIn()
                val accountChanged = composer.changedInstance(account)
                var onResult = composer.rememberedValue()
                if (accountChanged || onResult === empty) {
                    onResult = AccountChange(account, 6.toByte())
                    composer.updateRememberedValue(onResult)
                }
                var none: String? = null
                // Launchers.observe receives the enabled flag read again, together with the
                // AccountChange callback built for the current account.
                Launchers.observe(enabledAgain, null, onResult as Action1, composer, 0)
                val signOutChanged = composer.changedInstance(scope) or composer.changedInstance(app) or
                        composer.changedInstance(account) or composer.changedInstance(messages) or
                        composer.changedInstance(strings)
                var signOut = composer.rememberedValue()
                if (signOutChanged || signOut === empty) {
                    signOut = OrgDetailsContent(scope, signingOut, app, account, messages, strings, 2.toByte())
                    composer.updateRememberedValue(signOut)
                }
                // The sign-out task is registered through rememberLauncher with the argument 1,
                // and the returned launcher is handed to the settings content.
                val launcher = AppUtils2.rememberMediaPicker(1, signOut as (Any?) -> Any?, composer, 6)
                // While progressVisible is set, only a loading overlay and a progress dialog are
                // shown. This branch closes its replace group and the restart group itself and
                // returns early, so the scaffold and the other dialogs are not composed during
                // that time.
                if (progressVisible.value as Boolean) {
                    composer.beginReplaceGroup(-2074019384)
                    val overlayChanged = composer.changed(progressVisible)
                    var overlayDismiss = composer.rememberedValue()
                    if (overlayChanged || overlayDismiss === empty) {
                        overlayDismiss = FlagLambda(progressVisible, 8.toByte())
                        composer.updateRememberedValue(overlayDismiss)
                    }
                    Controls.loadingOverlay(false, overlayDismiss as Action0, composer, 0, 1)
                    val progressChanged = composer.changed(progressVisible)
                    var progressDismiss = composer.rememberedValue()
                    if (progressChanged || progressDismiss === empty) {
                        progressDismiss = FlagLambda(progressVisible, 9.toByte())
                        composer.updateRememberedValue(progressDismiss)
                    }
                    ProgressDialogs.show(progressDismiss as Action0, composer, 0)
                    composer.endGroup(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = SettingsScreenRestart(changed, 11.toByte())
                    }
                    return
                }
                // The empty replace group keeps the group structure parallel to the progress
                // branch when the progress is not shown.
                composer.beginReplaceGroup(-2073917518)
                composer.endGroup(false)
                val title = strings.settingsTitle()
                val navigatorChanged = composer.changedInstance(navigator)
                var back = composer.rememberedValue()
                if (navigatorChanged || back === empty) {
                    back = DispatchLambda2(null, navigator, 20.toByte())
                    composer.updateRememberedValue(back)
                }
                CommonUi.screen(
                    title, null, back as () -> Any?, false, null,
                    LambdaMemo.remember(
                        766241361,
                        SettingsContent(
                            launcher, renameDialogVisible, account, context, navigator, strings, scope, userState,
                            preferencesState, signingOut, accountMessage, statusState, statsState, app, infoVisible,
                            progressVisible, deleteDialogVisible
                        ),
                        composer
                    ),
                    composer, 199680, 18
                )
                // The rename dialog starts from the user's current name, or an empty string when
                // there is no user or no name.
                if (renameDialogVisible.value as Boolean) {
                    composer.beginReplaceGroup(-2070382402)
                    val dialogTitle = strings.editNameTitle()
                    val user = userState.value as User?
                    if (user != null) {
                        none = user.name
                    }
                    if (none == null) {
                        none = ""
                    }
                    val label = strings.nameLabel()
                    val save = strings.save()
                    val renameChanged = composer.changed(renameDialogVisible) or composer.changedInstance(scope) or
                            composer.changedInstance(account) or composer.changedInstance(messages) or
                            composer.changedInstance(strings)
                    var rename = composer.rememberedValue()
                    if (renameChanged || rename === empty) {
                        rename = RenameAction(scope, renameDialogVisible, account, messages, strings, 6.toByte())
                        composer.updateRememberedValue(rename)
                    }
                    val onSave = rename as Action1
                    val dismissChanged = composer.changed(renameDialogVisible)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = FlagLambda(renameDialogVisible, 5.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    CommonUi.textInputDialog(
                        dialogTitle, none, label, save, onSave, dismiss as Action0, 2, null, false, 0, composer,
                        1572864, 896
                    )
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(-2069926702)
                    composer.endGroup(false)
                }
                if (deleteDialogVisible.value as Boolean) {
                    composer.beginReplaceGroup(-2069873692)
                    // The confirmation text lives in a saveable value created inside this branch,
                    // so it exists only while the delete dialog is shown, and changes to it
                    // rebuild the delete action.
                    var confirmInit = composer.rememberedValue()
                    if (confirmInit === empty) {
                        confirmInit = DialogFlagInit(2.toByte())
                        composer.updateRememberedValue(confirmInit)
                    }
                    val confirmInput = Saveables.remember(arrayOf<Any?>(), confirmInit as Action0, composer, 48) as MutableValue
                    val dialogTitle = strings.deleteAccountTitle()
                    val message = strings.deleteAccountMessage()
                    val confirm = strings.delete()
                    val deleteChanged = composer.changed(deleteDialogVisible) or composer.changedInstance(scope) or
                            composer.changedInstance(account) or composer.changed(confirmInput) or
                            composer.changedInstance(messages) or composer.changedInstance(strings)
                    var delete = composer.rememberedValue()
                    if (deleteChanged || delete === empty) {
                        delete = DeleteAccountAction(scope, deleteDialogVisible, account, messages, strings, confirmInput, 4.toByte())
                        composer.updateRememberedValue(delete)
                    }
                    val onDelete = delete as Action0
                    val dismissChanged = composer.changed(deleteDialogVisible)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = FlagLambda(deleteDialogVisible, 6.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    CommonUi.confirmDialog(
                        dialogTitle, message, confirm, onDelete, dismiss as Action0, false,
                        LambdaMemo.remember(2087882566, DeleteConfirmContent(confirmInput, strings, 11.toByte()), composer),
                        composer, 1572864, 32
                    )
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(-2068876174)
                    composer.endGroup(false)
                }
                // The info branch shares one endGroup after the if/else, whereas the rename and
                // delete branches close their group inside each branch.
                if (infoVisible.value as Boolean) {
                    composer.beginReplaceGroup(1180188704)
                    val infoChanged = composer.changed(infoVisible)
                    var dismiss = composer.rememberedValue()
                    if (infoChanged || dismiss === empty) {
                        dismiss = FlagLambda(infoVisible, 7.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    Widgets.infoDialog(dismiss as Action0, composer, 0)
                } else {
                    composer.beginReplaceGroup(-2068809710)
                }
                composer.endGroup(false)
            } else {
                composer.skipGroup()
            }
            // The elvis return skips storing the restart block when no scope was created.
            val restart = composer.endRestartGroup() ?: return
            restart.block = SettingsScreenRestart(changed, 10.toByte())
        }

        /** Refreshes the account and stores the error text of a failed refresh, or null. */
        @JvmStatic
        suspend fun refreshAccount(account: Account, strings: ExtendedContext, message: MutableValue) {
            // Any result other than ResultFailure counts as success and clears the message to
            // null.
            val result = account.fetchCurrentUser()
            val failure = result as? ResultFailure
            message.value = if (failure != null) toErrorMessage(failure.error, strings) else null
        }

        @JvmStatic
        fun statCell(
            count: Int,
            changed: Int,
            onClick: Action0,
            composer: UiComposer,
            modifier: UiModifier,
            label: String
        ) {
            composer.beginRestartGroup(379855672)
            // Slots follow the order count, label, modifier, onClick although the parameters are
            // declared differently; count is compared by value and onClick by instance.
            val dirty = changed or (if (composer.changedInt(count)) 4 else 2) or
                    (if (composer.changed(label)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or
                    (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                // The cell is clipped to a rounded shape of 20 before the card background is
                // applied, so the background is drawn inside the rounded corners; the click
                // handler and a vertical padding of 10 follow.
                val clipped = UiMisc.clip(modifier, RoundShapes.rounded(20f))
                val colorsLocal = ColorLocals.colors
                val cellModifier = Paddings.symmetricWithDefaults(
                    Clicks.clickableDefaults(
                        ModifierOps.background(clipped, (composer.consume(colorsLocal) as Palette).card, BasicShapes.rectangle),
                        false, null, RoleValue(0), onClick, 11
                    ),
                    0f, 10f, 1
                )
                val center = UiDefaults.centerHorizontally
                val columnPolicy = ColumnPolicies.create(Arrangements.top, center, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.localMap()
                val materialized = ModifierOps.materialize(composer, cellModifier)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(UiNode.factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(UiDefaults.setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(UiDefaults.setLocalMap, composer, locals)
                NodeUpdater.set(UiDefaults.setCompositeHash, composer, hash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(UiDefaults.setModifier, composer, materialized)
                // The count is shown bold in the headline style and the label under it in the
                // muted caption style, centred in the column.
                val countText = count.toString()
                val stylesLocal = TextStyleLocals.styles
                val headline = (composer.consume(stylesLocal) as ConfigurationValue).headline
                Texts.text(
                    countText, null, 0L, 0L, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, headline,
                    composer, 1572864, 0, 131006
                )
                val caption = (composer.consume(stylesLocal) as ConfigurationValue).caption
                Texts.text(
                    label, null, (composer.consume(colorsLocal) as Palette).muted, 0L, null, null, 0L,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, caption, composer, (dirty shr 3) and 0xe, 0, 130042
                )
                composer.endGroup(true)
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = StatCellRestart(count, label, modifier, onClick, changed)
            }
        }

        @JvmStatic
        fun statsRow(user: User, onSelect: Action1, composer: UiComposer, changed: Int) {
            composer.beginRestartGroup(-1148952730)
            val dirty = (if (composer.changedInstance(user)) 4 else 2) or changed or
                    (if (composer.changedInstance(onSelect)) 32 else 16)
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                val strings = ConverterRegistry.resolveFrom(composer)
                val rowModifier = Paddings.symmetricWithDefaults(Sizing.fillWidth(EmptyModifier.instance, 1f), 12f, 0f, 2)
                val rowPolicy = RowPolicies.create(
                    SpacedArrangement(8f, true, Logger2(19.toByte())), UiDefaults.top, composer, 6
                )
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.localMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(UiNode.factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(UiDefaults.setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(UiDefaults.setLocalMap, composer, locals)
                NodeUpdater.set(UiDefaults.setCompositeHash, composer, hash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(UiDefaults.setModifier, composer, materialized)
                val stats = user.stats
                val first = stats.reviewCount
                val firstLabel = strings.primaryCountLabel()
                val firstWeight = WeightModifier(1f, true)
                // selectBits equal to 32 means onSelect was reported changed, which rebuilds all
                // three click lambdas; each StatClick wraps onSelect with its own tag, 3, 4 or 5,
                // one per count.
                val selectBits = dirty and 0x70
                val firstChanged = if (selectBits == 32) 1 else 0
                var firstClick = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (firstChanged != 0 || firstClick === empty) {
                    firstClick = StatClick(onSelect, 3.toByte())
                    composer.updateRememberedValue(firstClick)
                }
                // statCell is called with changed 0, so it compares every argument itself; each of
                // the three cells gets weight 1 and an equal share of the row.
                statCell(first, 0, firstClick as Action0, composer, firstWeight, firstLabel)
                val second = stats.photoCount
                val secondLabel = strings.secondaryCountLabel()
                val secondWeight = WeightModifier(1f, true)
                val secondChanged = if (selectBits == 32) 1 else 0
                var secondClick = composer.rememberedValue()
                if (secondChanged != 0 || secondClick === empty) {
                    secondClick = StatClick(onSelect, 4.toByte())
                    composer.updateRememberedValue(secondClick)
                }
                statCell(second, 0, secondClick as Action0, composer, secondWeight, secondLabel)
                val third = stats.editCount
                val thirdLabel = strings.tertiaryCountLabel()
                val thirdWeight = WeightModifier(1f, true)
                val thirdChanged = if (selectBits == 32) 1 else 0
                var thirdClick = composer.rememberedValue()
                if (thirdChanged != 0 || thirdClick === empty) {
                    thirdClick = StatClick(onSelect, 5.toByte())
                    composer.updateRememberedValue(thirdClick)
                }
                statCell(third, 0, thirdClick as Action0, composer, thirdWeight, thirdLabel)
                composer.endGroup(true)
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = StatsRowRestart(user, onSelect, changed, 14.toByte())
            }
        }

        @JvmStatic
        fun profileHeader(
            user: User,
            loading: Boolean,
            onAvatar: Action0,
            onEdit: Action0,
            onHandle: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            composer.beginRestartGroup(151222460)
            // Five slots in parameter order: user and the three callbacks are compared by
            // instance, loading as a Boolean value.
            val dirty = changed or (if (composer.changedInstance(user)) 4 else 2) or
                    (if (composer.changedBoolean(loading)) 32 else 16) or
                    (if (composer.changedInstance(onAvatar)) 256 else 128) or
                    (if (composer.changedInstance(onEdit)) 2048 else 1024) or
                    (if (composer.changedInstance(onHandle)) 16384 else 8192)
            if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
                val strings = ConverterRegistry.resolveFrom(composer)
                val base = EmptyModifier.instance
                val rowModifier = Paddings.all(Sizing.fillWidth(base, 1f), 16f)
                val center = UiDefaults.centerVertically
                val start = Arrangements.start
                val rowPolicy = RowPolicies.create(start, center, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.localMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                composer.beginNode()
                val inserting = composer.inserting
                val factory = UiNode.factory
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setMeasurePolicy
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                val setLocals = UiDefaults.setLocalMap
                NodeUpdater.set(setLocals, composer, locals)
                val setHash = UiDefaults.setCompositeHash
                NodeUpdater.set(setHash, composer, hash)
                NodeUpdater.reconcile(composer)
                val setModifier = UiDefaults.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // The avatar box is 72 square and clickable only while not loading, so taps on the
                // avatar do nothing during a load.
                val avatarModifier = Clicks.clickableWithIndication(
                    Sizing.size(base, 72f), null, Ripples.create(38f, 4, false), !loading, RoleValue(0), onAvatar, 8
                )
                val avatarPolicy = BoxPolicies.create(UiDefaults.boxTopStart, false)
                val avatarHash = composer.compoundKeyHash.hashCode()
                val avatarLocals = composer.localMap()
                val avatarMaterialized = ModifierOps.materialize(composer, avatarModifier)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(setPolicy, composer, avatarPolicy)
                NodeUpdater.set(setLocals, composer, avatarLocals)
                Helpers.setCompositeHash(avatarHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, avatarMaterialized)
                val avatarUrl = user.avatarUrl
                val role = user.role
                CommonUi.avatar(avatarUrl, user.name, 72f, null, composer, 384)
                val circle = RoundShapes.circle
                val badgeColor = (composer.consume(ColorLocals.colors) as Palette).primary
                // A circular surface of size 24 in the primary color sits in the same box as the
                // avatar.
                Surfaces.surface(
                    Sizing.size(base, 24f), circle, badgeColor, 0L, 0f, 0f,
                    LambdaMemo.remember(-1013171775, HeaderContent(strings, 22.toByte()), composer), composer,
                    12582918, 120
                )
                // While loading, a centred spinner of size 32 is added in a box as large as the
                // avatar; its endGroup(true) closes that node, endGroup(false) the replace group,
                // and the endGroup(true) after the if/else closes the avatar box.
                if (loading) {
                    composer.beginReplaceGroup(273718038)
                    val spinnerBox = Sizing.size(base, 72f)
                    val spinnerPolicy = BoxPolicies.create(UiDefaults.boxCenter, false)
                    val spinnerHash = composer.compoundKeyHash.hashCode()
                    val spinnerLocals = composer.localMap()
                    val spinnerMaterialized = ModifierOps.materialize(composer, spinnerBox)
                    composer.beginNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(setPolicy, composer, spinnerPolicy)
                    NodeUpdater.set(setLocals, composer, spinnerLocals)
                    Helpers.setCompositeHash(spinnerHash, composer, setHash, composer)
                    NodeUpdater.set(setModifier, composer, spinnerMaterialized)
                    Spinners.spinner(Sizing.size(base, 32f), 0L, 3f, 0L, 0, 0f, composer, 390, 58)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(273877564)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                Widgets.spacer(composer, Sizing.width(base, 16f))
                val weight = WeightModifier(1f, true)
                val startAlign = UiDefaults.start
                val columnPolicy = ColumnPolicies.create(Arrangements.top, startAlign, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.localMap()
                val columnMaterialized = ModifierOps.materialize(composer, weight)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                Helpers.setCompositeHash(columnHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                val nameRowPolicy = RowPolicies.create(start, center, composer, 48)
                val nameRowHash = composer.compoundKeyHash.hashCode()
                val nameRowLocals = composer.localMap()
                val nameRowMaterialized = ModifierOps.materialize(composer, base)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(setPolicy, composer, nameRowPolicy)
                NodeUpdater.set(setLocals, composer, nameRowLocals)
                Helpers.setCompositeHash(nameRowHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, nameRowMaterialized)
                val rawName = user.name
                // A blank name shows strings.noName() instead.
                val displayName = if (TextChecks.isBlank(rawName)) strings.noName() else rawName
                val headline = (composer.consume(TextStyleLocals.styles) as ConfigurationValue).headline
                Texts.text(
                    displayName, WeightModifier(1f, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    headline, composer, 0, 24960, 110588
                )
                val editLabel = LambdaMemo.remember(-719615592, HeaderContent(strings, 23.toByte()), composer)
                val none: String? = null
                Controls.textButton(onEdit, null, false, null, null, editLabel, composer, ((dirty shr 9) and 0xe) or 0x180000, 62)
                composer.endGroup(true)
                // A blank handle is treated as none; a non-blank one is passed through
                // KeyCodes.formatHandle.
                var handle = user.handle
                val formattedHandle: String?
                if (handle != null) {
                    if (TextChecks.isBlank(handle)) {
                        handle = null
                    }
                    formattedHandle = if (handle != null) KeyCodes.formatHandle(handle) else null
                } else {
                    formattedHandle = null
                }
                val bio = user.bio
                // details lists the formatted handle and the non-blank bio, in that order; when
                // both are missing the clickable details column is not added at all.
                val details = listOfNotNull(formattedHandle, if (bio != null && !TextChecks.isBlank(bio)) bio else none)
                if (details.isNotEmpty()) {
                    composer.beginReplaceGroup(2077922192)
                    // The details column fills the width, is at least 48 high, is clipped to
                    // rounded corners of 8, and calls onHandle when tapped.
                    val detailsModifier = Paddings.symmetricWithDefaults(
                        Clicks.clickableDefaults(
                            UiMisc.clip(
                                Sizing.heightInWithDefaults(Sizing.fillWidth(base, 1f), 48f, 0f, 2),
                                RoundShapes.rounded(8f)
                            ),
                            false, null, RoleValue(0), onHandle, 11
                        ),
                        0f, 2f, 1
                    )
                    val detailsPolicy = ColumnPolicies.create(Arrangements.center, startAlign, composer, 6)
                    val detailsHash = composer.compoundKeyHash.hashCode()
                    val detailsLocals = composer.localMap()
                    val detailsMaterialized = ModifierOps.materialize(composer, detailsModifier)
                    composer.beginNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(setPolicy, composer, detailsPolicy)
                    NodeUpdater.set(setLocals, composer, detailsLocals)
                    Helpers.setCompositeHash(detailsHash, composer, setHash, composer)
                    NodeUpdater.set(setModifier, composer, detailsMaterialized)
                    composer.beginReplaceGroup(781154495)
                    val size = details.size
                    for (index in 0 until size) {
                        val line = details[index]
                        val body = (composer.consume(TextStyleLocals.styles) as ConfigurationValue).body
                        Texts.text(
                            line, null, (composer.consume(ColorLocals.colors) as Palette).muted, 0L, null, null, 0L,
                            null, 0L, 2, false, 1, 0, null, body, composer, 0, 24960, 110586
                        )
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.beginReplaceGroup(2078793292)
                    composer.endGroup(false)
                }
                // A role badge, preceded by a small spacer, is added only for the roles business,
                // moderator and admin as matched by UiMisc.same; any other role, null included,
                // gives an empty group.
                if (!UiMisc.same(role, "business") && !UiMisc.same(role, "moderator") && !UiMisc.same(role, "admin")) {
                    composer.beginReplaceGroup(2079031372)
                    composer.endGroup(false)
                } else {
                    Helpers.spacerGroup(composer, 2078882417, base, 4f, composer)
                    CommonUi.badge(
                        strings.roleLabel(role), null, (composer.consume(ColorLocals.colors) as Palette).primary, false,
                        composer, 0, 10
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipGroup()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = ProfileHeaderRestart(user, loading, onAvatar, onEdit, onHandle, changed)
            }
        }

        /**
         * Fails if `index` is not in `[0, size)`.
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Example: index 3 with size 3 fails here, while checkIndexInclusive accepts it as an
            // end position.
            if (index >= 0 && index < size) {
                return
            }
            Errors.indexOutOfBounds("index: $index, size: $size")
        }

        /**
         * Fails if `index` is not in `[0, size]`.
         */
        @JvmStatic
        fun checkIndexInclusive(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            Errors.indexOutOfBounds("index: $index, size: $size")
        }

        /**
         * Fails unless `[startIndex, endIndex)` is a valid sub-range of `size` elements.
         */
        @JvmStatic
        fun checkRange(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are tested before order: (2, 5) with size 4 reaches RangeErrors.outOfRange
            // because 5 exceeds the size, while (3, 1) with size 4 is in bounds but reversed and
            // reaches Logger2.failArgument. Passing both tests also guarantees startIndex is at
            // most size.
            if (startIndex >= 0 && endIndex <= size) {
                if (startIndex <= endIndex) {
                    return
                }
                Logger2.failArgument("fromIndex: $startIndex > toIndex: $endIndex")
                return
            }
            RangeErrors.outOfRange(size, "fromIndex: $startIndex, toIndex: $endIndex, size: ")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun ByteArray.deflate(): ByteArray {
            // BEST_SPEED trades compression ratio for speed.
            val deflater = Deflater(Deflater.BEST_SPEED)

            val to = ByteArrayOutputStream()
            try {
                // use closes the DeflaterOutputStream, which finishes the compressed stream into
                // to before toByteArray reads it. Closing does not end a Deflater that was passed
                // in, hence the explicit end in finally.
                DeflaterOutputStream(to, deflater).use {
                    it.write(this)
                }
            } finally {
                deflater.end() // release native resources
            }
            return to.toByteArray()
        }

        @JvmStatic
        fun PackedMeasure.packedSize(): Long {
            // Only the fraction goes through Effects.roundToLong; the whole part is scaled exactly
            // as a Long. Whole 2, fraction 0.456 and scale 100 give 200 plus the rounding of 45.6.
            val whole = whole().toLong() * scale()
            val right = Effects.roundToLong(fraction() * scale()) + whole
            return right
        }

        /**
         * @param lt strings
         * @param getLocationPropertyBostonTime whether a hidden location is still described
         * @return the place label, or a fallback text
         */
        @JvmStatic
        fun locationLabel(
            item: FriendLocationItem,
            lt: ExtendedContext,
            getLocationPropertyBostonTime: Boolean
        ): String {
            // A hidden location short-circuits to the hidden label unless the flag is true, in
            // which case it is described like any other.
            if (item.locationHidden && !getLocationPropertyBostonTime) {
                return lt.hiddenLocation()
            }
            val primary = item.primaryPlace
            // primaryPlace is used when present, else fallbackPlace; if placeLabel or nearPlace
            // yields null, the unknown-location label is returned.
            CommonUi.placeLabel(lt, primary ?: item.fallbackPlace)?.let { address ->
                lt.nearPlace(address)?.let { addressStr ->
                    return addressStr
                }
            }
            return lt.unknownLocation()
        }

        @JvmStatic
        val String.contentType: ContentType?
            get() {
                // lookingAt only needs the type and subtype at the start; anything after them is
                // left to the parameter loop. Input without that prefix goes to Logger2.failFormat
                // and the getter yields null.
                val m = ContentType.typePattern.matcher(this)
                if (!m.lookingAt()) {
                    Logger2.failFormat(ErrorHelper.quoted('"', "No subtype found for: \"", this))
                    return null
                }

                val locale = Locale.US
                val type = Helpers.lowercase(locale, m.group(1), locale)
                val subtype = m.group(2)
                subtype.lowercase(locale)

                // Names and values are stored alternately in one flat list, name first, so a
                // string with two parameters yields four entries.
                val parameterNamesAndValues = mutableListOf<String?>()
                val parameter = ContentType.parameterPattern.matcher(this)
                var s = m.end()
                while (s < length) {
                    // Each pass restricts the matcher to the unparsed remainder from s and
                    // requires a parameter match right there; anything else throws
                    // IllegalArgumentException quoting the remainder and the whole string.
                    parameter.region(s, length)
                    if (!parameter.lookingAt()) {
                        throw IllegalArgumentException(
                            "Parameter is not formatted correctly: \"" +
                            substring(s) + "\" for: \"" + this + "\""
                        )
                    }
                    val name = parameter.group(1)
                    // A match without a name consumes its text and adds nothing, so s still
                    // advances and the loop moves on.
                    if (name == null) {
                        s = parameter.end()
                        continue
                    }
                    var value = parameter.group(2)
                    if (value == null) {
                        // Value is a token.
                        value = parameter.group(3)
                    } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                        // Value is a single-quoted string.
                        value = value.substring(1, value.length - 1)
                    }
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(value)
                    s = parameter.end()
                }
                // The ContentType keeps the unmodified input string along with the lowercased type
                // and the parameter array.
                return ContentType(this, type, parameterNamesAndValues.toTypedArray())
            }

        @JvmStatic
        fun directionsWalk(): IconVector {
            val cached = walkIcon
            if (cached != null) {
                return cached
            }
            val builder = IconVectorBuilder("AutoMirrored.Filled.DirectionsWalk", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(Colors.black)
            // The head is a radius-2 circle centred on (13.5, 3.5), traced from its bottom point
            // (13.5, 5.5) with one curve and three reflective curves.
            val path = Helpers.pathFrom(13.5f, 5.5f)
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
            path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
            path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
            Helpers.closeMoveLine(path, 9.8f, 8.9f, 7f, 23f)
            // The body is drawn mostly with relative steps; for instance the leg runs 6 down, 2
            // across and then 7.5 back up.
            path.horizontalLineToRelative(2.1f)
            path.lineToRelative(1.8f, -8f)
            path.lineToRelative(2.1f, 2f)
            path.verticalLineToRelative(6f)
            path.horizontalLineToRelative(2f)
            path.verticalLineToRelative(-7.5f)
            path.lineToRelative(-2.1f, -2f)
            path.lineToRelative(0.6f, -3f)
            path.curveTo(14.8f, 12f, 16.8f, 13f, 19f, 13f)
            path.verticalLineToRelative(-2f)
            path.curveToRelative(-1.9f, 0f, -3.5f, -1f, -4.3f, -2.4f)
            path.lineToRelative(-1f, -1.6f)
            path.curveToRelative(-0.4f, -0.6f, -1f, -1f, -1.7f, -1f)
            path.curveToRelative(-0.3f, 0f, -0.5f, 0.1f, -0.8f, 0.1f)
            path.lineTo(6f, 8.3f)
            path.verticalLineTo(13f)
            path.horizontalLineToRelative(2f)
            path.verticalLineTo(9.6f)
            path.lineToRelative(1.8f, -0.7f)
            IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
            return builder.build().also { walkIcon = it }
        }
    }
}
