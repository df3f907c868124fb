/* androidx.compose.foundation.pager.DefaultPagerState under its shrunk name: a PagerState whose page
 * count is read from updatedPageCount each time; k() = currentPage. */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf

class tn0(currentPage: Int, currentPageOffsetFraction: Float, updatedPageCount: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction) {

    // Kept in state, as the library's DefaultPagerState does, so a new count provider recomposes.
    @JvmField
    var pageCountState = mutableStateOf(updatedPageCount)

    override val pageCount: Int
        get() = pageCountState.value.invoke()

    fun k(): Int = currentPage
}
