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
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.channels.Channel

object CoroutineUtil {
    // The settings screen's Filled.BrightnessAuto icon, built on first use (SettingsScreenContent kind 0).
    @JvmField var brightnessAutoIcon: ow1? = null
    // The reviews list's fixed items (composable singletons): the same loading indicators as the search results list.
    @JvmField val loadingItem: Arrangement2 = SearchListSlots.loading
    @JvmField val moreItem: Arrangement2 = SearchListSlots.loadingMore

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

    /** kotlin.math.roundToInt, as the screens round distances and step fractions. */
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()

    /** Minutes rounded to a whole number (roundToLong), for the wait shown on a transit leg. */
    @JvmStatic fun roundMinutes(value: Double): Long = value.roundToLong()

    /** kotlin.math's Double.roundToLong(): the transit planner's arrival, duration and totals. */
    @JvmStatic fun roundToLong(value: Double): Long = value.roundToLong()

    /** kotlin.math's Double.roundToLong(): the ends of a taxi fare range (TaxiEstimateFunction). */
    @JvmStatic fun round(value: Double): Long = value.roundToLong()

    /** A headway in minutes as text: whole values without a fraction ("10", not "10.0"). */
    @JvmStatic fun formatNumber(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    /** LaunchedEffect(key) { block }. */
    @JvmStatic fun launchedEffectOneKey(block: kotlin.Function2<Any?, Any?, Any?>, composer: Any, key: Any?) = eo2.g(block, composer, key)

    /** LaunchedEffect(key) { block }, under the name the animated content reads it by. */
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Any, key: Any?) = eo2.g(block, composer, key)

    /** LaunchedEffect(key) { block }, under the name the results screen calls it by. */
    @JvmStatic fun launchEffect(block: Function2<*, *, *>, composer: Any, key: Any?) = eo2.g(block, composer, key)

    /** LaunchedEffect(*keys, block), under the results screen's name. */
    @JvmStatic fun launchEffectKeyed(keys: Array<Any?>, block: Any?, composer: Any) =
        eo2.j(keys, block as kotlin.Function2<Any?, Any?, Any?>, composer)

    /** LaunchedEffect(*keys, block). */
    @JvmStatic fun launchedEffectKeys(keys: Array<Any?>, block: Any?, composer: Any) =
        eo2.j(keys, block as kotlin.Function2<Any?, Any?, Any?>, composer)

    /** DisposableEffect(key) { effect }, under the name the transit line screen calls it by. */
    @JvmStatic fun launchedEffect(key: Any?, effect: Callback3, composer: Any) = eo2.e(key, effect, composer)

    /** rememberScrollState() at 0. */
    @JvmStatic fun rememberScrollState(composer: Any): androidx.compose.foundation.ScrollState = eo2.I(composer)

    /** rememberScrollState() and Modifier.verticalScroll(state, enabled) as the time picker content (ConfigScreenLambda) reads them. */
    @JvmStatic fun I(composer: Any): androidx.compose.foundation.ScrollState = eo2.I(composer)
    @JvmStatic fun N(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier2 =
        eo2.N(modifier, state, enabled)

    /** rememberScrollState() and Modifier.verticalScroll(state, enabled) as SettingsRowsContent's option list reads them. */
    @JvmStatic fun rememberScroll(composer: Any): androidx.compose.foundation.ScrollState = eo2.I(composer)
    @JvmStatic fun scroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier2 =
        eo2.N(modifier, state, enabled)

    /** Modifier.verticalScroll(state, enabled), under the name the screens read it by. */
    @JvmStatic fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier2 =
        eo2.N(modifier, state, enabled)

    /** The Filled.BatteryFull icon, built on first use by the route card. */
    @JvmField var batteryFullIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** firstNotBlank under the name the car place's label calls it by. */
    @JvmStatic fun join(parts: Array<String?>): String = firstNotBlank(*parts)

    /**
     * The car place list's row (PlaceListScreen): the title, then the distance from location (a DistanceSpan on
     * a leading space, as the route preview's rows) before the subtitle, and the click. hostMarker (car API
     * below 7, PlaceListNavigationTemplate) hands the host the place with a marker labelled position, the
     * label updateMarkers draws itself on the newer map template.
     */
    @JvmStatic fun placeRow(context: LaunchContext, place: CarPlace, location: LatLng2?, position: Int?, hostMarker: Boolean, onClick: Action2): androidx.car.app.model.Row {
        val row = androidx.car.app.model.Row.Builder().setTitle(place.title)
        val distance = location?.let {
            android.text.SpannableString(" ").apply {
                setSpan(androidx.car.app.model.DistanceSpan.create(AppStrings.roundDistance(GeoUtils.distanceMetres(it, place.point))), 0, 1, 18)
            }
        }
        val subtitle = place.subtitle?.takeIf { it.isNotBlank() }
        when {
            distance != null && subtitle != null -> row.addText(android.text.TextUtils.concat(distance, " \u00b7 ", subtitle))
            distance != null -> row.addText(distance)
            subtitle != null -> row.addText(subtitle)
        }
        if (hostMarker) {
            val marker = androidx.car.app.model.PlaceMarker.Builder()
            if (position != null) marker.setLabel(position.toString())
            val carPlace = androidx.car.app.model.Place.Builder(androidx.car.app.model.CarLocation.create(place.point.lat, place.point.lon))
                .setMarker(marker.build()).build()
            row.setMetadata(androidx.car.app.model.Metadata.Builder().setPlace(carPlace).build())
        }
        row.setOnClickListener { onClick.invoke() }
        return row.build()
    }

    /** firstNotBlank under the names the car list and alert screens call it by (their titles). */
    @JvmStatic fun joinTitle(parts: Array<String?>): String = firstNotBlank(*parts)

    @JvmStatic fun C(parts: Array<String?>): String = firstNotBlank(*parts)

    /** The car message screens' text: the non-blank parts, one a line (the body, then the try-again line). */
    @JvmStatic fun joinLines(parts: Array<String?>): String = parts.filter { !it.isNullOrBlank() }.joinToString("\n")

    /** kotlin.time's Duration.inWholeSeconds (the car's DurationSpan takes whole seconds); the name keeps Java's call. */
    @JvmStatic @JvmName("wholeSeconds") fun wholeSeconds(duration: kotlin.time.Duration): Long = duration.inWholeSeconds

    /** CompositionLocalProvider(*values) { content }: the app root provides its locals to the screens. */
    @JvmStatic fun provideAll(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Any?, composer: Any?, changed: Int) =
        composeOn(composer) {
            androidx.compose.runtime.CompositionLocalProvider(*values) {
                (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(Composer.real(composer), 1)
            }
        }

    /** Compose's rememberCoroutineScope (see Effects), under the name ContentLambda6 calls it by. */
    @JvmStatic fun rememberScope(composer: Any?): TaskScope = Effects.rememberScope(composer)

    /** DisposableEffect(key) { effect(this) }, as ContentLambda6 calls it. */
    @JvmStatic fun disposableEffect(key: Any?, effect: Callback3, composer: Any?) = composeOn(composer) {
        androidx.compose.runtime.DisposableEffect(key) { effect.invoke(this) as androidx.compose.runtime.DisposableEffectResult }
    }

    // The icon button's content in UiContentLambda kind 0 (built nowhere), a composable singleton whose body is lost.
    @JvmField val DEFAULT_STYLE: (Any?, Any?) -> Any? = { _, _ -> throw UnsupportedOperationException("UiContentLambda kind 0's icon content is lost") }
}
