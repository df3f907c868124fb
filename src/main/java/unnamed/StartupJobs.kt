package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Runs the first sync of the feed once, then marks the sync as done and clears [pending]. */
internal suspend fun syncOnStart(enabled: Boolean, model: MainViewModel, pending: FlagState) {
    if (enabled) {
        StartupSync.awaitFirstSync(model.feed)
        // Set only after the first sync returns; cancellation while waiting leaves both untouched.
        StartupSync.completed = true
        pending.value = false
    }
}

/** Animates to full size when [selected], else to a slightly shrunk size. */
internal suspend fun FloatAnimator.animateSelection(selected: Boolean, spec: AnimationConfig) {
    animateTo(if (selected) 1.0f else 0.8f, spec)
}

/**
 * Restarts the task on each STARTED, cancels it on stop, and suspends until the lifecycle is
 * destroyed.
 */
internal suspend fun LifecycleOwner.runWhileStarted(enabled: Boolean, task: ForegroundTask) {
    if (enabled) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { task.run() }
    }
}
