package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.Rubric

/**
 * The rubric picker dialog's body (HoursEditUi.showRubricPicker): the search field over the rubrics shown
 * (the matches of a query, else the children of the open parent), drawn by ViewRenderer kind 1.
 */
class RubricPickerLambda(
    private val queryState: SetterSlot,
    private val rubrics: List<*>,
    private val texts: ExtendedContext,
    private val parent: Rubric?,
    private val query: String,
    private val onChange: Callback3,
    private val shown: List<*>,
    private val parentState: SetterSlot,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Column {
                OutlinedTextField(
                    value = queryState.value as String,
                    onValueChange = { queryState.value = it },
                    label = { Text(texts.search()) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The list is the first commit's ViewRenderer kind 1: the open parent itself, then its rows.
                LazyColumn(Modifier.heightIn(max = 400.dp)) {
                    ViewRenderer(parent, query, shown, texts, onChange, rubrics, parentState as InstallFlag).invoke(ListScope.of(this))
                }
            }
        }
        return Unit
    }
}

/**
 * The rubric picker dialog's title (ComposeLambda kind 7): the open parent's name with a back button to its own
 * parent while no query is typed, else the category label.
 */
fun rubricPickerTitle(parent: Rubric?, query: String, parentState: SetterSlot, texts: ExtendedContext, composer: Any?) = composeOn(composer) {
    if (parent != null && query.isEmpty()) {
        Row {
            TextButton(onClick = { parentState.value = parent.parentId }) { Text(texts.backLabel()) }
            Text(parent.name)
        }
    } else {
        Text(texts.getRubricLabel())
    }
}
