/*
 * Gathers static helpers that Kotlin and Java callers reach through AppUtils2's companion: vector
 * icons built once and cached in companion fields, bitmap painters for map markers, geodesic and
 * geometry math, index and range checks, flow buffering, and Compose composables for lifecycle
 * binding, the offline pack dialogs, the passkeys card, a radio button and a rubric sheet.
 * addMapImages drives the marker painters; createPinIcon, createDotIcon and createEventIcon all
 * pass their bitmaps through setBitmapDensity before drawing. The composables that open a restart
 * group follow one protocol: compute dirty bits from `changed`, read remembered slots in a fixed
 * order, and on exit register an update block that re-invokes the function with the arguments it
 * resolved. The icon getters share no state except their own cache field.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import androidx.annotation.ColorInt
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import org.maplibre.android.maps.Style
import tm.takmyn.core.model.PackInfo
import tm.takmyn.core.model.Passkey
import tm.takmyn.core.model.Rubric
import tm.takmyn.offline.OfflinePackManager
import tm.takmyn.offline.availablePacks
import androidx.compose.ui.layout.LayoutCoordinates as NodeCoordinates
import androidx.compose.material.icons.filled.Schedule

abstract class AppUtils2 {

    /**
     * Subclasses report their rectangle as a FloatRect, the same type that boundsInRoot builds
     * from layout coordinates.
     */
    abstract fun bounds(): FloatRect

    /**
     * The cache fields below are plain mutable statics with no locking: if two first calls to an
     * icon getter race, each builds its own icon and the later write replaces the earlier one in
     * the field.
     */
    companion object {
        // The settings screen's auto map style row icon (Filled.Schedule).
        @JvmStatic fun getSchedule(): ow1 = ow1(androidx.compose.material.icons.Icons.Filled.Schedule)

        /**
         * Each cache slot starts null. A getter fills its own slot on its first successful call
         * and returns that same instance from then on.
         */
        @JvmField
        var spareIconCache: VectorIcon? = null

        /**
         * Filled by evStationIcon.
         */
        @JvmField
        var evStationIconCache: VectorIcon? = null

        @JvmField
        var auxIconCache: VectorIcon? = null

        /**
         * Filled by localCafeIcon.
         */
        @JvmField
        var localCafeIconCache: VectorIcon? = null

        /**
         * Filled by localPostOfficeIcon.
         */
        @JvmField
        var localPostOfficeIconCache: VectorIcon? = null

        @JvmField
        var reserveIconCache: VectorIcon? = null

        /**
         * Filled by museumIcon.
         */
        @JvmField
        var museumIconCache: VectorIcon? = null

        /**
         * Filled by scheduleIcon, which adds two filled paths to the icon.
         */
        @JvmField
        var scheduleIconCache: VectorIcon? = null

        /** Index of the line under a packed (x, y) position, or -1 when it lies outside the text. */
        @JvmStatic
        fun findLineAt(textRuns: ParagraphLayout, packedOffset: Long, viewMetrics: ViewMetrics?): Int {
            // Without metrics the tolerance is zero, so only points strictly inside a line's own
            // top, bottom and width bounds count as hits.
            val touchSlop = viewMetrics?.touchSlop() ?: 0f

            // The low 32 bits hold y's float bits, the same layout that packOffset produces. For
            // example, packOffset(PointF(3f, 5f)) puts 3f in the high half and 5f in the low half,
            // so localY reads back as 5f.
            val localY = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())

            // A line index comes back for any y. The check below then compares y against that
            // line's own top and bottom, widened by the slop, so a y far above or below the text
            // still ends in -1.
            val lineIndex = textRuns.lineForVerticalPosition(localY)
            if (localY < textRuns.lineTop(lineIndex) - touchSlop ||
                localY > textRuns.lineBottom(lineIndex) + touchSlop
            ) {
                return -1
            }

            // x comes from the high 32 bits. shr sign-extends, but toInt keeps only the low 32
            // bits, so x's raw float bits are recovered unchanged.
            val localX = Float.fromBits((packedOffset shr 32).toInt())

            // The horizontal test uses the width of the whole layout rather than the hit line's
            // length, so a point to the right of a short line still hits it. With slop 8 and width
            // 200, x = 205 passes and x = 209 returns -1.
            if (localX < -touchSlop ||
                localX > textRuns.width + touchSlop
            ) {
                return -1
            }
            return lineIndex
        }

        /**
         * Builds the 24-unit filled icon from explicit path commands on the first call and returns
         * the cached instance afterwards.
         */
        @JvmStatic
        fun localCafeIcon(): VectorIcon {
            val cached = localCafeIconCache
            if (cached != null) {
                return cached
            }
            // All four size arguments are 24, matching the 0..24 coordinates used by the path
            // commands below.
            val builder = VectorIconBuilder("Filled.LocalCafe", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = VectorDefaults.defaultFillType
            val fill = SolidFill(ArgbColor.black)
            val path = IconPathBuilder(1.toByte())
            path.moveTo(20.0f, 3.0f)
            path.lineTo(4.0f, 3.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
            path.horizontalLineToRelative(6.0f)
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 5.0f)
            path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
            // The outer outline is closed here before the next moveTo, so the path commands after
            // it start a separate subpath in the same node list.
            path.close()
            path.moveTo(20.0f, 8.0f)
            path.horizontalLineToRelative(-2.0f)
            PathShortcuts.lineHorizontalVerticalClose(path, 18.0f, 5.0f, 2.0f, 3.0f)
            PathStarts.moveHorizontalVertical(path, 4.0f, 19.0f, 16.0f, 2.0f)
            path.lineTo(4.0f, 21.0f)
            path.close()
            // Every subpath goes into one filled path with the single black solid fill, added to
            // the builder before build() is called.
            VectorIconBuilder.addFilledPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            // The cache is written only after build() returns, so if building throws, the field
            // stays null and the next call tries again.
            localCafeIconCache = icon
            return icon
        }

        /**
         * Same build-once-then-cache pattern as localCafeIcon, using this icon's own cache field.
         */
        @JvmStatic
        fun localPostOfficeIcon(): VectorIcon {
            val cached = localPostOfficeIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.LocalPostOffice", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = VectorDefaults.defaultFillType
            val fill = SolidFill(ArgbColor.black)
            val path = PathStarts.startWithLine(20.0f, 4.0f, 4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            PathShortcuts.closeMoveLineRelative(path, 20.0f, 8.0f, -8.0f, 5.0f)
            path.lineToRelative(-8.0f, -5.0f)
            path.lineTo(4.0f, 6.0f)
            path.lineToRelative(8.0f, 5.0f)
            path.lineToRelative(8.0f, -5.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            // All subpaths of the outline share one node list and are added as a single filled
            // path.
            VectorIconBuilder.addFilledPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            localPostOfficeIconCache = icon
            return icon
        }

        /**
         * Same build-once-then-cache pattern. The icon is a single path with two closed subpaths,
         * each ended by close().
         */
        @JvmStatic
        fun museumIcon(): VectorIcon {
            val cached = museumIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Museum", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = VectorDefaults.defaultFillType
            val fill = SolidFill(ArgbColor.black)
            val path = IconPathBuilder(1.toByte())
            path.moveTo(22.0f, 11.0f)
            path.verticalLineTo(9.0f)
            path.lineTo(12.0f, 2.0f)
            PathSegments.lineVerticalHorizontal(path, 2.0f, 9.0f, 2.0f, 2.0f)
            path.verticalLineToRelative(9.0f)
            path.horizontalLineTo(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(20.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-9.0f)
            path.horizontalLineTo(22.0f)
            // Closing here ends the first outline; the next call starts the second subpath.
            path.close()
            PathStarts.moveHorizontalVertical(path, 16.0f, 18.0f, -2.0f, -4.0f)
            path.lineToRelative(-2.0f, 3.0f)
            path.lineToRelative(-2.0f, -3.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(2.0f)
            path.lineToRelative(2.0f, 3.0f)
            path.lineToRelative(2.0f, -3.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(18.0f)
            path.close()
            VectorIconBuilder.addFilledPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            // As in the other getters, the cache is written only after build() has returned.
            museumIconCache = icon
            return icon
        }

        /**
         * Maps a global pointer position to a character offset in laid-out text. It converts the
         * position to local coordinates, finds the line with findLineAt and queries the layout at
         * that line's vertical middle. It returns -1 when there is no layout result yet, no
         * coordinates, or no line within the slop.
         */
        @JvmStatic
        fun getOffsetForPosition(
            textLayoutState: TextLayoutState,
            globalPosition: Long,
            viewMetrics: ViewMetrics?
        ): Int {
            // The layout result and the coordinates can each be null before the first layout pass;
            // either one being null skips straight to -1.
            val textLayoutResult = textLayoutState.layoutResult()
            if (textLayoutResult != null) {
                val textRuns = textLayoutResult.layout.runs
                val coordinates = textLayoutState.layoutCoordinates()
                if (coordinates != null) {
                    // toLocal returns a packed Long with x in the high half and y in the low half,
                    // the layout findLineAt decodes.
                    val localPosition = coordinates.toLocal(globalPosition)
                    val lineIndex = findLineAt(textRuns, localPosition, viewMetrics)
                    if (lineIndex != -1) {
                        // Snapping y to the line's middle lets a touch accepted inside the slop
                        // band still resolve on the line it hit. With a line spanning 20..40 and
                        // slop 5, y = 43 passes findLineAt and is queried at y = 30.
                        val lineTop = textRuns.lineTop(lineIndex)
                        // Snap the position to the vertical middle of the hit line.
                        return textRuns.offsetForPosition(
                            OffsetCopies.copy((textRuns.lineBottom(lineIndex) + lineTop) / 2.0f, 1, localPosition)
                        )
                    }
                }
            }
            // -1 is the shared "no offset" result, the same value findLineAt uses for a miss.
            return -1
        }

        /**
         * Builds the clock icon from two separate filled paths: first the face, then the hands.
         * The result is cached like the other icons.
         */
        @JvmStatic
        fun scheduleIcon(): VectorIcon {
            val cached = scheduleIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = VectorDefaults.defaultFillType
            val black = ArgbColor.black
            val fill = SolidFill(black)
            // The first path holds two closed subpaths: an outer round outline about 10 units from
            // (12, 12) and an inner one about 8 units from it.
            val path = PathShortcuts.startAt(11.99f, 2.0f)
            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
            path.close()
            path.moveTo(12.0f, 20.0f)
            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
            path.close()
            // The face path is added first, so it comes before the hands in the icon's path order.
            VectorIconBuilder.addFilledPath(builder, path.nodes, 0, fill)
            val handsFill = SolidFill(black)
            // The hands are written directly as node objects instead of through a path builder.
            // The capacity of 32 only preallocates the list; seven nodes are added.
            val handNodes = ArrayList<Any>(32)
            // Starting at (12.5, 7), the outline goes left to x = 11, down 6, diagonally out along
            // (5.25, 3.15), then back through two relative segments before closing.
            handNodes.add(MoveToNode(12.5f, 7.0f))
            handNodes.add(HorizontalToNode(11.0f))
            handNodes.add(RelativeVerticalToNode(6.0f))
            handNodes.add(RelativeLineToNode(5.25f, 3.15f))
            handNodes.add(RelativeLineToNode(0.75f, -1.23f))
            handNodes.add(RelativeLineToNode(-4.5f, -2.67f))
            handNodes.add(CloseNode.instance)
            // A second addFilledPath call makes the hands their own path, with their own fill
            // object of the same black color.
            VectorIconBuilder.addFilledPath(builder, handNodes, 0, handsFill)
            val icon = builder.build()
            scheduleIconCache = icon
            return icon
        }

        /** Whitespace including the no-break space (U+00A0). */
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean =
            Character.isWhitespace(codePoint) || codePoint == 160

        /**
         * Bitmap for a teardrop-pin map marker: a circle head over a downward
         * point. A null [label] draws a plain white dot in the head.
         */
        @JvmStatic
        fun createPinIcon(density: Float, @ColorInt color: Int, label: String?): Bitmap {
            // Marker size is 30 by 40 density units, truncated to whole pixels. At density 2.625
            // this gives 78 by 105 pixels.
            val widthPx = (30f * density).toInt()
            val heightPx = (40f * density).toInt()
            val pinBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
            // The bitmap's density is tagged before drawing, so the pixel size and the reported
            // dpi agree.
            setBitmapDensity(pinBitmap, density)
            val canvas = Canvas(pinBitmap)
            // The head circle is inset by the stroke on the top and sides. At density 2: width 60,
            // centerX 30, stroke 3, radius 27, centerY 30.
            val centerX = widthPx / 2f
            val stroke = 1.5f * density
            val radius = centerX - stroke
            val centerY = radius + stroke

            // One path holds both the circle and the triangle, so the shadow and the fill each
            // cover the whole teardrop in a single draw.
            val pinPath = Path().apply {
                addCircle(centerX, centerY, radius, Path.Direction.CW)
                // The triangle's base starts 0.78 radius below the center, inside the circle, so
                // the two shapes overlap with no gap. Its tip sits on the last pixel row, heightPx
                // - 1.
                val pointHalfWidth = radius * 0.62f
                val pointTopY = centerY + radius * 0.78f
                moveTo(centerX - pointHalfWidth, pointTopY)
                lineTo(centerX, heightPx - 1f)
                lineTo(centerX + pointHalfWidth, pointTopY)
                close()
            }
            // The shadow is the same teardrop in translucent black, drawn first so the colored
            // fill covers all of it except the shifted edge.
            val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = 0x40000000 }
            // save and restore confine the downward translation to the shadow, so the fill and the
            // ring are drawn in place.
            canvas.save()
            canvas.translate(0f, stroke)
            canvas.drawPath(pinPath, shadowPaint)
            canvas.restore()

            // The fill uses the caller's color argument, not the white used for the ring and the
            // label.
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            canvas.drawPath(pinPath, fillPaint)
            // A 2-unit stroke is centered on the circle's edge, so it reaches one unit beyond the
            // radius. That fits inside the 1.5-unit inset left above.
            val whiteRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 2f * density
                this.color = Color.WHITE
            }
            canvas.drawCircle(centerX, centerY, radius, whiteRingPaint)

            // A null label means a plain white dot of 0.38 radius, and the function returns early
            // without setting up text paint.
            if (label == null) {
                val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Color.WHITE }
                canvas.drawCircle(centerX, centerY, radius * 0.38f, dotPaint)
                return pinBitmap
            }

            // The label is drawn centered horizontally on centerX because of Align.CENTER, in bold
            // 14-unit white text.
            val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = Color.WHITE
                textSize = 14f * density
                typeface = Typeface.DEFAULT_BOLD
                textAlign = Paint.Align.CENTER
            }
            val textMetrics = labelPaint.fontMetrics
            // Ascent is negative and descent positive, so subtracting their average centers the
            // glyph box on centerY. With ascent -26 and descent 7, the baseline is centerY + 9.5.
            val textBaseline = centerY - (textMetrics.ascent + textMetrics.descent) / 2f
            canvas.drawText(label, centerX, textBaseline, labelPaint)
            return pinBitmap
        }

        /**
         * Stores the value through JsonValues.of under the given key. Whatever that factory does
         * with a null value is what gets stored.
         */
        @JvmStatic
        fun putString(fields: JsonFields, key: String, value: String?) {
            fields.put(key, JsonValues.of(value))
        }

        /**
         * Linear conversion: 180 degrees gives π and 90 gives π/2. bearingDegrees and
         * haversineDistance use it for every angle.
         */
        @JvmStatic
        fun toRadians(degrees: Double): Double = degrees * Math.PI / 180.0

        /** The review form's photo picker (UiHelpers) under the name it calls: rememberMediaPicker as the form's action. */
        @JvmStatic
        fun rememberPicker(maxItems: Int, onResult: Callback3, composer: unnamed.Composer, changed: Int): Action2 {
            // The incoming composer must be a UiComposer; any other type fails the cast with
            // ClassCastException.
            val launch = rememberMediaPicker(maxItems, onResult, composer as UiComposer, changed)
            // A new wrapper object is created on every call; it only forwards invoke to the
            // remembered launch action.
            return object : Action2 {
                override fun invoke(): Any? = launch.invoke()
            }
        }

        /** Remembers a launcher that picks up to [maxItems] media items (one at a time when [maxItems] is 1). */
        @JvmStatic
        fun rememberMediaPicker(maxItems: Int, onResult: (Any?) -> Any?, composer: UiComposer, changed: Int): Action2 {
            // The callbacks read onResult through this remembered state, so a new lambda from the
            // caller takes effect without rebuilding the launchers.
            val resultState = StateHelpers.rememberUpdated(onResult, composer)
            // The multi-pick contract is never given a limit below 2: maxItems of 1 or 0 still
            // yields 2. The one-item case has its own single-pick launcher below.
            val multiContract = MultiMediaPickContract(if (maxItems < 2) 2 else maxItems)
            val stateChanged = composer.changed(resultState)
            // Bits 1 to 3 of `changed` describe maxItems. After the XOR, a value above 4 means the
            // caller did not certify it, so the composer is asked. A value of 4 in bits 1 and 2
            // means the caller reports it as changed.
            val maxItemsFlags = (changed and 0xe) xor 6
            val multiInvalid = stateChanged or
                    (maxItemsFlags > 4 && composer.changedInt(maxItems) || (changed and 6) == 4)
            // Three remembered slots are read in a fixed order: the multi callback, the single
            // callback, then the launch action. Skipping a read in any branch would shift the
            // slots that follow.
            var multiCallback = composer.rememberedValue()
            // The empty marker means a slot was never written. That, or invalidation, is what
            // triggers creation.
            val empty = CompositionSlots.empty
            if (multiInvalid || multiCallback === empty) {
                multiCallback = MultiPickCallback(resultState, maxItems)
                composer.updateRememberedValue(multiCallback)
            }
            // The remembered callback is handed to the launcher helper together with the contract
            // it belongs to.
            val multiLauncher = LauncherHelpers.rememberLauncher(multiContract, multiCallback as Callback1, composer, 0)
            val singleContract = SingleMediaPickContract(1.toByte())
            // The single-pick callback ignores maxItems, so only a change of the result state
            // invalidates it.
            val singleInvalid = composer.changed(resultState)
            var singleCallback = composer.rememberedValue()
            if (singleInvalid || singleCallback === empty) {
                singleCallback = SinglePickCallback(resultState, 1.toByte())
                composer.updateRememberedValue(singleCallback)
            }
            val singleLauncher = LauncherHelpers.rememberLauncher(singleContract, singleCallback as Callback1, composer, 0)
            // The launch action uses the same maxItems test as multiInvalid, written in negated
            // form, without the result-state term.
            val launchInvalid = !((maxItemsFlags <= 4 || !composer.changedInt(maxItems)) && (changed and 6) != 4)
            var launch = composer.rememberedValue()
            if (launchInvalid || launch === empty) {
                // The action keeps both launchers plus maxItems, which decides between them.
                launch = IndexedListAction(multiLauncher, maxItems, singleLauncher, 2.toByte())
                composer.updateRememberedValue(launch)
            }
            return launch as Action2
        }

        /** Ring marker: a colored disc with a white center. */
        @JvmStatic
        fun createDotIcon(density: Float, @ColorInt color: Int): Bitmap {
            // A 16-unit square. At density 3: a 48 px bitmap, center 24, colored disc radius 23
            // and white center radius 13.5, leaving a 9.5 px colored ring.
            val edgePx = (16f * density).toInt()
            val dotBitmap = Bitmap.createBitmap(edgePx, edgePx, Bitmap.Config.ARGB_8888)
            setBitmapDensity(dotBitmap, density)
            val canvas = Canvas(dotBitmap)
            val center = edgePx / 2f
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            // The 1 px inset keeps the antialiased edge inside the bitmap.
            canvas.drawCircle(center, center, center - 1f, fillPaint)
            val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Color.WHITE }
            // The white center shrinks by 3.5 density units, so the ring's thickness scales with
            // the screen rather than staying fixed in pixels.
            canvas.drawCircle(center, center, center - 3.5f * density, highlightPaint)
            return dotBitmap
        }

        /** lazy(mode, initializer) under the callers' names: serializers build their child serializers lazily. */
        @JvmStatic
        fun createStrategy(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyUtils.lazy(mode, initializer)

        /**
         * lazy, createStrategy and O each call LazyUtils.lazy separately, so changing one of them
         * does not change the others.
         */
        @JvmStatic
        fun lazy(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyUtils.lazy(mode, initializer)

        /**
         * Same delegation as lazy: the mode and the initializer are passed through unchanged.
         */
        @JvmStatic
        fun O(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyUtils.lazy(mode, initializer)

        /** Picks the plural form for [count] (forms for one, for 2..4, and for the rest). */
        @JvmStatic
        fun pluralForm(count: Int, one: String, few: String, many: String): String {
            // The absolute value is taken on a Long, so Int.MIN_VALUE does not overflow back to a
            // negative number.
            val abs = Math.abs(count.toLong())
            val lastDigit = (abs % 10L).toInt()
            val lastTwoDigits = (abs % 100L).toInt()
            // 1, 21 and 101 pick `one`; 11 and 111 fall through because their last two digits are
            // 11.
            if (lastDigit == 1 && lastTwoDigits != 11) {
                return one
            }
            // Last digits 2 to 4 pick `few`, except when the last two digits are 12 to 14. So 3,
            // 22 and -4 give `few`, while 13 and 112 give `many`.
            if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
                return few
            }
            // Everything else, including 0, 5 to 20 and 25, gives `many`.
            return many
        }

        /** Packs x into the high and y into the low 32 bits. */
        @JvmStatic
        fun packOffset(point: PointF): Long {
            // Packs the same layout that findLineAt and boundsInRoot decode: x bits high, y bits
            // low.
            val x = point.x
            val y = point.y
            // y's bits are masked to 32 after widening, so a negative y, whose sign bit is set,
            // cannot sign-extend into x's half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun boundsInRoot(coordinates: NodeCoordinates): FloatRect {
            // Both corners of the local bounds are mapped to root coordinates on their own, and
            // the result is built straight from the two mapped points.
            val bounds = BoundsHelpers.boundsOf(coordinates, true)
            val topLeft = coordinates.toRoot(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // right and bottom are packed with the same shift-and-mask as packOffset before toRoot
            // is called.
            val bottomRight = coordinates.toRoot((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            return FloatRect(
                Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun setBitmapDensity(bitmap: Bitmap, density: Float) {
            // One density unit corresponds to 160 dpi, so density 2.625 is tagged as 420 dpi,
            // rounded to the nearest whole number.
            bitmap.density = ComposeHelpers.roundToInt(density * 160.0f)
        }

        /**
         * Each call builds a fresh EntryExtras, so no two entries share one.
         */
        @JvmStatic
        fun entryOf(index: Int, source: EntrySource): IndexedEntry = IndexedEntry(index, source, EntryExtras())

        /**
         * Remembers a LifecycleWatcher on the owner's lifecycle, rebuilt when the key or the owner
         * changes, and passes it to bindLifecycleWatcher along with the block.
         */
        @JvmStatic
        fun onLifecycle(key: Any?, lifecycleOwner: LifecycleHost?, block: Callback1, composer: UiComposer, changed: Int) {
            var owner = lifecycleOwner
            composer.startRestartGroup(1220373486)
            // Bits 1 and 2 hold the key's state, 4 for changed and 2 for same, and are computed
            // only when the caller left them at 0. The owner's bits are forced to 0x10, and the
            // block's come from an instance comparison, 0x100 or 0x80.
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(key)) 4 else 2) or changed else changed) or
                    0x10 or (if (composer.changedInstance(block)) 256 else 128)
            // Masking with 0x93 and comparing with 146 skips the body only when every parameter is
            // reported unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // On a restart with valid defaults, the defaults group is skipped and the owner
                // passed back by the restart block is kept. Otherwise the owner comes from
                // LifecycleLocals.owner, whatever the argument was.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    owner = composer.consume(LifecycleLocals.owner) as LifecycleHost
                }
                // The owner's bits are cleared. Masking with 0x380 then passes only the block's
                // bits, which sit in the same position as the block parameter of
                // bindLifecycleWatcher.
                val ownerCleared = dirty and 0x70.inv()
                composer.endDefaults()
                // The watcher depends only on the key and the owner; a new block alone reuses the
                // remembered watcher.
                val invalid = composer.changed(key) or composer.changed(owner)
                var watcher = composer.rememberedValue()
                if (invalid || watcher === CompositionSlots.empty) {
                    // owner!! throws a NullPointerException if the owner is still null here.
                    watcher = LifecycleWatcher(owner!!.lifecycle)
                    composer.updateRememberedValue(watcher)
                }
                bindLifecycleWatcher(owner, watcher as LifecycleWatcher, block, composer, ownerCleared and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the resolved owner, so a recomposition that skips the
                // defaults reuses it.
                scope.updateBlock = KeyedOwnerRestart(key, owner, block, changed, 1.toByte())
            }
        }

        /**
         * Remembers an OwnerEffectBlock holding the owner, the watcher and the block, and runs it
         * as a disposable effect keyed on the owner and the watcher. The effect is disposed and
         * started again when either key changes.
         */
        @JvmStatic
        fun bindLifecycleWatcher(owner: LifecycleHost?, watcher: LifecycleWatcher, block: Callback1, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(912823238)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(owner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(watcher)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(block)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // (dirty and 0x380) == 256 means the block was reported as changed, so a new block
                // replaces the remembered effect even if the keys stay the same.
                val invalid = composer.changedInstance(watcher) or ((dirty and 0x380) == 256) or composer.changedInstance(owner)
                var effect = composer.rememberedValue()
                if (invalid || effect === CompositionSlots.empty) {
                    effect = OwnerEffectBlock(owner, watcher, block, 16.toByte())
                    composer.updateRememberedValue(effect)
                }
                ComposeHelpers.disposableEffect(owner, watcher, effect as Callback1, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OwnerBindingRestart(owner, watcher, block, changed, 12.toByte())
            }
        }

        /**
         * Same flow as onLifecycle, but for a LifecycleTracker with a Boolean key. The key's bits
         * are always taken from an instance comparison, even when the caller already set them.
         */
        @JvmStatic
        fun trackLifecycle(key: Boolean?, lifecycleOwner: LifecycleHost?, block: Callback1, composer: UiComposer, changed: Int) {
            var owner = lifecycleOwner
            composer.startRestartGroup(-1408314671)
            val dirty = (if (composer.changedInstance(key)) 4 else 2) or changed or 0x10 or
                    (if (composer.changedInstance(block)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    owner = composer.consume(LifecycleLocals.owner) as LifecycleHost
                }
                // As in onLifecycle, only the block's bits survive the 0x380 mask passed to
                // bindLifecycleTracker.
                val ownerCleared = dirty and 0x70.inv()
                composer.endDefaults()
                val invalid = composer.changed(key) or composer.changed(owner)
                var tracker = composer.rememberedValue()
                if (invalid || tracker === CompositionSlots.empty) {
                    // A new tracker is built only when the key or the owner changes; owner!!
                    // throws if the owner is null.
                    tracker = LifecycleTracker(owner!!.lifecycle)
                    composer.updateRememberedValue(tracker)
                }
                bindLifecycleTracker(owner, tracker as LifecycleTracker, block, composer, ownerCleared and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-invokes with the same changed value and the resolved owner.
                scope.updateBlock = SharedLambda(12.toByte(), changed, key, owner, block, false)
            }
        }

        /**
         * Two-key version of trackLifecycle. Every parameter here takes three bits: key 1-3,
         * extraKey 4-6, owner 7-9, block 10-12, which is why its masks differ from the other
         * functions.
         */
        @JvmStatic
        fun trackLifecycleKeyed(
            key: Boolean?,
            extraKey: Any?,
            lifecycleOwner: LifecycleHost?,
            block: Callback1,
            composer: UiComposer,
            changed: Int
        ) {
            var owner = lifecycleOwner
            composer.startRestartGroup(696924721)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(extraKey)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The owner's bits are forced to "same", since the owner is resolved from the
                // composition local below rather than compared.
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(block)) 2048 else 1024)
            }
            // 0x493 covers bit 0 plus the low change bit of each of the four parameters; 1170 is
            // the "all unchanged" pattern.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    owner = composer.consume(LifecycleLocals.owner) as LifecycleHost
                }
                // The owner's bits are 0x380 here, one parameter further along than in
                // trackLifecycle.
                val ownerCleared = dirty and 0x380.inv()
                composer.endDefaults()
                // The tracker is rebuilt when either key or the owner changes.
                val invalid = composer.changed(key) or composer.changed(extraKey) or composer.changed(owner)
                var tracker = composer.rememberedValue()
                if (invalid || tracker === CompositionSlots.empty) {
                    tracker = LifecycleTracker(owner!!.lifecycle)
                    composer.updateRememberedValue(tracker)
                }
                // Shifting right by 3 moves the block's bits from 0xc00 down to the
                // third-parameter position that bindLifecycleTracker reads. For example, a changed
                // block's 0x800 becomes 0x100, which the callee reads as "changed".
                bindLifecycleTracker(owner, tracker as LifecycleTracker, block, composer, (ownerCleared shr 3) and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TwoKeyOwnerRestart(key, extraKey, owner, block, changed, 3.toByte())
            }
        }

        /**
         * Same as bindLifecycleWatcher but for a LifecycleTracker. The effect is remembered with a
         * different kind tag and keyed on the owner and the tracker.
         */
        @JvmStatic
        fun bindLifecycleTracker(owner: LifecycleHost?, tracker: LifecycleTracker, block: Callback1, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(228371534)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(owner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(tracker)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(block)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A changed block, seen as 256 in bits 7-9, replaces the effect even when the
                // owner and the tracker are the same.
                val invalid = composer.changedInstance(tracker) or ((dirty and 0x380) == 256) or composer.changedInstance(owner)
                var effect = composer.rememberedValue()
                if (invalid || effect === CompositionSlots.empty) {
                    effect = OwnerEffectBlock(owner, tracker, block, 17.toByte())
                    composer.updateRememberedValue(effect)
                }
                ComposeHelpers.disposableEffect(owner, tracker, effect as Callback1, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OwnerBindingRestart(owner, tracker, block, changed, 13.toByte())
            }
        }

        /**
         * Composes the offline pack sheet for the selected pack and a download confirmation for
         * the pack queued to download, reading the app container, navigator and message host from
         * composition locals.
         */
        @JvmStatic
        fun offlinePackDialogs(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1503304350)
            // With no parameters, only `changed` decides: any nonzero value runs the body.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val container = composer.consume(AppLocals.container) as AppContainer
                val navigator = composer.consume(NavigatorLocals.current) as ScreenNavigator
                val messages = composer.consume(MessageHostLocals.current) as MessageHost
                // The pack manager comes from the container and is used both for the
                // available-packs flow and for isInstalled checks.
                val packManager: OfflinePackManager = ContextHolder2.of(container).offlineStore
                val strings = ConverterRegistry.resolveFrom(composer)
                // The scope, the selection and the download target are remembered with no
                // invalidation keys, so they keep their values across recompositions.
                var scopeSlot = composer.rememberedValue()
                val empty = CompositionSlots.empty
                if (scopeSlot === empty) {
                    scopeSlot = ComposeHelpers.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as TaskScope
                var selectedSlot = composer.rememberedValue()
                if (selectedSlot === empty) {
                    selectedSlot = StateHelpers.mutableOf(null)
                    composer.updateRememberedValue(selectedSlot)
                }
                val selectedPack = selectedSlot as MutableValue
                var downloadSlot = composer.rememberedValue()
                if (downloadSlot === empty) {
                    downloadSlot = StateHelpers.mutableOf(null)
                    composer.updateRememberedValue(downloadSlot)
                }
                val packToDownload = downloadSlot as MutableValue
                // Each flow is collected with a null initial value, so the packs list is read as
                // nullable until its first emission.
                val packsState = FlowStates.collect(packManager.availablePacks, null, composer, 7)
                val preferencesState = FlowStates.collect(container.preferences.state, null, composer, 7)
                val connectivityState = FlowStates.collect(container.connectivity.status, null, composer, 7)
                val activeRouteState = FlowStates.collect(ContainerExtras.navigation(container).session.activeRoute, null, composer, 7)
                val showMessage = DialogHelpers.rememberMessenger(composer)
                // The effect is rebuilt when the container or the pack manager instance changes.
                // It gets the selectedPack state it can write to.
                val effectInvalid = composer.changedInstance(container) or composer.changedInstance(packManager)
                var effect = composer.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = PackEffectBlock(container, packManager, selectedPack, null, 6.toByte())
                    composer.updateRememberedValue(effect)
                }
                ComposeHelpers.launchedEffect(effect as Callback2, composer, UnitMarker.value)
                // Nothing is offered while a route is active.
                if (activeRouteState.value != null) {
                    // This early exit has to close the restart group and register its own update
                    // block itself, because it skips the normal end of the function.
                    val scopeUpdate = composer.endRestartGroup()
                    if (scopeUpdate != null) {
                        scopeUpdate.updateBlock = IntRestart(changed, 27.toByte())
                        return
                    }
                    return
                }
                // An absent selection still opens and closes an empty replace group with a
                // different key, so the two branches leave distinct group structures.
                val selected = selectedPack.value as PackInfo?
                if (selected == null) {
                    composer.startReplaceGroup(-1314187822)
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(-1314187821)
                    // The first country pack that is not installed yet comes along with the selected pack.
                    val countryPack = (packsState.value as List<*>?)?.firstOrNull {
                        (it as PackInfo).type == "country" && !packManager.isInstalled(it.id)
                    } as PackInfo?
                    val totalSize = selected.sizeBytes + (if (countryPack != null) countryPack.sizeBytes else 0L)
                    // The dismiss action is remembered once, since it only holds the selectedPack
                    // state object, which stays the same.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = ClearStateAction(selectedPack, 13.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Each slot of the dialog is a composable lambda with a fixed key, capturing
                    // the states and services it draws from.
                    val content = UiTokens.composableLambda(
                        -1741321086,
                        PackSheetContent(
                            preferencesState, connectivityState, container, selected, showMessage, scope,
                            packManager, messages, strings, selectedPack, packToDownload
                        ),
                        composer
                    )
                    val header = UiTokens.composableLambda(-1403033536, SharedLambda(navigator, selectedPack, strings, 17.toByte()), composer)
                    val title = UiTokens.composableLambda(-1064745986, PackSheetTitle(strings, selected, 4.toByte()), composer)
                    // The size text gets totalSize, which adds the first uninstalled country pack,
                    // if there is one, to the selected pack's size.
                    val sizeText = UiTokens.composableLambda(-895602211, PackSizeText(packManager, strings, totalSize), composer)
                    AlertDialogs.alertDialog(
                        onDismiss as Callback0, content, null, header, title, sizeText, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                    )
                    composer.endReplaceGroup(false)
                }
                // The two dialogs are checked on their own, so both compose when both states are
                // set.
                val toDownload = packToDownload.value as PackInfo?
                if (toDownload == null) {
                    composer.startReplaceGroup(-1313094142)
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(-1313094141)
                    // The country-pack lookup is repeated here, so the download total includes the
                    // same extra pack the sheet showed.
                    val countryPack = (packsState.value as List<*>?)?.firstOrNull {
                        (it as PackInfo).type == "country" && !packManager.isInstalled(it.id)
                    } as PackInfo?
                    val totalSize = toDownload.sizeBytes + (if (countryPack != null) countryPack.sizeBytes else 0L)
                    val title = strings.downloadPackTitle()
                    // For a 120,000,000-byte pack plus an uninstalled 300,000,000-byte country
                    // pack, formatSize receives 420,000,000.
                    val message = strings.downloadPackMessage(strings.formatSize(totalSize))
                    val confirmLabel = strings.download()
                    val confirmInvalid = composer.changed(showMessage) or composer.changedInstance(scope) or
                            composer.changedInstance(packManager) or composer.changedInstance(messages) or
                            composer.changedInstance(strings) or composer.changedInstance(toDownload)
                    var onConfirm = composer.rememberedValue()
                    if (confirmInvalid || onConfirm === empty) {
                        val action = DownloadPackAction(toDownload, packToDownload, showMessage, scope, packManager, messages, strings)
                        composer.updateRememberedValue(action)
                        onConfirm = action
                    }
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        // Dismissing works on packToDownload only and leaves the selected-pack
                        // sheet as it is.
                        onDismiss = ClearStateAction(packToDownload, 14.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    DialogHelpers.confirmDialog(
                        title, message, confirmLabel, onConfirm as Callback0, onDismiss as Callback0,
                        false, null, composer, 24576, 96
                    )
                    composer.endReplaceGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            // The normal exit registers a restart with a kind tag different from the one used by
            // the early return.
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = IntRestart(changed, 28.toByte())
            }
        }

        /**
         * Composes the passkeys card with its management sheet and delete confirmation, loading
         * the list through a lifecycle-driven reload.
         */
        @JvmStatic
        fun passkeysCard(modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(751282101)
            val dirty = changed or 6
            // isEmpty ends up true only for a loaded, empty list: null gives false, [] gives true,
            // [a] gives false.
            var isEmpty = true
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // The passkey manager comes from the container; the context is needed later to
                // find an Activity for creation.
                val passkeyManager = ContextHolder2.of(composer.consume(AppLocals.container) as AppContainer).passkeys
                val messages = composer.consume(MessageHostLocals.current) as MessageHost
                val strings = ConverterRegistry.resolveFrom(composer)
                val context = composer.consume(AndroidLocals.context) as Context
                // Seven slots are remembered once in fixed order: scope, list, loaded flag, busy
                // flag, sheet flag, sheet entries and pending deletion. Their read order must not
                // change.
                var scopeSlot = composer.rememberedValue()
                val empty = CompositionSlots.empty
                if (scopeSlot === empty) {
                    scopeSlot = ComposeHelpers.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as TaskScope
                var passkeysSlot = composer.rememberedValue()
                if (passkeysSlot === empty) {
                    passkeysSlot = StateHelpers.mutableOf(null)
                    composer.updateRememberedValue(passkeysSlot)
                }
                val passkeys = passkeysSlot as MutableValue
                var loadedSlot = composer.rememberedValue()
                if (loadedSlot === empty) {
                    loadedSlot = StateHelpers.mutableOf(false)
                    composer.updateRememberedValue(loadedSlot)
                }
                val loaded = loadedSlot as MutableValue
                var busySlot = composer.rememberedValue()
                if (busySlot === empty) {
                    busySlot = StateHelpers.mutableOf(false)
                    composer.updateRememberedValue(busySlot)
                }
                val busy = busySlot as MutableValue
                var sheetSlot = composer.rememberedValue()
                if (sheetSlot === empty) {
                    sheetSlot = StateHelpers.mutableOf(false)
                    composer.updateRememberedValue(sheetSlot)
                }
                val sheetVisible = sheetSlot as MutableValue
                // The sheet's entries start as the shared empty list rather than null.
                var entriesSlot = composer.rememberedValue()
                if (entriesSlot === empty) {
                    entriesSlot = StateHelpers.mutableOf(EmptyValues.list)
                    composer.updateRememberedValue(entriesSlot)
                }
                val sheetEntries = entriesSlot as MutableValue
                var deletionSlot = composer.rememberedValue()
                if (deletionSlot === empty) {
                    deletionSlot = StateHelpers.mutableOf(null)
                    composer.updateRememberedValue(deletionSlot)
                }
                val pendingDeletion = deletionSlot as MutableValue
                // The reload effect is rebuilt when the scope or the manager changes. It writes
                // into the passkeys and loaded states.
                val reloadInvalid = composer.changedInstance(scope) or composer.changedInstance(passkeyManager)
                var reload = composer.rememberedValue()
                if (reloadInvalid || reload === empty) {
                    val effect = PasskeyReloadEffect(scope, passkeyManager, passkeys, loaded, 12.toByte())
                    composer.updateRememberedValue(effect)
                    reload = effect
                }
                // It is handed to onLifecycle with a constant key and a null owner, so the owner
                // is read from LifecycleLocals.owner.
                onLifecycle(UnitMarker.value, null, reload as Callback1, composer, 6)
                val list = passkeys.value as List<*>?
                if (list == null || !list.isEmpty()) {
                    isEmpty = false
                }
                // The count is 0 until the list has loaded.
                val count = if (list != null) list.size else 0
                val shape = ShapeFactory.rounded(18.0f)
                val containerColor: Long
                // The accent container color is used only for the loaded-empty state; every other
                // state uses the muted color.
                if (isEmpty) {
                    composer.startReplaceGroup(427658629)
                    containerColor = (composer.consume(ThemeLocals.colorScheme) as ThemeColors).accent
                } else {
                    composer.startReplaceGroup(427660169)
                    containerColor = (composer.consume(ThemeLocals.colorScheme) as ThemeColors).muted
                }
                composer.endReplaceGroup(false)
                val base = EmptyModifier.instance
                // The card fills the width and gets symmetric padding of 16 and 6.
                val cardModifier = Paddings.symmetric(Sizing.fillWidth(base, 1.0f), 16.0f, 6.0f)
                // The click handler captures count and isEmpty, so it is rebuilt when those
                // change, not only when services do.
                val clickInvalid = composer.changedInt(count) or composer.changedBoolean(isEmpty) or
                        composer.changedInstance(context) or composer.changedInstance(scope) or
                        composer.changedInstance(passkeyManager) or composer.changedInstance(messages) or
                        composer.changedInstance(strings)
                var onClick = composer.rememberedValue()
                if (clickInvalid || onClick === empty) {
                    onClick = PasskeyCardClick(
                        count, isEmpty, scope, sheetVisible, busy, context, passkeyManager, messages, strings,
                        passkeys, loaded
                    )
                    composer.updateRememberedValue(onClick)
                }
                Surfaces.clickableCard(
                    onClick as Callback0, cardModifier, false, shape, containerColor, 0L, 0.0f, null, null,
                    UiTokens.composableLambda(
                        -1711358902,
                        PasskeyCardContent(
                            list, isEmpty, context, scope, passkeyManager, messages, strings, count, loaded,
                            busy, passkeys
                        ),
                        composer
                    ),
                    composer, 0, 996
                )
                // The sheet is composed only while sheetVisible is true; its dismiss action is
                // remembered once around that state.
                if (sheetVisible.value as Boolean) {
                    composer.startReplaceGroup(374557986)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = ClearStateAction(sheetVisible, 22.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    BottomSheets.sheet(
                        onDismiss as Callback0, null, BottomSheets.rememberState(6, 2, composer), 0.0f, false, null,
                        0L, 0L, 0L, null, null, null,
                        UiTokens.composableLambda(
                            -36935396,
                            PasskeySheetContent(
                                strings, context, scope, passkeyManager, messages, passkeys, sheetEntries,
                                pendingDeletion, busy, sheetVisible, loaded
                            ),
                            composer
                        ),
                        composer, 6, 8186
                    )
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(377182477)
                    composer.endReplaceGroup(false)
                }
                // The delete dialog appears whenever a passkey is pending deletion, independently
                // of the sheet.
                val toDelete = pendingDeletion.value as Passkey?
                if (toDelete == null) {
                    composer.startReplaceGroup(377242678)
                    composer.endReplaceGroup(false)
                } else {
                    composer.startReplaceGroup(377242679)
                    val title = strings.deletePasskeyQuestion()
                    // The dialog text is the passkey's label, a newline, then the localized
                    // message: a label "Laptop" yields "Laptop\n" followed by the message.
                    val message = "${toDelete.label}\n${strings.deletePasskeyMessage()}"
                    val confirmLabel = strings.delete()
                    val confirmInvalid = composer.changedInstance(toDelete) or composer.changedInstance(scope) or
                            composer.changedInstance(passkeyManager) or composer.changedInstance(messages) or
                            composer.changedInstance(strings)
                    var onConfirm = composer.rememberedValue()
                    if (confirmInvalid || onConfirm === empty) {
                        // The confirm action captures the passkey to delete, both the list and the
                        // sheet states, and the services it needs.
                        onConfirm = DeletePasskeyAction(
                            toDelete, scope, pendingDeletion, sheetEntries, passkeyManager, messages, strings,
                            passkeys, sheetVisible
                        )
                        composer.updateRememberedValue(onConfirm)
                    }
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = ClearStateAction(pendingDeletion, 23.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    DialogHelpers.confirmDialog(
                        title, message, confirmLabel, onConfirm as Callback0, onDismiss as Callback0,
                        true, null, composer, 221184, 64
                    )
                    composer.endReplaceGroup(false)
                }
                // After running, the restart block is given EmptyModifier.instance; when skipped,
                // it gets the incoming modifier.
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = ModifierRestart(resultModifier, changed, 3.toByte())
            }
        }

        @JvmStatic
        fun createPasskey(
            context: Context,
            scope: TaskScope,
            busy: MutableValue,
            passkeyManager: PasskeyManager,
            messages: MessageHost,
            strings: ExtendedContext,
            passkeys: MutableValue,
            loaded: MutableValue
        ) {
            // Does nothing if the context does not resolve to an Activity, or if a creation is
            // already marked busy. The busy flag is handed to the task rather than set here.
            val activity: Activity? = ContextHelpers.findActivity(context)
            if (activity == null || busy.value as Boolean) {
                return
            }
            // The task runs in the remembered scope and receives the list and loaded states so it
            // can update them.
            CommonExtensions.launch(
                scope, null, null,
                CreatePasskeyTask(passkeyManager, activity, messages, strings, busy, passkeys, loaded, null), 3
            )
        }

        /** Loads the passkeys; the list is replaced only on success, [loaded] is set either way. */
        @JvmStatic
        suspend fun reloadPasskeys(
            passkeyManager: PasskeyManager,
            passkeys: MutableValue,
            loaded: MutableValue
        ): Any {
            // On any result other than Success, the previous list stays, so a list that was never
            // loaded stays null.
            val result = passkeyManager.fetch()
            if (result is Success) {
                passkeys.value = result.value as List<*>
            }
            // loaded is set after the fetch, whether or not it succeeded.
            loaded.value = true
            return UnitMarker.value
        }

        @JvmStatic
        fun radioButton(
            selected: Boolean,
            onClick: Callback0?,
            modifier: UiModifier?,
            enabled: Boolean,
            colors: RadioColors?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            // isEnabled is reassigned when the argument was omitted; the restart block then
            // records the resolved value.
            var isEnabled = enabled
            composer.startRestartGroup(408580840)
            // The selected bits are always taken from a comparison, regardless of what the caller
            // passed in `changed`.
            var dirty = changed or (if (composer.changedBoolean(selected)) 4 else 2)
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // Bit 8 of defaults means `enabled` was omitted. In that case its change bits are
            // forced instead of compared.
            val enabledDefaulted = defaults and 8
            val flags = (if (enabledDefaulted != 0) dirty or 0xd80
            else dirty or 0x180 or (if (composer.changedBoolean(isEnabled)) 2048 else 1024)) or 0x32000
            val resultModifier: UiModifier?
            val resultColors: RadioColors?
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                composer.startDefaults()
                var base: UiModifier = EmptyModifier.instance
                // On a restart with valid defaults, the previous modifier and colors are reused
                // without reading the theme.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resultModifier = modifier
                    resultColors = colors
                } else {
                    if (enabledDefaulted != 0) {
                        isEnabled = true
                    }
                    val scheme = composer.consume(ThemeLocals.colorScheme) as ThemeColors
                    // Colors built from theme tokens are stored on the scheme, so later radios
                    // with the same scheme reuse them. Colors passed by the caller bypass the
                    // cache and never write to it.
                    val cached = scheme.radioColors
                    if (colors != null) {
                        resultColors = colors
                    } else if (cached == null) {
                        // The two disabled colors are the theme's disabled tokens at 0.38 alpha.
                        resultColors = RadioColors(
                            ThemeLocals.colorFor(scheme, UiTokens.radioSelectedColor),
                            ThemeLocals.colorFor(scheme, UiTokens.radioUnselectedColor),
                            ArgbColor.withAlpha(0.38f, ThemeLocals.colorFor(scheme, UiTokens.radioDisabledSelectedColor)),
                            ArgbColor.withAlpha(0.38f, ThemeLocals.colorFor(scheme, UiTokens.radioDisabledUnselectedColor))
                        )
                        scheme.radioColors = resultColors
                    } else {
                        resultColors = cached
                    }
                    resultModifier = modifier ?: base
                }
                composer.endDefaults()
                // The dot's radius animates to 6 when selected and to 0 when not, so an unselected
                // radio shows no dot.
                val dotRadius = DpAnimations.animate(
                    if (selected) 6.0f else 0.0f,
                    MotionSpecs.value(MotionKey.FastSpatial, composer),
                    composer
                )
                val activeColors = resultColors!!
                // Four cases: enabled selected, enabled unselected, disabled selected and disabled
                // unselected, each reading its own color field.
                val dotColor = if (isEnabled && selected) {
                    activeColors.selectedColor
                } else if (isEnabled && !selected) {
                    activeColors.unselectedColor
                } else if (!isEnabled && selected) {
                    activeColors.disabledSelectedColor
                } else {
                    activeColors.disabledUnselectedColor
                }
                // Enabled radios animate color changes. Disabled ones switch immediately through
                // rememberUpdated, each in its own keyed replace group.
                val animatedColor = if (isEnabled) {
                    composer.startReplaceGroup(1194696477)
                    val state = ColorAnimations.animate(dotColor, MotionSpecs.value(MotionKey.DefaultEffects, composer), composer)
                    composer.endReplaceGroup(false)
                    state
                } else {
                    composer.startReplaceGroup(1194874138)
                    val state = StateHelpers.rememberUpdated(ArgbColor(dotColor), composer)
                    composer.endReplaceGroup(false)
                    state
                }
                // Without onClick the radio is not selectable and gets neither a ripple nor a
                // minimum touch target.
                val selectableModifier = if (onClick != null) {
                    CommonExtensions.selectable(
                        base, selected, null, Ripples.create(UiTokens.radioStateLayerSize / 2.0f, 4, false),
                        isEnabled, SemanticRole(3), onClick
                    )
                } else {
                    base
                }
                // base is swapped to the touch-target modifier only after selectableModifier was
                // built on the empty modifier, so the chain is modifier, then touch target, then
                // selectable.
                if (onClick != null) {
                    val enforcement = InteractiveSizeLocals.enforcement
                    base = MinimumTouchTarget.instance
                }
                // The content is wrap-sized, padded by 2, then sized to the radio icon size.
                val canvasModifier = Sizing.size(
                    Paddings.all(Sizing.wrapSize(resultModifier!!.then(base).then(selectableModifier)), 2.0f),
                    UiTokens.radioIconSize
                )
                // The drawer is rebuilt when the animated color state or the radius state changes.
                val drawInvalid = composer.changed(animatedColor) or composer.changed(dotRadius)
                var drawer = composer.rememberedValue()
                if (drawInvalid || drawer === CompositionSlots.empty) {
                    drawer = RadioDotDrawer(animatedColor, dotRadius, 1.toByte())
                    composer.updateRememberedValue(drawer)
                }
                Canvases.draw(0, drawer as Callback1, composer, canvasModifier)
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
                resultColors = colors
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = RadioRestart(
                    selected, onClick, resultModifier, isEnabled, resultColors, changed, defaults, 2.toByte()
                )
            }
        }

        @JvmStatic
        fun rubricSheet(args: RubricScreenArgs, composer: UiComposer, changed: Int) {
            val rubricId = args.rubricId
            composer.startRestartGroup(106998351)
            // Bits 1 and 2 record whether args changed; the skip test below then looks only at bit
            // 0 and bit 1.
            val dirty = changed or (if (composer.changed(args)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val container = composer.consume(AppLocals.container) as AppContainer
                val navigator = composer.consume(NavigatorLocals.current) as ScreenNavigator
                val strings = ConverterRegistry.resolveFrom(composer)
                // The rubrics flow is collected with a null initial value.
                val rubricsState = FlowStates.collect(container.catalog.rubrics, null, composer, 7)
                // The child list is recomputed only when the rubrics list or the id changes.
                val childrenInvalid = composer.changed(rubricsState.value) or composer.changed(rubricId)
                var children = composer.rememberedValue()
                val empty = CompositionSlots.empty
                if (childrenInvalid || children === empty) {
                    val all = rubricsState.value as List<*>
                    val matching = ArrayList<Any?>()
                    // Children are rubrics whose parentId equals rubricId, compared with ==, so a
                    // null id matches rubrics whose parentId is null.
                    for (item in all) {
                        if ((item as Rubric).parentId == rubricId) {
                            matching.add(item)
                        }
                    }
                    // The sort uses two keys, the first taking precedence and the second breaking
                    // ties.
                    children = CollectionHelpers.sortedWith(
                        matching,
                        ComparatorHelpers.compareByAll(RubricSortKey(26.toByte()), RubricSortKey(25.toByte()))
                    )
                    composer.updateRememberedValue(children)
                }
                val childRubrics = children as List<*>
                val rubricInvalid = composer.changed(rubricsState.value) or composer.changed(rubricId)
                var current = composer.rememberedValue()
                if (rubricInvalid || current === empty) {
                    // A null id remembers null as the current rubric. Otherwise the id is
                    // converted to Long and matched against Rubric.id, taking the first match or
                    // null.
                    if (rubricId != null) {
                        val id = rubricId.toLong()
                        current = (rubricsState.value as List<*>).firstOrNull { (it as Rubric).id == id } as Rubric?
                    } else {
                        current = null
                    }
                    composer.updateRememberedValue(current)
                }
                val rubric = current as Rubric?
                val sheetState = SheetScaffolds.rememberState(SheetPosition.Expanded, composer)
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = ComposeHelpers.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as TaskScope
                // The refreshing flag is remembered once and handed both to the refresh effect and
                // to the sheet content.
                var refreshingSlot = composer.rememberedValue()
                if (refreshingSlot === empty) {
                    refreshingSlot = StateHelpers.mutableOf(false)
                    composer.updateRememberedValue(refreshingSlot)
                }
                val refreshing = refreshingSlot as MutableValue
                // The refresh effect is rebuilt when the state object or the container changes.
                val effectInvalid = composer.changed(rubricsState) or composer.changedInstance(container)
                var effect = composer.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = RubricRefreshEffect(container, rubricsState, refreshing, null)
                    composer.updateRememberedValue(effect)
                }
                ComposeHelpers.launchedEffect(effect as Callback2, composer, UnitMarker.value)
                // The top bar and the content are composable lambdas that capture the current
                // rubric, its children and navigation.
                SheetScaffolds.scaffold(
                    sheetState, 120.0f, null, 0.0f, false, null,
                    UiTokens.composableLambda(-1556232856, RubricTopBar(navigator, args, rubric, strings, 12.toByte()), composer),
                    UiTokens.composableLambda(
                        -1570483001,
                        RubricSheetContent(rubricsState, strings, scope, container, rubric, childRubrics, navigator, refreshing),
                        composer
                    ),
                    composer, 113246256, 124
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = ArgsRestart(args, changed, 16.toByte())
            }
        }

        /** Adds the route markers and live event markers as map-global images. */
        @JvmStatic
        fun addMapImages(context: Context, mapStyle: Style) {
            // Every marker below is sized from the display density.
            val density = context.resources.displayMetrics.density

            // Each name is added only when the style lacks it, so calling this again on the same
            // style adds nothing new. "tk-pin" and "tk-pin-b" share one color, while "tk-pin-a"
            // and "tk-dot" share another.
            if (mapStyle.getImage("tk-pin") == null) mapStyle.addImage(
                "tk-pin",
                createPinIcon(density, -1754827, null)
            )

            if (mapStyle.getImage("tk-pin-a") == null) mapStyle.addImage(
                "tk-pin-a",
                createPinIcon(density, -15425446, "A")
            )

            if (mapStyle.getImage("tk-pin-b") == null) mapStyle.addImage(
                "tk-pin-b",
                createPinIcon(density, -1754827, "B")
            )

            if (mapStyle.getImage("tk-pin-via") == null) mapStyle.addImage(
                "tk-pin-via",
                createDotIcon(density, -12434878)
            )

            if (mapStyle.getImage("tk-dot") == null) mapStyle.addImage(
                "tk-dot",
                createDotIcon(density, -15425446)
            )

            // Gradient badge with a white ring, a white camera-like glyph and two signal arcs.
            if (mapStyle.getImage("event-mobile_radar") == null) {
                // Never drawn below 1x, and never smaller than 28 px.
                val scale = if (density < 1f) 1f else density
                // Below density 1 the scale is raised to 1, so the size is never under 28 px.
                // Density 3 gives an 84 px square.
                val size = ComposeHelpers.roundToInt(28f * scale).coerceAtLeast(28)
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                // The bitmap is tagged with the raised scale, not the raw density, to match its
                // pixel size.
                setBitmapDensity(bitmap, scale)
                val canvas = Canvas(bitmap)
                val center = size / 2f
                // The disc leaves 2 scale units of margin: at scale 3, center 42 and radius 36.
                val radius = center - scale * 2f

                // Drop shadow, slightly below the disc.
                val shadow = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x38000000 }
                // The shadow disc is shifted down by 0.9 scale units, so it shows below the face.
                canvas.drawCircle(center, 0.9f * scale + center, radius, shadow)

                // Diagonal gradient face.
                val face = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    // The gradient runs across the disc's bounding square from one corner to the
                    // other; CLAMP keeps the end colors beyond it.
                    shader = LinearGradient(
                        center - radius, center - radius, center + radius, center + radius,
                        -1683200, -2604267, Shader.TileMode.CLAMP
                    )
                }
                canvas.drawCircle(center, center, radius, face)

                // ringWidth is used twice: as the ring's stroke, and as the lens's outer radius
                // further down.
                val ringWidth = 1.9f * scale
                val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = ringWidth
                    color = Color.WHITE
                }
                canvas.drawCircle(center, center, radius, ring)

                // White glyph: rounded body, a small tab on top and a lens.
                val glyph = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                    style = Paint.Style.FILL
                }
                // At scale 1 with center 14: body x 7.2..15.4 and y 10.7..17.7, tab x 8.8..12.0
                // and y 9.3..11.1, lens centered at (11.3, 14.2).
                val bodyLeft = center - 6.8f * scale
                val bodyTop = center - 3.3f * scale
                val tabHeight = 1.4f * scale
                val bodyRight = center + tabHeight
                val bodyBottom = 3.7f * scale + center
                val bodyRect = RectF(bodyLeft, bodyTop, bodyRight, bodyBottom)
                val bodyCorner = scale * 1.5f
                canvas.drawRoundRect(bodyRect, bodyCorner, bodyCorner, glyph)
                val tabRect = RectF(
                    1.6f * scale + bodyLeft, bodyTop - tabHeight,
                    4.8f * scale + bodyLeft, 0.4f * scale + bodyTop,
                )
                val tabCorner = 0.8f * scale
                canvas.drawRoundRect(tabRect, tabCorner, tabCorner, glyph)
                val lensX = (bodyLeft + bodyRight) / 2f
                val lensY = (bodyTop + bodyBottom) / 2f
                // The lens uses the same color int as the gradient's second color, then gets a
                // white center of 0.75 scale units.
                val lens = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = -2604267 }
                canvas.drawCircle(lensX, lensY, ringWidth, lens)
                canvas.drawCircle(lensX, lensY, 0.75f * scale, glyph)

                // Signal arcs to the right of the glyph.
                val signal = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                    style = Paint.Style.STROKE
                    strokeWidth = 1.45f * scale
                    strokeCap = Paint.Cap.ROUND
                }
                // The arcs are centered 0.8 scale units right of the disc's center. A start of -45
                // with a sweep of 90 spans the right side, since 0 degrees points along +x.
                val arcCenterX = center + tabCorner
                val smallRadius = 3.5f * scale
                val bigRadius = scale * 6.0f
                canvas.drawArc(
                    RectF(
                        arcCenterX - smallRadius, center - smallRadius,
                        arcCenterX + smallRadius, center + smallRadius
                    ),
                    -45f, 90f, false, signal
                )
                canvas.drawArc(
                    RectF(
                        arcCenterX - bigRadius, center - bigRadius,
                        arcCenterX + bigRadius, center + bigRadius
                    ),
                    -45f, 90f, false, signal
                )
                // The badge is added only after all its layers are drawn.
                mapStyle.addImage("event-mobile_radar", bitmap)
            }

            // Live event markers: colored disc with a white ring and a white glyph.
            val accidentImage = mapStyle.getImage("event-accident")
            // The exclamation glyph is shared by the accident and hazard markers, which differ
            // only in color.
            val exclamation = EventGlyph.EXCLAMATION
            if (accidentImage == null)
                mapStyle.addImage(
                    "event-accident",
                    createEventIcon(density, -2937041, exclamation)
                )

            if (mapStyle.getImage("event-roadworks") == null)
                mapStyle.addImage(
                    "event-roadworks",
                    createEventIcon(density, -1086464, EventGlyph.ROADWORKS)
                )

            if (mapStyle.getImage("event-closure") == null)
                mapStyle.addImage(
                    "event-closure",
                    createEventIcon(density, -3790808, EventGlyph.MINUS)
                )

            if (mapStyle.getImage("event-police") == null)
                mapStyle.addImage(
                    "event-police",
                    createEventIcon(density, -15374912, EventGlyph.POLICE)
                )

            if (mapStyle.getImage("event-hazard") == null)
                mapStyle.addImage(
                    "event-hazard",
                    createEventIcon(density, -689152, exclamation)
                )

            if (mapStyle.getImage("event-other") == null)
                mapStyle.addImage(
                    "event-other",
                    createEventIcon(density, -11243910, EventGlyph.DOT)
                )
        }

        @JvmStatic
        fun calcTriangleArea(positions: FloatArray): Float {
            // Fewer than six values returns 0; values after the sixth are ignored.
            if (positions.size < 6) {
                return 0.0f
            }
            val x1 = positions[0]
            val y1 = positions[1]
            val x2 = positions[2]
            val y2 = positions[3]
            val x3 = positions[4]
            val y3 = positions[5]
            // Shoelace formula for triangle area 0.5 * |x1(y2 − y3) + x2(y3 − y1) + x3(y1 − y2)|
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // The signed result depends on winding, so it is negated when negative. For (0,0),
            // (4,0), (0,3), the sum is 12 and the area is 6, whatever the vertex order.
            return if (area < 0f) -area else area
        }

        /**
         * Returns a message for a bad index without throwing, except for a negative size. For
         * example, (7, 5, "end index") gives "end index (7) must not be greater than size (5)".
         */
        @JvmStatic
        fun boundsMessage(index: Int, size: Int, description: String): String {
            return when {
                index < 0 ->
                    LenientStrings.format("%s (%s) must not be negative", description, index)
                size < 0 ->
                    throw IllegalArgumentException("negative size: $size")
                else ->
                    LenientStrings.format(
                        "%s (%s) must not be greater than size (%s)",
                        description,
                        index,
                        size
                    )
            }
        }

        /**
         * Initial bearing from a start to an end point.
         * Returns an angle in degrees within 0..360 (north = 0).
         */
        @JvmStatic
        fun bearingDegrees(
            lat1: Double,
            lon1: Double,
            lat2: Double,
            lon2: Double
        ): Double {
            // Standard initial-bearing formula, with atan2 taking x first so that 0 is north and
            // 90 is east.
            val phi1 = toRadians(lat1)
            val phi2 = toRadians(lat2)
            val deltaLambda = toRadians(lon2 - lon1)
            // From (0, 0) to (0, 1), x is positive and y is 0, giving 90. To (-1, 0), x is 0 and y
            // is negative, giving 180.
            val x = Math.cos(phi2) * Math.sin(deltaLambda)
            val y = Math.sin(phi2) * Math.cos(phi1) -
                    Math.cos(deltaLambda) * (Math.cos(phi2) * Math.sin(phi1))
            val degrees = Math.atan2(x, y) * 180.0 / Math.PI
            // atan2 gives -180..180; the double modulo maps -90 to 270 and keeps 90 at 90.
            return (degrees % 360.0 + 360.0) % 360.0
        }

        @JvmStatic
        fun bufferFlow(flow: FlowSource, capacity: Int, onOverflow: OverflowPolicy): FlowSource? {
            var bufferCapacity = capacity
            var overflow = onOverflow
            // -2 and -1 are the special BUFFERED and CONFLATED values named in the message. Any
            // other negative capacity is rejected, and the function returns null if reject returns
            // normally.
            if (bufferCapacity < 0 && bufferCapacity != -2 && bufferCapacity != -1) {
                ArgumentFailures.reject("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity")
                return null
            }
            val suspendPolicy = OverflowPolicy.SUSPEND
            if (bufferCapacity == -1 && overflow != suspendPolicy) {
                ArgumentFailures.rejectConflated("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            // CONFLATED is a zero-sized buffer that drops the oldest value.
            if (bufferCapacity == -1) {
                bufferCapacity = 0
                overflow = OverflowPolicy.DROP_OLDEST
            }
            // A fusible source takes the buffer settings into its own operator; any other flow is
            // wrapped in a new buffering operator with an empty context.
            if (flow is FusibleSource) {
                return FusibleSource.fuse(flow, null, bufferCapacity, overflow, 1)
            }
            return BufferedFlowOperator(bufferCapacity, overflow, EmptyContext.instance, flow)
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // For example, checkIndex(5, 5) throws "index (5) must be less than size (5)", and
            // checkIndex(-1, 5) throws "index (-1) must not be negative".
            if (index >= 0 && index < size) {
                return
            }
            val description = when {
                index < 0 ->
                    LenientStrings.format("%s (%s) must not be negative", "index", index)
                // A negative size with a non-negative index throws IllegalArgumentException, not
                // IndexOutOfBoundsException.
                size < 0 ->
                    throw IllegalArgumentException("negative size: $size")
                else ->
                    LenientStrings.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
            }

            throw IndexOutOfBoundsException(description)
        }

        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            // Valid means 0 <= start <= end <= size; an empty range with start equal to end
            // passes.
            if (start in 0..end && end <= size) return
            // The start is checked first: checkRange(2, 1, 5) reports that the end is less than
            // the start, checkRange(0, 7, 5) reports the end exceeding the size, and
            // checkRange(-1, 3, 5) reports a negative start.
            val description = if (start in 0..size) {
                if (end in 0..size) {
                    LenientStrings.format(
                        "end index (%s) must not be less than start index (%s)", end, start
                    )
                } else {
                    boundsMessage(end, size, "end index")
                }
            } else {
                boundsMessage(start, size, "start index")
            }

            throw IndexOutOfBoundsException(description)
        }

        /** Great-circle distance between two coordinates in meters (haversine). */
        @JvmStatic
        fun haversineDistance(
            lat1: Double,
            lon1: Double,
            lat2: Double,
            lon2: Double
        ): Double {
            // For (0, 0) to (0, 1), only dLon is nonzero: sin(0.5°) is about 0.0087265, and times
            // the diameter the result is about 111,195 m.
            val dLat = toRadians(lat2 - lat1)
            val dLon = toRadians(lon2 - lon1)
            val sin1 = Math.sin(dLat / 2.0)
            val cosLat1 = Math.cos(toRadians(lat1))
            // The cosine product weights the longitude term by latitude, so the same longitude gap
            // is shorter nearer the poles.
            val cosProduct = Math.cos(toRadians(lat2)) * cosLat1
            val sin2 = Math.sin(dLon / 2.0)
            // Earth's diameter in meters.
            return Math.asin(Math.min(1.0, Math.sqrt(sin2 * sin2 * cosProduct + sin1 * sin1))) * 1.27420176E7
        }

        @JvmStatic
        fun createEventIcon(
            density: Float,
            @ColorInt color: Int,
            glyph: EventGlyph
        ): Bitmap {
            // Same floor as the radar badge: below density 1 the scale is 1, so the bitmap is
            // never under 28 px.
            val scale = if (density < 1f) 1f else density

            // Never smaller than 28 px.
            val size = ComposeHelpers.roundToInt(28f * scale).coerceAtLeast(28)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            setBitmapDensity(bitmap, scale)
            val canvas = Canvas(bitmap)
            val center = size / 2f

            // Disc with a small drop shadow.
            val radius = center - scale * 2f
            // The shadow alpha here differs from the radar badge's, but the 0.9-unit downward
            // offset is the same.
            val shadow = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = 0x33000000 }
            canvas.drawCircle(center, 0.9f * scale + center, radius, shadow)

            // Type-colored face + white ring.
            val face = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            canvas.drawCircle(center, center, radius, face)
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 1.9f * scale
                this.color = Color.WHITE
            }
            canvas.drawCircle(center, center, radius, ring)

            // The fill paint is used by the exclamation, minus and dot glyphs; roadworks and
            // police make their own paints.
            val glyphPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Color.WHITE }
            when (glyph) {
                // The bar runs from 5.2 scale units above center to 1.2 below, 2.4 units wide. The
                // dot sits 4.1 below center with radius 1.3, leaving a 1.6-unit gap.
                EventGlyph.EXCLAMATION -> {
                    val hw = 1.2f * scale
                    canvas.drawRoundRect(
                        RectF(center - hw, center - 5.2f * scale, center + hw, center + hw),
                        1.1f * scale, 1.1f * scale, glyphPaint
                    )
                    canvas.drawCircle(center, center + 4.1f * scale, scale * 1.3f, glyphPaint)
                }
                // An outlined triangle, not filled: apex 5.2 units above center, base 4.4 below,
                // with round joins.
                EventGlyph.ROADWORKS -> {
                    val path = Path().apply {
                        moveTo(center, center - 5.2f * scale)
                        lineTo(center + 5.4f * scale, center + 4.4f * scale)
                        lineTo(center - 5.4f * scale, center + 4.4f * scale)
                        close()
                    }
                    val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        this.color = Color.WHITE
                        style = Paint.Style.STROKE
                        strokeWidth = scale * 1.7f
                        strokeJoin = Paint.Join.ROUND
                    }
                    canvas.drawPath(path, stroke)
                }
                // A horizontal bar 10.4 scale units wide and 2.8 tall, centered on the disc.
                EventGlyph.MINUS -> {
                    val h = 1.4f * scale
                    canvas.drawRoundRect(
                        RectF(center - 5.2f * scale, center - h, center + 5.2f * scale, center + h),
                        scale * 1.2f, scale * 1.2f, glyphPaint
                    )
                }
                EventGlyph.POLICE -> {
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        this.color = Color.WHITE
                        textSize = scale * 12.5f
                        typeface = Typeface.DEFAULT_BOLD
                        textAlign = Paint.Align.CENTER
                    }
                    val m = textPaint.fontMetrics
                    // The letter is centered with the same ascent and descent formula as the pin
                    // label.
                    canvas.drawText(
                        "P", center, center - (m.ascent + m.descent) / 2f, textPaint
                    )
                }
                // A solid white dot with a radius of 2.8 scale units.
                EventGlyph.DOT -> canvas.drawCircle(
                    center, center, scale * 2.8f, glyphPaint
                )
            }
            return bitmap
        }

        /** Re-creates a failure of the same kind for [origin]; other kinds are not supported. */
        @JvmStatic
        @Throws(UnexpectedFailure::class)
        fun rewrapFailure(origin: FailureSource, message: String, error: Exception): Exception {
            // Only the two known failure kinds are rebuilt. The new failure carries origin and
            // message only, not the original error.
            if (error is TransientFailure) {
                return TransientFailure(origin, message)
            }
            // Any other error type throws UnexpectedFailure.
            if (error !is PermanentFailure) {
                throw UnexpectedFailure()
            }
            return PermanentFailure(origin, message)
        }

        /**
         * Same build-once-then-cache pattern. Three subpaths share one filled path: the main
         * outline, a small round shape around (18, 9), and a shape starting at (8, 18).
         */
        @JvmStatic
        fun evStationIcon(): VectorIcon {
            val cached = evStationIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.EvStation", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = VectorDefaults.defaultFillType
            val fill = SolidFill(ArgbColor.black)
            val path = PathStarts.startWithRelativeLine(19.77f, 7.23f, 0.01f, -0.01f)
            path.lineToRelative(-3.72f, -3.72f)
            path.lineTo(15.0f, 4.56f)
            path.lineToRelative(2.11f, 2.11f)
            path.curveToRelative(-0.94f, 0.36f, -1.61f, 1.26f, -1.61f, 2.33f)
            path.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
            path.curveToRelative(0.36f, 0.0f, 0.69f, -0.08f, 1.0f, -0.21f)
            path.verticalLineToRelative(7.21f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
            path.verticalLineTo(14.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-1.0f)
            path.verticalLineTo(5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineTo(6.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(16.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineToRelative(-7.5f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineToRelative(5.0f)
            path.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
            path.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f)
            path.verticalLineTo(9.0f)
            path.curveToRelative(0.0f, -0.69f, -0.28f, -1.32f, -0.73f, -1.77f)
            path.close()
            // This subpath is a closed loop of four curves, each 1 unit from (18, 9).
            path.moveTo(18.0f, 10.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
            path.close()
            path.moveTo(8.0f, 18.0f)
            path.verticalLineToRelative(-4.5f)
            path.horizontalLineTo(6.0f)
            PathSegments.lineVerticalHorizontal(path, 10.0f, 6.0f, 5.0f, 2.0f)
            path.lineToRelative(-4.0f, 7.0f)
            path.close()
            VectorIconBuilder.addFilledPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            // As in the other getters, the cache is written only after build() has returned.
            evStationIconCache = icon
            return icon
        }

        // SavePlaceLambda kind 3 (built nowhere) and AdActionRunner kind 2 (passes a MapTuner as source): what it launches is unknown.
        @JvmStatic
        fun launchPermissionFlow(context: Context, scope: ConfigProvider, flag: InstallFlag, source: Any?, messages: MapSearchViewModel,
                                 strings: ExtendedContext, granted: InstallFlag, edited: InstallFlag): Unit =
            throw UnsupportedOperationException("launchPermissionFlow: what the flow launches is unknown")

        /** pluralForm under the name the turn formatters call it by. */
        @JvmStatic
        fun pluralize(count: Int, one: String, few: String, many: String): String = pluralForm(count, one, few, many)

        /** radioButton under the name the settings rows call it by. */
        @JvmStatic
        fun renderCard(selected: Boolean, onClick: Callback0?, modifier: UiModifier?, enabled: Boolean, colors: RadioColors?, composer: Composer, changed: Int, defaults: Int) =
            radioButton(selected, onClick, modifier, enabled, colors, Composer.of(composer), changed, defaults)

        /** listOfNotNull: the share text leaves out a missing address. */
        @JvmStatic
        fun listOf(items: Array<Any?>): List<Any?> = items.filterNotNull()
    }
}
