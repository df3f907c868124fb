/*
 * Groups several interface implementations in one class whose behaviour can switch on the kind
 * byte. In the code here, getValue always yields FlagBox(true), and evaluate returns a scale
 * packed as two floats. toString reports a snake-case naming strategy only for kind 29. Alongside
 * these are helpers that read package signatures, run a list of tasks collecting their failures,
 * and copy a RequestSpec into a ConvertedRequest.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.ResultReceiver
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

open class UtilityDispatcher(
    val kind: Byte
) : CollectionFactory, Converter, Selector, Transformer, Evaluator {

    companion object {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, name: String): Array<Signature>? {
        // PackageManager throws NameNotFoundException when no package with that name is installed.
        return manager.getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures
    }

    override fun getValue(): Any {
        // Kinds 0 to 6 (Gson's empty collections) sit in librarycopies; every kind left gives FlagBox(true).
        return when (kind.toInt()) {
            else -> FlagBox(true)
        }
    }

    suspend fun collectAll(flows: List<Any?>, collector: BlockRunner) {
        // Starts empty and is handed to PresenceSyncCoroutine through collector.a; the loop then
        // calls e() on each task the list holds at that point.
        val collectors = ArrayList<PendingTask>()
        collector.a(PresenceSyncCoroutine(flows, collectors, null))
        // Every task runs; the first failure is rethrown with the later ones suppressed into it.
        val result = Box()
        for (subscription in collectors) {
            try {
                subscription.e()
            } catch (t: Throwable) {
                val first = result.f
                // Box.f holds the first throwable, and later ones are passed to GeoMath.a together
                // with it.
                if (first == null) result.f = t else GeoMath.a(first as Throwable, t)
            }
        }
        val error = result.f as Throwable?
        if (error != null) throw error
    }

    override fun evaluate(v1: Long, v2: Long): Long {
        when (kind.toInt()) {
            else -> {
                // Keeps a scale of 1 when the first size already fits into the second.
                if (Float.fromBits((v1 shr 32).toInt()) <= Float.fromBits((v2 shr 32).toInt()) &&
                    Float.fromBits((v1 and 0xFFFFFFFFL).toInt()) <= Float.fromBits((v2 and 0xFFFFFFFFL).toInt())) {
                    val r = 1.0f.toRawBits().toLong() shl 32 or (1.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    FloatBits.a
                    return r
                }
                val r = ComposableLambdaFactory.r(v1, v2)
                // The single float from ComposableLambdaFactory.r is written into both halves,
                // giving the same scale on both axes.
                val f2 = r.toRawBits().toLong() shl 32 or (r.toRawBits().toLong() and 0xFFFFFFFFL)
                FloatBits.a
                return f2
            }
        }
    }

    override fun convert(spec: RequestSpec): RequestHandle {
        return ConvertedRequest(spec.a, spec.b, spec.c, spec.d, spec.e)
    }

    override fun toString(): String {
        return if (kind.toInt() == 29) "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase" else super.toString()
    }
}
