package unnamed

// What a PlaceListScreen lists.
sealed class ListMode

object SavedPlacesMode : ListMode()

object HistoryMode : ListMode()

class SearchMode(@JvmField val query: String) : ListMode()

class CategoryMode(@JvmField val categoryId: String, @JvmField val categoryName: String) : ListMode()
