package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Rubric

/**
 * The search input's state as ViewRenderer kind 6 reads it: the text typed so far, its suggestions, whether they
 * came from the offline directory, and whether a request is running.
 */
class SearchInputState(
    @JvmField val query: String = "",
    @JvmField val results: List<MapItem> = emptyList(),
    @JvmField val offline: Boolean = false,
    @JvmField val loading: Boolean = false,
)

/**
 * Rows of ViewRenderer's lists (scope, index, composer, changed). Kind 1: a rubric of the rubric picker; without a
 * query a rubric with children opens them (selected is the open parent), any other is picked. Kind 3: a suggestion
 * of the search input; its tap opens it (MapSearchViewModel.onItemSelected).
 */
class ItemRow private constructor(
    private val items: List<*>,
    private val query: String?,
    private val rubrics: List<*>?,
    private val selected: InstallFlag?,
    private val onSelect: Callback3?,
    private val viewModel: MapSearchViewModel?,
    private val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    constructor(shown: List<*>, query: String, rubrics: List<*>, selected: InstallFlag, onSelect: Callback3, kind: Byte) :
        this(shown, query, rubrics, selected, onSelect, null, kind)

    constructor(results: List<*>, state: SearchInputState, viewModel: MapSearchViewModel, backStack: NavBackStack, labels: ValueState, kind: Byte) :
        this(results, null, null, null, null, viewModel, kind)

    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        if (kind.toInt() == 1) {
            val rubric = item as Rubric
            val hasChildren = query!!.isEmpty() && rubrics!!.any { (it as Rubric).parentId == rubric.id }
            composeOn(composer) {
                Text(
                    rubric.name,
                    Modifier.fillMaxWidth()
                        .clickable { if (hasChildren) selected!!.value = rubric.id else onSelect!!.invoke(rubric) }
                        .padding(vertical = 12.dp),
                )
            }
        } else {
            SearchScreens.resultRow(item as MapItem, viewModel!!, composer, 0)
        }
        return Unit
    }
}

/**
 * Rows of the search input's empty state (ViewRenderer kind 6). Kind 7: a saved place; its tap shows it on the map,
 * as the favourites list does. The four-argument form: a recent search; its tap opens the place it found, else runs
 * its query again; a long press removes it from the history, as the home panel's history row does (HistoryRow).
 */
class SavedItemRow private constructor(
    private val items: List<*>,
    private val viewModel: MapSearchViewModel,
    private val backStack: NavBackStack,
    private val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    constructor(favorites: List<*>, shown: List<*>, viewModel: MapSearchViewModel, backStack: NavBackStack, kind: Byte) :
        this(favorites, viewModel, backStack, kind)

    constructor(recent: List<*>, state: ValueState, viewModel: MapSearchViewModel, backStack: NavBackStack) :
        this(recent, viewModel, backStack, 0.toByte())

    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        composeOn(composer) {
            if (kind.toInt() == 7) {
                val favorite = item as FavoriteEntity
                ListItem(
                    headlineContent = { Text(favorite.title) },
                    supportingContent = favorite.subtitle?.let { { Text(it) } },
                    modifier = Modifier.clickable {
                        backStack.navigate(MapSearchItem(LatLng2(favorite.lat, favorite.lon), favorite.title, null as BoundingBox2?))
                    },
                )
            } else {
                val entry = item as HistoryEntry
                // The input's model (SearchScreens.Input's), whose scope removes the entry (DelayedTask variant 6).
                val container = LocalAppContainer.current as AppContainer
                val holder = androidx.lifecycle.viewmodel.compose.viewModel { RubricHolder(container) }
                ListItem(
                    headlineContent = { Text(entry.title) },
                    supportingContent = entry.subtitle?.let { { Text(it) } },
                    modifier = Modifier.combinedClickable(onLongClick = { holder.viewModelScope.launch(block = DelayedTask(6, entry.id, null, holder)) }) {
                        val place = entry.item
                        if (place != null) viewModel.onItemSelected(place) else backStack.navigate(RubricItem(14, entry.query, null, null))
                    },
                )
            }
        }
        return Unit
    }
}

/** Kind 5: the rubric picker's open parent itself, first in its list; its tap picks it. */
class MessageContent(
    private val strings: ExtendedContext,
    private val rubric: Rubric?,
    private val onSelect: Callback3?,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    // Kind 1 (ViewRenderer kind 0's error item, with its retry): the screen it belongs to is in no file.
    constructor(strings: ExtendedContext, actions: TemplateActions, state: ValueState, kind: Byte) : this(strings, null, null, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind.toInt() != 5) throw UnsupportedOperationException("ViewRenderer kind 0's error item: its screen is in no file")
        composeOn(composer) {
            Text(rubric!!.name, Modifier.fillMaxWidth().clickable { onSelect!!.invoke(rubric) }.padding(vertical = 12.dp))
        }
        return Unit
    }
}
