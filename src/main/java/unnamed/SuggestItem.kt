package unnamed

// A category row of the search suggestions: the rubric slug, its shown title and its icon name.
data class SuggestItem(@JvmField val id: String, @JvmField val title: String, @JvmField val icon: String)
