package unnamed

import kotlinx.coroutines.flow.StateFlow
import tm.takmyn.core.model.PackInfo

/** The checks the offline packs list (OfflinePacksLoader) makes against the v1/packs catalog. */
object PackCatalog {
    /** Whether a stored sha256 is not the catalog's, compared as the downloads check them (trimmed, lower case). */
    fun checksumDiffers(expected: String, stored: String): Boolean =
        expected.trim().lowercase() != stored.trim().lowercase()
}

/** The catalog's name of [packId]; the catalog holds one name a pack, whatever the [language]. */
fun StateFlow<List<PackInfo>?>.titleFor(@Suppress("UNUSED_PARAMETER") language: Language, packId: String): String? =
    value?.firstOrNull { it.packId == packId }?.packName
