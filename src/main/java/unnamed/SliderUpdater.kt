/*
 * When enabled, moves the slider's animatable to the target and then keeps collecting the source
 * flow into a collector. When disabled, it returns at once.
 */
package unnamed

class SliderUpdater {
    suspend operator fun invoke(
        enabled: Boolean,
        slide: Slider,
        target: Float,
        sourceSupplier: SourceSupplier2
    ) {
        val enabledState = enabled

        if (enabledState) {
            slide.animatable.update(target)

            // 观察数据源的变化并交给收集器处理
            val flow = SuperBase.observe(SourceReader(sourceSupplier, 1.toByte()))
            flow.collect(SliderCollector(slide, target, null))
        }
    }
}
