/* foundation's LazyColumn in its $default form, as the shrunk holder k70.j calls it: the decompiled list content
 * casts its receiver to ListScope, so it gets ListScope.of(the library's scope). The mask's bits mark the arguments
 * left at the library's defaults (reverseLayout, bit 3, is always left out). A state may come as cb2, the app's view of
 * the list's state (the results sheet's list). */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LazyLists {
    @JvmStatic fun column(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        LazyColumn(
            modifier = modifierOf(modifier),
            state = if (mask and (1 shl 1) != 0 || state == null) rememberLazyListState() else (state as? cb2)?.state ?: state as LazyListState,
            contentPadding = if (mask and (1 shl 2) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
            verticalArrangement = if (mask and (1 shl 4) != 0 || verticalArrangement == null) Arrangement.Top
            else verticalArrangement as Arrangement.Vertical,
            horizontalAlignment = if (mask and (1 shl 5) != 0 || horizontalAlignment == null) Alignment.Start
            else horizontalAlignment as Alignment.Horizontal,
            userScrollEnabled = mask and (1 shl 7) != 0 || userScrollEnabled,
        ) { (content as (Any?) -> Any?).invoke(ListScope.of(this)) }
    }

    /** LazyRow in its $default form, as k70.k calls it; the same mask bits as [column]. */
    @JvmStatic fun row(
        modifier: Modifier?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        LazyRow(
            modifier = modifierOf(modifier),
            state = if (mask and (1 shl 1) != 0 || state == null) rememberLazyListState() else state as LazyListState,
            contentPadding = if (mask and (1 shl 2) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
            horizontalArrangement = if (mask and (1 shl 4) != 0 || horizontalArrangement == null) Arrangement.Start
            else horizontalArrangement as Arrangement.Horizontal,
            verticalAlignment = if (mask and (1 shl 5) != 0 || verticalAlignment == null) Alignment.Top
            else verticalAlignment as Alignment.Vertical,
            userScrollEnabled = mask and (1 shl 7) != 0 || userScrollEnabled,
        ) { (content as (Any?) -> Any?).invoke(ListScope.of(this)) }
    }
}
