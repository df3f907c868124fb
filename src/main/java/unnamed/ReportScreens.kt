package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.filterNotNull
import tm.takmyn.ui.edit.ReportForm
import tm.takmyn.ui.edit.ReportFormViewModel

/**
 * The report-an-error screen MainScreen's RouteScreen hands ReportError to (its first-commit frame is lost; the body
 * is EditScreenLambda kind 0, a screen's content given its padding).
 */
object ReportScreens {
    /**
     * ("report"): ReportFormViewModel for the reported object, its form, the account status ActionTask kind 9 reads
     * (an owner's claim needs sign-in) and the back stack, under a titled screen whose back closes it. The send
     * (ActionTask kind 9) goes through the edit uploader (CoroutineStateMachine kind 8); its outcome is shown as the
     * edit-place form's is (StateLoader kind 0): sent or queued close the form, a failure stays with its message. A
     * point picked on the map comes back as the "report-point" message (SuspendActionHandler kind 20). In owner mode (the
     * org card's "I'm the owner") the form is the business claim, under its own title.
     */
    @Composable
    fun Report(route: ReportError) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val searchModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val backStack = searchModel.mapController
        val viewModel = viewModel { ReportFormViewModel(container, route) }
        val form = ChannelHolder.wrap(viewModel.formState.collectAsState())
        val status = ChannelHolder.wrap(container.repository.statusFlow.collectAsState())
        LaunchedEffect(viewModel) { ValueCache.cacheState.filterNotNull().collect(SuspendActionHandler(viewModel, 20)) }
        val outcome = (form.value as ReportForm).result?.getOrNull()
        LaunchedEffect(outcome) {
            when (outcome) {
                // An owner's claim is confirmed by a call, not reviewed.
                EditSent -> { searchModel.showMessage(if (route.owner) strings.ownerRequestSent() else strings.sentForReview()); backStack.a() }
                EditQueued -> { searchModel.showMessage(strings.noInternetWillSend()); backStack.a() }
                is Failure -> {
                    searchModel.showMessage(outcome.error.message(strings))
                    viewModel.formState.value = ReportForm.copy(viewModel.formState.value as ReportForm, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, false, null, 0x3FFFF)
                }
            }
        }
        val body = remember(route, strings, viewModel, backStack, form, status) {
            EditScreenLambda(route, strings, viewModel, backStack, form, status, 0.toByte())
        }
        // The titled screen has applied the padding already: the body gets none.
        CommonUi.screen(if (route.owner) strings.imTheOwner() else strings.reportError(), null, { backStack.a() }, false, null,
            { _: Any?, composer: Any?, _: Any? -> body.b(nc3(0f, 0f, 0f, 0f), Composer.of(composer), 0) },
            Composer.of(currentComposer), 0, 26)
    }
}
