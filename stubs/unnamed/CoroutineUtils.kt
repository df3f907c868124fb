/* Static helpers merged under one invented name. These members stand for kotlinx.coroutines
 * builders and Room's DBUtil.performSuspending (each says which). */
package unnamed

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Directions
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Place
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking

object CoroutineUtils {
    /**
     * A composable R8 cached here: the results header's back button shows it (ComposeScreens.TitledSection). What it drew
     * is in no file; it is the close mark (material-icons' Filled.Close) of the button that leaves the results.
     */
    @JvmField val NO_OP: (Any?, Any?) -> Any? = { composer, _ ->
        composeOn(composer) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, null) }
        Unit
    }

    /** F: a composable that ByteSwitchFunction kind 5 restarts (nothing builds that kind). */
    @JvmStatic
    fun F(changed: Int, composer: sl1): Unit = throw UnsupportedOperationException("the composable ByteSwitchFunction kind 5 restarts")

    /** coroutineScope(block) for a state machine that passes its own continuation. */
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call: suspend () -> Any? = { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** CoroutineScope(context), seen as the app's scope type. */
    @JvmStatic
    fun createScope(context: CoroutineContext): ug0 = ug0.of(kotlinx.coroutines.CoroutineScope(context))

    /** CoroutineScope(dispatcher) for work that runs on the given dispatcher. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): ug0 = createScope(context)

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** runBlocking(context, block): the calling thread waits for the block's result. */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** runBlocking under its other name (callers don't catch InterruptedException: declared unchecked here). */
    @JvmStatic
    fun u0(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    /** DBUtil.performSuspending, as CoroutineUtil.runOnDatabase. */
    @JvmStatic
    suspend fun runQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> Any?): Any? =
        RoomQueries.perform(db, isReadOnly, inTransaction, block)

    /** Channel(capacity, onBufferOverflow), as CoroutineUtil.createChannel. */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, onBufferOverflow: Any?): Channel<Any?> =
        CoroutineUtil.createChannel(capacity, mask, onBufferOverflow)

    /** kotlin.comparisons.compareValues(a, b): nulls first, else a.compareTo(b). */
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** kotlin.comparisons.compareValues(a, b), under the name ChainedComparator calls. */
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)

    /** kotlin.comparisons.compareBy(vararg selectors): the first selector that differs decides. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compareBy(vararg selectors: (Any?) -> Any?): Comparator<Any?> =
        kotlin.comparisons.compareBy(*(selectors as Array<(Any?) -> Comparable<*>?>))

    /** foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) in its $default form; mask bit 0 leaves enabled at true. */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, label: String?, role: Key?, onClick: Any?, mask: Int): Modifier2 =
        Clicks.clickableDefaults(modifier, enabled, label, role?.role, onClick, mask)

    /** [clickable] under the name the transit timeline row (ContentLambda8) calls it by. */
    @JvmStatic fun withClick(modifier: androidx.compose.ui.Modifier, enabled: Boolean, label: String?, role: Key?, onClick: Any?, mask: Int): Modifier2 =
        clickable(modifier, enabled, label, role, onClick, mask)

    /** [clickable] under the name the write-review photo tile calls it by. */
    @JvmStatic fun clickableIf(modifier: androidx.compose.ui.Modifier, enabled: Boolean, label: String?, role: Key?, onClick: Any?, mask: Int): Modifier2 =
        clickable(modifier, enabled, label, role, onClick, mask)

    /** The icon of the 84 dp add tile (ComposableScreenLambda's default kind): Icons.Filled.Add. */
    @JvmStatic
    fun icon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Add

    // The friend sheet's where card's row icons (FriendLocationComposable): the address, the way there and the friend's trip.
    @JvmField val addressIcon: Arrangement2 = rowIcon(1853407613, androidx.compose.material.icons.Icons.Filled.Place)
    @JvmField val distanceIcon: Arrangement2 = rowIcon(-1720360166, androidx.compose.material.icons.Icons.Filled.Directions)
    @JvmField val tripIcon: Arrangement2 = rowIcon(398118471, androidx.compose.material.icons.Icons.Filled.Flag)

    private fun rowIcon(key: Int, icon: androidx.compose.ui.graphics.vector.ImageVector) =
        Arrangement2(key, false, { composer: Any?, _: Any? -> composeOn(composer) { androidx.compose.material3.Icon(icon, null) } })

    // Runs CombinedFunction2's slot visitor (nothing builds that kind); what J walks is unknown.
    @JvmStatic fun J(mode: Int, visitor: Any?): Unit = throw UnsupportedOperationException("slot walk of CombinedFunction2")
}
