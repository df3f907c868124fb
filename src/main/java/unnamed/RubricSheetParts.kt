package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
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
 * The rubric sheet's list (the composable the first commit held it in is lost): a LazyColumn whose content is
 * RouteAnimationAction kind 3 (the loading or empty item, the rubric's "all" row, then its child rubrics' rows).
 */
class RubricSheetContent(
    private val rubricsState: State<*>, private val strings: ExtendedContext, private val scope: TaskScope,
    private val container: AppContainer, private val rubric: Rubric?, private val children: List<*>,
    private val navigator: ScreenNavigator, private val refreshing: MutableValue,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            LazyColumn {
                RouteAnimationAction(rubric, children, rubricsState, refreshing, strings, scope, container, navigator, 3)
                    .invoke(ListScope.of(this))
            }
        }
        return Unit
    }
}
