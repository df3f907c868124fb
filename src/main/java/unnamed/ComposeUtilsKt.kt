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

@JvmField
var cachedIcon: ArticleUrlMatcher? = null

@JvmField
var starOutlineIcon: ArticleUrlMatcher? = null

@JvmField
var trainIcon: ArticleUrlMatcher? = null

@JvmField
var verifiedUserIcon: ArticleUrlMatcher? = null

/**
 * Shows an image loaded from [model]; [changed] and [defaults] are the composer's change and default masks.
 */
fun showRemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: UiModifier?,
    scaleMode: ScaleMode?,
    composer: ComposerScope,
    changed: Int,
    defaults: Int
) {
    // Bit 4 of the defaults mask marks [modifier] as omitted, so the empty modifier is used
    // instead.
    val modifierOrDefault = if ((defaults and 4) != 0) EmptyModifier.instance else modifier
    val alignment = Alignments.center
    val wrappedContext = ContextWrappers.wrap(composer.consume(AndroidLocals.context) as Context)
    val shifted = changed shl 3
    // Each argument's change state sits in a 3-bit group. The groups under 0x7e stay in place and
    // every higher group moves up three bits. The call below shifts them back down, so the mask it
    // passes has one group per callee argument position.
    val dirty = (changed and 0x7e) or (shifted and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
        (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000)
    val dirtyShifted = dirty shr 3
    AsyncImageContent.render(
        ImageRequestState(model, composer.consume(ImageLoaderLocals.imageLoader) as ImageLoaderHandle, wrappedContext),
        contentDescription,
        modifierOrDefault,
        ImageTransforms.defaultTransform,
        null,
        alignment,
        scaleMode,
        composer,
        (dirty and 0x70) or (dirtyShifted and 0x380) or (dirtyShifted and 0x1c00) or (dirtyShifted and 0xe000) or
            (dirtyShifted and 0x70000) or (dirtyShifted and 0x380000) or (dirtyShifted and 0x1c00000) or
            (dirtyShifted and 0xe000000) or ((((changed shr 27) and 0xe) shl 27) and 0x70000000),
        0
    )
}

suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimSpec,
    block: ValueVelocityCallback
) {
    val converter = Converters.floatConverter
    val boxedInitial: Any = initialValue
    val boxedTarget: Any = targetValue
    val boxedVelocity: Any = initialVelocity
    val toVector = converter.toVector
    val velocityVector = toVector.call(boxedVelocity) as AnimVector?
    val initialVelocityVector = velocityVector ?: (toVector.call(boxedInitial) as AnimVector).newInstance()
    val animation = TargetAnimation(animationSpec, converter, boxedInitial, boxedTarget, initialVelocityVector)
    runAnimation(
        AnimationState(converter, boxedInitial, initialVelocityVector, 56),
        animation,
        Long.MIN_VALUE,
        CallbackAdapter(block, 1.toByte())
    )
}

suspend fun runAnimation(
    state: AnimationState,
    animation: ListCandidate,
    startTimeNanos: Long,
    block: Callback3
) {
    val initialValue = animation.getValueFromNanos(0L)
    val initialVelocity = animation.getVelocityVectorFromNanos(0L)
    val frameRef = ObjectHolder()
    try {
        // Long.MIN_VALUE means no start time is known yet. The first frame callback supplies it
        // instead.
        if (startTimeNanos == Long.MIN_VALUE) {
            val scale = getScaleFactor(coroutineContext)
            val handler = FirstFrameHandler(frameRef, initialValue, animation, initialVelocity, state, scale, block)
            if (animation.isInfinite()) {
                // Infinite animations must not run under this context element
                if (coroutineContext[ContextKeys.policyKey] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).withFrame(handler)
            } else {
                // Only finite animations go through this wrapper. Infinite ones take the branch
                // above.
                FrameClocks.of(coroutineContext).withFrame(FrameCallbackWrapper(handler, 8.toByte()))
            }
        } else {
            val frame = AnimationFrame(
                initialValue,
                animation.converter(),
                initialVelocity,
                startTimeNanos,
                animation.targetValue(),
                startTimeNanos,
                AnimationCancelAction(state, 0.toByte())
            )
            val scale = getScaleFactor(coroutineContext)
            applyFrame(frame, startTimeNanos, scale, animation, state, block)
            // The frame is published only after its first values are applied, so the loop below
            // always starts from a written frame.
            frameRef.element = frame
        }
        // Runs one frame callback per iteration until applyFrame marks the frame finished or
        // cancellation stops it.
        while ((frameRef.element as AnimationFrame).runningState.value as Boolean) {
            val scale = getScaleFactor(coroutineContext)
            val handler = NextFrameHandler(frameRef, scale, animation, state, block)
            if (animation.isInfinite()) {
                if (coroutineContext[ContextKeys.policyKey] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).withFrame(handler)
            } else {
                FrameClocks.of(coroutineContext).withFrame(FrameCallbackWrapper(handler, 8.toByte()))
            }
        }
    } catch (e: CancellationException) {
        val runningFrame = frameRef.element as AnimationFrame?
        if (runningFrame != null) {
            // Marks the frame stopped before rethrowing, so the loop condition cannot be read as
            // still running.
            runningFrame.runningState.value = false
        }
        // Only clears isRunning if no later animation has written to the state since this frame,
        // which is seen from a matching lastFrameTime. Otherwise a newer animation's running flag
        // would be overwritten.
        val lastFrame = frameRef.element as AnimationFrame?
        if (lastFrame != null && lastFrame.lastFrameTime == state.lastFrameTime) {
            state.isRunning = false
        }
        // Cancellation is always rethrown after cleanup so the caller's coroutine still sees it.
        throw e
    }
}

