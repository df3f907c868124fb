package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.offline.OfflineStore

/**
 * The offline maps screen (OfflineMaps, opened from the settings). Its body is the first-commit Scaffold body
 * ComposableBody: the pack list, and under it the bulk button over the selected packs, shown in selection mode. The
 * screen composable that built it and the list's rows are lost, so this builds it with what its list here reads (the
 * packs (OfflinePacksLoader's rows), the strings, the offline store; the captures only the lost rows read are left null) and draws the top bar:
 * the title, done, the description and the Wi-Fi-only switch (strings.wifiOnly, the store's switches). Nothing here
 * selects packs, so selection mode stays off.
 */
object OfflineMapsScreen {
    @Composable
    fun Packs() {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val viewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val backStack = viewModel.mapController
        val store = DrawableUtils.sharedState.offlineStore
        val packs = store.catalog.collectAsState().value
        val progress = store.progress.collectAsState().value
        val states = store.states.collectAsState().value
        LaunchedEffect(store) { store.refresh() }
        val selecting = remember { ChannelHolder.of(false) }
        // The rows are the first-commit OfflinePacksLoader's: the catalog and the packs table joined, with the live progress.
        val rows = produceState(emptyList<PackSummary>(), packs, progress, states) {
            value = OfflinePacksLoader.load(store, kotlin.Triple(store.packDao.all(), packs, progress))
        }.value
        val items = remember(rows) { ArrayList<Any?>(rows) }
        val body = ComposableBody(
            selecting, null, items, strings, null, null, container, null, null, store, viewModel, null, null, null,
            emptySet<Any>(), null, ArrayList<Any?>(), null, null, null, null,
        )
        Scaffold(
            topBar = {
                Column(Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(strings.offlineMaps(), Modifier.weight(1f))
                        TextButton(onClick = { backStack.popToRoot() }) { Text(strings.done()) }
                    }
                    Text(strings.offlineMapsDescription())
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(strings.wifiOnly(), Modifier.weight(1f))
                        Switch(store.switches.collectAsState().value.second, { store.wifiOnly = it })
                    }
                }
            },
        ) { padding -> body.invoke(SettingsScreens.sizeOf(padding), Composer.of(currentComposer), 0) }
    }

    /** One pack of the list (an OfflinePacksLoader row): its name, its state line, and the actions its state allows. */
    @Composable
    internal fun PackRow(store: OfflineStore, row: PackSummary, strings: ExtendedContext) {
        val pack = row.id
        // The live state: the row's status is the packs table's, written after the state changes.
        val state = store.states.collectAsState().value[pack]
        val bytes = store.progress.collectAsState().value[pack]
        val installed = state == null && row.installed
        // An installed pack the catalog has other files for (the loader's updateAvailable): a download updates it.
        val outdated = installed && row.updateAvailable
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(row.name)
            Text(
                when {
                    state == "downloading" || state == "queued" && bytes != null -> strings.downloadingMap(row.name)
                    state == "queued" -> strings.queuedForDownload(row.name)
                    state == "paused" -> strings.pausedProgress(strings.formatSize(row.downloadedBytes), strings.formatSize(row.sizeBytes))
                    state == "error" -> strings.downloadFailedText()
                    outdated -> strings.updateAvailable()
                    installed -> strings.downloadedSize(strings.formatSize(row.sizeBytes))
                    else -> strings.downloadSize(strings.formatSize(row.sizeBytes))
                },
            )
            if (bytes != null && bytes.second > 0L) {
                LinearProgressIndicator(progress = { bytes.first.toFloat() / bytes.second }, modifier = Modifier.fillMaxWidth())
            }
            Row {
                when (state) {
                    "downloading", "queued" -> TextButton(onClick = { store.pause(pack) }) { Text(strings.stop()) }
                    "paused", "error" -> TextButton(onClick = { store.download(pack) }) { Text(strings.resume()) }
                    else -> if (!installed || outdated) {
                        TextButton(onClick = { store.download(pack) }) { Text(if (outdated) strings.update() else strings.download()) }
                    }
                }
                if (installed || state == "paused" || state == "error") {
                    TextButton(onClick = { store.delete(pack) }) { Text(strings.delete()) }
                }
            }
        }
    }
}

/**
 * ComposableBody's list content (the LazyColumn's items): a row a pack (OfflinePacksLoader's rows), each with its state and the
 * actions its state allows. Of the captures it reads the packs, the strings and the offline store; the rest are what
 * the lost rows read (selection, dialogs).
 */
class BodyContentAction(
    @Suppress("UNUSED_PARAMETER") selecting: InstallFlag?, private val packs: ArrayList<*>, private val strings: ExtendedContext,
    @Suppress("UNUSED_PARAMETER") clearData: StateFlowHolder?, @Suppress("UNUSED_PARAMETER") onDismissRequest: StateFlowHolder?,
    @Suppress("UNUSED_PARAMETER") container: AppContainer?, @Suppress("UNUSED_PARAMETER") dismissDialog: Callback3?,
    @Suppress("UNUSED_PARAMETER") scope: ConfigProvider?, private val store: OfflineStore,
    @Suppress("UNUSED_PARAMETER") viewModel: MapSearchViewModel?, @Suppress("UNUSED_PARAMETER") dispatcher: InstallFlag?,
    @Suppress("UNUSED_PARAMETER") actionSelection: InstallFlag?, @Suppress("UNUSED_PARAMETER") dragVelocity: InstallFlag?,
    @Suppress("UNUSED_PARAMETER") clearResult: StateFlowHolder?, @Suppress("UNUSED_PARAMETER") onSplitChange: StateFlowHolder?,
    @Suppress("UNUSED_PARAMETER") pendingState: InstallFlag?, @Suppress("UNUSED_PARAMETER") onTitle: StateFlowHolder?,
    @Suppress("UNUSED_PARAMETER") options: Set<*>?, @Suppress("UNUSED_PARAMETER") extraState: InstallFlag?,
    @Suppress("UNUSED_PARAMETER") onWaypointsHandle: StateFlowHolder?,
) : Callback3 {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).items(packs.size) { OfflineMapsScreen.PackRow(store, packs[it] as PackSummary, strings) }
        return UnitValue.INSTANCE
    }
}
