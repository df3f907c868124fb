/* Shrunk holder j70 (R8-merged statics): g is foundation's LazyVerticalGrid in its $default form. The content lambda
 * gets the library's LazyGridScope. The mask's bits mark the arguments left at the library's defaults (reverseLayout,
 * bit 4, is always left out). */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.unit.dp

object j70 {
    @JvmStatic fun g(
        columns: Any?, modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalArrangement: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        LazyVerticalGrid(
            columns = columns as GridCells,
            modifier = modifierOf(modifier),
            state = if (mask and (1 shl 2) != 0 || state == null) rememberLazyGridState() else state as LazyGridState,
            contentPadding = if (mask and (1 shl 3) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
            verticalArrangement = if (mask and (1 shl 5) != 0 || verticalArrangement == null) Arrangement.Top
            else verticalArrangement as Arrangement.Vertical,
            horizontalArrangement = if (mask and (1 shl 6) != 0 || horizontalArrangement == null) Arrangement.Start
            else horizontalArrangement as Arrangement.Horizontal,
            userScrollEnabled = mask and (1 shl 8) != 0 || userScrollEnabled,
        ) { (content as (LazyGridScope) -> Any?).invoke(this) }
    }

    /**
     * The org card's reviews section (DetailsScreenContent kind 14 restarts it): ReviewsContent, the lazy list's item
     * the org card builds, draws it.
     */
    @JvmStatic fun k(details: tm.takmyn.core.model.OrgDetails, reviews: List<*>?, strings: lt4, backStack: cy2, composer: Any?, changed: Int) {
        ReviewsContent(details, reviews, strings as ExtendedContext, backStack as NavBackStack, 0.toByte()).invoke(null, Composer.of(composer), changed)
    }

    /** The org card's hours row as DetailsScreenContent kind 15 restarts it; no file holds its body: not written. */
    @JvmStatic fun d(hours: tm.takmyn.core.model.Hours?, label: String?, status: tm.takmyn.core.model.OpenStatus?, strings: lt4, composer: Any?, changed: Int) {
        throw UnsupportedOperationException("j70.d: the body is lost")
    }
}
