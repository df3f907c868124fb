package unnamed

import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

/*
 * The lambdas the merged RouteController builds around itself (each needs its slots): the lazy
 * intrinsic widths of its paragraph part, the cancel hook of its frame clock part and the state
 * provider of its saved-state part.
 */

/** MultiParagraphIntrinsics' lazy widths: kind 0 = min, 1 = max intrinsic width over its paragraphs. */
class ps2(private val owner: RouteController, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val infos = owner.fifth as List<wd3>
        return when (kind.toInt()) {
            0 -> infos.maxOfOrNull { it.a.f() } ?: 0f
            1 -> infos.maxOfOrNull { it.a.i() } ?: 0f
            else -> throw IllegalStateException("ps2 kind $kind")
        }
    }
}

/**
 * Lambda group; kind 2 = the frame clock's cancel hook: a cancelled awaiter leaves the queue and the
 * count, unless a frame (a new generation) already took it.
 */
class d3(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            2 -> {
                val clock = second as RouteController
                val generation = (third as tv3).f
                synchronized(clock.first!!) {
                    val counter = clock.third as hl
                    @Suppress("UNCHECKED_CAST")
                    if ((clock.fourth as ot2<Any?>).e(first)) {
                        var current: Int
                        do {
                            current = counter.get()
                            if (((current ushr 27) and 0xf) != generation) return
                        } while (!counter.compareAndSet(current, current - 1))
                    }
                }
            }
            else -> throw IllegalStateException("d3 kind $kind")
        }
    }
}

/**
 * Lambda group; kind 4 = SavedStateHandle's state provider: the registered providers' states are
 * stored first, then every value goes into the bundle as parallel "keys" and "values" lists.
 */
class ba0(private val owner: RouteController, private val kind: Byte) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): android.os.Bundle {
        check(kind.toInt() == 4) { "ba0 kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val providers = (owner.second as LinkedHashMap<Any?, Any?>).toMap()
        for ((key, provider) in providers) {
            owner.put((provider as SavedStateRegistry.SavedStateProvider).saveState(), key as String)
        }
        @Suppress("UNCHECKED_CAST")
        val regular = owner.first as LinkedHashMap<String, Any?>
        val keys = ArrayList<String>(regular.size)
        val values = ArrayList<Any?>(regular.size)
        for ((key, value) in regular) {
            keys.add(key)
            values.add(value)
        }
        return bundleOf("keys" to keys, "values" to values)
    }
}
