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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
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
import androidx.lifecycle.viewmodel.compose.viewModel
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
     * The user's own content of one kind ("my_content"): AccountListLoader's list (loadList on entry). Its reviews are
     * ArgumentTask kind 11's list (LazyListItemRenderer kind 5 cards; the card's actions button keeps the review in
     * [selected]); its photos a grid of LazyListItemRenderer kind 0 tiles (a tap opens the viewer over them); its edits
     * one row each: the kind, the comment, the status while not accepted and the moderator's note.
     */
    @Composable
    fun MyContent(route: MyContent) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val loader = viewModel { AccountListLoader(container, route.kind) }
        LaunchedEffect(loader) { loader.loadList() }
        // The photo tiles' tap reads the photos from the state it is given.
        val shown = ChannelHolder.wrap(loader.state.collectAsState())
        val state = shown.value as AccountListState
        // Kind 11 reads its list as an ItemsState.
        val items = remember(state) { MutableStateFlow(ItemsState(state.reviews)) }
        val selected = remember { ChannelHolder.of(null) }
        Surface(Modifier.fillMaxSize()) {
            Column {
                // The title is the profile stat the screen was opened from (DrawableUtils.statsRow's labels).
                val title = when (route.kind) {
                    "reviews" -> strings.primaryCountLabel()
                    "photos" -> strings.secondaryCountLabel()
                    else -> strings.tertiaryCountLabel()
                }
                Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                when (route.kind) {
                    "reviews" -> {
                        val content = ArgumentTask(items, backStack, selected, strings, 11.toByte())
                        LazyColumn(Modifier.fillMaxWidth()) { content.invoke(ListScope.of(this)) }
                    }
                    "photos" -> LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(4.dp)) {
                        items(state.photos.size) {
                            LazyListItemRenderer(state.photos, strings, backStack, shown, 0.toByte()).render(null, it, Composer.of(currentComposer), 0)
                        }
                    }
                    else -> LazyColumn(Modifier.fillMaxWidth()) {
                        items(state.edits, key = { it.id }) { edit ->
                            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                                Text(strings.feedbackTypeLabel(edit.kind.orEmpty()), style = MaterialTheme.typography.titleSmall)
                                edit.comment?.let { Text(it) }
                                StatusBadge.labelFor(strings, edit.status)?.let { StatusBadge.badge(it, null, 0L, false, currentComposer, 0, 14) }
                                edit.moderatorNote?.let { Text(strings.moderatorNote(it), style = MaterialTheme.typography.bodySmall) }
                            }
                        }
                    }
                }
            }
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
