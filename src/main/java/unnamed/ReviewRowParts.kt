package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.Photo
import tm.takmyn.core.model.Review

/**
 * The reviews list's drawn controls (RouteScreenLambda kind 0's sort item, ReviewItemContent's row): the four orders as
 * chips, the chosen one selected (ReviewCache.setSort), and a row's like button, drawn as the first commit's likes pair
 * (ReviewIconLambda kind 0), which likes the review through EntranceTask kind 3. The review's photos show between them,
 * a tap opening them at that photo ([openPhoto], SwitchedFunction1 kind 7).
 */
fun reviewSortRow(composer: Any?, cache: ReviewCache, selected: ReviewSort, strings: ExtendedContext) = composeOn(composer) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        for (sort in ReviewSort.values()) {
            FilterChip(sort == selected, { cache.setSort(sort) }, { Text(sort.label(strings)) }, Modifier.padding(end = 8.dp))
        }
    }
}

// The row drawn by [row] (given this composer), the review's photos and the like button under it.
fun reviewRowWithLike(composer: Any?, row: (Composer) -> Unit, review: Review, strings: ExtendedContext, cache: ReviewCache,
    searchModel: MapSearchViewModel, openPhoto: (Any?) -> Any?) = composeOn(composer) {
    Column {
        row(Composer.of(currentComposer))
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            review.photos.forEachIndexed { i, photo ->
                val p = photo as Photo
                coil3.compose.AsyncImage(p.thumb ?: p.url, strings.photoLabel() + " " + (i + 1),
                    Modifier.padding(end = 8.dp).size(56.dp).clickable { openPhoto(i) }, contentScale = ContentScale.Crop)
            }
        }
        TextButton({ EntranceTask(cache, review, searchModel, searchModel, 3.toByte()).invoke() }, Modifier.padding(horizontal = 8.dp)) {
            ReviewIconLambda(review, strings, 0.toByte()).invoke(this, Composer.of(currentComposer), 0)
        }
    }
}
