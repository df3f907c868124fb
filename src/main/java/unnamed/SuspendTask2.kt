package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.AccountSession
import tm.takmyn.core.model.ConnectedApp
import tm.takmyn.core.model.EditRequest
import kotlinx.serialization.json.JsonObject

/**
 * The account screens' launched blocks (ActionRunnable kinds 9 and 10 launch them).
 * Kind 11: another device's session signs out (DELETE v1/me/sessions/<id>, as the sessions row's button in
 * ProfileLambdas does): the outcome is shown, on success the row leaves the list, the id leaves the in-progress set.
 * Kind 13: the confirm of "Sign out of <app>?" for a connected app.
 * Kind 0: the edit-place form's save (SavePlaceLambda kind 0): the place's body, the note and the point go to the
 * server as an edit (v1/edits through the edit uploader, as the report form's edits do): "org_new" for a new place (the
 * kind the edits' labels name, feedbackTypeLabel).
 */
class SuspendTask2 private constructor(
    private val repository: AuthRepository?,
    private val item: Any,
    private val list: ComposableList<*>?,
    private val messages: FriendCallback?,
    private val strings: ExtendedContext?,
    private val inProgress: InstallFlag?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(repository: AuthRepository, session: AccountSession, sessions: ComposableList<*>, messages: MapSearchViewModel,
                strings: ExtendedContext, inProgress: InstallFlag, completion: Continuation<*>?, kind: Byte) :
        this(repository, session, sessions, messages, strings, inProgress, kind)

    constructor(repository: AuthRepository, app: ConnectedApp, strings: ExtendedContext, apps: ComposableList<*>,
                messages: MapSearchViewModel, completion: Continuation<*>?, kind: Byte) :
        this(repository, app, apps, messages, strings, null, kind)

    private var payload: JsonObject? = null
    private var comment: String? = null
    private var point: LatLng2? = null
    private var editor: CollectionEditorViewModel? = null

    constructor(viewModel: CollectionEditorViewModel, state: CollectionEditorState, payload: JsonObject, comment: String?,
                point: LatLng2, completion: Continuation<*>?, kind: Byte) : this(null, state, null, null, null, null, kind) {
        this.payload = payload
        this.comment = comment
        this.point = point
        this.editor = viewModel
    }

    // The editor state with the save's progress and outcome (as StateLoader kind 0 clears the outcome: a new state,
    // building and address carried over).
    private fun saved(current: CollectionEditorState, saving: Boolean, result: Any?): CollectionEditorState {
        val next = CollectionEditorState(current.placeId, current.place, current.name, current.location, current.loading, saving, result)
        next.buildingId = current.buildingId
        next.address = current.address
        return next
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val state = item as CollectionEditorState
                val placeId = state.placeId
                // saving blocks a second save (SavePlaceLambda kind 0); the outcome (EditSent, EditQueued or Failure) goes
                // to the editor state's result, which the edit screen's effect (StateLoader kind 0) reads.
                val editorState = editor!!.state
                editorState.value = saved(editorState.value as CollectionEditorState, true, null)
                var outcome: Any? = null
                try {
                    outcome = gs0.D(null).i.submitEdit(EditRequest(if (placeId == null) "org_new" else "org_edit", if (placeId == null) null else "org",
                        placeId, payload!!, comment?.trim()?.takeIf(String::isNotEmpty), point!!.lat, point!!.lon))
                } finally {
                    editorState.value = saved(editorState.value as CollectionEditorState, false, outcome)
                }
            }
            11 -> {
                val session = item as AccountSession
                try {
                    val result = repository!!.api.client.delete("v1/me/sessions/" + session.id) as RouteResult<*>
                    handleResult(messages!!, strings!!, result, null)
                    if (result is OkResult) (list as MutableList<Any?>).remove(session)
                } finally {
                    val flag = inProgress!!
                    flag.value = (flag.value as Set<Long>) - session.id
                }
            }
            // The connected apps' list load (LoadLambdas kind 4) has no endpoint in the first commit either, so no app
            // row reaches this confirm.
            13 -> throw UnsupportedOperationException("connected app sign-out endpoint unknown (${(item as ConnectedApp).clientId})")
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
