package unnamed

import kotlinx.coroutines.launch

/**
 * What DispatchTask2 kind 14 runs once the screen is unlocked, by kind (no first-commit file holds its body; written from
 * its arguments, as the building card's StateMachineTask kind 6): 1 is the org card's favourite toggle. The org goes
 * through the favourites store's toggle, whose answer (saved now or not) ActionHandler3 kind 1 tells on the main view
 * model; OrgDetailViewModel.favoriteFlow follows the store.
 */
class BundleInstallAction(
    @JvmField val viewModel: OrgDetailViewModel, @JvmField val mapSearchViewModel: MapSearchViewModel,
    @JvmField val strings: ExtendedContext, @JvmField val kind: Byte,
) : Action2 {
    override fun invoke(): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("kind $kind")
        val state = viewModel.state.value
        val location = state.getLocation() ?: return Unit2.INSTANCE
        val target = FavoriteTarget(
            "org", state.getName() ?: "", state.org?.address ?: state.preview?.address,
            location.lat, location.lon, viewModel.orgId, null, null, null
        )
        val told = ActionHandler3(mapSearchViewModel, strings, 1)
        ScopeUtil.scopeOf(viewModel).launch { told.invoke(viewModel.container.getFavorites().toggleFavorite(target)) }
        return Unit2.INSTANCE
    }
}
