/*
 * Fills the report form's hours from the target organization's details, preferring the location
 * manager's cached copy for the current language and falling back to the cache store.
 */
package tm.takmyn.ui.edit

import tm.takmyn.core.model.OrgDetails

class OrgHoursLoader constructor(val viewModel: ReportFormViewModel) : suspend (Any?) -> Unit {
    // ReportFormViewModel launches it as a coroutine block (view model, completion).
    constructor(viewModel: ReportFormViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(arg: Any?) = load()

    suspend fun load() {
        val id = viewModel.arguments.targetId
        val ctx = viewModel.appContext
        val language = ctx.repository.current().language
        var details: OrgDetails? = ctx.locationManager.findCached(id, language)
        // The store is read only on a cache miss; a lookup that holds no value leaves details
        // null.
        if (details == null) {
            details = ctx.cacheStore.getOrg(id).getOrNull() as OrgDetails?
        }
        // With no details or no hours, the form state is left untouched.
        details?.hours?.let { hours ->
            val formState = viewModel.formState
            formState.value = ReportForm.copy(formState.value as ReportForm, null, null, null, null, null, null, HoursDraft.Companion.fromHours(hours), null, null, null, null, null, null, null, null, null, false, false, null, 0x7FFBF)
        }
    }
}