suspend fun animateDecay(
    state: AnimationState,
    decaySpec: DecaySpec,
    sequentialAnimation: Boolean,
    block: Callback3
) {
    val value = state.valueState.value
    val velocityVector = state.velocityVector
    val converter = state.converter
    runAnimation(
        state,
        DecayAnimation(decaySpec, converter, value, velocityVector),
        if (sequentialAnimation) state.lastFrameTime else Long.MIN_VALUE,
        block
    )
}

suspend fun animateTo(
    state: AnimationState,
    targetValue: Float?,
    animationSpec: AnimSpec,
    sequentialAnimation: Boolean,
    block: Callback3
) {
    val value = state.valueState.value
    val converter = state.converter
    val velocityVector = state.velocityVector
    runAnimation(
        state,
        TargetAnimation(animationSpec, converter, value, targetValue, velocityVector),
        if (sequentialAnimation) state.lastFrameTime else Long.MIN_VALUE,
        block
    )
}

fun rememberViewWrapper(composer: ComposerScope): ViewWrapper {
    val view = composer.consume(AndroidLocals.view) as View
    val wrapper = getViewWrapper(view)
    val changed = composer.changed(wrapper) or composer.changed(view)
    var remembered = composer.rememberedValue()
    // A new effect is remembered when the view or its wrapper changes, or on first composition.
    if (changed || remembered === ComposerEmpty.marker) {
        remembered = ViewWrapperEffect(wrapper, view, 11.toByte())
        composer.updateRememberedValue(remembered)
    }
    Effects.disposableEffect(wrapper, remembered as Callback3, composer)
    return wrapper
}

fun getCurrentThreadId(): Long = Thread.currentThread().id

fun applyFrame(
    frame: AnimationFrame,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: ListCandidate,
    state: AnimationState,
    block: Callback3
) {
    // A scale of zero jumps straight to the end, so the animation finishes on this frame.
    // Otherwise elapsed time is divided by the scale: 32,000,000 ns elapsed at scale 2 gives a
    // play time of 16,000,000 ns.
    val playTime = if (durationScale == 0.0f) {
        animation.durationNanos()
    } else {
        ((frameTimeNanos - frame.startTime) / durationScale).toLong()
    }
    frame.lastFrameTime = frameTimeNanos
    val value = animation.getValueFromNanos(playTime)
    frame.valueState.value = value
    frame.velocity = animation.getVelocityVectorFromNanos(playTime)
    // finishedTime takes this frame's time, not the computed play time.
    if (animation.isFinishedFromNanos(playTime)) {
        frame.finishedTime = frame.lastFrameTime
        frame.runningState.value = false
    }
    // The state is updated before the callback, so the block sees the same values as the frame.
    copyStateTo(frame, state)
    block.call(frame)
}

fun getScaleFactor(context: CoroutineContext): Float {
    val durationScale = context[ContextKeys.durationScaleKey] as ScaleElement?
    val factor = if (durationScale != null) {
        durationScale.scaleFactor()
    } else {
        1.0f
    }
    // A negative factor is reported but still returned unchanged.
    if (factor >= 0.0f) {
        return factor
    }
    ErrorReporter.reportError("negative scale factor")
    return factor
}

fun getViewWrapper(view: View): ViewWrapper {
    val wrappers: WeakHashMap<View, ViewWrapper> = ViewWrapper.instances
    // WeakHashMap is not thread-safe, so lookup and insert share one lock to give each view
    // exactly one wrapper. An entry goes away once its view is no longer strongly held.
    return synchronized(wrappers) {
        var wrapper = wrappers.get(view)
        if (wrapper == null) {
            wrapper = ViewWrapper(view)
            wrappers.put(view, wrapper)
        }
        wrapper
    }
}

