package unnamed

import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendPatch

// Suspend block that patches a friend's flag through the controller.
class FriendPatchContinuation(
    @JvmField val owner: Controller,
    @JvmField val friend: Friend,
    @JvmField val enabled: Boolean,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendBlock(1, completion), SingleArgFunction {
    @JvmField
    var started = false

    override fun create(completion: Completion): Completion =
        when (variant.toInt()) {
            0 -> FriendPatchContinuation(owner, friend, enabled, completion, 0)
            else -> FriendPatchContinuation(owner, friend, enabled, completion, 1)
        }

    override fun call(o: Any?): Any? =
        (create(o as Completion) as FriendPatchContinuation).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Unlike the controller blocks, this one completes with the patch result itself. That holds
     * when updateFriend returns directly and when it resumes later. variant does not change the
     * behaviour here.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val enabled = this.enabled
        val friend = this.friend
        val owner = this.owner
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val started = this.started
        var result: Any?
        if (started) {
            if (started) {
                ResultSupport.throwOnFailure(o)
                result = o
            } else {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        } else {
            ResultSupport.throwOnFailure(o)
            // The friend is addressed by its user id, not by the Friend object.
            val id = friend.user.id
            this.started = true
            // The patch carries only the enabled flag; the other four fields are passed as null.
            result = owner.updateFriend(id, FriendPatch(enabled, null, null, null, null, 30), this)
            if (result === suspended) {
                result = suspended
            }
        }
        return result
    }
}
