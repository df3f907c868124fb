/* Static helpers merged under one invented name. These members stand for kotlinx.coroutines and
 * Room pieces (each says which); the Room ones hand on to RoomQueries and Room's DBUtil. */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking as dbPerformBlocking
import androidx.room.util.performInTransactionSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.channels.Channel

object CoroutineUtil {
    /** DBUtil.performSuspending: block runs on a Room connection, handed over as the app's SqlConnection. */
    @JvmStatic
    suspend fun runOnDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> Any?): Any? =
        RoomQueries.perform(db, isReadOnly, inTransaction, block)

    /** runOnDatabase for a state machine that passes its continuation first. */
    @JvmStatic
    fun G(continuation: Continuation<*>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> Any?): Any? {
        val call: suspend () -> Any? = { runOnDatabase(db, isReadOnly, inTransaction, block) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** DBUtil.performInTransactionSuspending: a suspend block (a one-argument suspend lambda) in a transaction. */
    @JvmStatic
    fun F(db: RoomDatabase, block: Function1<*, *>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            @Suppress("UNCHECKED_CAST")
            performInTransactionSuspending(db, block as suspend () -> Any?)
        }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** DBUtil.performBlocking, for the callers off the coroutine world. */
    @JvmStatic
    fun performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> Any?): Any? =
        dbPerformBlocking(db, isReadOnly, inTransaction) { connection -> block(RoomConnection(connection)) }

    /** Channel(capacity, onBufferOverflow): the middle argument is the default mask, the policy may be a copy (rt). */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, onBufferOverflow: Any?): Channel<Any?> =
        Channel(capacity, rt.toReal(onBufferOverflow))

    /** kotlinx.coroutines.internal thread-context install and restore around a resumption (internal there: via ThreadContexts). */
    @JvmField
    val NO_THREAD_ELEMENTS: Any = ThreadContexts.NO_THREAD_ELEMENTS

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? = ThreadContexts.update(context, countOrElement)

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) = ThreadContexts.restore(context, oldState)

    /** kotlin.math roundToLong for a finite double (UnitFormatter prints whole amounts without decimals). */
    @JvmStatic
    fun M(d: Double): Long = Math.round(d)

    /** kotlin.math's Float.roundToInt(): a bitmap's density in dpi (density * 160). */
    @JvmStatic
    fun toDensityDpi(value: Float): Int = Math.round(value)
}
