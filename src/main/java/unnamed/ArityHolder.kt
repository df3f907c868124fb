package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Phone

/**
 * OrgDetailsContent2's action-row handlers picked by kind. 15 is the phone button: DispatchTask2's kind 15 (one number
 * dialled directly, several open the menu). 14 is the favourite toggle: the org goes through the favourites store's
 * toggle, as the building card's (BuildingFavoriteTask); OrgDetailViewModel.favoriteFlow follows the store.
 */
class ArityHolder private constructor(
    @JvmField val phones: List<*>?, @JvmField val value: String?, @JvmField val menuExpanded: InstallFlag?,
    @JvmField val context: Context, @JvmField val viewModel: OrgDetailViewModel?, @JvmField val kind: Byte,
) : Action2 {
    constructor(phones: List<*>, value: String?, menuExpanded: InstallFlag, context: Context, kind: Byte) :
        this(phones, value, menuExpanded, context, null, kind)

    constructor(context: Context, viewModel: OrgDetailViewModel, mapViewModel: MapSearchViewModel, strings: Clock3, kind: Byte) :
        this(null, null, null, context, viewModel, kind)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            15 -> return DispatchTask2(phones, value, menuExpanded, context, kind).invoke()
            14 -> {
                val viewModel = viewModel!!
                val state = viewModel.state.value
                val location = state.getLocation() ?: return Unit2.INSTANCE
                val target = FavoriteTarget(
                    "org", state.getName() ?: "", state.org?.address ?: state.preview?.address,
                    location.lat, location.lon, viewModel.orgId, null, null, null
                )
                ScopeUtil.scopeOf(viewModel).launch { viewModel.container.getFavorites().toggleFavorite(target) }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit2.INSTANCE
    }
}

/** The phone menu's items (kind 10): each voice number, tapped, closes the menu and is dialled. */
class PhoneMenuContent(
    @JvmField val phones: List<*>, @JvmField val context: Context, @JvmField val menuExpanded: InstallFlag,
    @JvmField val kind: Byte,
) : ComposableChild {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            for (phone in phones) {
                val number = (phone as Phone).value
                androidx.compose.material3.DropdownMenuItem(
                    text = { androidx.compose.material3.Text(number ?: "") },
                    onClick = {
                        menuExpanded.value = false
                        IntentLauncher.dialPhone(context, number)
                    },
                )
            }
        }
        return Unit2.INSTANCE
    }
}
