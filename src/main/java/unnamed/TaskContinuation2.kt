package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer
import tm.takmyn.core.model.LikeResponse
import tm.takmyn.core.model.PackInfo
import tm.takmyn.core.model.ReplyRequest
import tm.takmyn.core.model.Review
import tm.takmyn.offline.OfflineStore
import tm.takmyn.offline.availablePacks

/**
 * Coroutine bodies launched by several screens, picked by [kind]; [first] to [fourth] hold the values the
 * builder captured, in its order. No other class builds these kinds with four captured values.
 */
class TaskContinuation2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Kind 0 (StateMachineTask's session effect) captures three values.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // AuthAction variant 0: an sms code to the normalized phone (the first commit's sendSmsCodeOtp,
            // the cooldown-bound request); the typed text (third) is not part of it.
            4 -> (first as AuthViewModel).sendSmsCodeOtp(second as AuthUiState, fourth as String)
            // ActionTask 4, the pack offer's download (PackDownloadAction, the mobile-data confirm): the pack with the first
            // country pack not installed yet (the offer's total counts both), on the present network (off mobile data, or
            // agreed to on it), then told by name (the only per-pack download text of the strings).
            19 -> {
                val pack = second as PackInfo
                val store = first as OfflineStore
                val countryPack = store.availablePacks.value?.firstOrNull { it.type == "country" && !store.isInstalled(it.id) }
                store.download(pack.id, true)
                if (countryPack != null && countryPack.id != pack.id) store.download(countryPack.id, true)
                (third as MapSearchViewModel).showMessage((fourth as ExtendedContext).downloadingMap(pack.packName))
            }
            // ActionTask 8: saves the picked point under the typed name, the geocoded title as its note.
            22 -> (first as PinPointViewModel).pinPoint(second as String, third as String?, fourth as Callback3)
            // DispatchLambda 6, the account's rename dialog save (RenameAction kind 6 does the same
            // from Kotlin): the new name goes to the server, a failure is shown as a message.
            25 -> {
                val result = (first as AuthRepository).rename((second as String).trim())
                if (result is Failure) (third as FriendCallback).show((result.error as ApiError).toMessage(fourth as ExtendedContext))
            }
            // Kind 0: what StateMachineTask's once-per-start session job does with AuthSession and a Context.
            0 -> throw UnsupportedOperationException("session start-up job of AuthSession: body unknown")
            // LambdaDispatcher2 kind 27: the Photos screen's picked photos go up to the org; the result text to the callback.
            18 -> (first as PhotosLoader).upload(second as List<*>, third as (Any?) -> Any?, fourth as ExtendedContext)
            // DispatchLambda 7, a review's reply dialog (for one who manages the org): the trimmed text goes up as the
            // org's reply (ReplyRequest, POST v1/reviews/{id}/reply; a blank one takes the reply away). The list's copy
            // takes the reply as DatabaseTask 23 builds it; the ReviewFlow (fourth) tells the outcome.
            28 -> {
                val cache = first as ReviewCache
                val review = second as Review
                val client = cache.container.api.client
                val body = client.encode(ReplyRequest.`$serializer`.INSTANCE, ReplyRequest((third as String).trim()))
                val result = client.execute(client.buildRequest("POST", "v1/reviews/" + review.id + "/reply", emptyList(), body), Unit.serializer(), { Unit })
                if (result !is Failure) {
                    // The list's current copy (its likes may have changed since the dialog opened).
                    val current = cache.reviewsFlow.value.reviews.firstOrNull { it.id == review.id } ?: review
                    cache.updateReview(review.id, LoadingMarker(DatabaseTask(third as String, 23.toByte()).invoke(current) as Review, 0))
                }
                (fourth as ReviewFlow).invoke(result)
            }
            // EntranceTask 3, a review's like (POST v1/reviews/{id}/like, which toggles it): the list's copy (fourth)
            // takes the server's count and mark; a failure puts the copy back and is told through the Setting (third).
            // The id is free again afterwards, for the next tap.
            27 -> {
                val cache = first as ReviewCache
                val review = second as Review
                val current = fourth as Review
                try {
                    when (val r = cache.container.api.likeReview(review.id)) {
                        is Success -> {
                            val like = r.value as LikeResponse
                            cache.updateReview(review.id, LoadingMarker(Review.copy(current, like.likes, like.likedByMe, null, 128), 0))
                        }
                        is Failure -> {
                            cache.updateReview(review.id, LoadingMarker(current, 0))
                            (third as Setting).invoke(r.error)
                        }
                    }
                } finally {
                    cache.seenIds.remove(review.id)
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
