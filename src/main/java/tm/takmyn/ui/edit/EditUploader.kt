/*
 * Posts user edits to the server and keeps the ones that cannot be sent yet in a persisted queue,
 * plus a persisted list of rejected edits. submitEdit tries a direct POST first. On a retryable
 * failure it appends the request to the queue and schedules background upload. processQueue later
 * drains the queue from its head, passing each send result to processRejection together with the
 * queue generation read alongside that entry. queueMutex covers every read-modify-write of the two
 * JSON files, and uploadMutex keeps upload passes from overlapping.
 */
package tm.takmyn.ui.edit

import androidx.work.WorkManager
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import tm.takmyn.core.model.BusinessClaim
import tm.takmyn.core.model.BusinessClaimRequest
import tm.takmyn.core.model.EditRequest
import tm.takmyn.core.model.EditResponse
import unnamed.AppContainer
import unnamed.EditQueued
import unnamed.EditSent
import unnamed.EditSubmitResult
import unnamed.EditsUploadScheduler
import unnamed.Failure
import unnamed.HttpErrorType
import unnamed.OkResult
import unnamed.RouteFailed
import unnamed.RouteResult
import unnamed.processRejection

/**
 * The load and save helpers take no lock themselves, and every caller here holds queueMutex around
 * them.
 */
class EditUploader(private val app: AppContainer) {
    // The container under the name TakmynApp reads (editUploader.container.scope).
    @JvmField val container: AppContainer = app
    // Incremented whenever the queue is cleared, so an upload pass that read
    // the queue before the clear does not write stale state back.
    @Volatile
    internal var queueGeneration: Long = 0

    // Guards read-modify-write of edits-queue.json and edits-rejected.json.
    internal val queueMutex = Mutex()

    private val queueSerializer = ListSerializer(QueuedEdit.serializer())
    private val rejectedSerializer = ListSerializer(RejectedEdit.serializer())

    private val _queueSize = MutableStateFlow(0)

    /**
     * Holds the last list written by saveRejected; loadRejected does not update it, so it stays
     * empty until the first save.
     */
    private val _rejectedEdits = MutableStateFlow<List<RejectedEdit>>(emptyList())
    val rejectedEdits: StateFlow<List<RejectedEdit>> = _rejectedEdits.asStateFlow()

    // Allows only one upload pass at a time.
    private val uploadMutex = Mutex()

    // Drops all queued and rejected edits and cancels the pending upload work.
    suspend fun clearQueue() {
        queueMutex.withLock {
            // It is bumped inside the same lock as the saves, so any generation read before this
            // point no longer matches.
            queueGeneration++
            saveQueue(emptyList())
            saveRejected(emptyList())
            // Drafts are cleared on Dispatchers.IO while queueMutex is still held.
            withContext(Dispatchers.IO) { app.editDrafts.clear() }
            // Any exception from WorkManager, such as it not being initialised, is swallowed, so
            // the cleared files still stand.
            runCatching { WorkManager.getInstance(app.app).cancelUniqueWork("edits-upload") }
        }
    }

    // Marks a rejected edit as reviewed so it no longer shows up in the review list.
    suspend fun removeRejectedEdit(localId: String) = queueMutex.withLock {
        // An unknown id rewrites the list unchanged, and every entry sharing the id is removed.
        val rejected = loadRejected()
        saveRejected(rejected.filterNot { it.localId == localId })
    }

