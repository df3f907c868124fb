package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.flow.FlowCollector

/** The slider SliderUpdater drives: compose's Animatable that it sets to its target. */
class Slider(@JvmField val animatable: Animatable<Float, AnimationVector1D>)

/** Animatable.snapTo under the name SliderUpdater calls it by. */
suspend fun Animatable<Float, AnimationVector1D>.update(target: Float) = snapTo(target)

/** The snapshot read SliderUpdater watches: kind 1 reads the supplier (SourceSupplier2's value). */
class SourceReader(private val supplier: SourceSupplier2, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = supplier.invoke()
}

/**
 * SliderUpdater's collector: each new reading of the source sets the slider to the target again, as
 * SliderUpdater does before it starts watching.
 */
class SliderCollector(private val slide: Slider, private val target: Float, continuation: kotlin.coroutines.Continuation<*>?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        slide.animatable.update(target)
    }
}
