/*
 * Offers an offline region pack. PackEffectBlock runs as a coroutine and writes its pick into
 * selectedPack. PackSheetContent hands that same state, together with packToDownload, to the
 * PackDownloadAction behind the sheet's text button.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.PackInfo
import tm.takmyn.offline.OfflinePackManager
import tm.takmyn.offline.availablePacks

/**
 * offlinePackDialogs' LaunchedEffect (kind 6): loads the pack catalog and, while no pack is installed, offers (selects) the
 * region pack whose bbox ([minLon, minLat, maxLon, maxLat]) holds the user's last known position.
 */
class PackEffectBlock(
    private val container: AppContainer, private val packManager: OfflinePackManager, private val selectedPack: MutableValue,
    completion: Any?, private val kind: Byte,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            val packs = packManager.availablePacks.value ?: packManager.refresh()
            val here = container.locationProvider.lastKnown()
            if (packs != null && here != null && packs.none { packManager.isInstalled(it.id) }) {
                // Country packs are never offered, even when they cover the position; if no pack
                // covers it, selectedPack is set to null.
                selectedPack.value = packs.firstOrNull { it.type != "country" && covers(it, here.lat, here.lon) }
            }
        }
        // Runs the block on the caller's continuation, so it returns the suspended marker if
        // refresh suspends, and Unit otherwise.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun covers(pack: PackInfo, lat: Double, lon: Double): Boolean {
        val box = pack.bbox?.map { (it as Number).toDouble() } ?: return false
        // Both ends are inclusive. With box [10, 40, 12, 42], lat 41 and lon 12 give true, and lon
        // 12.5 gives false; a box without exactly four numbers never matches.
        return box.size == 4 && lon in box[0]..box[2] && lat in box[1]..box[3]
    }
}

/** The offer sheet's download button: PackDownloadAction, labelled "Download". */
class PackSheetContent(
    private val preferencesState: State<*>, private val connectivityState: State<*>,
    private val container: AppContainer, private val selected: PackInfo, private val runner: ik1,
    private val scope: TaskScope, private val packManager: OfflinePackManager, private val messages: MessageHost,
    private val strings: ExtendedContext, private val selectedPack: MutableValue, private val packToDownload: MutableValue,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onClick = PackDownloadAction(
            container, selected, selectedPack as cu2, preferencesState as ds4, connectivityState as ds4, packToDownload as cu2,
            runner, scope, packManager, messages as MapSearchViewModel, strings
        )
        val label: (Any?, Any?, Int) -> Unit = { _, c, _ ->
            Texts.text(strings.download(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        }
        Controls.textButton(onClick, null, false, null, null, label, composer, 0, 62)
        return Unit
    }
}
