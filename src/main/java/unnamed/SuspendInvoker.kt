/*
 * Turns each value arriving from an upstream flow into a derived value for a downstream collector,
 * with the transformation picked by the mode byte given at construction. Each emit casts the value
 * to the type its mode expects, computes a result, and either forwards it or drops it; modes 3, 9
 * and 11 act as filters. No state is kept between emissions beyond the downstream collector and
 * the mode. Any mode value not matched by a numbered branch falls to the final branch, which maps
 * a navigation state to 0, 1 or 2.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.Rubric
import tm.takmyn.core.model.SearchItem
import tm.takmyn.core.model.SearchItemSerializer
import tm.takmyn.core.model.User
import kotlin.Pair

/**
 * Flow collector that transforms each received value according to [mode]
 * and forwards the result to [downstream].
 */
class SuspendInvoker(
    val downstream: FlowCollector<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {

    /**
     * The holder argument is not used; this constructor always selects mode 5, the search-history
     * decoding branch.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        source: ConfigHolder
    ) : this(downstream, 5)

    /**
     * Casts are not checked against the mode, so an upstream value of the wrong type throws
     * ClassCastException out of emit.
     */
    override suspend fun emit(
        value: Any?
    ) {

        when (mode.toInt()) {

            0 -> {

                // Keeps only entries whose item has both coordinates; entries with a null item are
                // dropped. Example: [A(lat 1, lon 2), B(lat 1, lon null), C(no item)] emits [A].
                val routes = (value as List<*>)
                    .filter {

                        val item = (it as HistoryEntry).item

                        item?.latitude != null &&
                        item.longitude != null
                    }

                downstream.emit(routes)
            }

            1 -> {

                val settings =
                    value as NotificationSettings

                downstream.emit(settings.data)
            }

            2 -> {

                // A null config emits null, not 0L; a config whose versions map lacks "rubrics"
                // emits 0L.
                val config =
                    value as AppConfig?

                val version =
                    config?.let {
                        (it.versions["rubrics"] as Long?) ?: 0L
                    }

                downstream.emit(version)
            }

            3 -> {

                // Only true is forwarded; false values are swallowed, so downstream sees true
                // alone.
                if (value as Boolean)
                    downstream.emit(value)
            }

            4 -> {

                val settings =
                    value as NotificationSettings

                downstream.emit(settings.data)
            }

            5 -> {

                val entries =
                    (value as List<*>).map {

                    val e =
                        it as SearchHistoryEntity

                    // A null itemJson, or JSON that fails to parse, gives a null item for that
                    // entry instead of failing the whole list.
                    val decoded =
                        e.itemJson?.let { json ->

                            runCatching {

                                NetworkConstants.LAZY_INSTANCE.b(json, SearchItemSerializer.INSTANCE) as SearchItem

                            }.getOrNull()
                        }

                    HistoryEntry(

                        e.id,
                        e.kind,
                        e.title,
                        e.subtitle,
                        e.icon,
                        e.query,

                        decoded?.let { item ->
                            when (item) {
                                is OrgShort -> {
                                    // Organisation items are replaced by the result of
                                    // OrgShort.copyWithoutDistance before being stored in the
                                    // entry.
                                    OrgShort.copyWithoutDistance(item)
                                }

                                is GeoItem -> {
                                    GeoItem.`copy$default`(item, null, null, null, null, null, 32639)
                                }

                                else -> {
                                    // A decoded item that is neither OrgShort nor GeoItem throws
                                    // here; this sits outside runCatching, so it aborts emit for
                                    // the whole list.
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    )
                }

                downstream.emit(entries)
            }

            6 -> {

                val text =
                    value as String

                // Only leading and trailing whitespace is removed: "  cafe " emits "cafe", and an
                // all-blank string emits "".
                downstream.emit(text.trim())
            }

            7 -> {

                // Unselected rubrics are dropped before sorting, so the comparator only orders the
                // selected ones.
                val rubrics =
                    (value as List<*>)
                        .filter { (it as Rubric).isSelected }
                        .sortedWith(SortComparator(7))

                downstream.emit(rubrics)
            }

            8 -> {

                val state =
                    value as List<*>

                // Takes the last sheet-style entry in the list, so earlier sheets are ignored.
                val top =
                    state
                        .lastOrNull {

                            (it as LocationRequest2).destination.kind() == PanelStyle.SHEET
                        } as LocationRequest2?

                val sheetVisible =
                    when (top?.destination) {

                        is RubricItem -> true

                        else -> {

                            // With no sheet entry top is null, so this yields false rather than
                            // failing.
                            top?.destination?.isModal() == true
                        }
                    }

                downstream.emit(sheetVisible)
            }

            9 -> {

                // Null is dropped; any non-null Long, including 0, is forwarded.
                if ((value as Long?) != null)
                    downstream.emit(value)
            }

            10 -> {

                // A null user emits a null id rather than being skipped.
                downstream.emit(
                    (value as User?)?.id
                )
            }

            11 -> {

                if (value as Boolean)
                    downstream.emit(value)
            }

            12 -> {

                val settings =
                    value as NotificationSettings

                downstream.emit(settings.status)
            }

            13 -> {

                val navState =
                    value as NavState?

                val payload =
                    if (
                        navState != null &&
                        !navState.isArrived
                    )
                        // Forwards the id and route title only while navigation has not arrived; a
                        // null or arrived state emits null.
                        Pair(
                            navState.id,
                            navState.route.title
                        )
                    else
                        null

                downstream.emit(payload)
            }

            else -> {

                val state =
                    value as NavState?

                downstream.emit(
                    when {
                        // Example: a null state emits 0, an arrived state emits 1, and an active
                        // state emits 2.
                        state == null -> 0
                        state.isArrived -> 1
                        else -> 2
                    }
                )
            }
        }
    }
}

// Kind 13 pairs the session id with the route's identifying first field (Route.id) as its change key.
private val tm.takmyn.core.model.Route.title: String get() = id

// Kinds 1, 4 and 12 are built nowhere; which settings fields they emit can't be told from any caller.
private val NotificationSettings.data: Any?
    get() = throw UnsupportedOperationException("which settings field SuspendInvoker kinds 1/4 emit is unknown")
private val NotificationSettings.status: Any?
    get() = throw UnsupportedOperationException("which settings field SuspendInvoker kind 12 emits is unknown")
