package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Rubric

/** Kind 12, the rubric sheet's header: back (one screen), and the rubric's title, else the title the screen was opened with. */
class RubricTopBar(
    private val navigator: ScreenNavigator, private val args: RubricScreenArgs, private val rubric: Rubric?,
    private val strings: ExtendedContext, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() != 12) throw IllegalStateException("kind $kind")
        composeOn(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navigator.popToRoot() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Text(rubric?.title ?: args.title ?: "", style = MaterialTheme.typography.titleLarge)
            }
        }
        return Unit
    }
}

/**
 * The rubric sheet's list: the child rubrics of the shown one. A child with children of its own opens as a rubric
 * screen; a leaf opens its search results (by slug, else id, as MapSearchViewModel opens a rubric). While the first
 * refresh runs with nothing to show, a spinner; after it, the empty text.
 */
class RubricSheetContent(
    private val rubricsState: State<*>, private val strings: ExtendedContext, private val scope: TaskScope,
    private val container: AppContainer, private val rubric: Rubric?, private val children: List<*>,
    private val navigator: ScreenNavigator, private val refreshing: MutableValue,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            if (children.isEmpty()) {
                if (refreshing.value as Boolean) CircularProgressIndicator(Modifier.padding(16.dp))
                else Text(strings.emptyListText(), Modifier.padding(16.dp))
            } else {
                LazyColumn {
                    items(children) { item ->
                        val child = item as Rubric
                        Text(child.title, Modifier.fillMaxWidth().clickable { open(child) }.padding(16.dp))
                    }
                }
            }
        }
        return Unit
    }

    private fun open(child: Rubric) {
        val all = rubricsState.value as List<*>
        if (all.any { (it as Rubric).parentId == child.id }) {
            navigator.push(Rubrics(child.id, child.title))
        } else {
            // The opened rubric goes into the search history, as the first commit's rubric taps record it (RubricEvaluator).
            scope.launch { RubricEvaluator(container, child, 0).evaluate() }
            navigator.push(RubricItem(9, null, child.slug.ifEmpty { child.id.toString() }, child.title))
        }
    }
}
