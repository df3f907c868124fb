package unnamed

import tm.takmyn.core.model.BuildingDetails

/**
 * The building card's state (BuildingViewModel.uiState): the details, the orgs inside the building
 * (a page of `v1/buildings/{id}/orgs` filtered by query and rubric), and the address resolved for
 * the building's point.
 */
data class BuildingUiState(
    @JvmField val details: BuildingDetails?,
    @JvmField val loading: Boolean,
    @JvmField val error: ApiError?,
    @JvmField val offline: Boolean,
    @JvmField val orgs: List<*>,
    @JvmField val total: Int,
    @JvmField val orgsLoading: Boolean,
    @JvmField val orgsFailed: Boolean,
    @JvmField val rubrics: List<*>?,
    @JvmField val category: String?,
    @JvmField val query: String,
    @JvmField val resolvedAddress: String?,
) {
    // The details under the name the map redraw reads them by.
    @JvmField val building: BuildingDetails? = details

    companion object {
        /** Each set bit of mask (0x1 for details ... 0x800 for resolvedAddress) keeps that field of state. */
        @JvmStatic
        fun copyWith(
            state: BuildingUiState, details: BuildingDetails?, loading: Boolean, error: ApiError?, offline: Boolean,
            orgs: List<*>?, total: Int, orgsLoading: Boolean, orgsFailed: Boolean, rubrics: List<*>?, category: String?,
            query: String?, resolvedAddress: String?, mask: Int,
        ): BuildingUiState = BuildingUiState(
            if (mask and 0x1 != 0) state.details else details,
            if (mask and 0x2 != 0) state.loading else loading,
            if (mask and 0x4 != 0) state.error else error,
            if (mask and 0x8 != 0) state.offline else offline,
            if (mask and 0x10 != 0) state.orgs else orgs!!,
            if (mask and 0x20 != 0) state.total else total,
            if (mask and 0x40 != 0) state.orgsLoading else orgsLoading,
            if (mask and 0x80 != 0) state.orgsFailed else orgsFailed,
            if (mask and 0x100 != 0) state.rubrics else rubrics,
            if (mask and 0x200 != 0) state.category else category,
            if (mask and 0x400 != 0) state.query else query!!,
            if (mask and 0x800 != 0) state.resolvedAddress else resolvedAddress,
        )

        // copyWith under the name the address lookup calls it by.
        @JvmStatic
        fun withChanges(
            state: BuildingUiState, details: BuildingDetails?, loading: Boolean, error: ApiError?, offline: Boolean,
            orgs: List<*>?, total: Int, orgsLoading: Boolean, orgsFailed: Boolean, rubrics: List<*>?, category: String?,
            query: String?, resolvedAddress: String?, mask: Int,
        ): BuildingUiState = copyWith(
            state, details, loading, error, offline, orgs, total, orgsLoading, orgsFailed, rubrics, category, query,
            resolvedAddress, mask,
        )
    }
}

typealias BuildingState = BuildingUiState
typealias DetailsState = BuildingUiState