fun getStarOutlineIcon(): ArticleUrlMatcher {
    // Each icon is built once and then served from its top-level field.
    val cached = starOutlineIcon
    if (cached != null) {
        return cached
    }
    // Drawn on a 24 by 24 viewport at 24 by 24 size.
    val builder = VectorIconBuilder("Filled.StarOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = PathFillKinds.nonZero
    val fill = SolidFill(ColorValues.black)
    val path = SharedHelpers.startPathWithLine(22.0f, 9.24f, -7.19f, -0.62f)
    path.lineTo(12.0f, 2.0f)
    path.lineTo(9.19f, 8.63f)
    path.lineTo(2.0f, 9.24f)
    path.lineToRelative(5.46f, 4.73f)
    path.lineTo(5.82f, 21.0f)
    path.lineTo(12.0f, 17.27f)
    path.lineTo(18.18f, 21.0f)
    SharedHelpers.lineRelativeLineClose(path, -1.63f, -7.03f, 22.0f, 9.24f)
    path.moveTo(12.0f, 15.4f)
    path.lineToRelative(-3.76f, 2.27f)
    path.lineToRelative(1.0f, -4.28f)
    path.lineToRelative(-3.32f, -2.88f)
    path.lineToRelative(4.38f, -0.38f)
    path.lineTo(12.0f, 6.1f)
    path.lineToRelative(1.71f, 4.04f)
    path.lineToRelative(4.38f, 0.38f)
    path.lineToRelative(-3.32f, 2.88f)
    SharedHelpers.lineRelativeLineClose(path, 1.0f, 4.28f, 12.0f, 15.4f)
    VectorIconBuilder.addPathWithDefaults(builder, path.nodes, 0, fill)
    return builder.build().also { starOutlineIcon = it }
}

fun getTrainIcon(): ArticleUrlMatcher {
    val cached = trainIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Train", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = PathFillKinds.nonZero
    val fill = SolidFill(ColorValues.black)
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
    path.moveTo(16.5f, 17.0f)
    path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
    path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
    path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
    path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
    path.close()
    VectorIconBuilder.addPathWithDefaults(builder, path.nodes, 0, fill)
    return builder.build().also { trainIcon = it }
}

fun getVerifiedUserIcon(): ArticleUrlMatcher {
    val cached = verifiedUserIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = PathFillKinds.nonZero
    val fill = SolidFill(ColorValues.black)
    val path = PathCommands(1.toByte())
    path.moveTo(12.0f, 1.0f)
    path.lineTo(3.0f, 5.0f)
    path.verticalLineToRelative(6.0f)
    path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
    path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
    path.lineTo(21.0f, 5.0f)
    path.lineToRelative(-9.0f, -4.0f)
    path.close()
    path.moveTo(10.0f, 17.0f)
    path.lineToRelative(-4.0f, -4.0f)
    path.lineToRelative(1.41f, -1.41f)
    path.lineTo(10.0f, 14.17f)
    path.lineToRelative(6.59f, -6.59f)
    path.lineTo(18.0f, 9.0f)
    path.lineToRelative(-8.0f, 8.0f)
    path.close()
    VectorIconBuilder.addPathWithDefaults(builder, path.nodes, 0, fill)
    return builder.build().also { verifiedUserIcon = it }
}

/**
 * Maps a maneuver type to the key used for its icon; roundabout entries carry the exit number when known.
 */
fun normalizeManeuverType(type: String, exitNumber: Int?): String {
    // ramp_right and exit_right have empty branches and fall through to the "exit_right" return
    // below. Any unlisted type maps to "continue", while the input "continue" itself maps to
    // "straight".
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
            // A null, zero or negative exit number keeps the generic key. Exit 3 gives
            // "roundabout_3".
            if (exitNumber != null && exitNumber > 0) {
                return "roundabout_$exitNumber"
            }
            return "roundabout_enter"
        }
        "ferry_exit" -> return type
        else -> return "continue"
    }
    return "exit_right"
}

/**
 * Reports the cursor rectangle, in root coordinates, to the input session while it is the current one.
 */
