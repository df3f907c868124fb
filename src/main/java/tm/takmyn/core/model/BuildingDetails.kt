package tm.takmyn.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * One building from v1/buildings/{id} (or the offline directory): its names and address, where it is,
 * its footprint, entrances and how many places of each rubric it holds.
 */
@Serializable
data class BuildingDetails(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val address: String? = null,
    @JvmField @SerialName("housenumber") val houseNumber: String? = null,
    @JvmField val street: String? = null,
    // The address was guessed from the nearest street rather than known.
    @JvmField @SerialName("addressApprox") val approx: Boolean = false,
    @JvmField val postcode: String? = null,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val levels: Int? = null,
    @JvmField val height: Double? = null,
    @JvmField val city: String? = null,
    @JvmField val area: String? = null,
    @JvmField val district: String? = null,
    @JvmField val geometry: JsonElement? = null,
    @JvmField val entrances: List<Entrance> = emptyList(),
    @JvmField val orgsCount: Int = 0,
    @JvmField @SerialName("rubrics") val rubricCounts: List<RubricCount> = emptyList(),
) {
    /** The row read from the offline directory, before its area, entrances and rubric counts are added. */
    constructor(
        id: Long, name: String?, address: String?, houseNumber: String?, approx: Boolean, lat: Double, lon: Double,
        levels: Int?, height: Double?, geometry: JsonElement?, orgsCount: Int,
    ) : this(id, name, address, houseNumber, null, approx, null, lat, lon, levels, height, null, null, null, geometry, emptyList(), orgsCount, emptyList())

    // Screens, sharing and edits read these fields under their own names.
    @Transient @JvmField val title: String? = name
    @Transient @JvmField val housenumber: String? = houseNumber
    @Transient @JvmField val addressApprox: Boolean = approx
    @Transient @JvmField val approximate: Boolean = approx
    // The building address form (DetailsScreenContent kind 3) shows its hint while the address is approximate.
    @Transient @JvmField val showHint: Boolean = approx
    @Transient @JvmField val latitude: Double = lat
    @Transient @JvmField val longitude: Double = lon
    @Transient @JvmField val floors: Int? = levels
    @Transient @JvmField val organizationCount: Int = orgsCount
}
