package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import tm.takmyn.core.model.FriendPatch
import tm.takmyn.core.model.OrgShort

/**
 * The screens MainScreen's RouteScreen hands the org-list kinds to, whose first-commit screen composable is lost
 * but whose view model (factory) and list rows are kept: an org's branches (CheckedHolder) and the user's own
 * reviews, photos and edits (MyContent),
 * and what one friend may see (FriendPrivacy: its switches' patch is MultiActionCoroutine kind 5).
 */
object ContentScreens {
    /**
     * An org's branches ("branches"): BranchesViewModel from its factory (LambdaDispatcher kind 13, which also draws
     * them on the map), each branch a ComposeContentLambda2 kind 0 card (tap: the org itself pops to the root, any
     * other is selected on the map), in the lower part so the branches on the map stay in sight.
     */
    @Composable
    fun Branches(route: CheckedHolder) {
        val container = LocalAppContainer.current as AppContainer
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val backStack = mapViewModel.mapController
        val branches = viewModel { LambdaDispatcher(container, route, 13.toByte()).invoke(null) as BranchesViewModel }
        val state = branches.state.collectAsState().value as BranchesState
        val location = ChannelHolder.wrap(container.locationProvider.myLocation.collectAsState())
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(0.45f))
            Surface(Modifier.fillMaxWidth().weight(0.55f), shape = MaterialTheme.shapes.large, shadowElevation = 8.dp) {
                Column {
                    Text(route.title ?: "", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    if (state.loading) CommonComponents.loadingIndicator(Modifier.fillMaxWidth().padding(vertical = 32.dp), currentComposer, 0)
                    LazyColumn(Modifier.fillMaxWidth()) {
                        items(state.items.orEmpty().filterIsInstance<OrgShort>(), key = { it.id }) { org ->
                            ComposeContentLambda2(org, route, backStack, mapViewModel, location, 0.toByte())
                                .invoke(null, Composer.of(currentComposer), 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * The user's own content of one kind ("my_content"): a Scaffold around the first-commit body, StopScreenContent kind 0,
     * over AccountListLoader's list (loadList on entry; the route is the body's tab). Its reviews are ArgumentTask kind
     * 11's list (LazyListItemRenderer kind 5 cards; the card's actions button keeps the review in [selected]); its photos
     * a grid of LazyListItemRenderer kind 0 tiles (a tap opens the viewer over them); its edits StateListContent's rows.
     */
    @Composable
    fun MyContent(route: MyContent) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val loader = viewModel { AccountListLoader(container, route.kind) }
        LaunchedEffect(loader) { loader.loadList() }
        val state = ChannelHolder.wrap(loader.state.collectAsState())
        val selected = remember { ChannelHolder.of(null) }
        // The title is the profile stat the screen was opened from (DrawableUtils.statsRow's labels); an empty list
        // shows it over the body's empty text.
        val title = when (route.kind) {
            "reviews" -> strings.primaryCountLabel()
            "photos" -> strings.secondaryCountLabel()
            else -> strings.tertiaryCountLabel()
        }
        val body = StopScreenContent(strings, loader, route, title, state, backStack, selected)
        Scaffold(topBar = { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }) { padding ->
            body.b(object : lc3, PaddingValues by padding {}, Composer.of(currentComposer), 0)
        }
    }

    /**
     * What one friend may see ("friend_privacy"): my access for the friend (Friend.myAccess) as switches; each change
     * is one FriendPatch field sent by MultiActionCoroutine kind 5 (FriendsRepository.updateFriendAccess applies it at
     * once; an error goes to the view model's messages), [busy] while it runs. Precision is "exact" or "approx".
     */
    @Composable
    fun FriendPrivacy(route: FriendPrivacy) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val store = Modules.of(container).friends
        val friend = store.friends.collectAsState().value.firstOrNull { it.user.userId == route.userId }
        val busy = remember { ChannelHolder.of(false) }
        val scope = rememberCoroutineScope()
        val send = { patch: FriendPatch ->
            busy.value = true
            AbstractTurnFormatter.launch(scope, null, null, MultiActionCoroutine(store, friend, patch, mapViewModel, strings, busy, null, 5.toByte()), 3)
        }
        Surface(Modifier.fillMaxSize()) {
            Column {
                Text(route.name ?: "", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                if (friend == null) return@Column
                val access = friend.myAccess
                val enabled = !(busy.value as Boolean)
                PrivacySwitch(strings.locationAccess(), access.location, enabled) { send(FriendPatch(it, null, null, null, null)) }
                PrivacySwitch(strings.seesExactly(), access.precision == "exact", enabled && access.location) {
                    send(FriendPatch(null, if (it) "exact" else "approx", null, null, null))
                }
                PrivacySwitch(strings.showMyPhoneNumber(), access.phone, enabled) { send(FriendPatch(null, null, it, null, null)) }
                PrivacySwitch(strings.hideTrail(), !access.trail, enabled) { send(FriendPatch(null, null, null, !it, null)) }
                PrivacySwitch(strings.alsoShowMyTrip(), access.trip, enabled) { send(FriendPatch(null, null, null, null, it)) }
            }
        }
    }

    @Composable
    private fun PrivacySwitch(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
        // The whole row toggles, its label too.
        Row(
            Modifier.fillMaxWidth().toggleable(checked, enabled, onValueChange = onChange).padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f))
            Switch(checked, null, enabled = enabled)
        }
    }
}

/** StopScreenContent kind 0's retry (kind 8): the loader's list again. */
class RetryAction(private val viewModel: Any?, private val kind: Byte) : gk1 {
    override fun a(): Any? {
        when (kind.toInt()) {
            8 -> (viewModel as AccountListLoader).let { loader -> loader.viewModelScope.launch { loader.loadList() } }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** StopScreenContent kind 0's photo grid (kind 21): the state's photos as LazyListItemRenderer kind 0 tiles. */
class GridContent(private val state: Any?, private val navController: Any?, private val resources: ExtendedContext, private val kind: Byte) : ik1 {
    override fun e(p1: Any?): Any? {
        when (kind.toInt()) {
            21 -> {
                val photos = ((state as ds4).value as PlaceDetailsState).photos
                // The tile only compares its grid item scope, so it is given none.
                (p1 as LazyGridScope).items(photos.size) {
                    LazyListItemRenderer(photos, resources, navController as NavBackStack, state as StateFlowHolder, 0.toByte())
                        .render(null, it, Composer.of(currentComposer), 0)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** StopScreenContent kind 0's review list (kind 11): ArgumentTask kind 11's list, which reads the reviews as an ItemsState. */
class ListItemsContent(
    private val state: Any?, private val navController: Any?, private val sixthState: Any?, private val resources: ExtendedContext,
    private val kind: Byte,
) : ik1 {
    override fun e(p1: Any?): Any? = when (kind.toInt()) {
        11 -> ArgumentTask(MutableStateFlow(ItemsState(((state as ds4).value as PlaceDetailsState).reviews)), navController, sixthState,
            resources, 11.toByte()).invoke(p1)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/**
 * StopScreenContent kind 0's list for the other kinds (kind 9): the edits, one row each (no first-commit row holds them):
 * the kind, the comment, the status while not accepted and the moderator's note.
 */
class StateListContent(private val state: Any?, private val resources: ExtendedContext, private val kind: Byte) : ik1 {
    override fun e(p1: Any?): Any? {
        when (kind.toInt()) {
            9 -> ListScope.of(p1).real.items(((state as ds4).value as PlaceDetailsState).entries, key = { it.id }) { edit ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(resources.feedbackTypeLabel(edit.kind.orEmpty()), style = MaterialTheme.typography.titleSmall)
                    edit.comment?.let { Text(it) }
                    StatusBadge.labelFor(resources, edit.status)?.let { StatusBadge.badge(it, null, 0L, false, currentComposer, 0, 14) }
                    edit.moderatorNote?.let { Text(resources.moderatorNote(it), style = MaterialTheme.typography.bodySmall) }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