fun notifyFocusedRect(
    value: EditorValue,
    textDelegate: TextDelegateHolder,
    layoutResult: LayoutResultHolder,
    coordinates: CoordinateSpace,
    session: InputSession,
    hasFocus: Boolean,
    offsetMap: OffsetMap
) {
    if (hasFocus) {
        // The selection end is given in original text offsets and must be mapped into the
        // transformed text before asking the layout.
        var offset = offsetMap.originalToTransformed(TextRanges.end(value.selection))
        val placeholderText = TextMeasureDefaults.sampleText
        val cursor: CursorBounds
        // When the offset is past the last laid-out character, the previous character's cursor is
        // used. Only an empty text falls to the default-size branch.
        if (offset < layoutResult.result.input.text.length) {
            cursor = layoutResult.cursorRect(offset)
        } else if (offset != 0) {
            offset--
            cursor = layoutResult.cursorRect(offset)
        } else {
            val defaultSize = TextMeasureDefaults.measureDefaultSize(
                textDelegate.style as TextStyleSpec,
                textDelegate.density as DensitySpec,
                textDelegate.fontLoader as FontLoaderSpec
            )
            // The default cursor is one unit wide at the origin. Its height is taken from the low
            // 32 bits of the packed default size.
            cursor = CursorBounds(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
        }
        val top = cursor.top
        val left = cursor.left
        // An offset is packed with x in the high 32 bits and y in the low 32 bits, both as raw
        // float bits.
        val rootPosition = coordinates.localToRoot(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        )
        val rootX = Float.fromBits((rootPosition shr 32).toInt())
        val rootY = Float.fromBits((rootPosition and 0xffffffffL).toInt())
        val xBits = rootX.toRawBits().toLong()
        val offsetBits = (rootY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        val width = cursor.right - left
        val height = cursor.bottom - top
        val rootRect = GeometryUtils.rectFromOffsetAndSize(
            offsetBits,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // Only reports while this session is still the service's current one, so a replaced
        // session does not move the cursor rectangle.
        if (session.service.currentSession.get() as InputSession? == session) {
            session.platformInput.notifyFocusedRect(rootRect)
        }
    }
}

fun startForegroundCompat(service: Service, id: Int, notification: Notification, serviceType: Int) {
    val sdk = Build.VERSION.SDK_INT
    // From API 29 the service type is passed on. Below that, only the id and notification are used
    // and the type is dropped.
    if (sdk >= 34) {
        ServiceCompatApi.startForeground34(service, id, notification, serviceType)
        return
    }
    if (sdk >= 29) {
        ServiceCompatApi.startForeground29(service, id, notification, serviceType)
        return
    }
    service.startForeground(id, notification)
}

/**
 * Builds a stable id from the normalized text: the first eight bytes of its SHA-1 digest, prefixed with "st_".
 */
fun stableTextId(text: String): String {
    val preprocessed = TextNormalizer.preprocess(text)
    // A null result from preprocess falls back to the raw text. NFC makes composed and decomposed
    // forms hash the same.
    val normalized = Normalizer.normalize(preprocessed ?: text, Normalizer.Form.NFC)
    // Locale.ROOT keeps the lowercasing, and so the id, the same whatever the device locale.
    val locale = Locale.ROOT
    val lowered = CommonHelpers.lowercase(locale, normalized, locale)
    // Whitespace runs become one space and the ends are trimmed, so spacing differences do not
    // change the id.
    val collapsed = StringHelpers.trim(TextNormalizer.whitespace.replace(lowered, " ")).toString()
    val digest = MessageDigest.getInstance("SHA-1")
    // Hashes the UTF-8 bytes, so the same text gives the same id on any platform charset.
    val bytes = collapsed.toByteArray(CharsetConstants.utf8)
    val hash = digest.digest(bytes)
    val prefix = hash.take(8)
    return "st_" + CollectionHelpers.joinWithDefaults(prefix, "", null, null, ByteFormatter(8.toByte()), 30)
}

fun pairOf(first: Any?, second: Any?): KeyValuePair = KeyValuePair(first, second)

/** Converts [value], read as an unsigned 64-bit number, to a double. */
fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()

fun copyStateTo(frame: AnimationFrame, state: AnimationState) {
    // Values are copied, not shared, so the state and the frame stay separate holders.
    val value = frame.valueState.value
    state.valueState.value = value
    val target = state.velocityVector
    val source = frame.velocity
    val size = target.size()
    // Copies only as many components as the state's vector holds.
    for (index in 0 until size) {
        target.put(source.valueAt(index), index)
    }
    state.finishedTime = frame.finishedTime
    state.lastFrameTime = frame.lastFrameTime
    state.isRunning = frame.runningState.value as Boolean
}

fun insetsOf(type: Int, name: String): NamedInsets = NamedInsets(InsetValues(0, 0, 0, 0), name)

@Throws(IOException::class)
fun appendEntries(builder: StringBuilder, iterator: Iterator<*>, formatter: ValueFormatter) {
    // An empty iterator appends nothing. Entries after the first are preceded by ",\n  ", with no
    // trailing separator.
    if (iterator.hasNext()) {
        // Every element must be a Map.Entry. Anything else fails the cast.
        val entry = iterator.next() as Map.Entry<*, *>
        builder.append(ValueFormatter.format(entry.key))
        builder.append(" : ")
        builder.append(ValueFormatter.format(entry.value))
        while (iterator.hasNext()) {
            builder.append(",\n  ")
            val next = iterator.next() as Map.Entry<*, *>
            builder.append(ValueFormatter.format(next.key))
            builder.append(" : ")
            builder.append(ValueFormatter.format(next.value))
        }
    }
}
