package unnamed

import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.Page

// The building card's offline fallback (SuspendTask3 kind 0) under the names it reads: the container's
// offline org index (the installed packs' directory), whether it holds data, and the building's orgs
// from it as one page, in the same shape as v1/buildings/{id}/orgs.
val AppContainer.pageCache: Repository2 get() = getOfflineSearch()

fun Repository2.isEnabled(): Boolean = hasData()

fun Repository2.loadPage(id: Long, query: String, category: String?, lang: Language, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) {
        // The offline search takes the state's text and rubric; only the orgs of this building stay.
        // Up to 1000, the loader's own cap on a building's list.
        val response = search(SearchParams2(query.ifEmpty { null }, category, null, null, null, 1000, 0), lang)
        val orgs = response?.items.orEmpty().filter { it is OrgShort && it.buildingId == id }
        if (orgs.isEmpty()) null else Page<OrgShort>(3, orgs.size, orgs)
    }
