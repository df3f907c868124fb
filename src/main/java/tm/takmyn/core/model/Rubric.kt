package tm.takmyn.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One category of places from v1/rubrics (or the offline rubric index), in the language it was
 * requested in. Top-level rubrics have no parentId; leaf rubrics are the searchable ones.
 */
@Serializable
data class Rubric(
    @JvmField val id: Long,
    @JvmField val parentId: Long? = null,
    @JvmField val slug: String = "",
    @JvmField val name: String = "",
    @JvmField val title: String = name,
    @JvmField val keywords: String = "",
    @JvmField val order: Int = 0,
    // Number of places in the rubric; the list shows it under the name when above zero.
    @JvmField @SerialName("count") val level: Int = 0,
    // Only rubrics without children can be searched and picked in the editor.
    @JvmField @SerialName("searchable") val isSelected: Boolean = true,
    // The experiment parameter a rubric may carry; SerializerDispatch kind 5 selects rubrics by it.
    @JvmField @SerialName("test_param") val testParam: String? = null,
    // The rubric's own icon name; PlaceSearchRepository.loadRubrics prefers it to the built-in one.
    @JvmField val icon: String? = null,
) {
    // The slug is the key searches and screens name the rubric by; the label is its shown name.
    @Transient @JvmField val key: String = slug
    @Transient @JvmField val label: String = name
}

/** Body of v1/rubrics. */
@Serializable
data class RubricsResponse(@JvmField val rubrics: List<Rubric> = emptyList())

/** The rubric a search ran in, as echoed in the search response's query info. */
@Serializable
data class RubricRef(
    @JvmField val id: Long,
    @JvmField val slug: String? = null,
    @JvmField @SerialName("name") val title: String? = null,
) {
    // The shown name under the name the org card's loader reads it by (OrgMapUpdater).
    val name: String? get() = title
}
