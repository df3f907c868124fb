package unnamed

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import tm.takmyn.core.model.AdItem
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.SuggestResponse

/**
 * The search screens MainScreen's RouteScreen hands the search kinds to (the first-commit one is lost: EditScreenLambda kind
 * 5, the sheet that held the home search field): the home search bar over the map (RootRoute) and the search input
 * (SearchItem). The results (RubricItem) are the first-commit ComposeScreens.SearchScreen.
 */
object SearchScreens {
    /** The home screen's search field over the map: ScreenContent kind 13 with the entry's RubricHolder (its submit opens RubricItem). */
    @Composable
    fun HomeBar() {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.align(Alignment.TopCenter).padding(start = 12.dp, end = 12.dp, top = 64.dp)) {
                Surface(shape = MaterialTheme.shapes.large, shadowElevation = 4.dp) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f)) { SearchField("") }
                        VoiceButton()
                    }
                }
                PartnerAd()
            }
        }
    }

    /**
     * The home panel's partner ad (the panel itself is lost): its view model, SearchViewModel (SwitchAction2 kind 3
     * makes it), searches near the map and selects the first "search" ad (selectedAdFlow), drawn as the first commit's
     * ad row (DetailsScreenContent kind 10: thumbnail, title, body, two buttons) under its label (AdItemContentLambda
     * mode 2). Shown, the panel turns ads on, which reports the impression (showAdIfNeeded); ActionDispatcher kind 7's
     * disposal turns them off. The first button is the ad's action (DispatchTask2 kind 7: the click event, then its org
     * or link), the second hides it.
     */
    @Composable
    private fun PartnerAd() {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val context = LocalContext.current
        val ads = viewModel { SwitchAction2(container, 3.toByte()).invoke(this) as SearchViewModel }
        DisposableEffect(ads) {
            ads.showAds = true
            ads.showAdIfNeeded()
            ActionDispatcher(ads, 7.toByte()).invoke(this) as DisposableEffectResult
        }
        val ad = ads.selectedAdFlow.collectAsState().value as AdItem? ?: return
        Surface(Modifier.fillMaxWidth().padding(top = 8.dp), shape = MaterialTheme.shapes.large, shadowElevation = 4.dp) {
            Column {
                AdItemContentLambda(ad, 2.toByte()).invoke(Composer.of(currentComposer), 0)
                DetailsScreenContent(gk1 { DispatchTask2(ads, ad, backStack, context, 7.toByte()).invoke() },
                    gk1 { ads.selectedAdState.value = null }, ad, strings).invoke(Composer.of(currentComposer), 0)
            }
        }
    }

    /**
     * The home bar's mic: HomeScreenVoiceFunction starts the recognizer in the settings' language through the launcher;
     * the launcher's result, the first recognised text, is submitted as the field's search (RubricHolder.submitSearch).
     */
    @Composable
    private fun VoiceButton() {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val holder = viewModel { RubricHolder(container) }
        val settings = ChannelHolder.wrap(container.preferences.changes.collectAsState())
        val launcher = CharUtils.rememberLauncher(ActivityResultContracts.StartActivityForResult(), object : Callback3 {
            override fun invoke(p1: Any?): Any? {
                val result = p1 as ActivityResult
                val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (result.resultCode == Activity.RESULT_OK && text != null) holder.submitSearch(null, mapViewModel.mapController, text)
                return Unit
            }
        }, currentComposer, 0)
        IconButton(onClick = { HomeScreenVoiceFunction(strings, launcher, mapViewModel, settings).invoke() }) {
            Icon(Icons.Filled.Mic, contentDescription = strings.voicePrompt())
        }
    }

    /**
     * The search input ("search_input"): the first commit's ContentLambda7 (back arrow, the query's field, the loading
     * strip, its list RouteLambda: ViewRenderer kind 6), the field starting at the query given; without a query the
     * home/work card, the saved places and the recent searches; with one, its suggestions, asked as the field changes.
     */
    @Composable
    fun Input(route: SearchItem) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val holder = viewModel { RubricHolder(container) }
        val title = remember { ChannelHolder.of(TextFieldValue(route.query ?: "")) }
        val query = (title.value as TextFieldValue).text
        val saved = ChannelHolder.wrap(remember { container.favorites.favoriteEntities() }.collectAsState(emptyList<Any?>()))
        // As many recent searches as saved places shown (ViewRenderer takes the first 10 of those).
        val recent = ChannelHolder.wrap(remember { container.getSearchHistory().e(10) }.collectAsState(emptyList<Any?>()))
        val state = produceState(SearchInputState(query, loading = query.isNotBlank()), query) {
            // The field's new text, loading (the last suggestions stay until the new ones come); an emptied field lists
            // the saved places and recent searches again.
            value = SearchInputState(query, value.results, value.offline, query.isNotBlank())
            if (query.isNotBlank()) value = suggestions(container, query)
        }
        val loading = ChannelHolder.wrap(remember { derivedStateOf { state.value.loading } })
        // The rows' labels state (the suggestion rows read nothing from it) and the three states no file shows the role of.
        val labels = remember { ChannelHolder.of(null) }
        val fifth = remember { ChannelHolder.of(null) }
        val sixth = remember { ChannelHolder.of(null) }
        val seventh = remember { ChannelHolder.of(null) }
        Surface(Modifier.fillMaxSize()) {
            ContentLambda7(ChannelHolder.wrap(state), saved, holder, null, mapViewModel.mapController, recent, strings, mapViewModel,
                container, labels, fifth, sixth, loading, seventh, RoundShapes.rounded(16f), title)
                .invoke(Composer.of(currentComposer), 0)
        }
    }

    /** A query's suggestions, as the route planner's point search asks for them: v1/suggest, else the offline directory's. */
    private suspend fun suggestions(container: AppContainer, query: String): SearchInputState {
        val center = container.mapState().cameraState(false).let { LatLng2(it.latitude, it.longitude) }
        val city = container.configRepository.findCurrentCity()?.name
        val (items, offline) = when (val response = container.api.suggest(query, center.lat, center.lon, city, 15)) {
            is ApiSuccess -> (response.value as SuggestResponse).items as List<MapItem> to response.fromCache
            is ApiFailure -> container.offlineSearch.autocomplete(
                query, container.settings.current().language, center.lat, center.lon, 15, city,
            ) as List<MapItem> to true
        }
        return SearchInputState(query, items, offline, false)
    }

    /** ScreenContent kind 13 (the field; ActionTask kind 12 submits the text through RubricHolder.submitSearch). */
    @Composable
    private fun SearchField(query: String) {
        val container = LocalAppContainer.current as AppContainer
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val holder = viewModel { RubricHolder(container) }
        val queryFlow = remember(query) { MutableStateFlow(query) }
        Column(Modifier.padding(8.dp)) {
            val scope = object : Modifier3, ColumnScope by this {}
            ScreenContent(null, holder, backStack, container, queryFlow).invoke(scope, Composer.of(currentComposer), 0)
        }
    }

    /** ListRowContent kind 3: a result that is not an org (address, building, stop, rubric...); its tap opens it. */
    @JvmStatic fun resultRow(item: MapItem, viewModel: MapSearchViewModel, composer: Any?, changed: Int) = composeOn(composer) {
        Column(Modifier.fillMaxWidth().clickable { viewModel.onItemSelected(item) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(item.title ?: "", style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val subtitle = (item as? GeoItem)?.subtitle
            if (!subtitle.isNullOrBlank()) {
                Text(
                    subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
