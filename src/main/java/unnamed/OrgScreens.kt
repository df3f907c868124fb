package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import tm.takmyn.core.model.Entrance
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.Phone
import tm.takmyn.core.model.Photo

/**
 * The org screens MainScreen's RouteScreen hands the org kinds to (their first-commit entry points are lost; the
 * header OrgDetailsContent2 is excluded, and EditScreenLambda kind 2, the sheet body that held the list, too):
 * the org card (OrgCard), the photo viewer (Photos) and the org's reviews (Reviews).
 */
object OrgScreens {
    /**
     * The org card ("org"): OrgDetailViewModel (LambdaDispatcher2 kind 16) under a header with the card's route, call
     * and share actions (ActionTask kinds 6 and 5, IntentLauncher.dialPhone, as OrgDetailsContent2 wires them) and the
     * sections list OrgDetailsContent kind 1 (photos open Photos, the reviews item opens Reviews).
     */
    @Composable
    fun Card(route: OrgCard) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val context = LocalContext.current
        val viewModel = viewModel { LambdaDispatcher2(container, route, 16.toByte()).invoke(this) as OrgDetailViewModel }
        val uiState = ChannelHolder.wrap(viewModel.uiStateFlow.collectAsState())
        val state = uiState.value as OrgUiState
        val details = state.org
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(0.45f))
            Surface(Modifier.fillMaxWidth().weight(0.55f), shape = MaterialTheme.shapes.large, shadowElevation = 8.dp) {
                Column {
                    Header(route, state, details, uiState, backStack, strings, container, context)
                    val content = OrgDetailsContent(details, strings, context, backStack, uiState, viewModel, 1.toByte())
                    LazyColumn(Modifier.fillMaxWidth()) { content.invoke(ListScope.of(this)) }
                }
            }
        }
    }

    /** OrgDetailsContent2's title and action row, each action its first-commit handler. */
    @Composable
    private fun Header(
        card: OrgCard, state: OrgUiState, details: OrgDetails?, uiState: ChannelHolder, backStack: NavBackStack,
        strings: ExtendedContext, container: AppContainer, context: android.content.Context,
    ) {
        // The route target is the first entrance when details list any, else the summary location (OrgDetailsContent2).
        val entrance = details?.entrances?.firstOrNull() as Entrance?
        val target = if (entrance != null) LatLng2(entrance.lat, entrance.lon) else state.getLocation()
        // Fax numbers are dropped; one voice number is dialled directly, else the summary's phone.
        val phones = (details?.phones ?: emptyList<Any?>()).filter { (it as Phone).kind != "fax" }
        val phone = if (details != null) (phones.firstOrNull() as Phone?)?.value else state.preview?.phone
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                state.getName() ?: "", style = MaterialTheme.typography.titleLarge, maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Button(
                    onClick = { ActionTask(target, backStack, details, card, uiState, 6.toByte()).invoke() },
                    enabled = target != null, modifier = Modifier.weight(1f),
                ) { Text(strings.directionsButton()) }
                OutlinedButton(
                    onClick = { IntentLauncher.dialPhone(context, phone) }, enabled = phone != null,
                    modifier = Modifier.padding(start = 8.dp),
                ) { Text(strings.phoneLabel()) }
                OutlinedButton(
                    onClick = { ActionTask(details, container, card, context, uiState, 5.toByte()).invoke() },
                    modifier = Modifier.padding(start = 8.dp),
                ) { Text(strings.shareLabel()) }
            }
        }
    }

    /**
     * The photo viewer ("photos", full screen): PhotosLoader (LambdaDispatcher2 kind 26) holds the link; the pager
     * starts at its startIndex (TaskRunner kind 19's initial page).
     */
    @Composable
    fun Photos(route: unnamed.Photos) {
        val container = LocalAppContainer.current as AppContainer
        val loader = viewModel { LambdaDispatcher2(container, route, 26.toByte()).invoke(this) as PhotosLoader }
        val photos = loader.photos.photos
        val pager = rememberPagerState(initialPage = loader.photos.startIndex) { photos.size }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
                val photo = photos[page] as Photo
                coil3.compose.AsyncImage(photo.url, photo.caption, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
            Text(
                "${pager.currentPage + 1} / ${photos.size}", color = Color.White,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 48.dp),
            )
        }
    }

    /**
     * An org's reviews ("reviews", the card's reviews item opens it; its first-commit screen frame is lost): ReviewCache
     * loads the pages and RouteScreenLambda kind 0 fills the list; the next page loads when its "more" item shows.
     */
    @Composable
    fun AllReviews(route: Reviews) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val searchModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val cache = viewModel(key = "reviews-" + route.orgId) { ReviewCache(container, route.orgId) }
        val reviewsState = ChannelHolder.wrap(cache.reviewsFlow.collectAsState())
        // The settings ActionTask kind 10 reads (signed in) before the write item opens WriteReview.
        val settings = ChannelHolder.wrap(container.preferences.changes.collectAsState())
        val selection = remember { ChannelHolder.of(null) }
        val listState = rememberLazyListState()
        val atMore by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.any { it.key == "more" } } }
        LaunchedEffect(atMore) { if (atMore) cache.update(false) }
        Surface(Modifier.fillMaxSize()) {
            Column {
                Text(route.orgName ?: "", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                LazyColumn(Modifier.fillMaxWidth(), state = listState) {
                    RouteScreenLambda(null, reviewsState, strings, settings, searchModel.mapController, route, cache, selection, searchModel,
                        settings, selection, selection, selection).invoke(ListScope.of(this))
                }
            }
        }
    }
}
