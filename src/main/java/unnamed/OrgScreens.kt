package unnamed

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import tm.takmyn.core.model.Photo

/**
 * The org screens MainScreen's RouteScreen hands the org kinds to (their first-commit entry points are lost):
 * the org card (OrgCard), the photo viewer (Photos) and the org's reviews (Reviews).
 */
object OrgScreens {
    /**
     * The org card ("org"): OrgDetailViewModel (LambdaDispatcher2 kind 16) under its header OrgDetailsContent2 (title,
     * rating, status, and the route, phone, favourite and share actions) and the body EditScreenLambda kind 2, the
     * sections list OrgDetailsContent kind 1 (photos open Photos, the reviews item opens Reviews). Its sheet (SettingsStore)
     * rests at Half, the lower 55% of the screen; the header's tap (SourceSupplier2 kind 3) expands it to the top.
     */
    @Composable
    fun Card(route: OrgCard) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as Clock3
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val context = LocalContext.current
        val viewModel = viewModel { LambdaDispatcher2(container, route, 16.toByte()).invoke(this) as OrgDetailViewModel }
        val uiState = ChannelHolder.wrap(viewModel.uiStateFlow.collectAsState())
        val state = uiState.value as OrgUiState
        val details = state.org
        // Each time the card shows again (back from its reviews, where one was written or deleted) the org, its review
        // count and preview load again (fetchOrgUiState); the first showing passes, as the view model loads them itself.
        val shownBefore = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(viewModel) { if (shownBefore.value) viewModel.fetchOrgUiState() else shownBefore.value = true }
        val offset = remember { mutableFloatStateOf(0.45f) }
        val sheet = remember {
            SettingsStore(mapOf(SensorKey.Half to 0.45f, SensorKey.Expanded to 0f), MutableOrgDetailsFlow(SensorKey.Half), offset) { offset.floatValue = it }
        }
        Column(Modifier.fillMaxSize()) {
            if (offset.floatValue > 0f) Box(Modifier.weight(offset.floatValue))
            Surface(Modifier.fillMaxWidth().weight(1f - offset.floatValue), shape = MaterialTheme.shapes.large, shadowElevation = 8.dp) {
                Column {
                    val favorite = ChannelHolder.wrap(viewModel.favoriteFlow.collectAsState()).value == true
                    val menuExpanded = ChannelHolder.wrap(remember { mutableStateOf<Any?>(false) })
                    OrgDetailsContent2(
                        sheet, details, backStack, strings, uiState, null, null, route, favorite, context, viewModel,
                        SearchLogger.LOCAL.current as MapSearchViewModel, container, menuExpanded,
                    ).invoke(this, Composer.of(currentComposer), 0)
                    EditScreenLambda(uiState, strings as ExtendedContext, details, context, backStack, viewModel)
                        .b(m80.INSTANCE, Composer.of(currentComposer), 0)
                }
            }
        }
    }

    /**
     * OrgDetailsContent2's library calls, for its Java body: material3's Button (the route button), IconButton (close),
     * DropdownMenu (the phone numbers) and the icon-and-label action buttons.
     */
    @JvmStatic
    @Composable
    fun button(onClick: Action2, modifier: Modifier, enabled: Boolean, shape: Shape, containerColor: Long, content: ra0) {
        val color = Color(containerColor.toULong())
        Button(
            { onClick.invoke() }, Modifier2.unwrap(modifier), enabled, shape,
            ButtonDefaults.buttonColors(containerColor = color, disabledContainerColor = color),
        ) { content.render(this, currentComposer, 0) }
    }

    @JvmStatic
    @Composable
    fun iconButton(onClick: Action2, strings: Clock3) {
        IconButton({ onClick.invoke() }) { Icon(Icons.Filled.Close, strings.closeLabel()) }
    }

    @JvmStatic
    @Composable
    fun menu(expanded: Boolean, onDismiss: Action2, content: ra0) {
        DropdownMenu(expanded, { onDismiss.invoke() }) { content.render(this, currentComposer, 0) }
    }

    @JvmStatic
    @Composable
    fun actionButton(icon: ImageVector, label: String, enabled: Boolean, tint: Long?, onClick: Action2) {
        OutlinedButton({ onClick.invoke() }, enabled = enabled, contentPadding = PaddingValues(horizontal = 12.dp)) {
            Icon(icon, null, Modifier.size(18.dp), if (tint != null) Color(tint.toULong()) else LocalContentColor.current)
            Text(label, Modifier.padding(start = 6.dp), maxLines = 1)
        }
    }

    /**
     * A photo page (PhotoGridItem, through AppUi.renderPhoto): the photo, its thumb while it loads; pinching zooms it.
     * A tap runs onClick; onZoom hears whether it is zoomed in. A page that is no longer the current one (selected)
     * goes back to its whole size.
     */
    @JvmStatic
    @Composable
    fun photo(url: String, thumb: String?, selected: Boolean, onClick: Action2, onZoom: Callback3) {
        var scale by remember { mutableFloatStateOf(1f) }
        LaunchedEffect(selected) { if (!selected) scale = 1f }
        val zoom = rememberTransformableState { change, _, _ ->
            val next = (scale * change).coerceIn(1f, 4f)
            if ((next > 1f) != (scale > 1f)) onZoom.invoke(next > 1f)
            scale = next
        }
        coil3.compose.AsyncImage(
            model = url, contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable { onClick.invoke() }.transformable(zoom).graphicsLayer { scaleX = scale; scaleY = scale },
            placeholder = thumb?.let { coil3.compose.rememberAsyncImagePainter(it) }, contentScale = ContentScale.Fit,
        )
    }

    /**
     * The photo viewer ("photos", full screen): PhotosLoader (LambdaDispatcher2 kind 26) holds the link's photos and loads
     * the org's pages (the next one when the pager nears the end); the pager starts at the link's startIndex. Its bar is
     * the first commit's PhotoPagerScreen (variant 1): close, "current / total", share and add photos (signed in: the
     * picker, whose photos LambdaDispatcher2 kind 27 uploads); its pages the first commit's PhotoGridItem.
     */
    @Composable
    fun Photos(route: unnamed.Photos) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as Clock3
        val searchModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val context = LocalContext.current
        val loader = viewModel { LambdaDispatcher2(container, route, 26.toByte()).invoke(this) as PhotosLoader }
        val uiState = ChannelHolder.wrap(loader.photosState.collectAsState())
        val photos = (uiState.value as ViewerState).photos
        val pager = rememberPagerState(initialPage = route.startIndex) { photos.size }
        LaunchedEffect(pager.currentPage, photos.size) { if (pager.currentPage >= photos.size - 3) loader.loadMore() }
        val settings = ChannelHolder.wrap(container.preferences.changes.collectAsState())
        val onPicked = object : Callback3 {
            override fun invoke(uris: Any?): Any? = LambdaDispatcher2(loader, searchModel, 27.toByte()).invoke(uris)
        }
        val picker = AppUtils2.rememberPicker(10, onPicked, Composer.of(currentComposer), 0)
        // The share button's photo (PhotoAction kind 1) goes to the share sheet as its link.
        val shareState = remember { ChannelHolder.of(null) }
        LaunchedEffect(shareState.value) {
            val photo = shareState.value as? Photo ?: return@LaunchedEffect
            shareState.value = null
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, photo.url)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        val barShown = remember { ChannelHolder.of(true) }
        val zoomed = remember { ChannelHolder.of(false) }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // Each page is the first-commit PhotoGridItem: a tap turns the bar over (ActionWrapper kind 28), and while
            // the current photo is zoomed in the pager holds still (SwitchLambda kind 1).
            HorizontalPager(pager, Modifier.fillMaxSize(), userScrollEnabled = !(zoomed.value as Boolean)) { page ->
                PhotoGridItem(photos, pager, barShown, zoomed).invoke(GridItemScope.of(this), page, Composer.of(currentComposer), 0)
            }
            if (barShown.value as Boolean) Box(Modifier.align(Alignment.TopCenter)) {
                PhotoPagerScreen(searchModel.mapController, photos, strings, pager, route, context, settings, picker, uiState, shareState)
                    .invoke(null, Composer.of(currentComposer), 0)
            }
        }
    }

    /**
     * An org's reviews ("reviews", the card's reviews item opens it; its first-commit screen frame is lost): ReviewCache
     * loads the pages and the user's own review, and RouteScreenLambda kind 0 fills the list; the next page loads when its
     * "more" item shows.
     */
    @Composable
    fun AllReviews(route: Reviews) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val searchModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val cache = viewModel(key = "reviews-" + route.orgId) { ReviewCache(container, route.orgId) }
        val reviewsState = ChannelHolder.wrap(cache.reviewsFlow.collectAsState())
        val ownReview by cache.ownReview.collectAsState()
        // The settings ActionTask kind 10 reads (signed in) before the write item opens WriteReview.
        val settings = ChannelHolder.wrap(container.preferences.changes.collectAsState())
        val selection = remember { ChannelHolder.of(null) }
        val listState = rememberLazyListState()
        val atMore by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.any { it.key == "more" } } }
        LaunchedEffect(atMore) { if (atMore) cache.update(false) }
        // Each time the list shows again (back from writing or deleting a review) it reloads; TaskContinuation kind 14
        // lets the first showing pass, as the view model already loads its first page.
        CoroutineUtil.launchedEffect(remember(cache) { TaskContinuation(14.toByte(), null, cache) }, Composer.of(currentComposer), cache)
        Surface(Modifier.fillMaxSize()) {
            Column {
                Text(route.orgName ?: "", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                LazyColumn(Modifier.fillMaxWidth(), state = listState) {
                    RouteScreenLambda(ownReview, reviewsState, strings, settings, searchModel.mapController, route, cache, selection, searchModel,
                        settings, selection, selection, selection).invoke(ListScope.of(this))
                }
            }
        }
    }
}
