package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The pieces ViewRenderer's kinds 0 and 2 to 5 name, written from its use. Nothing builds those kinds; where the work a
 * piece does is in no file (the screen it belongs to is lost), it throws.
 */

/** Kind 0's list state: loading first, then the error, then the items. */
class ListScreenState(@JvmField val loading: Boolean, @JvmField val error: Any?, @JvmField val items: List<*>)

/** Kind 0's actions (handed to its error item); no member is called. */
interface TemplateActions

/** Kind 0's export screen (handed to its rows); no member is called. */
interface ExportScreen

/** Kind 0's detail channel (handed to its rows); no member is called. */
interface DetailChannel

/** Kind 5's place to add to a collection (handed to SuspendTask4 kind 28); no member is called. */
interface CollectionTarget

/** Kind 3's pages, read as a list. */
interface RowList : List<Any?>

/** Kind 2's connection: the load runs only while it is available. */
interface ConnectionState {
    fun isAvailable(): Boolean
}

object StaticContent {
    // Kind 0's item while loading: a progress indicator.
    @JvmField val loadingItem: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        composeOn(composer) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        Unit
    }
}

/** A lazy grid interval's span: one cell each (kind 3's pages). */
class Spans private constructor() : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = GridItemSpan(1)

    companion object {
        @JvmField val singleSpan = Spans()
    }
}

/** Kind 0's empty item (kind 11): its text is in no file. */
class EmptyMessage(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ViewRenderer kind 0's empty item: its screen is in no file")
}

/** Kind 0's row: its screen is in no file. */
class ResultRow(
    private val items: List<*>, private val state: ValueState, private val exportScreen: ExportScreen,
    private val details: DetailChannel, private val viewModel: MapSearchViewModel, private val collections: ValueState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ViewRenderer kind 0's row: its screen is in no file")
}

/** Kind 2's load, launched while the connection is available: its body is in no file. */
class LoadBlock(
    private val busy: InstallFlag, private val repository: FriendsRepository, private val strings: ExtendedContext,
    private val shownMode: InstallFlag, private val user: InstallFlag, completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("ViewRenderer kind 2's load: its body is in no file")
}

/** What kind 2's effect hands back: leaving the composition cancels the load it launched, if any. */
class EffectDisposer(private val scope: DisposableEffectScope, private val job: TaskHandle?, private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        job?.cancel(null)
    }
}
