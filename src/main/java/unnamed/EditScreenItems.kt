package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.ui.edit.ReportForm

/*
 * Stand-ins for first-commit classes EditScreenLambda reads whose files are still excluded (ComposableSlot.java,
 * ComposeScreens.java, StateAction2.java): only the members it calls. Delete each when its file comes in.
 */

/**
 * ComposableSlot's mode 11 (editSubmitLabel in ComposableSlot.java): the report form's send button label, a small
 * spinner while the form is busy, else the send text; mode 8 (proceedLabel) the sign-in form's, with the continue text
 * over the form's busy flag. Its other modes are in the excluded file.
 */
class ComposableSlot(private val resources: ExtendedContext, private val state: InstallFlag, private val mode: Byte) : xk1 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (mode.toInt() != 11 && mode.toInt() != 0 && mode.toInt() != 8) throw UnsupportedOperationException("ComposableSlot mode $mode (ComposableSlot.java is excluded)")
        composeOn(p2) {
            // Mode 0 (submitLabel): the edit-place form's save button over the editor state (its SubmitState).
            val busy = when (mode.toInt()) {
                0 -> (state.value as CollectionEditorState).saving
                8 -> state.value == true
                else -> (state.value as ReportForm).busy
            }
            if (busy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else Text(if (mode.toInt() == 8) resources.proceedText() else resources.submitText())
        }
        return te5.a
    }
}

/** ComposeScreens' search header and filters (EditScreenLambda's default kind; ComposeScreens.java is excluded); the results screen draws the filters. */
object ComposeScreens {
    @JvmStatic fun SearchHeader(title: String?, subtitle: String?, onRubric: gk1, onBack: gk1, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("ComposeScreens.SearchHeader (ComposeScreens.java is excluded)")

    /**
     * ContentBlock in ComposeScreens.java: a LazyRow (8 dp over and under, 12 dp at the sides, 8 dp apart) whose items are
     * DispatchLambda kind 9's (the sort chip, then a chip a filter), with the sort menu's flag remembered here.
     */
    @JvmStatic fun SearchFilters(state: Any?, strings: ExtendedContext, onFilter: ik1, onSort: ik1, composer: Any?, changed: Int): Unit =
        composeOn(composer) {
            val menu = remember { ChannelHolder.of(false) }
            LazyRow(Modifier.padding(vertical = 8.dp), contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DispatchLambda(state, menu, strings, onSort, onFilter, 9.toByte()).e(ua2(this))
            }
        }
}

/** StateAction2's route-sheet actions (EditScreenLambda kind 4; StateAction2.java is excluded). */
class StateAction2(private val handle: DisposableHandle?, private val viewModel: RouteViewModel, private val kind: Byte) : gk1 {
    override fun a(): Any? = throw UnsupportedOperationException("StateAction2 kind $kind (StateAction2.java is excluded)")
}
