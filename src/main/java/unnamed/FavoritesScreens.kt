package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The favourites screen (Favorites, "favorites"). Its first-commit body is lost: the favourite card and list header
 * ConditionalContent kinds 0 and 1 call (AccountContent.SectionCard, showListHeader) are not in the first commit, and
 * nothing there collects the favorites or collections tables into a list. Drawn here over SyncingFavoritesRepository's
 * tables: the favourites outside any collection, then each collection's under its name (collectionEmpty when it has
 * none); a row's tap opens the place on the map, as the route planner's saved rows do (Proposal).
 */
object FavoritesScreens {
    @Composable
    fun Favorites() {
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val repository = DrawableUtils.sharedState.favoritesSync
        val backStack = mapViewModel.mapController
        val favorites = remember(repository) { repository.getFavoriteDao().observeAll() }.collectAsState(emptyList()).value
        val collections = remember(repository) { repository.getCollectionDao().observe() }.collectAsState(emptyList()).value
        val shown = favorites.filter { !it.deleted }
        val loose = shown.filter { it.collectionId == null }
        Surface(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxWidth()) {
                item("title") { FriendsScreens.Title(strings.saved()) }
                items(loose.size, { "fav-" + loose[it].clientId }) { FavoriteRow(loose[it], backStack) }
                for (collection in collections.filter { !it.deleted }.sortedBy { it.sort }) {
                    val inside = shown.filter { it.collectionId == collection.id }
                    item("collection-" + collection.id) { FriendsScreens.Title(collection.name) }
                    if (inside.isEmpty()) {
                        item("empty-" + collection.id) { Text(strings.collectionEmpty(), Modifier.padding(16.dp, 8.dp)) }
                    }
                    items(inside.size, { "fav-" + inside[it].clientId }) { FavoriteRow(inside[it], backStack) }
                }
            }
        }
    }

    /** One favourite: its title and address; a tap shows the place on the map. */
    @Composable
    private fun FavoriteRow(favorite: FavoriteEntity, backStack: NavBackStack) {
        ListItem(
            headlineContent = { Text(favorite.title) },
            supportingContent = favorite.subtitle?.let { { Text(it) } },
            modifier = Modifier.clickable {
                backStack.navigate(MapSearchItem(LatLng2(favorite.lat, favorite.lon), favorite.title, null as BoundingBox2?))
            },
        )
    }
}
