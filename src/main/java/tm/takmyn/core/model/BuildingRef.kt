package tm.takmyn.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The building an org is in, as the org card carries it; geometry is its GeoJSON footprint. */
@Serializable
data class BuildingRef(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val levels: Int? = null,
    @JvmField val height: Double? = null,
    @JvmField val orgsCount: Int = 0,
    @JvmField val geometry: JsonElement? = null,
)
