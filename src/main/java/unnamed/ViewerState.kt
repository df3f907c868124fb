package unnamed

import tm.takmyn.core.model.Photo

/**
 * What a Photos screen shows (PhotosLoader.photosState): the photos so far, the count the pager bar shows
 * (PhotoPagerScreen: at least the photos held), whether a page is loading, whether picked photos are
 * uploading (the bar's progress in place of the add button) and the last page load's failure.
 */
data class ViewerState(
    @JvmField val photos: List<Photo>,
    @JvmField val totalCount: Int,
    @JvmField val isLoading: Boolean,
    @JvmField val uploading: Boolean,
    @JvmField val loadFailure: Any?,
)
