package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.filterNotNull
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView

/*
 * The main screen under the app's locals (CompositionContent, by BooleanComposable 1 through
 * OfflineFlagKey.renderSearch): the map, over it the screen of the back stack's top entry, under them the tab bar, the
 * offline pack offer and the snackbar.
 */
object MainScreen {
    /**
     * The map with the current screen on top (the root draws children on top of one another), under the light or dark
     * colour scheme (AppNavigation's dark), which both material3 and the screens' own reads (b80.a) see.
     */
    @JvmStatic fun render(viewModel: MapSearchViewModel, dark: Boolean, composer: Any?, changed: Int) = composeOn(composer) {
        val scheme = if (dark) darkColorScheme() else lightColorScheme()
        MaterialTheme(colorScheme = scheme) {
            CompositionLocalProvider(b80.a.provides(ColorScheme(scheme))) {
                Column(Modifier.fillMaxSize()) {
                    Box(Modifier.weight(1f)) {
                        MainMap(viewModel)
                        CurrentScreen(viewModel)
                    }
                    TabBar(viewModel)
                }
                // The offline pack offer, over whatever screen is shown (its first-commit host is lost).
                AppUtils2.offlinePackDialogs(0, Composer.of(currentComposer))
                // The messages the screens queue on the view model (their message host), one at a time in the snackbar
                // that the lost host provided (RouteComposables2's MessageHostLocals).
                val snackbar = remember { SnackbarHostState() }
                LaunchedEffect(viewModel) { viewModel.messages.pending.collect { snackbar.showSnackbar(it) } }
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { SnackbarHost(snackbar) }
            }
        }
    }

    /** The map alone (ActionHandler4 kind 1). */
    @JvmStatic fun renderMap(viewModel: MapSearchViewModel, composer: Any?, changed: Int) = composeOn(composer) {
        MainMap(viewModel)
    }
}

/** The MapLibre view; DispatchLambda 10 ties it to the lifecycle and binds it to the map controller (ItemStorage). */
@Composable
private fun MainMap(viewModel: MapSearchViewModel) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val storage = viewModel.appComponent.getSettings()
    val mapView = remember { MapView(context, MapLibreMapOptions.createFromAttributes(context)).also { it.onCreate(null) } }
    val readiness = remember { ChannelHolder.of(true) }
    DisposableEffect(mapView) {
        DispatchLambda(owner, context, mapView, storage, readiness, 10.toByte()).e(this) as DisposableEffectResult
    }
    Box(Modifier.fillMaxSize()) {
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
        MapControls(viewModel, storage)
    }
}

/** The top entry's screen, with the entry's view models and saved state (kept by id while it stays on the stack). */
@Composable
private fun CurrentScreen(viewModel: MapSearchViewModel) {
    val stack = viewModel.mapController.stackReadOnly.collectAsState().value
    val entry = (stack as List<*>).lastOrNull() as LocationRequest2? ?: return
    // The system back drops the top entry (NavBackStack.popToRoot), as the screens' back arrows do; a screen's own
    // handler (the route sheet's) comes later and so goes first. On the root alone, back leaves the activity.
    BackHandler(enabled = stack.size > 1) { viewModel.mapController.popToRoot() }
    val saved = rememberSaveableStateHolder()
    key(entry.id) {
        val storeOwner = remember(entry) {
            object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore get() = entry.viewModelStore
            }
        }
        CompositionLocalProvider(LocalViewModelStoreOwner provides storeOwner) {
            saved.SaveableStateProvider(entry.id) {
                ComposeUtils.showItem(entry, Composer.of(currentComposer), 0)
                RouteScreen(entry.route)
            }
        }
    }
}

/**
 * The tab bar (its first-commit composable is lost) under the home screen and each tab's root screen, the stacks
 * NavBackStack.checkTransition makes: an item a NavigationTab, the current entry's tab (ParsedLink.getRoutes) selected;
 * a tap gives the stack that tab's shape.
 */
@Composable
private fun TabBar(viewModel: MapSearchViewModel) {
    val backStack = viewModel.mapController
    val stack = backStack.stackReadOnly.collectAsState().value as List<*>
    val route = (stack.last() as LocationRequest2).route
    val tabRoot = route is RoutePlanner || route == FriendsItem.INSTANCE || route == Favorites.INSTANCE || route == ProfileConfig.INSTANCE
    if (stack.size > 2 || stack.size == 2 && !tabRoot) return
    val strings = LocalStrings.current as ExtendedContext
    NavigationBar {
        for (tab in NavigationTab.values()) {
            val label = when (tab) {
                NavigationTab.SEARCH -> strings.search()
                NavigationTab.ROUTES -> strings.route()
                NavigationTab.FRIENDS -> strings.friends()
                NavigationTab.FAVORITES -> strings.savedTab()
                NavigationTab.PROFILE -> strings.profileTab()
            }
            NavigationBarItem(route.getRoutes() == tab, { backStack.checkTransition(tab) }, {}, label = { Text(label) })
        }
    }
}

