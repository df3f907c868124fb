package unnamed

// What a PlaceListScreen lists.
sealed class ListMode

object SavedPlacesMode : ListMode() {
    // The instance as Kotlin readers of the Java form name it (SavedPlacesMode.INSTANCE).
    val INSTANCE: SavedPlacesMode get() = this
}

object HistoryMode : ListMode() {
    val INSTANCE: HistoryMode get() = this
}

class SearchMode(@JvmField val query: String) : ListMode()

class CategoryMode(@JvmField val categoryId: String, @JvmField val categoryName: String) : ListMode()
