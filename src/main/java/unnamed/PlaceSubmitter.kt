package unnamed

import tm.takmyn.core.model.PlaceRef

/**
 * What MultiActionCoroutine kind 10 submits a place through: a text with its items for a place,
 * guarded by [isSubmitting], which the coroutine clears when the submit ends. Nothing in the
 * sources builds kind 10 or a submitter, so the submit itself is unknown.
 */
class PlaceSubmitter {
    @JvmField
    var isSubmitting: Boolean = false

    fun submit(
        text: String,
        items: ArrayList<*>,
        place: PlaceRef,
        detail: Any?,
        callback: lb,
        strings: LocalizedStrings,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? = throw UnsupportedOperationException("PlaceSubmitter.submit: where and how a place text is submitted is unknown")
}

/** The source kind 10 reads its detail from ([b]); nothing builds one. */
class bl3(@JvmField val b: Any?)

/** The result callback kind 10 builds over its content-policy strings for the submit. */
class lb(@JvmField val strings: LocalizedStrings)
