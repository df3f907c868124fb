package unnamed

/**
 * One lane of the car guidance (AppStrings.toLaneGuidance): its LaneDirection shape codes, whether the
 * lane is highlighted, and whether it is valid for the route. CarStepModel compares its lanes by value.
 */
data class LaneGuidance(
  @JvmField val directions: List<Int>,
  @JvmField val recommended: Boolean,
  @JvmField val valid: Boolean,
)
