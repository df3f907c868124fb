package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs an action through the database connection, or inside a transaction that is
// marked successful once the action has finished.
class GuardedSuspendCall(
    // 0 = run through the connection, non-zero = run inside a transaction.
    val kind: Byte,

    completion: Continuation<Any?>?,

    val action: SuspendFunction1,

    val lock: TransactionHost,
) : SuspendLambda(1, completion), SuspendFunction1 {

    // Set once the action has been started; on resume its outcome is the result.
    var initialized: Boolean = false

    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        GuardedSuspendCall(
            (if (this.kind == 0.toByte()) 0 else 1).toByte(),
            completion,
            this.action,
            this.lock,
        )

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<Any?>) as GuardedSuspendCall).invokeSuspend(Unit)

    override fun invokeSuspend(resumedValue: Any?): Any? {
        if (this.kind == 0.toByte()) {
            if (this.initialized) {
                CoroutineResults.throwOnFailure(resumedValue)
                return resumedValue
            }
            CoroutineResults.throwOnFailure(resumedValue)
            this.initialized = true
            // The outcome of useConnection is returned as is; if it suspends, it arrives as
            // resumedValue on resume.
            return this.lock.useConnection(false, WrappedCall(0, null, this.action, this.lock), this)
        }
        val value: Any?
        if (this.initialized) {
            try {
                // A failure of the resumed action ends the transaction without marking it
                // successful.
                CoroutineResults.throwOnFailure(resumedValue)
            } catch (e: Throwable) {
                this.lock.endTransaction()
                throw e
            }
            value = resumedValue
        } else {
            CoroutineResults.throwOnFailure(resumedValue)
            // Begun outside the try, so a failure to begin never leads to endTransaction.
            this.lock.beginTransaction()
            try {
                this.initialized = true
                value = this.action.invoke(this)
                // The transaction stays open while the action is suspended.
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                this.lock.endTransaction()
                throw e
            }
        }
        try {
            // Marked successful only after the action finished without throwing; if marking fails,
            // the transaction is still ended.
            this.lock.setTransactionSuccessful()
        } catch (e: Throwable) {
            this.lock.endTransaction()
            throw e
        }
        // Every path that began a transaction ends it exactly once.
        this.lock.endTransaction()
        return value
    }
}
