package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.TransitRouteDetails
import tm.takmyn.core.model.TransitVariant

/**
 * One transit line's details as the route sheet shows them. offline: the line came from an offline
 * pack; cached: from the HTTP cache while the network is away.
 */
data class RouteDetailsState(
    @JvmField val details: TransitRouteDetails? = null,
    @JvmField val variantId: Long? = null,
    @JvmField val loading: Boolean = true,
    @JvmField val error: AuthError? = null,
    @JvmField val offline: Boolean = false,
    @JvmField val cached: Boolean = false,
) {
    // The variant the screen asked for, else the line's first one.
    fun selectedVariant(): TransitVariant? {
        val variants = (details?.variants ?: return null) as List<TransitVariant>
        return variants.firstOrNull { it.id == variantId } ?: variants.firstOrNull()
    }
}

/** The transit line screen ("transit_route"): GET v1/transit/routes/{id} for [route]. */
class RouteDetailsViewModel(
    @JvmField val app: AppContainer,
    @JvmField val route: RouteItem,
) : BaseViewModel(), LoadableSource {

    @JvmField val state = MutableStateFlow(RouteDetailsState(variantId = route.variantId))

    init {
        load()
    }

    /** The error row's retry (ComposableScreenLambda kind 15 binds "load()V"): fetches the line again. */
    override fun load() {
        viewModelScope.launch { fetch() }
    }

    private suspend fun fetch() {
        state.value = state.value.copy(loading = true, error = null)
        val client = app.transit.client
        when (val result = client.send(client.buildRequest("GET", "v1/transit/routes/${route.routeId}", emptyList(), null), TransitRouteDetails.Companion!!.serializer())) {
            is Success -> state.value = state.value.copy(details = result.value as TransitRouteDetails, loading = false, cached = result.fromCache)
            // A failed reload keeps the line already shown; the error shows only without one.
            is Failure -> state.value = state.value.copy(loading = false, error = if (state.value.details == null) result.error else null)
        }
    }
}
