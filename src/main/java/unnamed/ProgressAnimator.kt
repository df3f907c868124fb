package unnamed

import kotlinx.coroutines.delay

/**
 * Unless something holds it back, fills the progress from its current value
 * to 1.0 over five seconds in 50 steps, then advances to the next item.
 */

suspend fun animateProgress(
    skipAnimation: Boolean,
    currentJob: IntHolder,
    isLoaded: InstallFlag,
    showTelemetry: InstallFlag,
    hasActiveTimer: InstallFlag,
    progress: AnimatableFloat,
    visibleSummaries: List<Any>,
    visibleFacts: List<Any>,
    tickerIndex: Action2,
    jobs: IntHolder,
    summaryRenderJob: IntHolder,
) {
    // Any of these returns without animating or advancing.
    if (currentJob.intValue() > 0 || isLoaded.value || showTelemetry.value || hasActiveTimer.value || skipAnimation) return
    val from = progress.floatValue()
    val total = 5000L
    val steps = 50
    // A start of 0.4 gives step 20, so steps 20 through 50 run, 31 updates 100 ms apart, ending at
    // 1.0.
    val startStep = (from * steps).toInt().coerceIn(0, steps)

    if (startStep > steps) { advanceIndex(visibleSummaries, visibleFacts, tickerIndex, progress, jobs, summaryRenderJob); return }
    val interval = total / steps
    for (i in startStep..steps) {
        val p = i.toFloat() / steps
        progress.setFloatValue(p)
        delay(interval)
    }
    advanceIndex(visibleSummaries, visibleFacts, tickerIndex, progress, jobs, summaryRenderJob)
}
