package unnamed

import kotlinx.coroutines.flow.update
import tm.takmyn.core.model.User
import tm.takmyn.ui.edit.ReportForm
import tm.takmyn.ui.edit.ReportFormViewModel

/**
 * ReportFormViewModel's opening step (kind 28, launched when the form opens): an owner report's
 * contact fields (isValid needs name and phone) start from the signed-in user's name, phone and
 * email. Fields the user has already typed are kept; with no user the form stays as it is.
 */
class DefaultAction(private val kind: Byte, completion: Any?, private val viewModel: ReportFormViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!viewModel.arguments.owner) return
        val user: User = DrawableUtils.sharedState.authRepository.userFlow.value ?: return
        viewModel.formState.update { current ->
            val form = current as ReportForm
            // Mask 0x72FFF keeps every field but contactName (0x1000), contactPhone (0x4000) and contactEmail (0x8000).
            ReportForm.copy(form, null, null, null, null, null, null, null, null, null, null, null, null,
                form.contactName.ifBlank { user.name.orEmpty() }, null,
                form.contactPhone.ifBlank { user.phone.orEmpty() },
                form.contactEmail.ifBlank { user.email.orEmpty() }, false, false, null, 0x72FFF)
        }
    }
}
