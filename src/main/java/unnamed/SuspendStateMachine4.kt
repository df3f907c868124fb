/*
 * Acts as one flow step whose behaviour is fixed by the byte `case` chosen at construction. Each
 * `emit` casts the incoming value to the type that case expects and passes zero or one derived
 * value to `next`. Some cases filter (forwarding only `true` or a given type), some pick fields
 * into a Triple, Pair or List, and some reshape a list. Nothing is kept between calls except
 * `next` and `case`, so each upstream value is handled on its own. A value of the wrong type fails
 * at its cast with a ClassCastException.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector
import tm.takmyn.core.model.AdItem
import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.Rubric
import kotlin.Triple

/**
 * `case.toInt()` keeps the sign, so any negative byte, like any value above 28, reaches the `else`
 * branch.
 */
class SuspendStateMachine4(val next: FlowCollector<Any?>, val case: Byte) : FlowCollector<Any?> {

    // The second argument is not used.
    constructor(next: FlowCollector<Any?>, ignored: Any?, case: Byte) : this(next, case)

    override suspend fun emit(value: Any?) {
        when (this.case.toInt()) {
            0 -> {
                // `false` is dropped and `true` passes unchanged; a null value fails the non-null
                // Boolean cast.
                if (value as Boolean) {
                    next.emit(value)
                }
            }
            
            1 -> {
                val request = value as Request
                
                // Only the three fields are copied into the Triple; the rest of the Request is not
                // passed on.
                next.emit(Triple(request.first, request.second, request.third))
            }
            
            2 -> {
                val request = value as Request
                
                // Downstream code reads this list by position, so the order target, timestamp,
                // details, settings must stay fixed.
                next.emit(listOf(request.target, request.timestamp, request.details, request.settings))
            }
            
            3 -> {
                next.emit((value as Request).target)
            }
            
            4 -> {
                if (value as Boolean) {
                    next.emit(value)
                }
            }
            
            5 -> {
                // This case has no cast, so values of other types are skipped quietly instead of
                // throwing.
                if (value is EmptyState) {
                    next.emit(value)
                }
            }
            
            6 -> {
                val state = value as cs4
                
                // Unwraps a DataStore state: read errors are rethrown, data is passed on.
                when (state) {
                    is vt3 -> throw state.b
                    is bl0 -> next.emit(state.b)
                    is l71, is he5, is qz2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            
            7 -> {
                if (value as Boolean) {
                    next.emit(value)
                }
            }
            
            8 -> {
                if (value as Boolean) {
                    next.emit(value)
                }
            }
            
            9 -> {
                if (value as Boolean) {
                    next.emit(value)
                }
            }
            
            10 -> {
                // The incoming value is ignored; every upstream emission becomes `true`.
                next.emit(true)
            }
            
            11 -> {
                // Only an explicit `false` gives `false`; null counts as `true`.
                next.emit((value as Boolean?) != false)
            }
            
            12 -> {
                // A null config, null features or null `enabled` all give `true`.
                next.emit((value as AppConfig?)?.features?.enabled != false)
            }
            
            13 -> {
                // An empty list gives `false`.
                next.emit((value as List<Friend>).any {
                    it.isParent()
                })
            }
            
            14 -> {
                var item = value as TimestampedValue<Long?>
                // The age is measured against the elapsed-realtime clock. For example, at now =
                // 10500, timestamp 9000 gives age 1500 and is passed on, while timestamp 12000
                // gives -1500 and is dropped.
                var age = SystemClock.elapsedRealtime() - item.timestamp
                
                // Only values that are at most two seconds old are passed on.
                if (age in 0..2000) {
                    next.emit(value)
                }
            }
            
            15 -> {
                next.emit((value as Request).target)
            }
            
            16 -> {
                // Null gives `false`; only a state whose `finished` is `false` gives `true`.
                next.emit((value as NavState?)?.finished == false)
            }
            
            17 -> {
                // At most 14 visible rubrics are kept after sorting, and fewer if fewer are
                // visible.
                next.emit((value as List<Rubric>).filter {
                    it.visible
                }.sortedWith(CaseComparator(16)).take(14))
            }
            
            18 -> {
                // Deleted entries are removed first, so a deleted "home" entry cannot hide a later
                // live one.
                var favorites = (value as List<FavoriteEntity>).filter {
                    !it.deleted
                }
                
                // Emits Pair(home, work), with null for a type that is absent; if a type appears
                // twice, the first match wins.
                next.emit(favorites.firstOrNull {
                    it.type == "home"
                } to favorites.firstOrNull {
                    it.type == "work"
                })
            }
            
            19 -> {
                next.emit((value as List<AdItem>).filter {
                    // An empty `mediaList` is replaced by a one-element list holding `media`
                    // before the emptiness check.
                    it.type == "story" && it.mediaList.ifEmpty {
                        listOf(it.media)
                    }.isNotEmpty()
                })
            }
            
            20 -> {
                next.emit((value as NavState?)?.finished == false)
            }
            
            21 -> {
                next.emit(RoutingOptionsLoader.fromParameters(value as Mapper<String, String?>))
            }
            
            22 -> {
                var parameters = value as Request
                
                // Only `target` and `isActive` are forwarded, as a Pair.
                next.emit(parameters.target to parameters.isActive)
            }
            
            23 -> {
                var options = value as Options
                
                next.emit(Triple(options.first, options.second, options.third))
            }
            
            24 -> {
                next.emit((value as Request).target)
            }
            
            25 -> {
                // A missing config, parameters map or "packs" key yields 0L, while a non-Long
                // value there throws on the cast.
                next.emit((value as AppConfig?)?.parameters?.get("packs") as Long? ?: 0L)
            }
            
            26 -> {
                // Entries whose pack is complete are left out, and the Set merges duplicate ids.
                next.emit((value as List<VoicePackEntry>).filter {
                    !it.pack.isComplete()
                }.map {
                    it.pack.id
                }.toSet())
            }
            
            27 -> {
                if (value as Boolean) {
                    next.emit(value)
                }
            }
            
            28 -> {
                next.emit((value as Request).target)
            }
            
            else -> {
                // The value must be a non-null String; only its surrounding whitespace is removed.
                next.emit((value as String).trim())
            }
        }
    }
}
