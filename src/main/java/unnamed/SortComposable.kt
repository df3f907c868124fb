package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text

/**
 * The search results' sort chip, DispatchLambda kind 9's "sort" item (its first-commit body is lost): the results'
 * order (SearchUiState.sort) by its label; a tap opens the menu of the orders ([flow], the filters row's flag), and
 * the one picked goes to [onResult] (SearchParams.setSort).
 */
class SortComposable(private val state: Any?, private val flow: Any?, private val scope: Any?, private val onResult: Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            val open = flow as InstallFlag
            val strings = scope as ExtendedContext
            Box {
                FilterChip(false, { open.value = true }, { Text(strings.sortOrderLabel((state as SearchUiState).sort)) })
                DropdownMenu(open.value == true, { open.value = false }) {
                    for (order in SortOrder.values()) {
                        DropdownMenuItem({ Text(strings.sortOrderLabel(order)) }, { open.value = false; (onResult as ik1).e(order) })
                    }
                }
            }
        }
        return Unit
    }
}
