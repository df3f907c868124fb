package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.PackInfo
import tm.takmyn.offline.OfflineStore

/**
 * The offline maps screen (OfflineMaps, opened from the settings). The first commit keeps only fragments of it
 * (SettingsScreenContent kind 1 and ComposableScreenLambda kind 9, which nothing builds, over lost pieces), so this is
 * the smallest list over the offline store: the v1/packs catalog, each pack with its size or progress, and
 * download / pause / resume / delete, and the Wi-Fi-only switch (strings.wifiOnly, the store's switches).
 */
object OfflineMapsScreen {
    @Composable
    fun Packs() {
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val store = DrawableUtils.sharedState.offlineStore
        val packs = store.catalog.collectAsState().value
        val states = store.states.collectAsState().value
        val progress = store.progress.collectAsState().value
        LaunchedEffect(store) { store.refresh() }
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(strings.offlineMaps(), Modifier.weight(1f))
                    TextButton(onClick = { backStack.popToRoot() }) { Text(strings.done()) }
                }
                Text(strings.offlineMapsDescription())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(strings.wifiOnly(), Modifier.weight(1f))
                    Switch(store.switches.collectAsState().value.second, { store.wifiOnly = it })
                }
                for (pack in packs.orEmpty()) {
                    PackRow(store, pack, states[pack.packId], progress[pack.packId], strings)
                }
            }
        }
    }

    /** One pack: its name, its state line, and the actions its state allows. */
    @Composable
    private fun PackRow(store: OfflineStore, pack: PackInfo, state: String?, bytes: kotlin.Pair<Long, Long>?, strings: ExtendedContext) {
        val installed = state == null && store.isInstalled(pack.packId)
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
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
