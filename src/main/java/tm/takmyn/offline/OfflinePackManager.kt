package tm.takmyn.offline

import kotlinx.coroutines.flow.StateFlow
import tm.takmyn.core.model.PackInfo

/** The offline pack store under the name the UI reads it by (the offline maps dialogs, MultiActionCoroutine). */
typealias OfflinePackManager = OfflineStore

/** The pack catalog as last loaded (null until the first refresh). */
val OfflineStore.availablePacks: StateFlow<List<PackInfo>?> get() = catalog
