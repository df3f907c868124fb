package tm.takmyn.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How many places of one top-level rubric a building holds (v1/buildings/{id} rubrics, or the offline index). */
@Serializable
data class RubricCount(
    @JvmField val count: Int = 0,
    // The rubric's slug, the key the building screen opens its places by.
    @JvmField @SerialName("slug") val rubric: String? = null,
    @JvmField val name: String? = null,
    @JvmField val icon: String? = null,
)
