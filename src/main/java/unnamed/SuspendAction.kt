package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import tm.takmyn.core.model.BlockedUser
import tm.takmyn.core.model.Passkey

/**
 * SavePlaceLambda's launched blocks.
 * Kind 2: the friend card's "block" confirm: POST v1/blocks {user_id} (the backend drops the friendship too); on
 * success the friends reload and the card leaves the back stack, else the error shows; [flag] (running) clears.
 * Kind 4: the passkeys card's delete confirm, as DeletePasskeyAction: the id is in [set] (in flight) while the
 * account's passkey service drops it; on success it leaves the list (the sheet closes with the last one).
 */
class SuspendAction private constructor(
    private val kind: Byte,
    private val owner: Any,
    private val item: Any,
    private val messages: FriendCallback,
    private val strings: ExtendedContext,
    private val nav: NavBackStack?,
    private val set: InstallFlag?,
    private val flag: InstallFlag,
    private val list: InstallFlag?,
) : suspend (CoroutineScope) -> Unit {

    // Kind 2 (SavePlaceLambda kind 1). sessionId: the sharing session the card was opened in; blocking does not read it.
    constructor(repository: FriendsRepository, card: FriendCard, messages: MapSearchViewModel, strings: ExtendedContext,
                nav: NavBackStack, @Suppress("UNUSED_PARAMETER") sessionId: Long?, running: InstallFlag, completion: Continuation<*>?, kind: Byte) :
        this(kind, repository, card, messages, strings, nav, null, running, null)

    // Kind 4 (SavePlaceLambda's last kind).
    constructor(passkey: Passkey, repository: AuthRepository, messages: MapSearchViewModel, strings: ExtendedContext,
                pendingIds: StateFlowHolder, passkeys: InstallFlag, sheetVisible: InstallFlag, completion: Continuation<*>?, kind: Byte) :
        // SavePlaceLambda reads its in-flight set (an InstallFlag field) through the State view; the block writes it.
        this(kind, repository, passkey, messages, strings, null, pendingIds as InstallFlag, sheetVisible, passkeys)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                val repository = owner as FriendsRepository
                val card = item as FriendCard
                try {
                    val client = repository.api.client
                    val body = "{\"user_id\":${card.userId}}".toRequestBody("application/json".toMediaType())
                    val result = client.execute(client.request("POST", "v1/blocks", emptyList(), body), BlockedUser.`$serializer`.INSTANCE)
                    if (result is Failure) {
                        messages.showError(toErrorMessage(result.error, strings))
                    } else {
                        repository.refreshFriends()
                        val stack = nav!!.stackFlow.value as List<LocationRequest2>
                        nav.setStack(stack.filter { (it.route as? FriendCard)?.userId != card.userId })
                    }
                } finally {
                    flag.value = false
                }
            }
            4 -> {
                val passkey = item as Passkey
                val pending = set!!
                pending.value = (pending.value as Set<String>) + passkey.id
                try {
                    val result = ContextHolder2.of((owner as AuthRepository).container).passkeys.delete(passkey)
                    if (result is Failure) {
                        messages.showError(toErrorMessage(result.error, strings))
                    } else {
                        val left = (list!!.value as List<*>?).orEmpty().filter { (it as Passkey).id != passkey.id }
                        list.value = left
                        if (left.isEmpty()) flag.value = false
                        messages.show(strings.passkeyDeleted())
                    }
                } finally {
                    pending.value = (pending.value as Set<String>) - passkey.id
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
