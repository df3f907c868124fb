package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The settings screen (SettingsScreen, "settings"): the first-commit list SettingsScreenContent kind 0, whose screen
 * composable is lost. It is built here from what the list's constructor takes (the settings store's state, the routing
 * options' state, the back stack, the dialog flags, the cache size) inside a Scaffold whose inner padding it reads as
 * a SizeProvider2. Its dialogs (clear cache, clear history) are drawn here; every switch writes the settings store.
 */
object SettingsScreens {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Settings() {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val backStack = mapViewModel.mapController
        val settings = container.settings
        val loader = (ComposeFieldBinder.controller as MapController3).voiceGuide.settingsStore.loader
        val settingsState = ChannelHolder.wrap(settings.settingsState.collectAsState())
        val routingState = ChannelHolder.wrap(loader.optionsState.collectAsState())
        // The second of PreferenceToggleJob's two flags (ScopedLauncher variant 1), read back from the settings store.
        val configFlow = remember(settings) { settings.settingsStore.data.map { it[booleanPreferencesKey(PreferenceToggleJob.SECONDARY_KEY)] } }
        val configEnabled = ChannelHolder.wrap(configFlow.collectAsState(null))
        val restrictionsDialog = remember { ChannelHolder.of(false) }
        val clearCacheDialog = remember { ChannelHolder.of(false) }
        val lastItemDialog = remember { ChannelHolder.of(false) }
        val cacheSize = remember { ChannelHolder.of(-1L) }
        val sizeSource = object : SizeSource {
            override fun currentSize(): Long = cacheSize.value as Long
        }
        // The cache folder's files and MapLibre's offline database (the map cache the clear empties too): TaskContinuation stage 3.
        val measure: suspend CoroutineScope.() -> Any? = TaskContinuation(3.toByte(), null, container.app) as suspend CoroutineScope.() -> Any?
        if (cacheSize.value == -1L) {
            container.scope.launch(Dispatchers.IO) { cacheSize.value = measure() }
        }
        val content = SettingsScreenContent(
            strings, container, settings, backStack, loader, container.scope, restrictionsDialog, clearCacheDialog,
            lastItemDialog, settingsState, routingState, configEnabled, sizeSource,
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text((strings as SessionStrings).settings()) },
                    navigationIcon = { IconButton(onClick = { DispatchLambda2(null, backStack, 20.toByte()).invoke() }) { Text("\u2190") } },
                )
            },
        ) { padding -> content.invoke(sizeOf(padding), Composer.of(currentComposer), 0) }
        if (clearCacheDialog.value == true) {
            ConfirmDialog(strings.clearCacheTitle(), strings, { clearCacheDialog.value = false }) {
                // The app's own clear (MultiCaseCoroutine kind 1): the HTTP cache, the image loader's caches and the images
                // folder, through their caches; the rest of the cache folder (queued traffic probes, downloads) stays.
                container.scope.launch(Dispatchers.IO) {
                    (MultiCaseCoroutine(1.toByte(), null, container) as suspend CoroutineScope.() -> Any?).invoke(this)
                    // The map cache too, as the row's description (clearCacheDescription) says: MapLibre's ambient cache.
                    AmbientCacheClearer(container).clear()
                    cacheSize.value = measure()
                }
            }
        }
        if (lastItemDialog.value == true) {
            ConfirmDialog(strings.lastItemTitle(), strings, { lastItemDialog.value = false }) {
                // The route history through its own clear (RouteHistoryCache.clearAll); the search history's table
                // (ConfigHolder's), which has no clear of its own.
                container.scope.launch(Dispatchers.IO) {
                    val db = container.database.openHelper.writableDatabase
                    suspendCoroutineUninterceptedOrReturn<Any?> { container.dataStore.clearAll(object : ContinuationImpl2(it) { override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow() }) }
                    db.execSQL("DELETE FROM search_history")
                    // A write past Room: its tracker is told, so the screens' history flows drop the cleared rows.
                    container.database.invalidationTracker.refreshAsync()
                }
            }
        }
    }

    @Composable
    private fun ConfirmDialog(title: String, strings: ExtendedContext, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            confirmButton = { TextButton(onClick = { onDismiss(); onConfirm() }) { Text(strings.doneButton()) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancelText()) } },
        )
    }

    // The Scaffold's inner padding as the list reads it: top (leading), start, end, bottom (trailing).
    internal fun sizeOf(padding: PaddingValues) = object : SizeProvider2 {
        override fun getLeading(): Float = padding.calculateTopPadding().value
        override fun measureStart(layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value
        override fun measureEnd(layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value
        override fun getTrailing(): Float = padding.calculateBottomPadding().value
    }
}