/**
 * Each route kind to its screen (BuildingItem: BuildingDetailsUi.BuildingSheet; UiHelpers.RouteDetailsScreen is the
 * write-review form, a ScreenViewModel over the WriteReview; RubricItem is the results, SearchItem the input).
 * SpecType11 is the place editor (EditScreenKt). AddOrg's own form is lost: it opens the new-place editor. UnknownLink
 * is the turn-by-turn screen (NavigationScreens, the host of its first-commit panel MediaPlayerScreen).
 */
@Composable
private fun RouteScreen(route: ParsedLink) {
    val composer = Composer.of(currentComposer)
    when (route) {
        is StopItem -> UiHelpers.StopDetailsScreen(route, composer, 0)
        is WriteReview -> UiHelpers.RouteDetailsScreen(route, composer, 0)
        is RoutePlanner -> RouteComposables2.RouteScreen(route, composer, 0)
        is RouteResults -> RouteComposables2.RouteScreenEntry(route, composer, 0)
        is RouteItem -> RouteComposables.showRouteDetails(route, composer, 0)
        is MapSearchItem -> TransitUtils.LocationCard(route, composer, 0)
        is BuildingItem -> BuildingDetailsUi.BuildingSheet(route, composer, 0)
        is FriendCard -> DrawableUtils.friendSheet(route, composer, 0)
        is Rubrics -> AppUtils2.rubricSheet(route, composer, 0)
        is SettingsScreen -> SettingsScreens.Settings()
        is TransitList -> TransitComposables.RouteDetailsScreen(route, composer, 0)
        is RootRoute -> SearchScreens.HomeBar()
        is SearchItem -> SearchScreens.Input(route)
        is RubricItem -> ComposeScreens.SearchScreen(route, composer, 0)
        is ProfileConfig -> DrawableUtils.settingsScreen(0, composer)
        is IdAccount -> ShowConnectedAppScreen(0, composer)
        is CheckedHolder -> ContentScreens.Branches(route)
        is OrgCard -> OrgScreens.Card(route)
        is Photos -> OrgScreens.Photos(route)
        is MyContent -> ContentScreens.MyContent(route)
        is FriendPrivacy -> ContentScreens.FriendPrivacy(route)
        is VoiceSettings -> VoiceSettingsScreen()
        is UnknownLink -> NavigationScreens.Navigation()
        is Reviews -> OrgScreens.AllReviews(route)
        is FriendsItem -> FriendsScreens.Friends()
        is ContextHolder3 -> AuthScreens.SignIn(route)
        is ReportError -> ReportScreens.Report(route)
        is Favorites -> FavoritesScreens.Favorites()
        is OfflineMaps -> OfflineMapsScreen.Packs()
        is PickPoint -> PickScreens.Pick(route)
        is SpecType11 -> { tm.takmyn.ui.edit.EditScreenKt.EditScreen(route, composer, 0); EditorPick() }
        // The building card's "Edit" (StateMachineTask kind 5): a new place at the building's point, its address in the
        // address row; the entry's editor (made once, found again by EditScreen) sends the building and its address.
        is AddOrg -> {
            val container = LocalAppContainer.current as AppContainer
            val spec = remember(route) { SpecType11(null, route.point, route.address) }
            viewModel { CollectionEditorViewModel(container, spec).apply { (state.value as CollectionEditorState).let { it.buildingId = route.buildingId; it.address = route.address.orEmpty() } } }
            tm.takmyn.ui.edit.EditScreenKt.EditScreen(spec, composer, 0)
            EditorPick()
        }
        else -> {}
    }
}

/**
 * The editor's address row opens the map pick under "add-org" (LocationCallback kind 1); the pick goes through
 * SuspendActionHandler kind 0's rules (a move over 1 m drops the building and, unless typed, the address takes the
 * pick's title) on the editor's state (EditScreen made its view model in this entry).
 */
@Composable
private fun EditorPick() {
    val editor = viewModel<CollectionEditorViewModel>()
    LaunchedEffect(editor) {
        val form = AddOrgViewModel()
        ValueCache.cacheState.filterNotNull().collect {
            val s = editor.state.value as CollectionEditorState
            val before = AddOrgState(s.location, s.name, s.address, s.loading, s.buildingId)
            form.state.value = before
            SuspendActionHandler(form, 0).emit(it)
            if (form.state.value !== before) editor.setLocation(form.state.value)
        }
    }
}