    // removeRejectedEdit as CoroutineStateMachine2 kind 29 (the rejected-edits sheet's discard) calls it, with its continuation.
    @Suppress("UNCHECKED_CAST")
    fun discard(id: String, continuation: Continuation<*>): Any? =
        suspend { removeRejectedEdit(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    // Uploads queued edits one at a time. Returns false when a later retry was scheduled.
    suspend fun processQueue(): Boolean = uploadMutex.withLock {
        var outcome: Boolean? = null
        // A null outcome means processRejection wants the next head handled; a Boolean ends the
        // pass.
        while (outcome == null) {
            // The head and the generation are read under one lock so they describe the same
            // snapshot. The POST that follows runs outside the lock, so submitEdit and clearQueue
            // are not blocked by the network.
            val (entry, generation) = queueMutex.withLock {
                loadQueue().firstOrNull() to queueGeneration
            }
            if (entry == null) return@withLock true
            // An unauthorised claim is not posted, and null is passed on as the send result.
            val sent = if (entry.request.kind == "business_claim" &&
                !app.repository.getSettings().isAuthorized()
            ) {
                null
            } else {
                postEdit(entry.request)
            }
            // NonCancellable lets the bookkeeping after a send finish even if the caller is
            // cancelled.
            outcome = withContext(NonCancellable) { processRejection(generation, sent, entry) }
        }
        // False means a retry is needed, so another upload is scheduled and the pass reports
        // false.
        if (outcome == true) return@withLock true
        EditsUploadScheduler.enqueueEditsUpload(app.app)
        false
    }

    // The upload pass under the name EditsUploadWorker calls: true when the queue is empty.
    suspend fun uploadPending(): Boolean = processQueue()

    /**
     * A missing file loads as null and is treated as an empty queue.
     */
    internal suspend fun loadQueue(): List<QueuedEdit> =
        app.session.load("edits-queue.json", queueSerializer) ?: emptyList()

    internal suspend fun loadRejected(): List<RejectedEdit> =
        app.session.load("edits-rejected.json", rejectedSerializer) ?: emptyList()

    internal suspend fun saveQueue(edits: List<QueuedEdit>) {
        app.session.save("edits-queue.json", queueSerializer, edits)
        _queueSize.value = edits.size
    }

    internal suspend fun saveRejected(edits: List<RejectedEdit>) {
        app.session.save("edits-rejected.json", rejectedSerializer, edits)
        _rejectedEdits.value = edits
    }

    /**
     * Returns EditSent, EditQueued or Failure. An unauthorised claim fails at once with a 401 and
     * no network call.
     */
    suspend fun submitEdit(request: EditRequest): EditSubmitResult {
        val isClaim = request.kind == "business_claim"
        if (isClaim && !app.repository.getSettings().isAuthorized()) {
            return Failure(HttpErrorType(401, "unauthorized", null))
        }
        val result = postEdit(request)

        return when (result) {
            is OkResult -> EditSent
            is RouteFailed -> {
                // A claim counts as an auth failure if the server answered 401 or authorisation
                // was lost during the call.
                val claim401 =
                    isClaim &&
                        (
                            (result.error as? HttpErrorType)?.status == 401 ||
                                !app.repository.getSettings().isAuthorized()
                        )
                // These failures are returned directly and nothing is queued.
                if (EditsUploadScheduler.isNonRetryableHttpError(result.error) || claim401) {
                    Failure(result.error)
                } else {
                    val queued =
                        queueMutex.withLock {
                            // Authorisation is checked again under the lock; if it is gone, the
                            // claim is not queued and the original error is returned.
                            if (isClaim && !app.repository.getSettings().isAuthorized()) {
                                return@withLock false
                            }
                            val existing = loadQueue()
                            val queuedEdit =
                                QueuedEdit(UUID.randomUUID().toString(), request, System.currentTimeMillis(), 0, 0L)
                            // Keep at most the 200 newest queued edits.
                            val updated = (existing + queuedEdit).takeLast(200)
                            // With 200 already queued, the list briefly holds 201 entries and
                            // takeLast drops the oldest one.
                            saveQueue(updated)
                            true
                        }
                    if (queued) {
                        EditsUploadScheduler.enqueueEditsUpload(app.app)
                        EditQueued
                    } else {
                        Failure(result.error)
                    }
                }
            }
        }
    }

    /**
     * Only a claim on an org with a target id goes to v1/orgs/{id}/claim. Every other request,
     * including a claim without an org target, is sent unchanged to v1/edits.
     */
    private suspend fun postEdit(request: EditRequest): RouteResult<*> {
        val repo = app.apiService
        val orgId = request.targetId
        if (request.kind == "business_claim" && request.targetType == "org" && orgId != null) {
            // Each field takes the first listed payload key with non-blank text. For example,
            // applicant_name "  " and contact_name "x" yield "x". The note falls back to the
            // trimmed comment.
            val claim = BusinessClaimRequest(
                request.payload.firstNonBlank("applicant_name", "contact_name"),
                request.payload.firstNonBlank("role_title", "position"),
                request.payload.firstNonBlank("phone", "contact_phone"),
                request.payload.firstNonBlank("email", "contact_email"),
                request.payload.firstNonBlank("note", "comment")
                    ?: request.comment?.trim()?.takeIf(String::isNotEmpty),
            )
            val client = repo.client
            return client.execute(
                client.buildRequest(
                    "POST",
                    "v1/orgs/$orgId/claim",
                    emptyList(),
                    client.jsonBody(BusinessClaimRequest.serializer(), claim),
                ),
                BusinessClaim.serializer(),
            )
        }
        val client = repo.client
        return client.execute(
            client.buildRequest("POST", "v1/edits", emptyList(), client.jsonBody(EditRequest.serializer(), request)),
            EditResponse.serializer(),
        )
    }

    /**
     * jsonPrimitive throws on an object or array, so runCatching makes such a value count as
     * absent; a JSON null also gives null.
     */
    private fun JsonObject.firstNonBlank(vararg names: String): String? =
        names.firstNotNullOfOrNull { name ->
            runCatching { this[name]?.jsonPrimitive?.contentOrNull }
                .getOrNull()
                ?.trim()
                ?.takeIf(String::isNotEmpty)
        }
}
