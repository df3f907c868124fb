package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/*
 * The favourites screen (Favorites, "favorites"). Its first-commit body is lost: the favourite card and list header
 * ConditionalContent kinds 0 and 1 call (AccountContent.SectionCard, showListHeader) are not in the first commit, and
 * nothing there collects the favorites or collections tables into a list. Drawn here over SyncingFavoritesRepository's
 * tables: the favourites outside any collection, then each collection's under its name (collectionEmpty when it has
 * none); a row's tap opens the place on the map, as the route planner's saved rows do (Proposal). The edits are the
 * first-commit ones on FavoritesLoader: a row's move (LambdaDispatcher kind 22, "Saved" for out of any collection), its
 * rename (createCollection, which renames a favourite) and its remove, a collection's rename (saveCollection, with its own
 * icon and colour) and its delete, each delete confirmed (StateMachineTask kinds 10 and 11 clear the pending row). The list ends
 * with the first-commit sync line, as the first-commit groups list (ItemsBuilder, which nothing builds: its rows, ItemLambda over a favourite, are lost) ends with it.
 */
object FavoritesScreens {
    @Composable
    fun Favorites() {
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val repository = DrawableUtils.sharedState.favoritesSync
        val backStack = mapViewModel.mapController
        val loader = viewModel { FavoritesLoader(repository) }
        val pendingFavorite = remember { ChannelHolder.of(null) }
        val pendingCollection = remember { ChannelHolder.of(null) }
        val favorites = remember(repository) { repository.getFavoriteDao().observeAll() }.collectAsState(emptyList()).value
        val collections = remember(repository) { repository.getCollectionDao().observe() }.collectAsState(emptyList()).value
        val container = LocalAppContainer.current as AppContainer
        val syncState = repository.syncStatus.collectAsState()
        val settingsState = container.settings.settingsState.collectAsState()
        val shown = favorites.filter { !it.deleted }
        val live = collections.filter { !it.deleted }.sortedBy { it.sort }
        val row = @Composable { favorite: FavoriteEntity -> FavoriteRow(favorite, backStack, strings, live, loader, pendingFavorite) }
        // A deleted collection's places are in the general list (its delete warning says so) before a sync moves them there.
        val loose = shown.filter { favorite -> live.none { it.id == favorite.collectionId } }
        Surface(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxWidth()) {
                item("title") { FriendsScreens.Title(strings.saved()) }
                items(loose.size, { "fav-" + loose[it].clientId }) { row(loose[it]) }
                for (collection in live) {
                    val inside = shown.filter { it.collectionId == collection.id }
                    item("collection-" + collection.id) {
                        val editing = remember { ChannelHolder.of(false) }
                        Row {
                            Box(Modifier.weight(1f)) { FriendsScreens.Title(collection.name) }
                            TextButton({ editing.value = true }) { Text(strings.editCollection()) }
                            TextButton({ pendingCollection.value = collection }) { Text(strings.deleteCollection()) }
                        }
                        if (editing.value == true) {
                            NameDialog(strings.editCollection(), collection.name, strings, loader, editing) {
                                repository.saveCollection(collection.id, it, collection.icon, collection.color)
                            }
                        }
                    }
                    if (inside.isEmpty()) {
                        item("empty-" + collection.id) { Text(strings.collectionEmpty(), Modifier.padding(16.dp, 8.dp)) }
                    }
                    items(inside.size, { "fav-" + inside[it].clientId }) { row(inside[it]) }
                }
                // ItemsBuilder's last item: ScreenContent kind 1 (signed out, a tap opens sign-in; a failed sync, a tap syncs).
                // It reads the flows' values itself: keyed on them, so it redraws as they change.
                item("sync") {
                    key(syncState.value, settingsState.value) {
                        ScreenContent(container, backStack, strings, repository.syncStatus, container.settings.settingsState, 1.toByte())
                            .invoke(ItemScope.of(this), Composer.of(currentComposer), 0)
                    }
                }
            }
        }
        (pendingFavorite.value as FavoriteEntity?)?.let { favorite ->
            AlertDialog(
                onDismissRequest = { pendingFavorite.value = null },
                title = { Text(strings.removeFromSavedQuestion()) },
                text = { Text(favorite.title) },
                confirmButton = { TextButton({ StateMachineTask(loader, favorite, pendingFavorite, 10.toByte()).invoke() }) { Text(strings.getDeleteLabel()) } },
                dismissButton = { TextButton({ pendingFavorite.value = null }) { Text(strings.cancelLabel()) } },
            )
        }
        (pendingCollection.value as CollectionEntity?)?.let { collection ->
            AlertDialog(
                onDismissRequest = { pendingCollection.value = null },
                title = { Text(strings.deleteCollection()) },
                text = { Text(strings.deleteCollectionWarning(collection.name)) },
                confirmButton = { TextButton({ StateMachineTask(loader, collection, pendingCollection, 11.toByte()).invoke() }) { Text(strings.delete()) } },
                dismissButton = { TextButton({ pendingCollection.value = null }) { Text(strings.cancelLabel()) } },
            )
        }
    }

    /**
     * The rename dialogs: CommonUi's text dialog (Save off while the name is blank) over [flag], which its dismiss
     * (FlagLambda) and its Save clear; Save hands the trimmed name to [save] on the screen's scope.
     */
    @Composable
    private fun NameDialog(title: String, name: String, strings: ExtendedContext, loader: FavoritesLoader, flag: MutableValue, save: suspend (String) -> Unit) {
        val dismiss = FlagLambda(flag, 5.toByte())
        val confirm = object : Action1 {
            override fun invoke(text: Any?): Any? = dismiss.invoke().also { loader.viewModelScope.launch { save(text as String) } }
        }
        CommonUi.textInputDialog(title, name, strings.nameField(), strings.save(), confirm, dismiss, 0, null, false, 0, currentComposer, 0, 0)
    }

    /** One favourite: its title and address; a tap shows the place on the map; its move menu, its rename and its remove. */
    @Composable
    private fun FavoriteRow(
        favorite: FavoriteEntity, backStack: NavBackStack, strings: ExtendedContext, collections: List<CollectionEntity>,
        loader: FavoritesLoader, pendingFavorite: InstallFlag,
    ) {
        val moving = remember { mutableStateOf(false) }
        val renaming = remember { ChannelHolder.of(false) }
        ListItem(
            headlineContent = { Text(favorite.title) },
            supportingContent = favorite.subtitle?.let { { Text(it) } },
            trailingContent = {
                Row {
                    TextButton({ moving.value = true }) { Text(strings.moveToCollection()) }
                    TextButton({ renaming.value = true }) { Text(strings.rename()) }
                    TextButton({ pendingFavorite.value = favorite }) { Text(strings.getDeleteLabel()) }
                    DropdownMenu(moving.value, { moving.value = false }) {
                        for ((name, id) in listOf(strings.saved() to null) + collections.map { it.name to it.id }) {
                            DropdownMenuItem({ Text(name) }, { moving.value = false; LambdaDispatcher(loader, favorite, 22.toByte()).invoke(id) })
                        }
                    }
                    if (renaming.value == true) {
                        NameDialog(strings.rename(), favorite.title, strings, loader, renaming) { loader.favorites.createCollection(favorite.clientId, it) }
                    }
                }
            },
            modifier = Modifier.clickable {
                backStack.navigate(MapSearchItem(LatLng2(favorite.lat, favorite.lon), favorite.title, null as BoundingBox2?))
            },
        )
    }
}
