/* Compose runtime/ui/foundation pieces under invented names: RuntimeChecks/LayoutChecks/WatchChecks/
 * GeometryChecks are Compose's throwIllegal* helpers; NodeVector is the real MutableVector; ValuesStore
 * wraps the real ManagedRetainedValuesStore; NodeTreeSet/NodeComparators/AttachableNode are the layout
 * DepthSortedSet (internal in compose-ui) over a TreeSet by depth; DrawingContext is the real DrawContext
 * (transform() = its canvas, size() = packed size); AnimationScope/DecayConfig are the real ScrollScope and
 * DecayAnimationSpec, Animations.animate is the snap fling's decay approach (internal in foundation);
 * the Subscription managers record which objects a block read, per channel, through a nested snapshot. */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import java.util.TreeSet
import kotlin.math.abs

object RuntimeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Intrinsics.areEqual as Speech calls it. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object LayoutChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object WatchChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object GeometryChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

typealias LayoutEntry = Any

/** A MutableVector made with the library's own default capacity (16). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NodeVector(content: Array<Any?>): MutableVector<Any?> = mutableVectorOf()

/** A retained-values store entered into at most one composition. */
class ValuesStore {
    @JvmField
    val store = ManagedRetainedValuesStore()

    @JvmField
    var isDisposed = false

    @JvmField
    var isEntered = false

    fun prepare() {
        store.onContentEnteredComposition()
    }
}

/** A layout node as the depth-sorted set sees it. */
interface AttachableNode {
    fun isAttached(): Boolean

    fun getDepth(): Int
}

object NodeComparators {
    // Shallower nodes first; equal depths fall back to identity so distinct nodes both stay.
    @JvmField
    val byDepth: Comparator<AttachableNode> = Comparator { a, b ->
        val byDepth = a.getDepth().compareTo(b.getDepth())
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

class NodeTreeSet(comparator: Comparator<AttachableNode>) : TreeSet<AttachableNode>(comparator)

typealias DrawingContext = DrawContext

fun DrawContext.transform(): Canvas = canvas

fun DrawContext.size(): Long = size.packedValue

fun DrawContext.updateSize(packed: Long) {
    size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 4294967295L).toInt()))
}

typealias AnimationScope = ScrollScope
typealias DecayConfig = DecayAnimationSpec<Float>
typealias SingleArgFunction = Function1<Any?, Any?>

/** Where a decay approach stopped: the offset it reached and the animation state. */
class AnimationResult(
    @JvmField val remainingOffset: Float,
    @JvmField val currentAnimationState: AnimationState<Float, AnimationVector1D>
)

interface AnimationDriver {
    suspend fun animate(nc: AnimationScope, f: Float, f2: Float, ik: SingleArgFunction): AnimationResult
}

object AnimationSpecs {
    /** AnimationState(value, velocity) with the other arguments left at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(defaults: Int, value: Float, velocity: Float): AnimationState<Float, AnimationVector1D> =
        AnimationState(value, velocity)
}

object Animations {
    /** Decays towards targetOffset, scrolling by each step and stopping at the target or when the scroll is blocked. */
    @JvmStatic
    suspend fun animate(
        scope: ScrollScope,
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        decay: DecayAnimationSpec<Float>,
        onStep: Function1<Any?, Any?>
    ): AnimationResult {
        var previous = 0f
        state.animateDecay(decay, sequentialAnimation = state.velocity != 0f) {
            val reached = abs(value) >= abs(targetOffset)
            val next = if (!reached) value else if (targetOffset == 0f) 0f
                else if (targetOffset > 0f) value.coerceAtMost(targetOffset) else value.coerceAtLeast(targetOffset)
            val delta = next - previous
            val consumed = with(scope) { scrollBy(delta) }
            onStep.invoke(consumed)
            if (reached || abs(delta - consumed) > 0.5f) cancelAnimation()
            previous = next
        }
        return AnimationResult(previous, state)
    }
}

typealias WatchedChannel = Any
typealias Thunk = Function0<Any?>

/** One object read while running for one channel. */
class Subscription(@JvmField val value: Any?, @JvmField val channel: WatchedChannel)

/** Open-addressing slots as ScatterSet lays them out: a metadata byte per slot, below 128 = used. */
class ObjectSlots {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(7)

    @JvmField
    var metadata: LongArray = longArrayOf(-9187201950435737472L, -9187201950435737472L)

    private var count = 0

    fun add(value: Any?) {
        if (elements.contains(value) && value != null) return
        if (count == elements.size) {
            val capacity = elements.size * 2 + 1
            elements = elements.copyOf(capacity)
            metadata = metadata.copyOf((capacity + 1) / 8 + 1).also { m ->
                for (i in metadata.size until m.size) m[i] = -9187201950435737472L
            }
        }
        elements[count] = value
        val group = count shr 3
        val shift = (count and 7) shl 3
        metadata[group] = metadata[group] and (0xffL shl shift).inv()
        count++
    }
}

abstract class SubscriptionManager {
    abstract fun readObserver(channel: WatchedChannel): (Any) -> Unit

    abstract fun begin(channel: WatchedChannel)

    abstract fun end()

    abstract fun dispose()
}

/** Records the reads of one channel: the first object alone, later ones in slots. */
class SingleChannelManager : SubscriptionManager() {
    @JvmField
    var channel: WatchedChannel? = null

    @JvmField
    var singleObject: Any? = null

    @JvmField
    var objects: ObjectSlots? = null

    private var running = false

    override fun readObserver(channel: WatchedChannel): (Any) -> Unit = { value ->
        if (running) {
            val slots = objects
            if (slots != null) slots.add(value)
            else if (singleObject == null || singleObject == value) singleObject = value
            else objects = ObjectSlots().also { it.add(singleObject); it.add(value) }
        }
    }

    override fun begin(channel: WatchedChannel) {
        this.channel = channel
        running = true
    }

    override fun end() {
        running = false
    }

    override fun dispose() {
        running = false
        singleObject = null
        objects = null
    }
}

/** Records the reads of several channels as subscriptions. */
class MultiChannelManager : SubscriptionManager() {
    @JvmField
    val subscriptions = ArrayList<Subscription>()

    private var current: WatchedChannel? = null
    private var active = false

    fun activate() {
        active = true
    }

    override fun readObserver(channel: WatchedChannel): (Any) -> Unit = { value ->
        if (active && current == channel) subscriptions.add(Subscription(value, channel))
    }

    override fun begin(channel: WatchedChannel) {
        current = channel
    }

    override fun end() {
        current = null
    }

    override fun dispose() {
        active = false
        subscriptions.clear()
    }
}

object Snapshots {
    @JvmStatic
    fun current(): Snapshot = Snapshot.current
}

fun Snapshot.takeNested(readObserver: (Any) -> Unit): Snapshot = takeNestedSnapshot(readObserver)

fun Snapshot.enter(): Snapshot? = unsafeEnter()

object NestedSnapshot {
    /** Puts back the snapshot that was current before the nested one was entered. */
    @JvmStatic
    fun restore(previous: Snapshot?) {
        Snapshot.current.unsafeLeave(previous)
    }
}
