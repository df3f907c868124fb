/* kotlin.ranges.ClosedFloatRange under its shrunk name (start..endInclusive of floats; the library's class is internal):
 * the range Kotlin's rangeTo makes, as the slider's value range. */
package unnamed

class i60(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)
