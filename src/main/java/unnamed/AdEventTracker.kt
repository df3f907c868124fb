/*
 * Posts an ad event for the item's id through the repository: a nonzero mode posts an impression,
 * and zero posts a click whose result is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.AdItem

class AdEventTracker(private val typeName: tm.takmyn.data.SearchRepository, private val elementType: AdItem, private val mode: Byte) : suspend (CoroutineScope) -> Unit {
    // The repository launches it with a (null) continuation before the kind.
    constructor(repository: tm.takmyn.data.SearchRepository, item: AdItem, completion: Any?, mode: Byte) : this(repository, item, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        val id: Long = this.elementType.id
        if (this.mode.toInt() != 0) {
            val result = this.typeName.repo.postAdEvent(id, "impression")
            if (result !is Success) {
                // A failed impression removes the id from the repository's counter; clicks never
                // touch it.
                this.typeName.counter.remove(id)
            }
            return
        }
        this.typeName.repo.postAdEvent(id, "click")
    }
}
