package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tm.takmyn.core.model.OpenStatus

/** Coroutine bodies run for [OrgDetailViewModel], selected by [mode]. */
internal class OrgRefreshJob(
  private val mode: Byte,
  private val viewModel: OrgDetailViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope): Any? {
    return when (mode) {
      0.toByte() -> {
        viewModel.container.repository.observe(DispatchFunction(3)).collect(CollectorAdapter(Counter(), FlagHolder2(viewModel, 16), 2))
      }
      1.toByte() -> {
        val state = viewModel.uiState
        // Recomputes the open status of the loaded org once a minute
        while (true) {
          // Waits before each recompute, so the first update lands a minute after start; the loop
          // ends only on cancellation.
          delay(60_000)
          val currentOrg = state.value.org
          if (currentOrg != null) {
            state.value =
              state.value.copy(
                status = viewModel.getOpenStatus(currentOrg),
              )
          }
        }
      }
      else -> {
        // Every mode besides 0 and 1 returns this fetch result.
        viewModel.container.apiService.getOrg(viewModel.orgId)
      }
    }
  }
}

// The state with only the open status changed (bit 32 clear: every other field kept).
private fun OrgUiState.copy(status: OpenStatus?): OrgUiState =
    OrgUiState.copy(this, null, false, null, false, status, null, null, 0xDE)
