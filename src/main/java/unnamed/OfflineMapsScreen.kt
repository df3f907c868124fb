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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.PackInfo
import tm.takmyn.offline.OfflineStore

/**
 * The offline maps screen (OfflineMaps, opened from the settings). Its body is the first-commit Scaffold body
 * ComposableBody: the pack list, and under it the bulk button over the selected packs, shown in selection mode. The
 * screen composable that built it and the list's rows are lost, so this builds it with what its list here reads (the
 * packs, the strings, the offline store; the captures only the lost rows read are left null) and draws the top bar:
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
        LaunchedEffect(store) { store.refresh() }
        val selecting = remember { ChannelHolder.of(false) }
        val items = remember(packs) { ArrayList<Any?>(packs.orEmpty()) }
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

    /** One pack: its name, its state line, and the actions its state allows. */
    @Composable
    internal fun PackRow(store: OfflineStore, pack: PackInfo, strings: ExtendedContext) {
        val state = store.states.collectAsState().value[pack.packId]
        val bytes = store.progress.collectAsState().value[pack.packId]
        val installed = state == null && store.isInstalled(pack.packId)
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(pack.packName)
            Text(
                when {
                    state == "downloading" || state == "queued" && bytes != null -> strings.downloadingMap(pack.packName)
                    state == "queued" -> strings.queuedForDownload(pack.packName)
                    state == "paused" -> strings.pausedProgress(strings.formatSize(store.downloadedBytes(pack.packId)), strings.formatSize(pack.totalSize))
                    state == "error" -> strings.downloadFailedText()
                    installed -> strings.downloadedSize(strings.formatSize(pack.totalSize))
                    else -> strings.downloadSize(strings.formatSize(pack.totalSize))
                },
            )
            if (bytes != null && bytes.second > 0L) {
                LinearProgressIndicator(progress = { bytes.first.toFloat() / bytes.second }, modifier = Modifier.fillMaxWidth())
            }
            Row {
                when (state) {
                    "downloading", "queued" -> TextButton(onClick = { store.pause(pack.packId) }) { Text(strings.stop()) }
                    "paused", "error" -> TextButton(onClick = { store.download(pack.packId) }) { Text(strings.resume()) }
                    else -> if (!installed) TextButton(onClick = { store.download(pack.packId) }) { Text(strings.download()) }
                }
                if (installed || state == "paused" || state == "error") {
                    TextButton(onClick = { store.delete(pack.packId) }) { Text(strings.delete()) }
                }
            }
        }
    }
}

/**
 * ComposableBody's list content (the LazyColumn's items): a row a pack of the catalog, each with its state and the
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
        (p1 as LazyListScope).items(packs.size) { OfflineMapsScreen.PackRow(store, packs[it] as PackInfo, strings) }
        return UnitValue.INSTANCE
    }
}
