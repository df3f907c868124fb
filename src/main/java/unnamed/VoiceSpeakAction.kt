/*
 * A one-shot suspending block that asks the voice pack store to ensure the pack named in the
 * request's manifest is downloaded, then finishes with Unit. The started flag tells the first run
 * apart from the resume that follows if the download call suspended. create copies the captured
 * store, request and variant into a fresh instance, and invoke runs that instance, so each launch
 * starts with started false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.qv4 as SuspendLambda
import kotlin.jvm.functions.Function2
import tm.takmyn.nav.voice.VoicePackStore
import kotlinx.coroutines.CoroutineScope

internal class VoiceSpeakAction(
    private val voiceEngine: VoicePackStore,
    private val request: VoicePackEntry,
    completion: Continuation<Any?>?,
    private val variant: Byte
) : SuspendLambda(2, completion),
    Function2<CoroutineScope?, Continuation<Any?>?, Any?> {

    private var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        VoiceSpeakAction(voiceEngine, request, completion as Continuation<Any?>, variant) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope?, completion: Continuation<Any?>?): Any? =
        (create(scope, completion as Continuation<*>) as VoiceSpeakAction)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when {
            !started -> {
                // A failure passed in on the first run is rethrown before the download is
                // requested.
                result.getOrThrow()
                val name = request.manifest.name
                started = true
                // When ensureDownloaded suspends, COROUTINE_SUSPENDED is returned, and the later
                // resume takes the started branch, which only rethrows a failure.
                if (voiceEngine.ensureDownloaded(name, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            started -> result.getOrThrow()
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
